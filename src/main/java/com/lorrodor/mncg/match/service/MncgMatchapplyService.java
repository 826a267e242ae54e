/*
 * Contract for match applications, where one record is identified by a user id together with a
 * match id.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MncgMatchapply;

import java.util.HashMap;

/**
 * 赛事申请Service接口
 * <p>Title:MncgMatchapplyService </p>
 */
public interface MncgMatchapplyService{

	/**
	 * 添加赛事申请记录
	 * @return
	 */
	boolean addMncgMatchapply(MncgMatchapply t);

	/**
	 * 删除赛事申请记录
	 * @return
	 */
	boolean deleteMncgMatchapply(int uid, int stockmatchid);
	/**
	 * 更新赛事申请记录
	 * @return
	 */
	boolean updateMncgMatchapply(MncgMatchapply t);
	
	/**
	 * 查看赛事申请记录
	 * @return
	 */
	MncgMatchapply getMncgMatchapply(HashMap<String,Object> hm);
	
	/**
	 * hm carries the filters; the implementation treats a null map as no filters.
	 */
	PageHolder<MncgMatchapply> queryMncgMatchapplyList(HashMap<String,Object> hm ,int pageIndex,int pageSize);
}
