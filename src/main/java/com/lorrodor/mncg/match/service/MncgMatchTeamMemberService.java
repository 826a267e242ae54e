/*
 * Declares the team member operations: add, update and delete keyed by team and user, lookups by
 * team or by match together with a user, a paged query, a phone check within a match, and user id
 * lists by team or match.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMemberVo;

import java.util.List;
import java.util.Map;

public interface MncgMatchTeamMemberService {

	int addMncgMatchTeamMember(MncgMatchTeamMember mncgMatchTeamMember);

	int updateMncgMatchTeamMember(MncgMatchTeamMember mncgMatchTeamMember);

	int deleteMncgMatchTeamMember(int teamId, int userId);

	/**
	 * Both callers shown null-check the result before reading the real name.
	 */
	MncgMatchTeamMember getMncgMatchTeamMember(int teamId, int userId);

	boolean isMemberExist(int teamId, int userId);

	PageHolder<MncgMatchTeamMember> findPageMncgMatchTeamMember(
			Map<String, Object> paramObject, int pageIndex, int pageSize);

	int findIsRegisterPhone(int matchId,String phone);
	
	List<Integer> findUserListByTeamId(int teamId);
	
	//根据比赛Id和用户Id查询队员信息
	 MncgMatchTeamMember getByMidUid(int matchId,int userId);
	 MncgMatchTeamMemberVo getMncgMatchTeamMemberVoByMidUid(int matchId,int userId);
	 
	 List<Integer> getAllUserIdByMatchId(int matchId); 
}
