/*
 * Keeps events in the database and mirrors them into Redis as two caches: a list of event
 * summaries under one shared key, and a JSON detail document for each event under the detail key
 * plus ":" and the event id. A successful add or update rebuilds the whole summary list and then
 * that event's detail. A successful delete rebuilds the list and removes the detail key. Each
 * detail nests every match of the event with up to three entries from each of two winner queries.
 * Redis write errors are logged, not thrown, so the database change stands even if a cache was not
 * refreshed.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.JSONHelper;
import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;
import com.lorrodor.mncg.match.dao.MncgEventsDAO;
import com.lorrodor.mncg.match.dao.MncgMatchDAO;
import com.lorrodor.mncg.match.dao.MncgWinnersDAO;
import com.lorrodor.mncg.match.pojo.MncgEvents;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgWinners;
import com.lorrodor.mncg.match.util.Util;
import com.lorrodor.mncg.match.vo.EventDetailVO;
import com.lorrodor.mncg.match.vo.MatchVO;
import com.lorrodor.mncg.match.vo.MncgEventsVO;
import com.lorrodor.mncg.match.vo.RankVO;
import com.lorrodor.mncg.match.vo.UserMatchStatusVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONObject;

import org.springframework.stereotype.Service;

@Service("mncgEventsService")
public class MncgEventsServiceImpl implements MncgEventsService{
	/**
	 * Redis errors caught anywhere in this class are reported through this "match" logger rather
	 * than rethrown.
	 */
	private static Log logger = LogFactory.getLog("match");
	@Resource
	private MncgEventsDAO mncgEventsDao;
	@Resource
	private MncgMatchDAO mncgMatchDao;
	@Resource
	private MncgWinnersDAO mncgWinnersDao;
	/**
	 * 添加活动
	 * 
	 * @param t
	 * @return
	 */
	@Override
	public boolean addMncgEvents(MncgEvents t) {
		// Caches are refreshed only when the insert affects a row. The detail key is built from
		// t.getId(), so it names the new row only if t holds its id after the insert.
		int count = mncgEventsDao.insert(t);
		if(count>0){
			this.saveEventsToRedis();
			this.saveEventDetailToRedis(t);
		}
		return count>0;
	}

	/**
	 * 删除活动
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public boolean deleteMncgEvents(int id) {
		// The event is loaded first because the DAO delete takes the entity, not the id.
		MncgEvents t =  getMncgEvents(id);
		int count = mncgEventsDao.delete(t);
		if(count>0){
			this.saveEventsToRedis();
			try {
				// Uses the same key format as saveEventDetailToRedis and the readers; if this
				// removal fails, the error is logged and the method still returns true.
				RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL).del(Util.EVENTS_DETAIL_REDIS_KEY+":"+id);
			} catch (Exception e) {
				logger.error("从Redis删除活动详细出错",e);
			}
		}
		return count>0;
	}

	/**
	 * 更新活动
	 * 
	 * @param t
	 * @return
	 */
	@Override
	public boolean updateMncgEvents(MncgEvents t) {
		// Same refresh order as addMncgEvents: the full list first, then this event's detail.
		int count = mncgEventsDao.update(t);
		if(count>0){
			this.saveEventsToRedis();
			this.saveEventDetailToRedis(t);
		}
		return count>0;
	}

	/**
	 * 获取活动
	 * 
	 * @param eventId
	 * @return
	 */
	@Override
	public MncgEvents getMncgEvents(int eventId) {
		return mncgEventsDao.get(eventId);
	}

	/**
	 * 分页获取活动
	 * 
	 * @param hm
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	@Override
	public PageHolder<MncgEvents> queryMncgEventsList(
			HashMap<String, Object> hm, int pageIndex,int pageSize) {
		// A null filter map becomes an empty one, so callers such as saveEventsToRedis can pass
		// null instead of building a map.
		if(hm==null){
			hm = new HashMap<String, Object>();
		}
		return mncgEventsDao.pagedQuery("findByParams", hm,pageIndex,pageSize);
	}

	/**
	 * 保存活动列表到REDIS
	 */
	private void saveEventsToRedis(){
		// Page 1 of size 10000 stands in for all events, so at most 10000 rows reach the cache,
		// each cut down to id, name, begin date and end date.
		PageHolder<MncgEvents> rl = queryMncgEventsList(null, 1, 10000);
		List<MncgEventsVO> list = new ArrayList<MncgEventsVO>();
		for(MncgEvents event : rl){
			MncgEventsVO vo = new MncgEventsVO();
			vo.setId(event.getId());
			vo.setName(event.getName());
			vo.setStartdate(event.getBegindate());
			vo.setEnddate(event.getEnddate());
			list.add(vo);
		}
		RedisPool redisPool = null;
		try {
			redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			// The old list is deleted before rpush because rpush appends; without the delete, each
			// rebuild would add a second copy after the previous one.
			boolean flag = redisPool.exists(Util.EVENTS_REDIS_KEY);
			if(flag){
				redisPool.del(Util.EVENTS_REDIS_KEY);
			}
			redisPool.rpush(Util.EVENTS_REDIS_KEY,list);
		} catch (Exception e) {
			logger.error("保存活动列表到Redis出错",e);	
		}
	}
	/**
	 * Builds the detail from the event's name, picture, reward and rule, then one MatchVO for each
	 * match whose eventid equals this event's id, fetched as page 1 of size 100000.
	 */
	@Override
	public void saveEventDetailToRedis(MncgEvents event){
		EventDetailVO eventDetailVO = new EventDetailVO();
		eventDetailVO.setName(event.getName());
		eventDetailVO.setPic(event.getPic());
		eventDetailVO.setReward(event.getReward());
		eventDetailVO.setRule(event.getRule());
		logger.info("设置活动基本信息完成");
		HashMap<String, Object> matchParams = new HashMap<String, Object>();
		matchParams.put("eventid", event.getId());
		PageHolder<MncgMatch> matchRl = mncgMatchDao.pagedQuery("findByParams", matchParams, 1, 100000);
		List<MatchVO> matchlist = new ArrayList<MatchVO>();
		for(MncgMatch match : matchRl){
			MatchVO matchVO = new MatchVO();
			matchVO.setId(match.getMatchId());
			matchVO.setName(match.getMatchName());
			matchVO.setType(match.getType());
			matchVO.setStartdate(match.getBeginTime());
			matchVO.setEnddate(match.getEndTime());
			matchVO.setOpendate(match.getOpenTime());
			matchVO.setClosedate(match.getCloseTime());
			matchVO.setPic(match.getPic());
			matchVO.setDes(match.getDes());
			matchVO.setRankurl(match.getRankurl());
			logger.info("设置比赛基本信息完成，比赛ID:{}",match.getMatchId());
			HashMap<String, Object> rankWeekParams = new HashMap<String, Object>();
			rankWeekParams.put("matchid", match.getMatchId());
			// Both winner queries share matchid, status "1203" and the order "times desc, rank
			// asc"; they differ only in type, 991 here and 992 below.
			rankWeekParams.put("status", "1203");
			rankWeekParams.put("type", 991);
			rankWeekParams.put("cols", "times desc, rank asc");
			PageHolder<MncgWinners> weekRankRl = mncgWinnersDao.pagedQuery("findByParams", rankWeekParams, 1, 100000);
			List<RankVO> weekRankList = new ArrayList<RankVO>();
			// m counts every winner, but only the first three in query order become RankVOs. With
			// 5 winners, m runs 0 to 4 and entries 0, 1 and 2 are kept.
			int m = 0;
			for(MncgWinners winner : weekRankRl){
				if(m<3){
					RankVO rankVO = new RankVO();
					rankVO.setNum(winner.getRank());
					rankVO.setNickname(winner.getNickname());
					// Yield is shown as a percentage with two decimals: a yll of 0.1234 becomes
					// "12.34%" and 0.05 becomes "5.00%".
					rankVO.setYll(new DecimalFormat("##0.00%").format(winner.getYll()));
					weekRankList.add(rankVO);
				}
				m++;
			}
			matchVO.setLastweek(weekRankList);
			logger.info("设置比赛上周获奖名单信息完成，比赛ID：{}",match.getMatchId());
			HashMap<String, Object> rankMonthParams = new HashMap<String, Object>();
			rankMonthParams.put("matchid", match.getMatchId());
			rankMonthParams.put("status", "1203");
			rankMonthParams.put("type", 992);
			rankMonthParams.put("cols", "times desc, rank asc");
			PageHolder<MncgWinners> monthRankRl = mncgWinnersDao.pagedQuery("findByParams", rankMonthParams, 1, 100000);
			List<RankVO> monthRankList = new ArrayList<RankVO>();
			// Reset so the type-992 list keeps its own first three.
			m = 0;
			for(MncgWinners winner : monthRankRl){
				if(m<3){
					RankVO rankVO = new RankVO();
					rankVO.setNum(winner.getRank());
					rankVO.setNickname(winner.getNickname());
					rankVO.setYll(new DecimalFormat("##0.00%").format(winner.getYll()));
					monthRankList.add(rankVO);
				}
				m++;
			}
			matchVO.setLastmonth(monthRankList);
			logger.info("设置比赛上月获奖名单信息完成，比赛ID："+match.getMatchId());
			matchlist.add(matchVO);
		}
		eventDetailVO.setMatchlist(matchlist);
		
		RedisPool redisPool = null;
		try {
			redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			boolean flag = redisPool.exists(Util.EVENTS_DETAIL_REDIS_KEY+":"+event.getId());
			if(flag){
				redisPool.del(Util.EVENTS_DETAIL_REDIS_KEY+":"+event.getId());
			}
			// Stored as one JSON string with dates written as yyyy-MM-dd; getEventDetailFromRedis
			// parses it back using a class map for the nested lists.
			redisPool.set(Util.EVENTS_DETAIL_REDIS_KEY+":"+event.getId(), JSONHelper.object2JSON(eventDetailVO,"yyyy-MM-dd"));
			logger.info("保存活动详细完成,活动ID："+event.getId());	
		} catch (Exception e) {
			logger.error("保存活动详细到Redis出错",e);	
		}
	}

	@Override
	public List<MncgEventsVO> getMncgEventsFromRedis() {
		RedisPool redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
		List<MncgEventsVO> list = new ArrayList<MncgEventsVO>();
		try {
			// lrange from 0 to -1 returns the whole list. On an exception the empty list created
			// above is returned, so the caller sees the same result as for an empty cache.
			list = redisPool.lrange(Util.EVENTS_REDIS_KEY, MncgEventsVO.class,0,-1);
		} catch (Exception e) {
			logger.error("从Redis中获取活动列表信息失败",e);		
		}
		return list;
	}

	@Override
	public EventDetailVO getEventDetailFromRedis(int eventId) {
		RedisPool redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
		EventDetailVO vo = new EventDetailVO();
		try {
			String str = redisPool.get(Util.EVENTS_DETAIL_REDIS_KEY+":"+eventId);
			System.out.println(str);
			// json-lib uses this map to turn each nested array into its VO type: matchlist into
			// MatchVO, lastweek and lastmonth into RankVO, and userlist into UserMatchStatusVO.
			Map<String,Class<?>> classMap = new HashMap<String, Class<?>>();
			classMap.put("matchlist",MatchVO.class);
			classMap.put("userlist",UserMatchStatusVO.class);
			classMap.put("lastweek",RankVO.class);
			classMap.put("lastmonth",RankVO.class);
			// On any exception the empty EventDetailVO created above is returned instead of null.
			vo = (EventDetailVO) JSONObject.toBean(JSONObject.fromObject(str),EventDetailVO.class, classMap);
		} catch (Exception e) {
			logger.error("从Redis中获取活动列表信息失败",e);		
		}
		return vo;
	}

	@Override
	public String getStringFormatEventDetailFromRedis(int eventId) {
		RedisPool redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
		// Starts as "", so an exception yields an empty string; otherwise the stored JSON is
		// returned unparsed.
		String str = "";
		try {
			str = redisPool.get(Util.EVENTS_DETAIL_REDIS_KEY+":"+eventId);
		} catch (Exception e) {
			logger.error("从Redis中获取活动列表信息失败",e);		
		}
		return str;
	}
}
