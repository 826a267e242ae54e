/*
 * Contract for match activity templates: create, read, update and delete against the database,
 * plus a per-category list that implementations cache in Redis.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MncgMatchTemplate;

import java.util.HashMap;
import java.util.List;

/**
 * 赛事活动模板Service接口
 * <p>Title:MncgMatchTemplateService </p>
 */
public interface MncgMatchTemplateService{

	/**
	 * 添加赛事活动模板
	 * @return
	 */
	boolean addMatchTemplate(MncgMatchTemplate t);
	/**
	 * 删除赛事活动模板
	 * @return
	 */
	boolean deleteMatchTemplate(int id);
	/**
	 * 更新赛事活动模板
	 * @return
	 */
	boolean updateMatchTemplate(MncgMatchTemplate t);
	
	/**
	 * 查看赛事活动模板
	 * @return
	 */
	MncgMatchTemplate getMatchTemplate(int id);
	
	/**
	 * hm carries the filter and sort parameters, and pageIndex with pageSize selects the page.
	 */
	PageHolder<MncgMatchTemplate> queryMatchTemplateList(HashMap<String,Object> hm ,int pageIndex,int pageSize);
	
	/**
	 * Rebuilds the cached list for one category and reports whether the rebuild went through.
	 */
	boolean saveMatchTemplateToRedis(String category);

	List<MncgMatchTemplate> queryTemplateFromRedis(String category);
}
