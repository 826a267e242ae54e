/*
 * Repository for MncgMatchTeamMember, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTeamMemberDAO extends MatchDAO<MncgMatchTeamMember>{
	
}
