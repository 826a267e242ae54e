package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MncgEvents;
import com.lorrodor.mncg.match.vo.EventDetailVO;
import com.lorrodor.mncg.match.vo.MncgEventsVO;

import java.util.HashMap;
import java.util.List;

public interface MncgEventsService {
	/**
	 * 添加活动
	 * 
	 * @param t
	 * @return
	 */
	public boolean addMncgEvents(MncgEvents t);

	/**
	 * 删除活动
	 * 
	 * @param id
	 * @return
	 */
	public boolean deleteMncgEvents(int id);

	/**
	 * 更新活动
	 * 
	 * @param t
	 * @return
	 */
	public boolean updateMncgEvents(MncgEvents t);
	
	/**
	 * 更新活动详情Redis
	 * 
	 * @param t
	 */
	public void saveEventDetailToRedis(MncgEvents t);

	/**
	 * 获取活动
	 * 
	 * @param eventId
	 * @return
	 */
	public MncgEvents getMncgEvents(int eventId);

	/**
	 * 分页获取活动
	 * 
	 * @param hm
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public PageHolder<MncgEvents> queryMncgEventsList(
			HashMap<String, Object> hm, int pageIndex, int pageSize);

	/**
	 * Returns the event list as cached in Redis, not as read from the database.
	 */
	public List<MncgEventsVO> getMncgEventsFromRedis();

	/**
	 * Returns one event's cached detail, parsed into an object.
	 */
	public EventDetailVO getEventDetailFromRedis(int eventId);

	/**
	 * Returns the same cached detail as the raw JSON string, without parsing it.
	 */
	public String getStringFormatEventDetailFromRedis(int eventId);
}
