/*
 * Declares the one read of a team's daily profit-rate records, which the implementation extends
 * with a quote-series change.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamProfitHis;

import java.util.List;

public interface MncgMatchTeamProfitHisService {
	/**
	 * 获取该支队伍的分天的盈利率历史
	 * 
	 * @param teamId
	 * @return
	 */
	List<MncgMatchTeamProfitHis> getTeamProfitHisByTeamId(int teamId);

}
