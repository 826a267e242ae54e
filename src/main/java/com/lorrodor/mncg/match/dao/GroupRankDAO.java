/*
 * Declares a lookup of one GroupRank by its match id and group id.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.GroupRank;

public interface GroupRankDAO {
	public GroupRank getGroupRankById(int matchId,int groupId);
}
