/*
 * Collects a match filter (id, type, name and a begin/end time window) into one parameter map and
 * runs the findByParams statement through the inherited pagedQuery, returning one PageHolder page
 * of MatchStat.
 */
package com.lorrodor.mncg.match.dao.impl;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MatchDAO;
import com.lorrodor.mncg.match.dao.MatchStatDAO;
import com.lorrodor.mncg.match.pojo.MatchStat;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MatchStatDAOImpl extends MatchDAO<MatchStat> implements MatchStatDAO {
	@Override
	public PageHolder<MatchStat> pageForMatchStat(int matchId, int matchType, String matchName, Date beginTime,
			Date endTime, int pageNo, int pageSize) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("matchId", matchId);
		params.put("matchType", matchType);
		// A null name or date is stored as a null value, and HashMap still keeps the key, so every
		// key reaches the statement.
		params.put("matchName", matchName);
		params.put("beginTime", beginTime);
		params.put("endTime", endTime);
		return pagedQuery("findByParams", params, pageNo, pageSize);
	}
}
