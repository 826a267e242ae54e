/*
 * Ties an inviteCode string to a uid and a matchId under its own id. The field name matches
 * InviteCode but differs from MncgMatchTeam's invitateCode.
 */
package com.lorrodor.mncg.match.pojo;

public class UserInviteCode {
	private int id;
	private int uid;
	private int matchId;
	private String inviteCode;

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

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}
}
