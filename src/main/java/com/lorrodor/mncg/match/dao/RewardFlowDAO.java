/*
 * Repository for RewardFlow, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.RewardFlow;

import org.springframework.stereotype.Repository;

@Repository
public class RewardFlowDAO extends MatchDAO<RewardFlow>{
}
