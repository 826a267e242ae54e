/*
 * Repository for MncgMatchapply, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchapply;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchapplyDAO extends MatchDAO<MncgMatchapply>{
	
}
