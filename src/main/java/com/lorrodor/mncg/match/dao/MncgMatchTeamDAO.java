/*
 * Repository for MncgMatchTeam, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTeam;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTeamDAO extends MatchDAO<MncgMatchTeam>{
	
}
