/*
 * Bean for an event: id, name, a begin and end date, and pic, reward and rule strings. The name,
 * pic, reward and rule fields share their names with EventDetailVO's fields.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MncgEvents {
	private int id;
	private String name;
	/**
	 * begindate and enddate are stored as given; nothing here checks that begindate comes before
	 * enddate or that either is set.
	 */
	private Date begindate;
	private Date enddate;
	private String pic;
	private String reward;
	private String rule;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getBegindate() {
		return begindate;
	}

	public void setBegindate(Date begindate) {
		this.begindate = begindate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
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
}
