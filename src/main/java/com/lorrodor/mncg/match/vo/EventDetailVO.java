/*
 * View object carrying an event's name, pic, reward and rule, the same four text fields that
 * MncgEvents has, plus a list of MatchVO entries. The list reference is stored and returned as is,
 * without copying.
 */
package com.lorrodor.mncg.match.vo;

import java.util.List;

public class EventDetailVO {
	private String name;
	private String pic;
	private String reward;
	private String rule;
	private List<MatchVO> matchlist;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getReward() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public List<MatchVO> getMatchlist() {
		return matchlist;
	}

	public void setMatchlist(List<MatchVO> matchlist) {
		this.matchlist = matchlist;
	}
}
