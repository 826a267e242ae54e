/*
 * Pages MatchDayStat rows for one match. It puts matchId into a parameter map and passes that map
 * to the inherited pagedQuery helper with the findByParams statement.
 */
package com.lorrodor.mncg.match.dao.impl;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MatchDAO;
import com.lorrodor.mncg.match.dao.MatchDayStatDAO;
import com.lorrodor.mncg.match.pojo.MatchDayStat;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MatchDayStatDAOImpl extends MatchDAO<MatchDayStat> implements MatchDayStatDAO {
    @Override
    public PageHolder<MatchDayStat> pageForMatchDayStat(
            int matchId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("matchId", matchId);
        // Only matchId is set, so findByParams receives no other filter key, and pageNo and
        // pageSize pass through unchanged.
        return pagedQuery("findByParams", params, pageNo, pageSize);
    }
}
