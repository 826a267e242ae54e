/*
 * Plain bean linking a uid to an inviteeUid, with mid and teamId alongside its own id. Every
 * getter and setter reads or writes its field directly with no validation, so all five ints stay
 * zero until set.
 */
package com.lorrodor.mncg.match.pojo;

public class InviteRelation {
	private int id;
	private int uid;
	private int inviteeUid;
	private int mid;
	private int teamId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getInviteeUid() {
		return inviteeUid;
	}

	public void setInviteeUid(int inviteeUid) {
		this.inviteeUid = inviteeUid;
	}

	public int getMid() {
		return mid;
	}

	public void setMid(int mid) {
		this.mid = mid;
	}

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}
}
