/*
 * Bean for a system notice: a title, a message, an int type, a creation time and an array of
 * recipient user ids.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MqSystemNotice {
	private String title;
	private int[] toUids;
	private int type;
	private Date ctime;
	private String msg;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int[] getToUids() {
		return toUids;
	}

	/**
	 * Stores the caller's array itself, not a copy, so later changes to that array show up in this
	 * notice; a null array is kept as null.
	 */
	public void setToUids(int[] toUids) {
		this.toUids = toUids;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Date getCtime() {
		return ctime;
	}

	public void setCtime(Date ctime) {
		this.ctime = ctime;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
