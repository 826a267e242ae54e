/*
 * Contract for team waiting records: add, update, delete and fetch one by id, list every record
 * for one match and university code, and run a paged search over a parameter map.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamWait;

import java.util.List;
import java.util.Map;

public interface MncgMatchTeamWaitService {
	public int addMncgMatchTeamWait(MncgMatchTeamWait mncgMatchTeamWait);
	public int updateMncgMatchTeamWait(MncgMatchTeamWait mncgMatchTeamWait);
	public int deleteMncgMatchTeamWait(int id);
	public MncgMatchTeamWait getMncgMatchTeamWait(int id);
	public List<MncgMatchTeamWait> getMncgMatchTeamWait(int matchId,String universityCode);
	public PageHolder<MncgMatchTeamWait> findPageMncgMatchTeamWait(Map<String, Object> paramObject, int pageIndex, int pageSize);
}
