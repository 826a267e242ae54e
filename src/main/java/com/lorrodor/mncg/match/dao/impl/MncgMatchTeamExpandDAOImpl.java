/*
 * Reads MncgMatchTeamExpand rows in two ways: one by team id through findByTeamId, and one maximum
 * record through findMax. The findMax method carries a CacheAnnotation that names the
 * Util.MNCG_REDIS_POOL_TRADE pool and an expireAt of 17:00.
 */
package com.lorrodor.mncg.match.dao.impl;

import com.lorrodor.cache.config.CacheAnnotation;
import com.lorrodor.mncg.match.dao.MatchDAO;
import com.lorrodor.mncg.match.dao.MncgMatchTeamExpandDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamExpand;
import com.lorrodor.mncg.match.util.Util;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTeamExpandDAOImpl extends MatchDAO<MncgMatchTeamExpand> implements MncgMatchTeamExpandDAO {
    @Override
    public MncgMatchTeamExpand getTeamExpandByTeamId(int teamId) {
        return findUniqueBy("findByTeamId", teamId);
    }

    @Override
    @CacheAnnotation(poolName = Util.MNCG_REDIS_POOL_TRADE, expireAt = "17:00")
    public MncgMatchTeamExpand findMax() {
        // findMax is given a null parameter, so the statement gets no filter input.
        return findUniqueBy("findMax", null);
    }

}
