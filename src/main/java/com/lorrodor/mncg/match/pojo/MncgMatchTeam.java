/*
 * Mutable bean for a team in a match: the user who created it, a partner user, status and type
 * codes, an invitation code, a member count, and school, city, grade, speciality and contact
 * details. Most code fields come with a matching name field, and the data trio lines up with the
 * code, name and pcode of MatchDataDictionary. Getters and setters pass values straight through,
 * so any checks on them happen outside this class.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MncgMatchTeam {
	private int id;
	private String teamName;
	private int matchId;
	private int status;
	private int type;
	private int userId;
	private String nickName;
	/**
	 * cooperationUserId and cooperationUserName describe a second user on the team; after the
	 * no-argument constructor they are 0 and null.
	 */
	private int cooperationUserId;
	private String cooperationUserName;
	private Date createTime;
	/**
	 * relevanceMatch is held as a String, unlike the int matchId; nothing in this class parses it.
	 */
	private String relevanceMatch;
	/**
	 * The property name is invitateCode, not the inviteCode used by InviteCode and UserInviteCode,
	 * so anything that binds by property name has to use this spelling.
	 */
	private String invitateCode;
	/**
	 * teamNum is a plain int that this class does not tie to any member list; it reflects only the
	 * last setTeamNum call.
	 */
	private int teamNum;
	private String universityCode;
	private String universityName;
	private String cityCode;
	private String cityName;
	/**
	 * financeFlag is a String while collegiumFlag is an int, so the two flags need different
	 * comparisons: equals for the String, == for the int.
	 */
	private String financeFlag;
	private String financeName;
	private int collegiumFlag;
	private String realName;
	private String gradeCode;
	private String gradeName;
	private String professionalCode;
	private String professionalName;
	private String phone;
	/**
	 * dataCode, dataName and dataPcode mirror the code, name and pcode fields of
	 * MatchDataDictionary.
	 */
	private String dataCode;
	private String dataName;
	private String dataPcode;

	/**
	 * Declaring the ten-argument constructor removes Java's implicit default one, so this keeps
	 * new MncgMatchTeam() available; every field starts at 0 or null.
	 */
	public MncgMatchTeam() {
	}

	/**
	 * Fills ten core fields in one call and keeps the createTime reference as given. id,
	 * invitateCode, teamNum and all the school, city, finance, grade, speciality, phone and data
	 * fields stay at 0 or null until their setters are called.
	 */
	public MncgMatchTeam(String teamName, int matchId, int status, int type, int userId, String nickName, int cooperationUserId, String cooperationUserName, Date createTime, String relevanceMatch) {
		this.teamName = teamName;
		this.matchId = matchId;
		this.status = status;
		this.type = type;
		this.userId = userId;
		this.nickName = nickName;
		this.cooperationUserId = cooperationUserId;
		this.cooperationUserName = cooperationUserName;
		this.createTime = createTime;
		this.relevanceMatch = relevanceMatch;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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

	public int getCooperationUserId() {
		return cooperationUserId;
	}

	public void setCooperationUserId(int cooperationUserId) {
		this.cooperationUserId = cooperationUserId;
	}

	public String getCooperationUserName() {
		return cooperationUserName;
	}

	public void setCooperationUserName(String cooperationUserName) {
		this.cooperationUserName = cooperationUserName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getRelevanceMatch() {
		return relevanceMatch;
	}

	public void setRelevanceMatch(String relevanceMatch) {
		this.relevanceMatch = relevanceMatch;
	}

	public String getInvitateCode() {
		return invitateCode;
	}

	public void setInvitateCode(String invitateCode) {
		this.invitateCode = invitateCode;
	}

	public int getTeamNum() {
		return teamNum;
	}

	public void setTeamNum(int teamNum) {
		this.teamNum = teamNum;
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

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getFinanceFlag() {
		return financeFlag;
	}

	public void setFinanceFlag(String financeFlag) {
		this.financeFlag = financeFlag;
	}

	public String getFinanceName() {
		return financeName;
	}

	public void setFinanceName(String financeName) {
		this.financeName = financeName;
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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDataCode() {
		return dataCode;
	}

	public void setDataCode(String dataCode) {
		this.dataCode = dataCode;
	}

	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	public String getDataPcode() {
		return dataPcode;
	}

	public void setDataPcode(String dataPcode) {
		this.dataPcode = dataPcode;
	}

	/**
	 * Prints only seven fields: id, teamName, matchId, status, userId, teamNum and relevanceMatch.
	 * type, nickName, the partner fields, the school and personal fields, and phone do not appear
	 * in the output.
	 */
	@Override
	public String toString() {
		return "MncgMatchTeam [id=" + id + ", teamName=" + teamName + ", matchId=" + matchId + ", status=" + status
				+ ", userId=" + userId + ", teamNum=" + teamNum + ", relevanceMatch=" + relevanceMatch + "]";
	}
}
