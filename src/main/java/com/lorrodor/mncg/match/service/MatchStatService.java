/*
 * Contract for paging match statistics filtered by type, status, name and an open and close time
 * window.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchStat;

import java.util.Date;

public interface MatchStatService {

	public PageHolder<MatchStat> pageForMatchStat(int type, int status,
			String matchName, Date openTime, Date closeTime, int pageIndex, int pageSize);
	
}
