/*
 * Contract for reading one match's daily statistics a page at a time.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchDayStat;

public interface MatchDayStatService {

	public PageHolder<MatchDayStat> pageForMatchDayStat(int matchId, int pageIndex, int pageSize);
	
}
