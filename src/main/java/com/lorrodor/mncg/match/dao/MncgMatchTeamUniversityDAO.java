/*
 * Repository for MncgMatchTeamUniversity, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamUniversity;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTeamUniversityDAO extends MatchDAO<MncgMatchTeamUniversity>{
	
}
