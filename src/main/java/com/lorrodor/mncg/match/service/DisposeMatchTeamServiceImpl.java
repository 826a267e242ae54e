/*
 * Coordinates match registration by teams, combining local team, member, wait-list, invite-code
 * and dictionary services with the remote member and trade RPC clients. Creating a team and
 * completing a member's details follow the same path: check whether a trade account already
 * exists, open a group account tied to the team id, and optionally open an account in a linked
 * match. After that they store the member row and update the counters. The team flows report their
 * outcome as JSON with a numeric "result" code. The transactional methods that swallow exceptions
 * mark the transaction rollback-only themselves. The invite helpers turn a user invite code into
 * the owner's team member record so they can expose that person's real name.
 */
package com.lorrodor.mncg.match.service;

import com.alibaba.fastjson.JSONObject;
import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.jms.handler.IMqHandler;
import com.lorrodor.jms.handler.MqHandlerProvider;
import com.lorrodor.jms.pojo.Message;
import com.lorrodor.mall.rpc.client.MallRPCClientFactory;
import com.lorrodor.mall.rpc.client.prop.PropRPCService;
import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.mncg.match.pojo.InviteRelation;
import com.lorrodor.mncg.match.pojo.MatchDataDictionary;
import com.lorrodor.mncg.match.pojo.MncgMatchTeam;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamUniversity;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamWait;
import com.lorrodor.mncg.match.pojo.MqSystemNotice;
import com.lorrodor.mncg.match.pojo.UserInviteCode;
import com.lorrodor.mncg.match.util.MatchTeamInfoUtil;
import com.lorrodor.mncg.match.util.Util;
import com.lorrodor.simtrade.rpcservice.client.TradeRpcService;
import com.lorrodor.simtrade.rpcservice.client.TradeRpcServiceFactory;
import com.lorrodor.simtrade.rpcservice.common.pojo.Account;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.StringUtils;

@Service("disposeMatchTeamService")
public class DisposeMatchTeamServiceImpl implements DisposeMatchTeamService{
	
	/**
	 * The logger is keyed on the interface class, so its output appears under the interface name,
	 * not this class.
	 */
	private static Log log = LogFactory.getLog(DisposeMatchTeamService.class);
	
	@Resource
	private MncgMatchTeamService mncgMatchTeamService; 
	
	@Resource
	private MncgMatchTeamUniversityService mncgMatchTeamUniversityService;
	
	@Resource
	private MncgMatchTeamWaitService mncgMatchTeamWaitService;
	
	@Resource
	private MatchDataDictionaryService matchDataDictionaryService;
	
	@Resource
	private MemberRpcService asyncMemberRpcService;
	
	@Resource
	private MncgMatchTeamMemberService mncgMatchTeamMemberService;
	
	@Resource
	private MncgMatchService mncgMatchService;

	@Resource
	private UserInviteCodeService userInviteCodeService;

	/**
	 * Built from a static factory when the bean is constructed rather than injected; it is used to
	 * look up and open trading accounts per user and match.
	 */
	private TradeRpcService tradeRpcService = TradeRpcServiceFactory.getTradeRpcService();

	private PropRPCService propRPCService = MallRPCClientFactory.getPropRPCService();

