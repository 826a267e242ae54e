/*
 * Bean holding userId, matchId and a String rankType; rankType is free text, unchecked, and starts
 * as null.
 */
package com.lorrodor.mncg.match.pojo;

public class MatchRank {
	private int userId;
	private int matchId;
	private String rankType;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public String getRankType() {
		return rankType;
	}

	public void setRankType(String rankType) {
		this.rankType = rankType;
	}
}
