/*
 * Repository for MncgMatchPool, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchPool;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchPoolDAO extends MatchDAO<MncgMatchPool>{
	
}
