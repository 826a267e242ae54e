/*
 * Holds the two keys, matchId and groupId, that GroupRankDAOImpl also takes as its lookup
 * parameters.
 */
package com.lorrodor.mncg.match.pojo;

public class GroupRank {
	private int matchId;
	private int groupId;

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
}
