/*
 * Holds only a matchId and a uid, both plain ints starting at zero, behind direct accessors.
 */
package com.lorrodor.mncg.match.pojo;

public class MncgMatchTeamStat {
	private int matchId;
	private int uid;

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}
}
