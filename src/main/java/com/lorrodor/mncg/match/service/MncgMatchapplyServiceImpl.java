/*
 * Stores match applications and keeps each match's participant count in step through
 * MncgMatchService.incr and decr, called only after a write reports affected rows. Adding an
 * application does not change the count.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MncgMatchapplyDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchapply;

import java.util.HashMap;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 赛事申请Service实现
 * <p>Title:MncgMatchapplyServiceImpl </p>
 */
@Service("mncgMatchapplyService")
public class MncgMatchapplyServiceImpl implements MncgMatchapplyService {

	@Resource
	private MncgMatchapplyDAO mncgMatchapplyDao;
	
	@Resource
	private MncgMatchService mncgMatchService;
	
	@Override
	public boolean addMncgMatchapply(MncgMatchapply t) {
		return mncgMatchapplyDao.insert(t) > 0;
	}

	@Override
	public boolean deleteMncgMatchapply(int uid, int stockmatchid) {
		// A record carrying only the uid and the match id serves as the delete key.
		MncgMatchapply t = new MncgMatchapply();
		t.setUid(uid);
		t.setMatchid(stockmatchid);
		int result = mncgMatchapplyDao.delete(t);
		if (result > 0) {
			mncgMatchService.decr(t.getMatchid());
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean updateMncgMatchapply(MncgMatchapply t) {
		// Each successful update moves the count by one: status 1103 increments it and any other
		// status decrements it. Repeating an update repeats the adjustment.
		int result = mncgMatchapplyDao.update(t);
		if (result > 0) {
			//报名成功
			if ( t.getStatus() == 1103) {
				mncgMatchService.incr(t.getMatchid());
			} else {
				mncgMatchService.decr(t.getMatchid());
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public MncgMatchapply getMncgMatchapply(HashMap<String, Object> hm) {
		return mncgMatchapplyDao.findUniqueBy("select_by_uidAndMatchid", hm);
	}

	@Override
	public PageHolder<MncgMatchapply> queryMncgMatchapplyList(HashMap<String, Object> hm ,int pageIndex,int pageSize ) {
		// A null map becomes an empty one, so the paged query runs with no filters.
		if(hm == null){
			hm = new HashMap<String,Object>();
		}
		return mncgMatchapplyDao.pagedQuery("findByParams", hm, pageIndex, pageSize);
		
	}

}
