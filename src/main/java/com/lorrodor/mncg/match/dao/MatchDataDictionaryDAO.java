/*
 * Repository for MatchDataDictionary records, using only the statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MatchDataDictionary;

import org.springframework.stereotype.Repository;

@Repository
public class MatchDataDictionaryDAO extends MatchDAO<MatchDataDictionary>{
	
}