	/**
	 * The return value is the status update's count, or 0 when the team is missing or any step
	 * fails.
	 */
	@Override
	@Transactional
	public int auditTeamApply(int id) {
		int num = 0;
		try {
			MncgMatchTeam mt = mncgMatchTeamService.getMncgMatchTeam(id);
			if(mt ==null){
				// Here num is still 0, so a missing team reports 0 without touching the
				// transaction.
				return num;
			}
			// The account and the match head count are created only when the team creator has no
			// account in this match. Auditing the same team twice therefore opens no second
			// account and counts no one twice.
			if(tradeRpcService.getAccount(mt.getUserId(), mt.getMatchId())==null){
				tradeRpcService.openGroupAccount(mt.getUserId(), mt.getMatchId(), mt.getId());
				//更新报名人数
				mncgMatchService.updateMatchNum(mt.getMatchId(), 1);
			}
			//修改状态信息
			num= mncgMatchTeamService.updateTeamStatus(id);
		} catch (Exception e) {
			log.error(e.getMessage());
			// The exception is caught, so Spring would commit by default; marking rollback-only
			// undoes the status and counter updates made in this transaction.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return 0;
		}
		return num;
	}
	
	
	/**
	 * 获取所有学校数据
	 */
	@Override
	public Map<String, List<MatchDataDictionary>> findAllSchool(int page,int showCount) {
		// A LinkedHashMap keeps cities in the order the paged city query returned them.
		Map<String, List<MatchDataDictionary>> map = new LinkedHashMap<String, List<MatchDataDictionary>>();
		try {
			List<MatchDataDictionary> listCity =  matchDataDictionaryService.getCityDataList(page,showCount);
			for(MatchDataDictionary md : listCity){
				List<MatchDataDictionary> list = matchDataDictionaryService.getCodeDataList(md.getCode());
				if(list != null){
					// Each key is "code,name", for example code 10 and name A give "10,A". A city
					// whose child list is null is left out, but an empty list is still put in.
					map.put(md.getCode()+","+md.getName(), list);
				}
			}
		} catch (Exception e) {
			log.error(e.getMessage());
			// Any failure yields null rather than an empty map, so callers must check for null.
			return null;
		}
		return map;
	}

	/**
	 * 获取已报名的所有学校数据
	 */
	@Override
	public Map<String, List<MatchDataDictionary>> findRegisterSchool(int matchId,int page, int showCount) {
		Map<String, List<MatchDataDictionary>> map = new LinkedHashMap<String, List<MatchDataDictionary>>();
		try {
			List<MatchDataDictionary> listCity =  matchDataDictionaryService.getCityDataList(page,showCount);
			// The match's registered teams are loaded once and matched against every city by
			// parent code, so the work grows with cities times teams.
			List<MncgMatchTeam> list = mncgMatchTeamService.findSchoolListByMatchId(matchId);
			for(MatchDataDictionary md : listCity){
				List<MatchDataDictionary> newList = new ArrayList<MatchDataDictionary>();
				for(MncgMatchTeam mt : list){
					if(md.getCode().equals(mt.getDataPcode())){
						// A lightweight dictionary entry that carries the team id, so the caller
						// can pick the team behind a school.
						MatchDataDictionary mdd = new MatchDataDictionary();
						mdd.setTeamId(mt.getId());
						mdd.setCode(mt.getDataCode());
						mdd.setName(mt.getDataName());
						mdd.setPcode(mt.getDataPcode());
						newList.add(mdd);
					}
				}
				// Unlike findAllSchool, this omits cities with no registered school.
				if(newList.size() > 0){
					map.put(md.getCode()+","+md.getName(), newList);
				}
			}
		} catch (Exception e) {
			log.error(e.getMessage());
			return null;
		}
		return map;
	}

