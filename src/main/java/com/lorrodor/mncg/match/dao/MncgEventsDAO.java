/*
 * Repository for MncgEvents, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgEvents;

import org.springframework.stereotype.Repository;

@Repository
public class MncgEventsDAO extends MatchDAO<MncgEvents>{
	
}
