/*
 * Declares the lookup of one group's ranking within a match.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.GroupRank;

public interface GroupRankService {

	public GroupRank getGroupRankById(int matchId,int groupId);
	
	
}
