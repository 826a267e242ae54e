/*
 * Mutable record of one reward-flow row: id, a reward String, rank, an isReward int, two user ids,
 * a match id and a creation time. Its toString renders every field.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

//悬赏赢财
public class RewardFlow {
	private int id;
	/**
	 * Kept as a String, not a number. toString wraps it in single quotes, so a null value prints
	 * as 'null'.
	 */
	private String reward;
	private int rank;
	/**
	 * An int rather than a boolean; no particular values are enforced.
	 */
	private int isReward;
	private int uid;
	private int rewardUid;
	private int matchId;
	private Date createTime;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getReward() {
		return reward;
	}
	public void setReward(String reward) {
		this.reward = reward;
	}
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	public int getIsReward() {
		return isReward;
	}
	public void setIsReward(int isReward) {
		this.isReward = isReward;
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public int getRewardUid() {
		return rewardUid;
	}
	public void setRewardUid(int rewardUid) {
		this.rewardUid = rewardUid;
	}
	public int getMatchId() {
		return matchId;
	}
	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	/**
	 * createTime is appended through Date.toString, so its text follows the JVM's default time
	 * zone.
	 */
	@Override
	public String toString() {
		return "RewardFlow{" +
				"id=" + id +
				", reward='" + reward + '\'' +
				", rank=" + rank +
				", isReward=" + isReward +
				", uid=" + uid +
				", rewardUid=" + rewardUid +
				", matchId=" + matchId +
				", createTime=" + createTime +
				'}';
	}
}