	/**
	 * 创建比赛团队
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public String createMatchTeam(int userId, String universityCode,
			String universityName, String cityCode,String financeFlag,int collegiumFlag,
			int matchId, int type,String realName,String gradeCode,String professionalCode, String phone,int status) throws Exception {
		// Result codes: 3 not logged in, 0 unknown user, -1 school already taken so the request is
		// queued, 5 trade account already open, 4 already in a team, 2 phone already used, 1
		// created. The school check comes before the account check, so even a user who already has
		// an account is queued for a school that has a team.
		JSONObject json = new JSONObject();
		if(userId<=0){
			json.put("result", 3);		//3未登录
			return json.toJSONString();
		}
		MncgMatchTeam mmt = new MncgMatchTeam();
		User user =  asyncMemberRpcService.getUser(userId);
		int num = 0;
		if(user ==null){
			json.put("result", 0);		//用户不存在
			return json.toJSONString();
		}
		//学校已注册
		if(mncgMatchTeamService.findMncgMatchTeam(universityName, matchId)>0){
			//等待审核
			MncgMatchTeamWait mmtw = new MncgMatchTeamWait(matchId,universityCode,cityCode,financeFlag,collegiumFlag,realName,gradeCode,professionalCode,userId,user.getNickName(),new Date(),0);
			// The "already registered" test matches on university name, not code; the queued
			// request stores status 0 and nothing else is created.
			mmtw.setPhone(phone);
			mmtw.setUniversityName(universityName);
			mncgMatchTeamWaitService.addMncgMatchTeamWait(mmtw);
			json.put("result", -1);		
			return json.toJSONString();
		}

		//判断是否开通比赛账户
		Account account = tradeRpcService.getAccount(userId, matchId);  //获取用户信息
		log.info("开通比赛获取用户=====>"+account);
		// An existing trade account for this match blocks creation before any team row is written.
		if(account != null){
			json.put("result", 5);		//您已报名
			return json.toJSONString();
		}
		//判断用户是否已参加比赛
		num = mncgMatchTeamService.getTeamByUidAndMatchId(userId, matchId);
		if(num >0){
			json.put("result", 4);		//您已报名
			return json.toJSONString();
		}
		//判断该手机号是否参加其他组队
		num  = mncgMatchTeamMemberService.findIsRegisterPhone(matchId, phone);
		// The phone must be unused by any member in the whole match, not only in one team.
		if(num >0){
			json.put("result", 2);		//该手机号已报名
			return json.toJSONString();
		}
		//组建信息
		mmt = new MncgMatchTeam(universityName, matchId, status, type, userId, user.getNickName(), 0,"", new Date(),"");
		mmt.setUniversityCode(universityCode);
		mmt.setCityCode(cityCode);
		mmt.setFinanceFlag(financeFlag);
		mmt.setCollegiumFlag(collegiumFlag);
		// teamId is read from mmt right after the insert, so the insert must fill in the generated
		// id; the account, member and invite updates all use it.
		mncgMatchTeamService.addMncgMatchTeam(mmt);
		json.put("teamId", mmt.getId());
		// Both conditions always hold here, because a non-null account returned earlier, so this
		// block always runs.
		if(mmt !=null && account ==null){

			//开通比赛账号
			log.info("比赛信息:" + mmt);
			tradeRpcService.openGroupAccount(userId, mmt.getMatchId(), mmt.getId());
			log.info(mmt.getRelevanceMatch());
			//获取关联赛事
			if(null != mmt.getRelevanceMatch() && !"".equals(mmt.getRelevanceMatch())){
				// A non-numeric linked-match value makes Integer.valueOf throw, which rolls back
				// the whole creation. Failures inside relevanceOpenAccount are swallowed and do
				// not.
				relevanceOpenAccount(userId,Integer.valueOf(mmt.getRelevanceMatch()));		
			}
			log.info("关联比赛成功" +userId+"----"+mmt.getId());
		}

		// The creator becomes the team's first member, with the same phone that was checked above.
		MncgMatchTeamMember mmtm = new MncgMatchTeamMember(mmt.getId(),userId,realName,gradeCode,professionalCode,new Date(),phone,"");
		mncgMatchTeamMemberService.addMncgMatchTeamMember(mmtm);
		mncgMatchTeamService.updateTeamNum(mmt.getId());		//更新报名队伍数
		// Marks the creator's invite relation as joined for this match and team.
		userInviteCodeService.updateRelationJoin(userId, mmt.getMatchId(), mmt.getId());

		json.put("result", 1);
		return json.toJSONString();
	}

	/**
	 * 加入比赛
	 */
	@Override
	public String joinMatch(int userId, int teamId, String invitateCode,String userInviteCode) {
		// This only checks a team invite and adds no member. Result 2 means an empty or wrong
		// code, 0 a missing team or any error, 3 already a member, and 1 valid, with the team id
		// and name.
		JSONObject jsonResp = new JSONObject();
		try {
			if(StringUtils.isEmpty(invitateCode)){
				jsonResp.put("result", 2);
				return jsonResp.toJSONString();
			}
			MncgMatchTeam mmt;
			// A positive teamId selects the team directly; otherwise the team is looked up by its
			// invite code.
			if(teamId > 0){
				mmt = mncgMatchTeamService.getMncgMatchTeam(teamId);
			}else{
				mmt = mncgMatchTeamService.getByInviteCode(invitateCode);
			}
			if(mmt == null){
				jsonResp.put("result", 0);
				return jsonResp.toJSONString();
			}
			// The code is compared ignoring case even after a lookup by code. A team with a null
			// code throws here and ends in result 0.
			if(!mmt.getInvitateCode().equalsIgnoreCase(invitateCode)){
				jsonResp.put("result", 2);
				return jsonResp.toJSONString();
			}
			if(mncgMatchTeamMemberService.getMncgMatchTeamMember(mmt.getId(),userId)!=null){
				jsonResp.put("result", 3);
				return jsonResp.toJSONString();
			}
			// Optional step: when the user invite code resolves, the owner's member record in this
			// team's match supplies inviteeName; otherwise the key is simply absent.
			UserInviteCode  uInviteCode = userInviteCodeService.getByCode(userInviteCode);
			if(uInviteCode != null){
				MncgMatchTeamMember mmtm = mncgMatchTeamMemberService.getByMidUid(mmt.getMatchId(),uInviteCode.getUid());
				if(mmtm != null){
					jsonResp.put("inviteeName",mmtm.getRealName());
				}
			}
			jsonResp.put("teamId", mmt.getId());
			jsonResp.put("teamName", mmt.getTeamName());
			jsonResp.put("result", 1);
			return jsonResp.toJSONString();
		} catch (Exception e) {
			log.error(e);
			jsonResp.put("result", 0);
			return jsonResp.toJSONString();
		}
	}

