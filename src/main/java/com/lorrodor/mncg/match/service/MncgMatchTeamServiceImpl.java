/*
 * Manages match teams together with their university row and member row, running SQL through the
 * team DAO by statement name. Creating a team inserts the team and then a university row under the
 * id the insert left on the object. The manager path also adds the team's user as a member,
 * updates a team count and sends a notice mail. Updates resolve the cooperation partner's name
 * first and then cascade to the university and member rows. Paged queries translate codes to names
 * through the data dictionary, and the two zone checks compare against a configured team number.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mail.SimpleMailSender;
import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.client.service.impl.MemberRpcServiceFactory;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.mncg.match.dao.MncgMatchTeamDAO;
import com.lorrodor.mncg.match.pojo.MatchDataDictionary;
import com.lorrodor.mncg.match.pojo.MncgMatchTeam;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamUniversity;
import com.lorrodor.mncg.match.util.MatchTeamInfoUtil;
import com.lorrodor.mncg.match.util.Util;
import com.lorrodor.simtrade.rpcservice.client.TradeRpcService;
import com.lorrodor.simtrade.rpcservice.client.TradeRpcServiceFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("mncgMatchTeamService")
public class MncgMatchTeamServiceImpl implements MncgMatchTeamService {

	private static Log log = LogFactory.getLog("match");
	@Resource
	private MncgMatchTeamDAO mncgMatchTeamDAO;

	@Resource
	private MncgMatchTeamUniversityService mncgMatchTeamUniversityService;

	@Resource
	private MatchDataDictionaryService matchDataDictionaryService;

	@Resource
	private MncgMatchTeamMemberService mncgMatchTeamMemberService;

	@Resource
	private UserInviteCodeService userInviteCodeService;

	@Resource
	private MncgMatchService mncgMatchService;

	/**
	 * The member and trade RPC clients come from static factories when the bean is built, not from
	 * injection.
	 */
	private MemberRpcService asyncMemberRpcService = MemberRpcServiceFactory
			.getMemberRpcService();

	private TradeRpcService tradeRpcService = TradeRpcServiceFactory
			.getTradeRpcService();

	@Override
	@Transactional
	public int addMncgMatchTeam(MncgMatchTeam mncgMatchTeam) {
		// The nickname is copied from the member service when the user exists; otherwise the team
		// is inserted with whatever nickname it carried.
		User user = asyncMemberRpcService.getUser(mncgMatchTeam.getUserId());
		if (user != null) {
			mncgMatchTeam.setNickName(user.getNickName());
		}
		// 生成队伍数据
		int num = mncgMatchTeamDAO.insert(mncgMatchTeam);
		if (num > 0) {// 生成队伍大学数据
			MncgMatchTeamUniversity mtu = new MncgMatchTeamUniversity();
			// getId() is read after the insert, so the university row gets the id the insert left
			// on the team object.
			mtu.setTeamId(mncgMatchTeam.getId());
			mtu.setUniversityCode(mncgMatchTeam.getUniversityCode());
			// A non-empty university code means a listed school, whose city value is stored as a
			// code; otherwise the same value is stored as the city name.
			if (mncgMatchTeam.getUniversityCode() != null
					&& !mncgMatchTeam.getUniversityCode().equals("")) {
				
				mtu.setCityCode(mncgMatchTeam.getCityCode());
			} else {// 其他学校
				mtu.setCityName(mncgMatchTeam.getCityCode());
			}
			mtu.setFinanceFlag(mncgMatchTeam.getFinanceFlag());
			mtu.setCollegiumFlag(mncgMatchTeam.getCollegiumFlag());
			mtu.setCreateTime(mncgMatchTeam.getCreateTime());
			// The return value is the university insert count, not the team insert count; with no
			// try block, an unchecked exception escapes and the transaction rolls back.
			num = mncgMatchTeamUniversityService
					.addMncgMatchTeamUniversity(mtu);
		}

		return num;
	}

	@Override
	@Transactional
	public int updateMncgMatchTeam(MncgMatchTeam mncgMatchTeam) {
		int num = 0;
		try {
			// A zero partner id clears the stored partner name; a partner not found in this team,
			// or one without a real name, leaves the name as passed in.
			if (mncgMatchTeam.getCooperationUserId() != 0) {//获得合作人
				MncgMatchTeamMember member = mncgMatchTeamMemberService
						.getMncgMatchTeamMember(mncgMatchTeam.getId(),
								mncgMatchTeam.getCooperationUserId());
				if (member != null&&member.getRealName()!=null) {
					mncgMatchTeam.setCooperationUserName(member.getRealName());
				}
			} else {
				mncgMatchTeam.setCooperationUserName("");
			}
			num = mncgMatchTeamDAO.update(mncgMatchTeam);
			if (num > 0) {
				// 更新大学相关数据
				MncgMatchTeamUniversity mtu = new MncgMatchTeamUniversity();
				mtu.setTeamId(mncgMatchTeam.getId());
				mtu.setUniversityCode(mncgMatchTeam.getUniversityCode());
				// Unlike the insert paths, the update always writes the city value as a code,
				// whatever the university code is.
				mtu.setCityCode(mncgMatchTeam.getCityCode());
				mtu.setFinanceFlag(mncgMatchTeam.getFinanceFlag());
				mtu.setCollegiumFlag(mncgMatchTeam.getCollegiumFlag());
				num = mncgMatchTeamUniversityService
						.updateMncgMatchTeamUniversity(mtu);
				// 更新成员表里的数据

				MncgMatchTeamMember mmtm = new MncgMatchTeamMember();
				// The member row updated is the one for the team's own userId, so that member's
				// personal fields follow the team form.
				mmtm.setTeamId(mncgMatchTeam.getId());
				mmtm.setUserId(mncgMatchTeam.getUserId());
				mmtm.setRealName(mncgMatchTeam.getRealName());
				mmtm.setGradeCode(mncgMatchTeam.getGradeCode());
				mmtm.setProfessionalCode(mncgMatchTeam.getProfessionalCode());
				mmtm.setPhone(mncgMatchTeam.getPhone());
				num = mncgMatchTeamMemberService
						.updateMncgMatchTeamMember(mmtm);
			}
			return num;
		} catch (Exception e) {
			log.error("updateMncgMatchTeam", e);
			// Exceptions are caught here, so the transaction is marked rollback-only by hand and 0
			// is returned instead of an error being thrown.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
		return 0;
	}

	@Override
	public int deleteMncgMatchTeam(int id) {
		// Runs the deleteTeam statement through updateBy, so it reports the number of rows that
		// statement changed.
		return mncgMatchTeamDAO.updateBy("deleteTeam", id);
	}

	@Override
	public MncgMatchTeam getMncgMatchTeam(int id) {
		return mncgMatchTeamDAO.getObject("findMncgMatchTeam",
				id);
	}

	@Override
	public PageHolder<MncgMatchTeam> findPageMncgMatchTeam(
			Map<String, Object> paramObject, int pageIndex, int pageSize) {
		PageHolder<MncgMatchTeam> page = mncgMatchTeamDAO.pagedQuery(
				"findPageMncgMatchTeam", paramObject, pageIndex, pageSize);

		// Each row triggers five dictionary lookups, for the grade, professional, university, city
		// and finance codes; a code with no entry leaves its name unset.
		for (MncgMatchTeam mt : page.getList()) {
			MatchDataDictionary mdd = matchDataDictionaryService
					.getDataDictionary(mt.getGradeCode());
			if (mdd != null) {
				mt.setGradeName(mdd.getName());
			}
			mdd = matchDataDictionaryService.getDataDictionary(mt
					.getProfessionalCode());
			if (mdd != null) {
				mt.setProfessionalName(mdd.getName());
			}
			mdd = matchDataDictionaryService.getDataDictionary(mt
					.getUniversityCode());
			if (mdd != null) {
				mt.setUniversityName(mdd.getName());
			}
			mdd = matchDataDictionaryService
					.getDataDictionary(mt.getCityCode());
			if (mdd != null) {
				mt.setCityName(mdd.getName());
			}
			mdd = matchDataDictionaryService.getDataDictionary(mt
					.getFinanceFlag());
			if (mdd != null) {
				mt.setFinanceName(mdd.getName());
			}
			 
		}
		return page;
	}

	@Override
	public List<MncgMatchTeam> findSchoolList() {
		 
		// The statement takes no parameter, so null is passed.
		return mncgMatchTeamDAO.findBy("findSchoolList", null);
	}

	@Override
	public int updateTeamStatus(int id) {
		 
		return mncgMatchTeamDAO.updateBy("updateTeamStatus", id);
	}

	@Override
	public int findMncgMatchTeam(String teamName, int matchId) {

		Map<String, Object> map = new HashMap<>();
		map.put("teamName", teamName);
		map.put("matchId", matchId);
		// Returns the int that the isCreate statement yields for this name within this match.
		return mncgMatchTeamDAO.getObject("isCreate", map);
	}

	@Override
	public int updateInvitateCode(int id, String invitateCode) {
		Map<String, Object> map = new HashMap<>();
		map.put("id", id);
		map.put("invitateCode", invitateCode);
		// The key invitateCode must match the name the mapped statement reads; getByInviteCode
		// uses the same spelling.
		return mncgMatchTeamDAO.updateBy("updateInvitateCode", map);
	}

	@Override
	public int updateTeamNum(int id) {
		 
		return mncgMatchTeamDAO.updateBy("updateTeamNum", id);
	}

	@Override
	@Transactional
	public int managerAddMncgMatchTeam(MncgMatchTeam mncgMatchTeam) {
		try {
			int num = mncgMatchTeamDAO.insert(mncgMatchTeam);
			if (num > 0) {
				// 生成队伍人员数据
				MncgMatchTeamMember mmtm = new MncgMatchTeamMember(
						mncgMatchTeam.getId(),
						mncgMatchTeam.getUserId(),
						mncgMatchTeam.getRealName(),
						mncgMatchTeam.getGradeCode(),
						mncgMatchTeam.getProfessionalCode(), new Date(),
						mncgMatchTeam.getPhone(), "");
				// The member insert's count is ignored; num ends as the university insert count.
				mncgMatchTeamMemberService.addMncgMatchTeamMember(mmtm);
				// 生成队伍大学数据
				MncgMatchTeamUniversity mtu = new MncgMatchTeamUniversity();
				mtu.setTeamId(mncgMatchTeam.getId());
				mtu.setUniversityCode(mncgMatchTeam.getUniversityCode());
				if (mncgMatchTeam.getUniversityCode() != null
						&& !mncgMatchTeam.getUniversityCode().equals("")) {
					
					mtu.setCityCode(mncgMatchTeam.getCityCode());
				} else {// 其他学校
					mtu.setCityName(mncgMatchTeam.getCityCode());
				}
				mtu.setFinanceFlag(mncgMatchTeam.getFinanceFlag());
				mtu.setCollegiumFlag(mncgMatchTeam.getCollegiumFlag());
				mtu.setCreateTime(mncgMatchTeam.getCreateTime());
				num = mncgMatchTeamUniversityService
						.addMncgMatchTeamUniversity(mtu);
				// 更新团队个数
				updateTeamNum(mncgMatchTeam.getId());

				// The mail is sent inside the transaction. If sending throws, the catch below
				// rolls back the team, member and university rows and returns 0; if it succeeds,
				// the mail is already out even if the later commit fails.
				SimpleMailSender
						.sendMail(
								"示例杯新团队报名",
								String.format(Util.MATCH_TEAM_MANAGER_CONTENT,
										mncgMatchTeam.getTeamName()));

			}
			return num;
		} catch (Exception e) {
			log.error("managerAddMncgMatchTeam", e);
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return 0;
		}

	}

	@Override
	public MncgMatchTeam getTeamByNameAndMatchId(String teamName, int matchId) {
		Map<String, Object> map = new HashMap<>();
		map.put("teamName", teamName);
		map.put("matchId", matchId);
		 
		return mncgMatchTeamDAO.findUniqueBy(
				"getTeamByNameAndMatchId", map);
	}

	@Override
	public List<MncgMatchTeam> findSchoolListByMatchId(int matchId) {
 
		return mncgMatchTeamDAO.findBy("findSchoolListByMatchId", matchId);
	}

	@Override
	public int getTeamByUidAndMatchId(int userId, int matchId) {
		Map<String, Object> map = new HashMap<>();
		map.put("userId", userId);
		map.put("matchId", matchId);
		return mncgMatchTeamDAO.findUniqueBy("getTeamByUidAndMatchId",
				map);
	}

	@Override
	public MncgMatchTeam getByInviteCode(String inviteCode) {
		Map<String, Object> map = new HashMap<>();
		map.put("invitateCode", inviteCode);
		return mncgMatchTeamDAO.findUniqueBy("getByInviteCode",
				map);
	}

	@Override
	public MncgMatchTeam getTeamById(int id) {
		return mncgMatchTeamDAO.findUniqueBy(
				"getTeamById",id);
	}

	@Override
	public boolean isSchoolPrefecture(int teamId) {
		Map<String,Object> map=new HashMap<>();
		map.put("teamId",teamId);
		String teamZoneCreateNum=MatchTeamInfoUtil.getTeamZoneCreateNum();
		// The configured team number is parsed on each call; a non-numeric value throws
		// NumberFormatException.
		map.put("teamNum",Integer.parseInt(teamZoneCreateNum));
		int result = mncgMatchTeamDAO.findUniqueBy("isSchoolPrefecture",map);
		// Any positive result from isSchoolPrefecture counts as true.
		return result>0;
	}

	@Override
	public boolean isCreateLine(int teamId) {
		Map<String,Object> map=new HashMap<>();
		map.put("teamId",teamId);
		String teamZoneCreateNum=MatchTeamInfoUtil.getTeamZoneCreateNum();
		map.put("teamNum",Integer.parseInt(teamZoneCreateNum));
		// Takes the same parameters as isSchoolPrefecture, but a different statement decides the
		// answer.
		int result = mncgMatchTeamDAO.findUniqueBy("isCreateLine",map);
		return result>0;
	}

}
