/*
 * Bean for a user's application to a match: uid, matchid, nickName, status, creation time, match
 * name and an optional topTime. Its match key is spelled matchid in lower case, so the bean
 * property is matchid and not the matchId used by most beans in this package.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MncgMatchapply {
	private int uid;
	private int matchid;
	private String nickName;
	private int status;
	private Date createTime;
	private String matchName;
	private Date topTime;

	/**
	 * Keeps a no-argument constructor available next to the six-argument one.
	 */
	public MncgMatchapply() {
	}

	/**
	 * Sets six fields; topTime is not taken and stays null until setTopTime is called.
	 */
	public MncgMatchapply(int uid, int matchid, String nickName, int status, Date createTime, String matchName) {
		this.uid = uid;
		this.matchid = matchid;
		this.nickName = nickName;
		this.status = status;
		this.createTime = createTime;
		this.matchName = matchName;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getMatchid() {
		return matchid;
	}

	public void setMatchid(int matchid) {
		this.matchid = matchid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getMatchName() {
		return matchName;
	}

	public void setMatchName(String matchName) {
		this.matchName = matchName;
	}

	public Date getTopTime() {
		return topTime;
	}

	public void setTopTime(Date topTime) {
		this.topTime = topTime;
	}
}
