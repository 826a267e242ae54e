/*
 * Pairs a matchId with a statDate; the setter keeps the Date reference it is given, without
 * copying it.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MatchDayStat {
	private int matchId;
	private Date statDate;

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public Date getStatDate() {
		return statDate;
	}

	public void setStatDate(Date statDate) {
		this.statDate = statDate;
	}
}