	/**
	 * 完善用户信息
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public String perfectUserInfo(int userId, int teamId, String realName,	String gradeCode, String professionalCode, String phone, String userInviteCode) throws Exception {
		// Result codes: 0 missing team or error, 2 phone already used in the match, 4 team full, 3
		// user already has an account, 1 joined with team and partner details.
		JSONObject jsonResp = new JSONObject();
		try {
			MncgMatchTeam team = mncgMatchTeamService.getMncgMatchTeam(teamId);
			if(team != null){
				//该手机号是否参加比赛
				int num = mncgMatchTeamMemberService.findIsRegisterPhone(team.getMatchId(), phone);
				if(num > 0){
					jsonResp.put("result", 2);		//该手机号已参加比赛
					return  jsonResp.toJSONString();
				}
				//团队报名人数已满
				if(team.getStatus() ==1){
					jsonResp.put("result", 4);		//报名人数已满
					return  jsonResp.toJSONString();
				}
				//开通比赛账户
				Account account = tradeRpcService.getAccount(userId, team.getMatchId());
				log.info("开通比赛获取用户=====>"+account);
				// Only a user without an account in the match can join; an existing account
				// returns result 3 and changes nothing.
				if(account==null){
					//开通比赛账号
					log.info("比赛信息:" + team);
					tradeRpcService.openGroupAccount(userId, team.getMatchId(), teamId);
					log.info(team.getRelevanceMatch());
					//获取关联赛事
					if(null != team.getRelevanceMatch() && !"".equals(team.getRelevanceMatch())){
						relevanceOpenAccount(userId,Integer.valueOf(team.getRelevanceMatch()));		
					}
					log.info("关联比赛成功" +userId+"----"+teamId);
					MncgMatchTeamMember mmtm = new MncgMatchTeamMember(teamId,userId,realName,gradeCode,professionalCode,new Date(),phone,"");
					mncgMatchTeamMemberService.addMncgMatchTeamMember(mmtm);
					mncgMatchTeamService.updateTeamNum(teamId);	//更新团队报名人数
					// The team and the match counts each go up by one for the new member.
					mncgMatchService.updateMatchNum(team.getMatchId(), 1);  //更新比赛报名人数
					userInviteCodeService.updateRelationJoin(userId, team.getMatchId(), teamId);
					jsonResp.put("result", 1);
					jsonResp.put("teamId", team.getId());
					jsonResp.put("universityName", team.getUniversityName());
					jsonResp.put("partner", team.getCooperationUserId());
					jsonResp.put("partnerName", team.getCooperationUserName());
					// A cooperation user id of 0 means no partner, so no member RPC calls are
					// made; nickName and headPic appear only when their lookups succeed.
					if(team.getCooperationUserId()!=0){
						User partnerUser =  asyncMemberRpcService.getUser(team.getCooperationUserId());
						UserExtend partner  = asyncMemberRpcService.getUserExtend(team.getCooperationUserId());
						if(partnerUser!=null){
							jsonResp.put("nickName",partnerUser.getNickName());
						}
						if(partner !=null){
							jsonResp.put("headPic",partner.getHeadPic());
						}
					}
					return jsonResp.toJSONString();
				}else{
					jsonResp.put("result", 3);
					return jsonResp.toJSONString();
				}
			}else{
				jsonResp.put("result", 0);
				return jsonResp.toJSONString();
			}
			
		} catch (Exception e) {
			log.error(e.getMessage());
			// Rollback-only undoes the local member and counter writes; the method then returns
			// result 0 instead of throwing.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			jsonResp.put("result", 0);
			return jsonResp.toJSONString();
		}
	}


	/**
	 * 发送系统通知,提醒用户填写邀请ID
	 */
	@Override
	public void sendAddRelationUser(int[] uids) {
		// One notice, built with the shared reminder title and content, is addressed to every uid
		// in the array and sent through the "assist" queue handler.
		MqSystemNotice mq = new MqSystemNotice();
		mq.setTitle(Util.NOT_RELATION_TITLE);
		mq.setToUids(uids);
		mq.setType(2);
		mq.setCtime(new Date());
		mq.setMsg(MatchTeamInfoUtil.getNotRelationContent());
		Message<MqSystemNotice> message = new Message<MqSystemNotice>(1,mq);
		IMqHandler handler = MqHandlerProvider.get("assist");
		handler.sendMsg(message);
	}

