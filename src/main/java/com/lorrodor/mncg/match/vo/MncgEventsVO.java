/*
 * Slim view of an event: an id, a name and two dates. The dates are named startdate and enddate,
 * as in MatchVO, whereas MncgEvents calls its start date begindate.
 */
package com.lorrodor.mncg.match.vo;

import java.util.Date;

public class MncgEventsVO {
	private int id;
	private String name;
	private Date startdate;
	private Date enddate;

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

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
}
