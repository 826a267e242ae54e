/*
 * Extends RewardFlow with a matchName string, set and read through plain accessors.
 */
package com.lorrodor.mncg.match.pojo;

public class RewardFlowAndMatch extends RewardFlow {
	private String matchName;

	public String getMatchName() {
		return matchName;
	}

	public void setMatchName(String matchName) {
		this.matchName = matchName;
	}
}
