/*
 * Bean for a user's pending entry in a match, carrying the same university, city, finance and
 * collegium flags and grade and speciality codes that MncgMatchTeam stores, plus the user, a
 * status and a creation time. Unlike MncgMatchTeam it mostly keeps codes without their names: only
 * universityName has a name field. All accessors pass values straight through.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MncgMatchTeamWait {
	private int id;
	private int matchId;
	private String universityCode;
	private String universityName;
	private String cityCode;
	private String financeFlag;
	/**
	 * collegiumFlag is an int and financeFlag a String, the same types as the matching fields of
	 * MncgMatchTeam, so values copy across without conversion.
	 */
	private int collegiumFlag;
	private String realName;
	private String gradeCode;
	private String professionalCode;
	private int userId;
	private String nickName;
	private Date createTime;
	private int status;
	/**
	 * phone is not a constructor argument; it stays null until setPhone is called.
	 */
	private String phone;

	/**
	 * Needed because declaring the twelve-argument constructor removes Java's implicit no-argument
	 * one.
	 */
	public MncgMatchTeamWait() {
	}

	/**
	 * Takes twelve values. id, universityName and phone are left at 0 or null and are filled only
	 * through their setters.
	 */
	public MncgMatchTeamWait(int matchId, String universityCode, String cityCode, String financeFlag, int collegiumFlag, String realName, String gradeCode, String professionalCode, int userId, String nickName, Date createTime, int status) {
		this.matchId = matchId;
		this.universityCode = universityCode;
		this.cityCode = cityCode;
		this.financeFlag = financeFlag;
		this.collegiumFlag = collegiumFlag;
		this.realName = realName;
		this.gradeCode = gradeCode;
		this.professionalCode = professionalCode;
		this.userId = userId;
		this.nickName = nickName;
		this.createTime = createTime;
		this.status = status;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public String getUniversityCode() {
		return universityCode;
	}

	public void setUniversityCode(String universityCode) {
		this.universityCode = universityCode;
	}

	public String getUniversityName() {
		return universityName;
	}

	public void setUniversityName(String universityName) {
		this.universityName = universityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getFinanceFlag() {
		return financeFlag;
	}

	public void setFinanceFlag(String financeFlag) {
		this.financeFlag = financeFlag;
	}

	public int getCollegiumFlag() {
		return collegiumFlag;
	}

	public void setCollegiumFlag(int collegiumFlag) {
		this.collegiumFlag = collegiumFlag;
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

	public String getProfessionalCode() {
		return professionalCode;
	}

	public void setProfessionalCode(String professionalCode) {
		this.professionalCode = professionalCode;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
