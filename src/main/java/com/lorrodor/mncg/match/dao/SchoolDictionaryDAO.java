/*
 * Repository for SchoolDictionary, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.SchoolDictionary;

import org.springframework.stereotype.Component;

@Component
public class SchoolDictionaryDAO extends MatchDAO<SchoolDictionary> {

}
