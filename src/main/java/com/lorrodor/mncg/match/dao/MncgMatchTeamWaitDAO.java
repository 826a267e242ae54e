/*
 * Repository for MncgMatchTeamWait, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamWait;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTeamWaitDAO extends MatchDAO<MncgMatchTeamWait>{
	
}
