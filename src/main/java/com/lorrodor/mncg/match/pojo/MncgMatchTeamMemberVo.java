/*
 * Adds a teamName to the member fields; MncgMatchTeamMemberServiceImpl returns this type from
 * getMncgMatchTeamMemberVoByMidUid.
 */
package com.lorrodor.mncg.match.pojo;

public class MncgMatchTeamMemberVo extends MncgMatchTeamMember {
	private String teamName;

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
}
