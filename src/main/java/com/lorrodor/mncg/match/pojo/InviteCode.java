/*
 * Pairs an invite code string with an int status; both are plain properties with no checks on
 * their values.
 */
package com.lorrodor.mncg.match.pojo;

public class InviteCode {
	private String inviteCode;
	private int status;

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
