/*
 * Bean tying an int pool value to a matchId under its own id; all three are plain ints that start
 * at zero.
 */
package com.lorrodor.mncg.match.pojo;

public class MncgMatchPool {
	private int id;
	private int matchId;
	private int pool;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public int getPool() {
		return pool;
	}

	public void setPool(int pool) {
		this.pool = pool;
	}
}
