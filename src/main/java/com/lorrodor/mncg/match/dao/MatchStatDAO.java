/*
 * Declares paged retrieval of MatchStat rows filtered by match id, match type, match name and a
 * begin and end time range.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchStat;

import java.util.Date;

public interface MatchStatDAO {
    public PageHolder<MatchStat> pageForMatchStat(int matchId, int matchType, String matchName, Date beginTime, Date endTime, int pageNo, int pageSize);

}
