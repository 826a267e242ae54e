/*
 * Turns each query's arguments into a named-parameter map and passes it, with a statement id, to
 * the lookup, paging and update helpers inherited from MatchDAO, which return MncgMatch rows. Each
 * method builds its own HashMap, so the bean keeps no state between calls.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchQuery;
import com.lorrodor.mncg.match.pojo.MncgMatch;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchDAO extends MatchDAO<MncgMatch> {

	/**
	 * Reuses the select_by_appid statement of the paged list below, adding matchId to the appId
	 * key so that one match is asked for.
	 */
	public MncgMatch getMncgMatch(int matchId, int appId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("matchId", matchId);
		map.put("appId", appId);
		return findUniqueBy("select_by_appid", map);
	}

	public PageHolder<MncgMatch> queryMncgMatchListByAppid(int appId, int pageIndex, int pageSize, MatchQuery query) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", appId);
		map.put("query", query);
		return pagedQuery("select_by_appid", map, pageIndex, pageSize);
	}

	public List<MncgMatch> queryRecommendMatch(int appId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", appId);
		return findBy("select_recommend_match", map);
	}

	public List<MncgMatch> queryAllMatchList(int appId, int pageIndex, int pageSize) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", appId);
		// A new SimpleDateFormat is made per call, since that class is not thread-safe; the value
		// is today's date in the JVM's default time zone, written as a yyyy-MM-dd string.
		map.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return pagedBy("select_all_matchs", map, pageIndex, pageSize);
	}

	public List<MncgMatch> queryMyMatchIngList(int uid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", uid);
		// The ing flag is the only difference from queryMyMatchEndList: here it is true and the
		// result is unpaged; there it is false and paged.
		map.put("ing", true);
		return findBy("select_my_matchs_by_state", map);
	}

	public List<MncgMatch> queryMyMatchEndList(int uid, int pageIndex, int pageSize) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", uid);
		map.put("ing", false);
		return pagedBy("select_my_matchs_by_state", map, pageIndex, pageSize);
	}

	public int updateLogoUrl(int matchId, String logoUrl) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("matchId", matchId);
		map.put("logoUrl", logoUrl);
		return updateBy("updateLogoUrl", map);
	}
}
