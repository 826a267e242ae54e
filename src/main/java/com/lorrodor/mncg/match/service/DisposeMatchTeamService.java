/*
 * Declares the match team registration contract. It covers auditing a team application, listing
 * schools grouped by city, creating and joining teams, and completing a member's details. It also
 * covers invite-code relations between users, reminder notices to members without an invite
 * relation, and lookups of grade, major and finance dictionary data. Most team and invite
 * operations return their outcome as a JSON string rather than an object.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.MatchDataDictionary;
import com.lorrodor.mncg.match.pojo.MncgMatchTeam;

import java.util.List;
import java.util.Map;

public interface DisposeMatchTeamService {

	/**
	 * 审核团队报名申请
	 */
	public int auditTeamApply(int id);


	
	/**
	 * 获取所有学校数据
	 */
	public Map<String,List<MatchDataDictionary>> findAllSchool(int page, int showCount);

	/**
	 * 获取已报名的所有学校数据
	 */
	public Map<String,List<MatchDataDictionary>> findRegisterSchool(int matchId,int page, int showCount);
	
	/**
	 * 创建比赛团队
	 */
	public String createMatchTeam(int userId,String universityCode,String universityName,String cityCode,String financeFlag,int collegiumFlag,int matchId,int type,String realName,
			String gradeCode,String professionalCode,String phone,int status) throws Exception;


	/**
	 * 加入比赛
	 */
	public String joinMatch(int userId,int teamId,String invitateCode,String userInviteCode);

	/**
	 * 完善用户信息
	 */
	public String perfectUserInfo(int userId,int teamId,String realName,String gradeCode,String professionalCode,String phone, String userInviteCode)throws Exception;


	/**
	 * 通知用户填写邀请ID
	 */
	public void sendAddRelationUser(int[] uids);


	/**
	 * 通知未绑定邀请关系的用户
	 */
	public void fullNotRelationUser(int matchId);
	
	/**
	 * 获取年级列表
	 */
	public List<MatchDataDictionary> findGradeList();
	
	/**
	 * 获取专业列表
	 */
	public List<MatchDataDictionary> findMajorList();
	
	/**
	 * 获取财经数据列表
	 */
	public List<MatchDataDictionary> getFinanceDataList();

	/**
	 * 获取团队邀请码
	 */
	public MncgMatchTeam findInvitateCode(int teamId);

	/**
	 * 获取联系方式
	 */
	public MncgMatchTeam findContact(int teamId);
	
	/**
	 * 关联比赛,操作数据
	 */
	public void relevanceMatch(List<Integer> userIds,int matchId);

	/**
	 * 获取邀请用户
	 */
	String getInvitee(int matchId, int userId);

	/**
	 * Resolves a user invite code to the real name of the code's owner in the code's match, or
	 * null when either cannot be found.
	 */
	String getInviteRelationByCode(String userInviteCode);

	/**
	 * Records that uid was invited by the owner of the given code, then returns the inviter's name
	 * as JSON, or null.
	 */
	String createInviteRelation(int uid,String userInviteCode);


}
