/*
 * Links an appId to a matchId under its own id; appId is the same key that MncgMatchDAO puts into
 * its match queries.
 */
package com.lorrodor.mncg.match.pojo;

public class MncgMatchRelation {
	private int id;
	private int appId;
	private int matchId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
}
