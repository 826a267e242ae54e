/*
 * Implements daily-stat paging by passing matchId, pageIndex and pageSize unchanged to the
 * injected DAO, which builds the page.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MatchDayStatDAO;
import com.lorrodor.mncg.match.pojo.MatchDayStat;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("matchDayStatService")
public class MatchDayStatServiceImpl implements MatchDayStatService {

	/**
	 * The only collaborator; the one method hands its call straight to it.
	 */
	@Resource
	private MatchDayStatDAO dayStatDAO;
	
	@Override
	public PageHolder<MatchDayStat> pageForMatchDayStat(int matchId,
			int pageIndex, int pageSize) {
		return dayStatDAO.pageForMatchDayStat(matchId, pageIndex, pageSize);
	}

}
