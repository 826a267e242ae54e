/*
 * One ranking line with a position num, a nickname and yll. Here yll is held as a String, unlike
 * the double yll of MncgWinners.
 */
package com.lorrodor.mncg.match.vo;

public class RankVO {
	private int num;
	private String nickname;
	private String yll;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getYll() {
		return yll;
	}

	public void setYll(String yll) {
		this.yll = yll;
	}
}
