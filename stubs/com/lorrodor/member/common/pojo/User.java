/* Stand-in for the maker's member service client: a user. */
package com.lorrodor.member.common.pojo;

public class User {
	private String userName;
	private String nickName;

	public User(String userName, String nickName) {
		this.userName = userName;
		this.nickName = nickName;
	}

	public String getUserName() {
		return userName;
	}

	public String getNickName() {
		return nickName;
	}
}
