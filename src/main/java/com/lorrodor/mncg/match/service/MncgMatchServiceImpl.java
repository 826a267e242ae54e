/*
 * Manages simulated-trading match records through MncgMatchDAO and mirrors each successful write
 * into a Redis hash keyed by match id, so getMncgMatchFromRedis can read a JSON copy without the
 * database. Client creation fills a match from a template and inserts it through addMncgMatch,
 * which also sets the invite code's status, links the match to a fixed app id and caches it; it
 * then optionally stores reward rows and mails a review notice. Invite codes are handed out one at
 * a time under a class-wide lock, marked in the table, then stored in Redis with an expiry.
 * Inserts, full updates and participant-count changes all recompute the rank value from weight,
 * participant count and close time. Query methods build parameter maps, often with today's date,
 * and run named DAO statements.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.JSONHelper;
import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.DateUtil;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.PropertiesUtil;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;
import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.mncg.match.dao.InviteCodeDAO;
import com.lorrodor.mncg.match.dao.MatchRankDao;
import com.lorrodor.mncg.match.dao.MncgMatchDAO;
import com.lorrodor.mncg.match.dao.MncgMatchRelationDAO;
import com.lorrodor.mncg.match.dao.MncgMatchTeamStatDAO;
import com.lorrodor.mncg.match.dao.RewardFlowDAO;
import com.lorrodor.mncg.match.pojo.InviteCode;
import com.lorrodor.mncg.match.pojo.MatchDataDictionary;
import com.lorrodor.mncg.match.pojo.MatchRank;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgMatchRelation;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamStat;
import com.lorrodor.mncg.match.pojo.MncgMatchTemplate;
import com.lorrodor.mncg.match.pojo.MncgMatchapply;
import com.lorrodor.mncg.match.pojo.RewardFlow;
import com.lorrodor.mncg.match.pojo.RewardFlowAndMatch;
import com.lorrodor.mncg.match.util.MailSendUtil;
import com.lorrodor.mncg.match.util.MyMatchComparator;
import com.lorrodor.mncg.match.util.Util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mncgMatchService")
public class MncgMatchServiceImpl implements MncgMatchService{
	private static Log logger = LogFactory.getLog("match");
	
	/**
	 * App id written into the match-app relation row that addMncgMatch creates for each new match.
	 */
	private static int APPID = 153121766;
	
	@Resource
	private MncgMatchDAO mncgMatchDao;
	
	@Resource
	private MncgMatchTemplateService mncgMatchTemplateService;
	
	@Resource
	private MncgMatchapplyService mncgMatchapplyService;

	@Resource
	private InviteCodeDAO inviteCodeDAO;
	
	@Resource
	private RewardFlowDAO rewardFlowDAO;
	
	@Resource
	private MncgMatchTeamStatDAO mncgMatchTeamStatDao;
	
	@Resource
	private MatchRankDao matchRankDao;
	
	@Resource
	private MemberRpcService asyncMemberRpcService;

	@Resource
	private MatchDataDictionaryService matchDataDictionaryService;
	
	@Resource
	private MncgMatchRelationDAO mncgMatchRelationDAO;
	
	/**
	 * Format string for a match's mobile page, where %s receives the match id; it stays null if
	 * the properties file cannot be read, which turns off automatic mainUrl filling in
	 * addMncgMatch and updateMncgMatch.
	 */
	static String wapBaseUrl;
	
	static{
		try {
			Properties prop = PropertiesUtil.getProperties("properties/config.properties");
			// The built-in format is used when the key is absent from the file.
			wapBaseUrl = prop.getProperty("match.wap.url", "http://test.match.example/mobile/match/description/?matchId=%s");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs in the txManager_match transaction, so the relation insert and invite-status update
	 * roll back together with the match insert on a runtime exception.
	 */
	@Override
	@Transactional("txManager_match")
	public boolean addMncgMatch(MncgMatch t) {
		//设置最后修改的属性值
		t.setRank(getLastRank(t));
		// The URL, the relation row and the Redis field below all read t.getMatchId() after this
		// insert.
		int count=mncgMatchDao.insert(t);
		if (count>0) {
			// mainUrl can only be formed once the match id exists, so the row is written a second
			// time through updateMncgMatch, which also recomputes rank and refreshes the cache.
			if (wapBaseUrl != null && t.getIsWapJump() == 1) {
				if (t.getMainUrl() == null || "".equals(t.getMainUrl())) {
					t.setMainUrl(String.format(wapBaseUrl,t.getMatchId()));
				}
				updateMncgMatch(t);
			}
			// Status 2 is set after the match exists; generateInviteCode uses 1 when handing a
			// code out and 0 when it gives one back.
			updateInviteStatus(t.getInviteCode(), 2);
			
			//添加比赛APP关系
			int matchId = t.getMatchId();
			MncgMatchRelation mncgMatchRelation = new MncgMatchRelation();
			mncgMatchRelation.setAppId(APPID);
			mncgMatchRelation.setMatchId(matchId);
			mncgMatchRelationDAO.addMncgMatchRelation(mncgMatchRelation);
			//添加到缓存中
			saveOrUpdateRedis(t);
		}
		// False means nothing after the insert ran: no URL, relation, invite status or cache
		// write.
		return count>0;
	}
	
	/**
	    * @Title: createMatchByClient 
	    * @Description: 客户端创建比赛
	    * @param match 比赛信息
	    * @param matchTemplateId 比赛模板ID
	    * @return MncgMatch    返回类型 
	 */
	@Override
	@Transactional("txManager_match")
	public MncgMatch createMatchByClient(MncgMatch match, int matchTemplateId){
		// A null return for an unknown template is what the reward overload checks to stop before
		// mailing.
		MncgMatchTemplate matchTemplate = mncgMatchTemplateService.getMatchTemplate(matchTemplateId);
		if(null == matchTemplate) return null;
		
		//设置参数，包括初始化资金，手续费，飘窗，
		match.setInitFund(matchTemplate.getInitFund());
		// Fixed values for every client-created match; the fund, fees and images that follow come
		// from the template.
		match.setType(974);
		match.setNeedapply(0);
		match.setNeedcheck(0);
		match.setAuditFlag(1);
		match.setYongj(matchTemplate.getYongj());
		match.setYinhs(matchTemplate.getYinhs());
		match.setPic(matchTemplate.getAdImage());
		match.setLogoImage(matchTemplate.getLogoImage());
		match.setCreateTime(new Date());
		match.setWeight(1);
		match.setCreateFlag(matchTemplate.getCreateFlag());
		match.setCreateFee(matchTemplate.getCreateFee());
		match.setSignupFlag(matchTemplate.getSignupFlag());
		match.setSignupFee(matchTemplate.getSignupFee());
		
		//添加到数据库
		boolean result = this.addMncgMatch(match);
		//是否成功，通知，
		if (result && (match.getNeedapply() == 1)) {
			MncgMatchapply apply = new MncgMatchapply(match.getUserId(), match.getMatchId(), match.getNickName(), 1103, new Date(), match.getMatchName());
			mncgMatchapplyService.addMncgMatchapply(apply);
		}
		
		return match;
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#createMatchByClient(com.lorrodor.mncg.match.pojo.MncgMatch, int, java.lang.String)
	 */
	@Override
	@Transactional("txManager_match")
	public MncgMatch createMatchByClient(MncgMatch match, int matchTemplateId, String reward) {
		
		// Reward matches are forced onto the wap jump, so addMncgMatch fills mainUrl from
		// wapBaseUrl when none was given.
		if (match.getIsReward() == 1) {
			match.setIsWapJump(1);
		}
		// Null means the template was missing; nothing was inserted and no mail is sent.
		if (createMatchByClient(match, matchTemplateId) == null) return null;
		
		//查找出创建人对象
		StringBuffer sb = new StringBuffer();
		// The creator's user name is added to the notice only when the member service returns a
		// user.
		User user = asyncMemberRpcService.getUser(match.getUserId());
		if (user != null) {
			sb.append(user.getUserName()).append(",");
		}
		sb.append("创建比赛：").append(match.getMatchName());
		
		if (match.getIsReward() == 1) {
			List<RewardFlow> rewards = new ArrayList<RewardFlow>();
			// reward is a comma-separated list in rank order, e.g. "500,300,100" gives three rows
			// with rank 1, 2 and 3, each with isReward 0; reward must be non-null here or split
			// throws and the transaction rolls back.
			String[] strs = reward.split(",");
			for (int i = 0; i < strs.length; i++) {
				RewardFlow rf = new RewardFlow();
				rf.setMatchId(match.getMatchId());
				rf.setRank(i + 1);
				rf.setReward(strs[i]);
				rf.setIsReward(0);
				rewards.add(rf);
			}
			addReward(rewards);
			sb.append("奖励分别是：").append(reward).append("。....");
		}
		sb.append("请前往审核");
		//发通知
		MailSendUtil.send("有比赛需要审核", sb.toString());
		return match;
	}
	
	@Override
	public void addReward(List<RewardFlow> rewards) {
		// A null or empty list does nothing; the first element's match id decides which stored
		// rows are deleted, so all elements must share one match id.
		if (rewards == null || rewards.size() <= 0) {
			return ;
		}
		// Deleting first makes the call a replace, so calling it again leaves one set of rank rows
		// per match.
		rewardFlowDAO.deleteBy("delete_by_match_id", rewards.get(0).getMatchId());
		rewardFlowDAO.batchInsert(rewards, "insert_rewards");
	}

	@Override
	public boolean deleteMncgMatch(int id) {
		// The row is loaded first so its id is still available for the Redis removal after the
		// delete.
		MncgMatch match = mncgMatchDao.get(id);
		int count = mncgMatchDao.delete(match);
		if (count > 0) {
			deleteMncgMatchFromRedis(match);
		}
		return count>0;
	}

	@Override
	public boolean updateMncgMatch(MncgMatch t) {
		// Rank is recomputed on every full update, so changes to weight, participant count or
		// close time move the match in rank order.
		t.setRank(getLastRank(t));
		
		// Same rule as addMncgMatch: a null or empty mainUrl is filled from wapBaseUrl with the
		// match id, and a set one is kept.
		if (wapBaseUrl != null && t.getIsWapJump() == 1) {
			if (t.getMainUrl() == null || "".equals(t.getMainUrl())) {
				t.setMainUrl(String.format(wapBaseUrl,t.getMatchId()));
			}
		}
		
		int count = mncgMatchDao.update(t);
		if (count > 0) {
			saveOrUpdateRedis(t);
		}
		return count>0;
	}
	
	@Override
	public int updateMatchNum(int matchId, int count) {
		// Reads the database row, not the cache, and adds count, which may be negative; the match
		// must exist and its matchNum must be non-null here, since getLastRank only defaults it
		// afterwards.
		MncgMatch match = this.getMncgMatch(matchId);
		match.setMatchNum(match.getMatchNum() + count);
		match.setRank(getLastRank(match));
		int num = mncgMatchDao.update(match);
		if (num > 0) {
			saveOrUpdateRedis(match);
		}
		return num;
	}
	
	@Override
	public synchronized boolean incr(int matchId) {
		return (updateMatchNum(matchId, 1) > 0);
	}

	@Override
	public synchronized boolean decr(int matchId) {
		return (updateMatchNum(matchId, -1) > 0);
	}

	@Override
	public MncgMatch getMncgMatch(int matchId) {
		return mncgMatchDao.get(matchId);
	}

	/**
	 * Dates are written with the same pattern getMncgMatchFromRedis parses; errors are logged and
	 * swallowed so a cache failure never fails the database write that came before.
	 */
	public void saveOrUpdateRedis(MncgMatch match){
		RedisPool redisPool = null;
		try {
			redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			redisPool.hset(Util.MATCH_REDIS_KEY, String.valueOf(match.getMatchId()),
					JSONHelper.object2JSON(match, "yyyy-MM-dd HH:mm:ss").toString());
		} catch (Exception e) {
			logger.error("saveMncgMatchToRedis",e);
		}
	}
	
	public void deleteMncgMatchFromRedis(MncgMatch match){
		RedisPool redisPool = null;
		try {
			redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			redisPool.hdel(Util.MATCH_REDIS_KEY, String.valueOf(match.getMatchId()));
		} catch (Exception e) {
			logger.error("deleteMncgMatchFromRedis",e);
		}
	}
	
	@Override
	public MncgMatch getMncgMatchFromRedis(int matchId){
		MncgMatch mncgMatch = null;
		try {
			RedisPool redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			String json = redisPool.hget(Util.MATCH_REDIS_KEY, String.valueOf(matchId));
			// Any Redis or parse exception is logged and turns into a null return.
			mncgMatch = JSONHelper.json2Object(json, MncgMatch.class,new String[]{"yyyy-MM-dd HH:mm:ss"});
		} catch (Exception e) {
			logger.error("从redis取比赛{" + matchId + "}出错" , e);
		}
		return mncgMatch;
	}
	
	@Override
	public PageHolder<MncgMatch> queryMncgMatchList(Map<String, Object> hm,
			int pageIndex, int pageSize) {
		
		// matchType 1 adds isReward=1 and 2 adds isSenior=1, other values add nothing; the
		// caller's map is changed in place, and a non-numeric matchType throws
		// NumberFormatException.
		if (hm != null && hm.containsKey("matchType")) {
			if (Integer.valueOf(hm.get("matchType").toString()) == 1) {
				hm.put("isReward", 1);
			}
			if (Integer.valueOf(hm.get("matchType").toString()) == 2) {
				hm.put("isSenior", 1);
			}
		}
		
		return mncgMatchDao.pagedQuery("findByParams",hm, pageIndex, pageSize);
	}
	
	@Override
	public List<MncgMatch> queryAllMatchList(int pageIndex, int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		// currentDate is today as yyyy-MM-dd and is handed to the named statement.
		hm.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return mncgMatchDao.pagedBy("select_all_matchs", hm, pageIndex, pageSize);
	}

	@Override
	public List<MncgMatch> queryAllMatchListNew(int userId,int pageIndex, int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("userId", userId);
		hm.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return mncgMatchDao.pagedBy("select_all_matchs", hm, pageIndex, pageSize);
	}
	
	@Override
	public List<MncgMatch> queryAllMatchList(int type, int pageIndex,
			int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		// Same type mapping as queryMncgMatchList: 1 sets isReward, 2 sets isSenior.
		if (type == 1) {
			hm.put("isReward", 1);
		}
		if (type == 2) {
			hm.put("isSenior", 1);
		}
		hm.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return mncgMatchDao.pagedBy("select_all_matchs", hm, pageIndex, pageSize);
	}

	@Override
	public List<MncgMatch> queryMyMatchList(int userId, int pageIndex,
			int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("userId", userId);
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		// currentDate here is one calendar month before today, unlike the other list queries,
		// which pass today.
		c.add(Calendar.MONTH, -1);
		hm.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
		return mncgMatchDao.pagedBy("select_my_matchs", hm, pageIndex, pageSize);
	}
	@Override
	public List<MncgMatch> queryMyMatchListNew(int userId) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("userId", userId);
		// Loads the whole list with no paging, then sorts it in memory with MyMatchComparator.
		List<MncgMatch> list = mncgMatchDao.findBy("select_my_matchs_new", hm);
		MyMatchComparator myMatchComparator = new MyMatchComparator();
		Collections.sort(list, myMatchComparator);
		return list;
	}

	@Override
	public List<MncgMatch> searchMatchList(String likeMatchName, int pageIndex,
			int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("likeMatchName", likeMatchName);
		hm.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return mncgMatchDao.pagedBy("search_matchs", hm, pageIndex, pageSize);
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#makeInviteCode(int)
	 */
	@Override
	public String makeInviteCode(int userId) {
		// The user id's digits become the Redis key suffix, so a numeric string passed to the
		// String overloads reaches the same entry.
		return generateInviteCode(String.valueOf(userId));
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#getInviteCode(int)
	 */
	@Override
	public String getInviteCode(int userId) {
		// Reads the code stored by generateInviteCode for this user; after the expiry the entry is
		// gone, and a Redis error also yields null.
		String inviteCode = null;
		try{
			RedisPool redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			inviteCode = redisPool.get("match:invitecode:" + userId);
		}catch(Exception e){
			logger.error("getInviteCode occur a error.", e);
			return null;
		}
		return inviteCode;
	}
	
	/**
	 * The lock on the class spans select, status update and Redis write, so two callers in this
	 * JVM cannot take the same code between the select and the update.
	 */
	public String generateInviteCode(String key){
		//锁住，原子操作
		synchronized (MncgMatchServiceImpl.class) {
			System.out.println("开始");
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			InviteCode inviteCode = inviteCodeDAO.findUniqueBy("select_unique", null);
			//判断是否有邀请码，是否足够，通知或者处理
			if (null == inviteCode) {
				logger.error("邀请码不够了,请检查邀请码生成器");
				return null;
			}
			// The code is marked with status 1 before it is stored; a zero row count means the
			// update changed nothing and the method returns null.
			int result = updateInviteStatus(inviteCode.getInviteCode(), 1);
			if (result > 0) {//更新邀请码
				try {
					Properties prop = PropertiesUtil.getProperties("properties/config.properties");
					//暂为300秒
					String expireTime = prop.getProperty("invitecode.expire", "300");
					RedisPool redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
					redisPool.setAndExpire("match:invitecode:" + key, inviteCode.getInviteCode(), Integer.parseInt(expireTime));
				} catch (Exception e) {
					logger.error("makeInviteCode occur a error.", e);
					// Resets the status to 0 so the code can be picked again when storing it in
					// Redis failed.
					updateInviteStatus(inviteCode.getInviteCode(), 0);
					return null;
				}
				return inviteCode.getInviteCode();
			}
			System.out.println("结束");
			return null;
		}
	}
	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#makeInviteCode(java.lang.String)
	 */
	@Override
	public String makeInviteCode(String key) {
		return generateInviteCode(key);
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#getInviteCode(java.lang.String)
	 */
	@Override
	public String getInviteCode(String key) {
		String inviteCode = null;
		try{
			RedisPool redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			inviteCode = redisPool.get("match:invitecode:" + key);
		}catch(Exception e){
			logger.error("getInviteCode occur a error.", e);
			return null;
		}
		return inviteCode;
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#isExistInviteCode(java.lang.String)
	 */
	@Override
	public boolean isExistInviteCode(String inviteCode) {
		// True when select_by_inviteCode, given today's date, finds a match for this code.
		MncgMatch match = findMatchByInviteCode(inviteCode);
		if (match == null) {
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#updateInviteStatus(java.lang.String, int)
	 */
	@Override
	public int updateInviteStatus(String inviteCode, int status) {
		// updateTime is the current epoch milliseconds; the returned row count is 0 when no row
		// carries this code.
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("status", status);
		hm.put("updateTime", new Date().getTime());
		hm.put("inviteCode", inviteCode);
		return inviteCodeDAO.updateBy("update_by_invite", hm);
	}
	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#findMatchByInviteCode(java.lang.String)
	 */
	@Override
	public MncgMatch findMatchByInviteCode(String inviteCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("inviteCode", inviteCode);
		map.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return mncgMatchDao.findUniqueBy("select_by_inviteCode", map);
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#isExistMatchName(java.lang.String)
	 */
	@Override
	public boolean isExistMatchName(String matchName) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("matchName", matchName);
		// A match found with this name and today's date means the name counts as taken.
		map.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		MncgMatch match =  mncgMatchDao.findUniqueBy("select_by_matchName", map);
		return null != match;
	}

	@Override
	public List<RewardFlow> queryRewardFlow(int matchId) {
		return rewardFlowDAO.findBy("select_by_match", matchId);
	}

	@Override
	public PageHolder<RewardFlowAndMatch> queryRewardFlow(Map<String, Object> hm, 
			int pageIndex, int pageSize) {
		return rewardFlowDAO.pagedQuery("findByParams", hm, pageIndex, pageSize);
	}
	
	@Override
	public void updateRewardFlowStatus(int id, int isReward){
		// Sets the isReward flag of one reward row, chosen by its id.
		Map<String,Integer> map = new HashMap<String,Integer>();
		map.put("id", id);
		map.put("isReward", isReward);
		rewardFlowDAO.updateBy("update_reward", map);
	}

	@Override
	public PageHolder<MncgMatchTeamStat> queryMncgMatchTeamStat(
			Map<String, Object> hm, int pageIndex, int pageSize) {
		return mncgMatchTeamStatDao.pagedQuery("findByParams", hm, pageIndex, pageSize);
	}

	/* (non-Javadoc)
	 * @see com.lorrodor.mncg.match.service.MncgMatchService#findPageMncgMatchTeamMember(java.util.Map, int, int)
	 */
	@Override
	public PageHolder<MncgMatchTeamMember> findPageMncgMatchTeamMember(
			Map<String, Object> paramObject, int pageIndex, int pageSize) {
		PageHolder<MncgMatchTeamMember> page =  mncgMatchTeamStatDao.pagedQuery("findPageMember", paramObject, pageIndex, pageSize);
		// Each member costs two dictionary lookups, so a page of 20 makes 40 calls; a missing
		// entry leaves that name unset.
		for (MncgMatchTeamMember member : page.getList()) {
			MatchDataDictionary mdd = matchDataDictionaryService.getDataDictionary(member.getGradeCode());
			if (mdd != null) {
				member.setGradeName(mdd.getName());
			}
			mdd = matchDataDictionaryService.getDataDictionary(member.getProfessionalCode());
			if (mdd != null) {
				member.setProfessionalName(mdd.getName());
			}
		}
		return page;
	}

	@Override
	public MncgMatchTeamStat getStatByUid(int matchId, int uid) {
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("matchId",matchId);
		map.put("uid", uid);
		return mncgMatchTeamStatDao.findUniqueBy("getStatByUid", map);
	}

	@Override
	public MatchRank getMatchRank(int matchId, int userId, String type) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("userId", userId);
		map.put("matchId", matchId);
		map.put("rankType", type);
		return matchRankDao.findUniqueBy("get_match_rank", map);
	}

	@Override
	public int updateLogo(int matchId, String logoUrl) {
		return mncgMatchDao.updateLogoUrl(matchId, logoUrl);
	}

	@Override
	public List<MncgMatch> queryAllMatchListV3(int pageIndex, int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("currentDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		return mncgMatchDao.pagedBy("select_all_matchs_v3", hm, pageIndex, pageSize);
	}

	@Override
	public int updateMyTopMatch(int userId, int matchId, int type) {
		Map<String,Object> hm = new HashMap<String,Object>();
		hm.put("userId", userId);
		hm.put("matchId", matchId);
		// Type 1 stamps the current time as topTime, type 0 writes a fixed early date string, and
		// any other type sends no topTime at all.
		if (type == 1) {
			hm.put("topTime", DateUtil.date2String("yyyy-MM-dd HH:mm:ss", new Date()));
		}else if (type == 0) {
			hm.put("topTime", "2012-12-12");
		}
		return mncgMatchDao.updateBy("updateTop", hm);
	}

	@Override
	public List<MncgMatch> queryMyMatchListV3(int userId, int pageIndex,
			int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("userId", userId);
		return mncgMatchDao.pagedBy("select_my_matchs_v3", hm, pageIndex, pageSize);
	}

	@Override
	public List<MncgMatch> queryPersonalMatchListV3(int userId, int pageIndex,
			int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("userId", userId);
		return mncgMatchDao.pagedBy("select_personal_matchs_v3", hm, pageIndex, pageSize);
	}

	@Override
	public List<MncgMatch> queryMyCreateMatchList(int userId, int pageIndex,
			int pageSize) {
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("userId", userId);
		return mncgMatchDao.pagedBy("select_my_create_match", hm, pageIndex, pageSize);
	}

	@Override
	public List<MncgMatch> queryRecommendMatch() {
		return mncgMatchDao.findBy("select_recommend_match", null);
	}
	
	/**
	 * 排序值：权重 + 7位补零的参赛人数 + 结束时间（秒）
	 * @param match
	 * @return
	 */
	public Long getLastRank(MncgMatch match){
		// Concatenates weight, matchNum left-padded to 7 digits and close time in epoch seconds,
		// then parses the result; weight 1, matchNum 42 and close time 1700000000 give "1" +
		// "0000042" + "1700000000" = 100000421700000000. Weight therefore orders first, then
		// participants, then close time, and closeTime must be non-null. Once the digits exceed
		// Long.MAX_VALUE, for example with weight 93 and a 10-digit close time, parseLong throws
		// NumberFormatException.
		StringBuffer sb = new StringBuffer();
		sb.append(match.getWeight());
		// The default of 0 is written into the caller's object, not just used locally.
		if(match.getMatchNum() == null){
			match.setMatchNum(0);
		}
		String num = String.valueOf(match.getMatchNum());
		StringBuffer sbnum = new StringBuffer();
		// A matchNum with more than 7 digits gets no padding, which shifts the close-time digits.
		for (int i = num.length(); i < 7; i ++ ) {
			sbnum.append("0");
		}
		sbnum.append(num);
		sb.append(sbnum.toString());
		sb.append(match.getCloseTime().getTime() / 1000);
		return Long.parseLong(sb.toString());
	}
	
	
}
