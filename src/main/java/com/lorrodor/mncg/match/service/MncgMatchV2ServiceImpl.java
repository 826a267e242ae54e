/*
 * Creates and updates matches and keeps a JSON copy of each in a Redis hash keyed by match id.
 * Both write paths first compute a sort rank with getLastRank. When a match is flagged for WAP
 * jumping and has no main URL, both fill the URL in from a configured template. Adding a match
 * also marks its invite code and links the match to the app, inside the txManager_match
 * transaction.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.JSONHelper;
import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.PropertiesUtil;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;
import com.lorrodor.mncg.match.dao.InviteCodeDAO;
import com.lorrodor.mncg.match.dao.MncgMatchDAO;
import com.lorrodor.mncg.match.dao.MncgMatchRelationDAO;
import com.lorrodor.mncg.match.pojo.MatchQuery;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgMatchRelation;
import com.lorrodor.mncg.match.util.Util;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛事Service实现
 */
@Service("mncgMatchV2Service")
public class MncgMatchV2ServiceImpl implements MncgMatchV2Service {
	private static Log logger = LogFactory.getLog("match");
	
	@Resource
	private MncgMatchDAO mncgMatchDao;
	
	@Resource
	private MncgMatchRelationDAO mncgMatchRelationDAO;
	
	@Resource
	private InviteCodeDAO inviteCodeDAO;
	/**
	 * 赛事详情的WAP URL
	 */
	static String wapBaseUrl = null;

	static {
		try {
			Properties prop = PropertiesUtil.getProperties("properties/config.properties");
			// The template's %s is replaced by the match id. If loading the file throws
			// IOException, the field stays null and both URL-filling branches are skipped.
			wapBaseUrl = prop.getProperty("match.wap.url" , "http://test.example/mobile/match/description/?matchId=%s");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加赛事
	 */
	@Override
	@Transactional("txManager_match")
	public boolean addMncgMatch(int appId , MncgMatch t) {
		
		// The rank is set before the insert so the stored row carries it. getLastRank also sets a
		// null participant count to 0.
		t.setRank(getLastRank(t));
		
		int count = mncgMatchDao.insert(t);
		if (count > 0) {
			
			// The URL needs the match id, which is read from t after the insert. The fill
			// therefore happens here, followed by a second write through updateMncgMatch, which
			// also recomputes the rank and refreshes Redis.
			if(wapBaseUrl != null && t.getIsWapJump()==1){
				if(t.getMainUrl() == null || "".equals(t.getMainUrl())){
					t.setMainUrl(String.format(wapBaseUrl, t.getMatchId()));
				}
				updateMncgMatch(t);
			}
			
			//更新邀请码状态
			inviteCodeDAO.updateInviteStatus(t.getInviteCode(), 2);
			
			saveOrUpdateRedis(t);
			
			int matchId = t.getMatchId();
			//保存appId和matchId关系
			MncgMatchRelation mncgMatchRelation = new MncgMatchRelation();
			mncgMatchRelation.setAppId(appId);
			mncgMatchRelation.setMatchId(matchId);
			
			mncgMatchRelationDAO.addMncgMatchRelation(mncgMatchRelation);
		}
		
		return count > 0;
	}

	/**
	 * 更新赛事
	 */
	@Override
	public boolean updateMncgMatch(MncgMatch t) {
		t.setRank(getLastRank(t));
		if(wapBaseUrl != null && t.getIsWapJump()==1){
			if(t.getMainUrl() == null || "".equals(t.getMainUrl())){
				t.setMainUrl(String.format(wapBaseUrl, t.getMatchId()));
			}
		}
		
		// Redis is refreshed only when the database update reports at least one row.
		int count = mncgMatchDao.update(t);
		if (count > 0) {
			saveOrUpdateRedis(t);
		}
		return count > 0;
	}

	@Override
	public PageHolder<MncgMatch> queryMncgMatchListByAppid(int appId, int pageIndex,int pageSize, MatchQuery query) {
		
		return mncgMatchDao.queryMncgMatchListByAppid(appId, pageIndex, pageSize,query);
	}

	@Override
	public List<MncgMatch> queryRecommendMatch(int appId) {
		
		return mncgMatchDao.queryRecommendMatch(appId);
	}

	@Override
	public List<MncgMatch> queryAllMatchList(int appId, int pageIndex,int pageSize) {
		
		return mncgMatchDao.queryAllMatchList(appId, pageIndex, pageSize);
	}

	@Override
	public List<MncgMatch> queryMyMatchIngList(int uid) {
		
		return mncgMatchDao.queryMyMatchIngList(uid);
	}

	@Override
	public List<MncgMatch> queryMyMatchEndList(int uid, int pageIndex,int pageSize) {
		
		return mncgMatchDao.queryMyMatchEndList(uid, pageIndex, pageSize);
	}
	
	/**
	 * 规则：自定义排序 + 人数（左补0至7位）+ 关闭时间（秒级时间戳）
	 * @param match
	 * @return
	 */
	public Long getLastRank(MncgMatch match){
		//取自定义排序
		StringBuffer sb = new StringBuffer();
		sb.append(match.getWeight());
		
		if(match.getMatchNum()==null){
			match.setMatchNum(0);
		}
		
		String num = String.valueOf(match.getMatchNum());
		StringBuffer sbnum = new StringBuffer();
		// Left-pads the participant count to seven digits, so 123 becomes 0000123; a count of
		// seven or more digits is appended as it is. Example: weight 5, count 123 and a close time
		// of 1000 seconds give "5"+"0000123"+"1000" = 500001231000.
		int i = num.length();
		for (;i<7;i++){
			sbnum.append("0");
		}
		sbnum.append(num);
		
		sb.append(sbnum.toString());
		
		// closeTime must be set. The joined digits must fit in a long, or Long.parseLong throws
		// NumberFormatException.
		sb.append(match.getCloseTime().getTime()/1000);
		
		return Long.parseLong(sb.toString());
	}
	
	public void saveOrUpdateRedis(MncgMatch match){
		RedisPool redisPool = null;
		try{
			redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);	
			// Dates are written as yyyy-MM-dd HH:mm:ss. Failures are only logged, so the caller's
			// database result stands.
			redisPool.hset(Util.MATCH_REDIS_KEY,String.valueOf(match.getMatchId()) , JSONHelper.object2JSON(match, "yyyy-MM-dd HH:mm:ss").toString());		
		}catch(Exception e){
			logger.error("saveMncgMatchToRedis", e);
		}
	}
	
}
