/*
 * Declares reading the list of MncgMatchTeamProfitHis rows that belong to one team id.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamProfitHis;

import java.util.List;

public interface MncgMatchTeamProfitHisDAO {
	public List<MncgMatchTeamProfitHis> getTeamProfitHisByTeamId(int teamId);
}
