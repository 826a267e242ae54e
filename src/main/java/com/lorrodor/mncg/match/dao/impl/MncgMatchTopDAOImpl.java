/*
 * Manages MncgMatchTop entries through inherited helpers. findAll is called with a null parameter
 * to list entries, addMatchTop returns the result of insert directly, and delMatchTop hands the
 * match id straight to the generic delete.
 */
package com.lorrodor.mncg.match.dao.impl;

import com.lorrodor.mncg.match.dao.MatchDAO;
import com.lorrodor.mncg.match.dao.MncgMatchTopDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTop;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTopDAOImpl extends MatchDAO<MncgMatchTop> implements MncgMatchTopDAO {

	@Override
	public List<MncgMatchTop> getMatchTopList() {
		return findBy("findAll", null);
	}
	
	@Override
	public int addMatchTop(MncgMatchTop mncgMatchTop) {
		return insert(mncgMatchTop);
	}

	@Override
	public int delMatchTop(int matchId) {
		return delete(matchId);
	}
}
