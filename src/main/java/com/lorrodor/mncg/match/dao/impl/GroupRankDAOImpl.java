/*
 * Looks up one GroupRank by putting matchId and groupId into a fresh parameter map and passing it
 * to the inherited findUniqueBy under the statement id getGroupRankById.
 */
package com.lorrodor.mncg.match.dao.impl;

import com.lorrodor.mncg.match.dao.GroupRankDAO;
import com.lorrodor.mncg.match.dao.MatchDAO;
import com.lorrodor.mncg.match.pojo.GroupRank;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class GroupRankDAOImpl extends MatchDAO<GroupRank> implements GroupRankDAO {
	@Override
	public GroupRank getGroupRankById(int matchId, int groupId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("matchId", matchId);
		params.put("groupId", groupId);
		return findUniqueBy("getGroupRankById", params);
	}
}
