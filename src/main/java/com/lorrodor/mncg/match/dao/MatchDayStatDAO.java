/*
 * Declares paged retrieval of MatchDayStat rows filtered by a single match id.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchDayStat;

public interface MatchDayStatDAO {
    public PageHolder<MatchDayStat> pageForMatchDayStat(int matchId, int pageNo, int pageSize);
}