	/**
	 * 通知未绑定邀请关系的用户
	 */
	@Override
	public void fullNotRelationUser(int matchId) {
		// Collects the match's members who have no invite relation in this match and sends them
		// one batched reminder; a null member list does nothing.
		List<Integer> users = mncgMatchTeamMemberService.getAllUserIdByMatchId(matchId);
		if(users != null){
			List<Integer> sendUsers = new ArrayList<Integer>();
			for(Integer uid:users){
				if(userInviteCodeService.getInviteRelationByUidMid(uid,matchId)==null){
					sendUsers.add(uid);
				}
			}
			// No message is sent when every member already has a relation.
			if(sendUsers.size() > 0){
				int[] result = new int[sendUsers.size()];
				for(int i=0;i<sendUsers.size();i++){
					result[i] = sendUsers.get(i);
				}
				sendAddRelationUser(result);
			}
		}
	}


	/**
	 * Opens a plain account in the linked match only if the user has none, and counts that user
	 * into the match. Errors are logged without detail and swallowed, so callers continue
	 * regardless.
	 */
	private void relevanceOpenAccount(int userId,int matchId){
		try {
			Account account = tradeRpcService.getAccount(userId, matchId);
			if(account == null){
				tradeRpcService.openAccount(userId, matchId, 0);
				mncgMatchService.updateMatchNum(matchId, 1);
			}
		} catch (Exception e) {
			log.error("relevanceOpenAccount:关联开户错误");
		}
	}
	
	/**
	 * 获取年级列表
	 */
	@Override
	public List<MatchDataDictionary> findGradeList() {
		// The three list getters pass straight through to the dictionary service without
		// filtering.
		return matchDataDictionaryService.getGradeDataList();
	}


	/**
	 * 获取专业列表
	 */
	@Override
	public List<MatchDataDictionary> findMajorList() {
		return matchDataDictionaryService.getMajorDataList();
	}
	
