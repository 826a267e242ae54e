/*
 * Manages prize-winner records in the database. For cache refresh, it goes from the match to its
 * event and asks MncgEventsService to rewrite that event's detail in Redis. Writes report success
 * when the DAO affects at least one row.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MncgMatchDAO;
import com.lorrodor.mncg.match.dao.MncgWinnersDAO;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgWinners;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 中奖用户Service实现
 * <p>Title:MncgWinnersServiceImpl </p>
 */
@Service("mncgWinnersService")
public class MncgWinnersServiceImpl implements MncgWinnersService {

	@Resource
	private MncgWinnersDAO mncgWinnersDao;

	@Resource
	private MncgEventsService mncgEventsService; 

	@Resource
	private MncgMatchDAO mncgMatchDao; 
	
	@Override
	public boolean addMncgWinners(MncgWinners t) {
		return mncgWinnersDao.insert(t) > 0;
	}

	@Override
	public boolean deleteMncgWinners(int id) {
		// delete takes an entity, so a record holding only the id is built as the key.
		MncgWinners t = new MncgWinners();
		t.setId(id);
		return mncgWinnersDao.delete(t) > 0;
	}

	@Override
	public boolean updateMncgWinners(MncgWinners t) {
		return mncgWinnersDao.update(t) > 0;
	}
	
	@Override
	public boolean updateWinnerStatus(int id, int status) {
		// Both values travel in one map to the update_by_uidAndMatchid statement, under the keys
		// id and status.
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("id", id);
		hm.put("status", status);
		return mncgWinnersDao.updateBy("update_by_uidAndMatchid", hm) > 0;
	}


	@Override
	public MncgWinners getMncgWinners(int id) {
		return mncgWinnersDao.get(id);
	}

	@Override
	public PageHolder<MncgWinners> queryMncgWinnersList(Map<String, Object> hm, int pageIndex, int pageSize) {
		// A null map becomes an empty one, so the paged query runs with no filters.
		if (hm == null) {
			hm = new HashMap<String, Object>();
		}
		return mncgWinnersDao.pagedQuery("findByParams", hm, pageIndex, pageSize);
		
	}

	@Override
	public void pushWinnersToRedis(int matchId) {
		// The match must exist and carry an event id; a null match throws NullPointerException
		// before any cache write.
		MncgMatch ma = mncgMatchDao.get(matchId);
		
		mncgEventsService.saveEventDetailToRedis(mncgEventsService.getMncgEvents(ma.getEventid()));
	}

	@Override
	public boolean updateWinnerStatus(String matchid) {
		// The match id string itself is the parameter for the update_user_status statement.
		return mncgWinnersDao.updateBy("update_user_status", matchid) > 0;
	}
}
