/*
 * A pass-through service for pinned matches. Each method returns exactly what the matching
 * MncgMatchTopDAO call returns, with no checks of its own.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.MncgMatchTopDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTop;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 赛事置顶service实现
 */
@Service("mncgMatchTopService")
public class MncgMatchTopServiceImpl implements MncgMatchTopService{
	
	@Resource
	private MncgMatchTopDAO mncgMatchTopDAO;

	@Override
	public List<MncgMatchTop> getMatchTopList() {
		return mncgMatchTopDAO.getMatchTopList();
	}

	@Override
	public int addMatchTop(MncgMatchTop mncgMatchTop) {
		// Inserts whatever record the caller built. MncgMatchTopV2ServiceImpl first confirms that
		// the match is found for an app.
		return mncgMatchTopDAO.addMatchTop(mncgMatchTop);
	}

	@Override
	public int delMatchTop(int matchId) {
		return mncgMatchTopDAO.delMatchTop(matchId);
	}

}
