/*
 * Bean for one winner row of a match: id, matchid, nickname, an int rank, a double yll, a status,
 * a type and a times string.
 */
package com.lorrodor.mncg.match.pojo;

public class MncgWinners {
	private int id;
	private int matchid;
	private String nickname;
	private int rank;
	/**
	 * yll is a double here but a String in RankVO, so moving a value between the two needs
	 * explicit formatting or parsing.
	 */
	private double yll;
	private int status;
	private int type;
	/**
	 * times is held as free text, not a Date, so no date parsing happens in this class.
	 */
	private String times;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMatchid() {
		return matchid;
	}

	public void setMatchid(int matchid) {
		this.matchid = matchid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public double getYll() {
		return yll;
	}

	public void setYll(double yll) {
		this.yll = yll;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTimes() {
		return times;
	}

	public void setTimes(String times) {
		this.times = times;
	}
}
