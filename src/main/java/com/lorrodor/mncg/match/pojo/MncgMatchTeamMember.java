/*
 * Bean for one member row of a team, keyed by teamId and userId, with the member's real name,
 * grade and speciality codes and names, phone, remark and creation time.
 * MncgMatchTeamMemberServiceImpl hands instances to its DAO for insert and update, and looks them
 * up either by teamId and userId or by matchId and userId.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MncgMatchTeamMember {
	private int id;
	private int teamId;
	private int userId;
	private String realName;
	private String gradeCode;
	private String gradeName;
	private String professionalCode;
	private String professionalName;
	private Date createTime;
	private String phone;
	private String remark;

	/**
	 * Kept because declaring the eight-argument constructor removes Java's implicit no-argument
	 * one.
	 */
	public MncgMatchTeamMember() {
	}

	/**
	 * Sets eight fields. id, gradeName and professionalName are not parameters, so only the codes
	 * are filled and the names stay null until set separately.
	 */
	public MncgMatchTeamMember(int teamId, int userId, String realName, String gradeCode, String professionalCode, Date createTime, String phone, String remark) {
		this.teamId = teamId;
		this.userId = userId;
		this.realName = realName;
		this.gradeCode = gradeCode;
		this.professionalCode = professionalCode;
		this.createTime = createTime;
		this.phone = phone;
		this.remark = remark;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getGradeCode() {
		return gradeCode;
	}

	public void setGradeCode(String gradeCode) {
		this.gradeCode = gradeCode;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getProfessionalCode() {
		return professionalCode;
	}

	public void setProfessionalCode(String professionalCode) {
		this.professionalCode = professionalCode;
	}

	public String getProfessionalName() {
		return professionalName;
	}

	public void setProfessionalName(String professionalName) {
		this.professionalName = professionalName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
