/*
 * Bean that gives a matchId an int weight and a createTime under its own id. Nothing here orders
 * by weight or limits its range, so any int, including a negative one, is accepted.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MncgMatchTop {
	private int id;
	private int matchId;
	private int weight;
	private Date createTime;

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

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
