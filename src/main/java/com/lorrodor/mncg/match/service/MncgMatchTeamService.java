/*
 * Declares the team operations: two ways to create a team; updates of the team, its status, invite
 * code and count; a delete; lookups by id, name, user, invite code and match; school lists; and
 * two zone checks.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MncgMatchTeam;

import java.util.List;
import java.util.Map;

public interface MncgMatchTeamService {

	int addMncgMatchTeam(MncgMatchTeam mncgMatchTeam);
	
	
	/**
	 * Unlike addMncgMatchTeam, the implementation also adds the team's user as a member, updates
	 * the team count and mails a notice.
	 */
	int managerAddMncgMatchTeam(MncgMatchTeam mncgMatchTeam);

	int updateMncgMatchTeam(MncgMatchTeam mncgMatchTeam);
	
	int updateTeamStatus(int id);

	int deleteMncgMatchTeam(int id);

	MncgMatchTeam getMncgMatchTeam(int id);

	PageHolder<MncgMatchTeam> findPageMncgMatchTeam(
			Map<String, Object> paramObject, int pageIndex, int pageSize);

	 
	List<MncgMatchTeam> findSchoolList();
	
	
	List<MncgMatchTeam> findSchoolListByMatchId(int matchId);
	
	/**
	 * 
	* @param teamName 团队名称
	* @param matchId  比赛ID
	* @return
	 */
	int findMncgMatchTeam(String teamName,int matchId) ;
	//根据团队名称和比赛id查询该团队
	
	MncgMatchTeam getTeamByNameAndMatchId(String teamName,int matchId);
	
	int updateInvitateCode(int id,String invitateCode);
	
	int updateTeamNum(int id);
	
	
	//比赛Id和用户Id判断该用户报名队伍
	int getTeamByUidAndMatchId( int userId,int matchId);
	 
	MncgMatchTeam getByInviteCode(String inviteCode);
	
	//队伍ID查询队伍
	MncgMatchTeam getTeamById(int id);
	
	//能否查看复盘
	boolean isSchoolPrefecture(int teamId);
	
	//判断是否生成折线图
	boolean isCreateLine(int teamId);
}
