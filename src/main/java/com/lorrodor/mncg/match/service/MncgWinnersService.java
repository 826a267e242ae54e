package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MncgWinners;

import java.util.Map;

/**
 * 中奖用户Service接口
 * <p>Title:MncgWinnersService </p>
 */
public interface MncgWinnersService{

	/**
	 * 添加赛事活动中奖用户信息
	 * @return
	 */
	boolean addMncgWinners(MncgWinners t);
	/**
	 * 删除赛事活动中奖用户信息
	 * @return
	 */
	boolean deleteMncgWinners(int id);
	/**
	 * 更新赛事活动中奖用户信息
	 * @return
	 */
	boolean updateMncgWinners(MncgWinners t);
	
	/**
	 * 更新赛事活动中奖用户领取状态信息
	 * @return
	 */
	boolean updateWinnerStatus(int id,int status);
	
	/**
	 * 更新赛事活动中奖用户领取状态信息
	 * @param matchid
	 * @return
	 */
	boolean updateWinnerStatus(String matchid);
	
	
	/**
	 * 查看赛事,中奖用户信息
	 * @return
	 */
	MncgWinners getMncgWinners(int id);
	
	/**
	 * Passing null for hm is allowed and means no filters.
	 */
	PageHolder<MncgWinners> queryMncgWinnersList(Map<String, Object> hm, int pageIndex, int pageSize);

	/**
	 * 推送中奖用户缓存,赛事id
	 * @param matchid
	 */
	void pushWinnersToRedis(int matchid);
}
