/*
 * Repository for MncgMatchTeamStat, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamStat;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTeamStatDAO extends MatchDAO<MncgMatchTeamStat>{
	
}