	/**
	 * 获取财经数据列表
	 */
	@Override
	public List<MatchDataDictionary> getFinanceDataList() {
		return matchDataDictionaryService.getFinanceDataList();
	}

	
	/**
	 * 获取团队邀请码
	 */
	@Override
	public MncgMatchTeam findInvitateCode(int teamId) {
		// Returns the team record, with its university name replaced by the dictionary name for
		// the team's university code when a university record exists.
		MncgMatchTeam mmt = mncgMatchTeamService.getMncgMatchTeam(teamId);
		MncgMatchTeamUniversity mmtu = mncgMatchTeamUniversityService.getMncgMatchTeamUniversity(teamId);
		if(mmtu != null){
			MatchDataDictionary mdd = matchDataDictionaryService.getDataDictionary(mmtu.getUniversityCode());
			mmt.setUniversityName(mdd.getName());
		}
		return mmt;
	}


	/**
	 * 获取联系方式
	 */
	@Override
	public MncgMatchTeam findContact(int teamId) {
		// Returns the whole team record; callers pick the contact fields from it.
		return mncgMatchTeamService.getMncgMatchTeam(teamId);
	}
	
	/**
	 * 关联比赛，操作数据
	 */
	@Override
	public void relevanceMatch(List<Integer> userIds, int matchId) {
		// A null or empty list does nothing; each user is processed on its own, and a failure for
		// one does not stop the rest.
		if(userIds !=null && userIds.size()>0){
			for(int uid : userIds){
				relevanceOpenAccount(uid,matchId);
			}
		}
	}

	@Override
	public String getInvitee(int matchId,int userId) {
		// In an invite relation, uid is the inviter and inviteeUid the invited user (see
		// createInviteRelation), so inviteeName here carries the inviter's real name.
		InviteRelation inviteRelation = userInviteCodeService.getInviteRelationByUidMid(userId,matchId);
		if(inviteRelation !=null){
			MncgMatchTeamMember mmtm = mncgMatchTeamMemberService.getByMidUid(matchId,inviteRelation.getUid());
			if(mmtm != null){
				JSONObject jsonResp = new JSONObject();
				jsonResp.put("inviteeName",mmtm.getRealName());
				return jsonResp.toJSONString();
			}
		}
		return null;
	}

	@Override
	public String getInviteRelationByCode(String userInviteCode){
		// The code's own match and owner uid select the member record, so no match id is needed
		// from the caller.
		UserInviteCode  uInviteCode = userInviteCodeService.getByCode(userInviteCode);
		if(uInviteCode != null){
			MncgMatchTeamMember mmtm = mncgMatchTeamMemberService.getByMidUid(uInviteCode.getMatchId(),uInviteCode.getUid());
			if(mmtm != null){
				JSONObject jsonResp = new JSONObject();
				jsonResp.put("inviteeName",mmtm.getRealName());
				return jsonResp.toJSONString();
			}
		}
		return null;
	}

	@Override
	public String createInviteRelation(int uid,String userInviteCode){
		// The code owner is stored as uid and the given user as inviteeUid in the code's match.
		// The relation is inserted even when no member name is found and null is returned.
		UserInviteCode  uInviteCode = userInviteCodeService.getByCode(userInviteCode);
		if(uInviteCode != null){
			InviteRelation inviteRelation = new InviteRelation();
			inviteRelation.setUid(uInviteCode.getUid());
			inviteRelation.setInviteeUid(uid);
			inviteRelation.setMid(uInviteCode.getMatchId());
			userInviteCodeService.insertInviteRelation(inviteRelation);
			MncgMatchTeamMember mmtm = mncgMatchTeamMemberService.getByMidUid(uInviteCode.getMatchId(),uInviteCode.getUid());
			if(mmtm != null){
				JSONObject jsonResp = new JSONObject();
				jsonResp.put("inviteeName",mmtm.getRealName());
				return jsonResp.toJSONString();
			}
		}
		return null;
	}



}
