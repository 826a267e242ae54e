/*
 * Service over the injected MncgMatchTeamMemberDAO. Apart from isMemberExist, each public method
 * makes exactly one DAO call, choosing a statement id and building its parameters. Lookups keyed
 * by team build their parameters through teamUser and lookups keyed by match through midUid; both
 * helpers create a fresh map per call, so the service holds no per-call state. isMemberExist
 * reuses the single-member lookup instead of running a statement of its own.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MncgMatchTeamMemberDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMemberVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mncgMatchTeamMemberService")
public class MncgMatchTeamMemberServiceImpl implements MncgMatchTeamMemberService {
	@Resource
	private MncgMatchTeamMemberDAO mncgMatchTeamMemberDAO;

	@Override
	public int addMncgMatchTeamMember(MncgMatchTeamMember mncgMatchTeamMember) {
		return mncgMatchTeamMemberDAO.insert(mncgMatchTeamMember);
	}

	@Override
	public int updateMncgMatchTeamMember(MncgMatchTeamMember mncgMatchTeamMember) {
		return mncgMatchTeamMemberDAO.update(mncgMatchTeamMember);
	}

	@Override
	public int deleteMncgMatchTeamMember(int teamId, int userId) {
		return mncgMatchTeamMemberDAO.deleteBy("deleteMember", teamUser(teamId, userId));
	}

	@Override
	public MncgMatchTeamMember getMncgMatchTeamMember(int teamId, int userId) {
		return mncgMatchTeamMemberDAO.findUniqueBy("getMember", teamUser(teamId, userId));
	}

	@Override
	public boolean isMemberExist(int teamId, int userId) {
		// A member counts as present whenever the getMember lookup returns any non-null row, so
		// this costs the same query as getMncgMatchTeamMember.
		return getMncgMatchTeamMember(teamId, userId) != null;
	}

	@Override
	public PageHolder<MncgMatchTeamMember> findPageMncgMatchTeamMember(Map<String, Object> paramObject,
			int pageIndex, int pageSize) {
		// The caller's map is passed on unchanged and this method adds no keys, so the caller must
		// supply every parameter that findPageMember reads.
		return mncgMatchTeamMemberDAO.pagedQuery("findPageMember", paramObject, pageIndex, pageSize);
	}

	@Override
	public int findIsRegisterPhone(int matchId, String phone) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("matchId", matchId);
		map.put("phone", phone);
		// The parameters are matchId and phone with no teamId, so the lookup spans the whole match
		// rather than one team.
		return mncgMatchTeamMemberDAO.findUniqueBy("findIsRegisterPhone", map);
	}

	@Override
	public List<Integer> findUserListByTeamId(int teamId) {
		// Passes the bare teamId as the parameter instead of a map, unlike the keyed lookups
		// above.
		return mncgMatchTeamMemberDAO.findBy("findUserListByTeamId", teamId);
	}

	@Override
	public MncgMatchTeamMember getByMidUid(int matchId, int userId) {
		return mncgMatchTeamMemberDAO.findUniqueBy("getByMidUid", midUid(matchId, userId));
	}

	@Override
	public MncgMatchTeamMemberVo getMncgMatchTeamMemberVoByMidUid(int matchId, int userId) {
		return mncgMatchTeamMemberDAO.findUniqueBy("getVoByMidUid", midUid(matchId, userId));
	}

	@Override
	public List<Integer> getAllUserIdByMatchId(int matchId) {
		// Like findUserListByTeamId, passes the bare matchId rather than a map.
		return mncgMatchTeamMemberDAO.findBy("getAllUserIdByMatchId", matchId);
	}

	/**
	 * Shared by delete and get, so both statements receive the same teamId and userId keys.
	 */
	private Map<String, Object> teamUser(int teamId, int userId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("teamId", teamId);
		map.put("userId", userId);
		return map;
	}

	/**
	 * Builds the matchId and userId map for getByMidUid and getMncgMatchTeamMemberVoByMidUid,
	 * which differ only in statement id and result type.
	 */
	private Map<String, Object> midUid(int matchId, int userId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("matchId", matchId);
		map.put("userId", userId);
		return map;
	}
}
