/*
 * Bean holding code, name and pcode strings and an int teamId, read and written through plain
 * accessors; the strings start as null and teamId as zero.
 */
package com.lorrodor.mncg.match.pojo;

public class MatchDataDictionary {
	private String code;
	private String name;
	private String pcode;
	private int teamId;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPcode() {
		return pcode;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}
}
