/* Stand-in for the maker's trading service client: a user's account in a match. */
package com.lorrodor.simtrade.rpcservice.common.pojo;

public class Account {
	private final int userId;
	private final int matchId;
	private final int teamId;

	public Account(int userId, int matchId, int teamId) {
		this.userId = userId;
		this.matchId = matchId;
		this.teamId = teamId;
	}

	@Override
	public String toString() {
		return "Account [userId=" + userId + ", matchId=" + matchId + ", teamId=" + teamId + "]";
	}
}
