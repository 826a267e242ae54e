/*
 * Lists the profit history rows of one team. It passes the team id as the only parameter of the
 * getProfitHisByTeamId statement through the inherited findBy.
 */
package com.lorrodor.mncg.match.dao.impl;

import com.lorrodor.mncg.match.dao.MatchDAO;
import com.lorrodor.mncg.match.dao.MncgMatchTeamProfitHisDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamProfitHis;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTeamProfitHisDAOImpl extends MatchDAO<MncgMatchTeamProfitHis> implements MncgMatchTeamProfitHisDAO {
	@Override
	public List<MncgMatchTeamProfitHis> getTeamProfitHisByTeamId(int teamId) {
		return findBy("getProfitHisByTeamId", teamId);
	}
}
