/*
 * Implements the waiting-record service by handing each call to the DAO. Reads name a mapped
 * statement: getMncgMatchTeamWait for one id, getWait for the match and university list, and
 * findPageTeamWait for paging. Writes return the DAO's affected-row count.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MncgMatchTeamWaitDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamWait;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mncgMatchTeamWaitService")
public class MncgMatchTeamWaitServiceImpl implements MncgMatchTeamWaitService {

	@Resource
	private MncgMatchTeamWaitDAO mncgMatchTeamWaitDAO;
	
	@Override
	public int addMncgMatchTeamWait(MncgMatchTeamWait mncgMatchTeamWait) {
		return mncgMatchTeamWaitDAO.insert(mncgMatchTeamWait);
	}

	@Override
	public int updateMncgMatchTeamWait(MncgMatchTeamWait mncgMatchTeamWait) {
		return mncgMatchTeamWaitDAO.update(mncgMatchTeamWait);
	}

	@Override
	public int deleteMncgMatchTeamWait(int id) {
		return mncgMatchTeamWaitDAO.delete(id);
	}

	@Override
	public MncgMatchTeamWait getMncgMatchTeamWait(int id) {
		return mncgMatchTeamWaitDAO.getObject("getMncgMatchTeamWait", id);
	}

	@Override
	public PageHolder<MncgMatchTeamWait> findPageMncgMatchTeamWait( Map<String, Object> paramObject, int pageIndex, int pageSize) {
		// The caller's map is passed through unchanged as the query parameters, and pageIndex and
		// pageSize go to the DAO as given.
		return mncgMatchTeamWaitDAO.pagedQuery("findPageTeamWait", paramObject, pageIndex, pageSize);
	}

	@Override
	public List<MncgMatchTeamWait> getMncgMatchTeamWait(int matchId,String universityCode) {
		// Both filters go into one map because the statement takes a single parameter object. The
		// keys matchId and universityCode must match the names that getWait refers to.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("matchId", matchId);
		map.put("universityCode", universityCode);
		return mncgMatchTeamWaitDAO.findBy("getWait", map);
	}

}
