package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MatchRank;

import org.springframework.stereotype.Repository;

/**
 * 数据持久层
 */
@Repository
public class MatchRankDao extends MatchDAO<MatchRank> {

}
