/*
 * Implements match-statistics paging as a pass-through: all seven arguments reach the DAO in the
 * same order. Filter handling, such as what a null name or date means, therefore lives in the DAO.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MatchStatDAO;
import com.lorrodor.mncg.match.pojo.MatchStat;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("matchStatService")
public class MatchStatServiceImpl implements MatchStatService {

	@Resource
	private MatchStatDAO matchStatDAO;

	@Override
	public PageHolder<MatchStat> pageForMatchStat(int type, int status,
			String matchName, Date openTime, Date closeTime, int pageIndex,
			int pageSize) {
		return matchStatDAO.pageForMatchStat(type, status, matchName, openTime, closeTime, pageIndex, pageSize);
	}
	
}
