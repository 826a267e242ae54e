/*
 * Adds and removes MncgMatchRelation rows through the match session factory. Adding inserts the
 * object and reports its id, and deleting removes rows by match id and app id together.
 */
package com.lorrodor.mncg.match.dao.impl;

import com.lorrodor.mncg.match.dao.MatchDAO;
import com.lorrodor.mncg.match.dao.MncgMatchRelationDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchRelation;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchRelationDAOImpl extends MatchDAO<MncgMatchRelation> implements MncgMatchRelationDAO{

	@Override
	public int addMncgMatchRelation(MncgMatchRelation mncgMatchRelation) {
		insert(mncgMatchRelation);
		// Returns the id the object holds after insert, not the value insert itself returns.
		return mncgMatchRelation.getId();
	}

	@Override
	public int deleteMncgMatchRelation(int matchId, int appId) {
		Map<String, Object> map = new HashMap<>();
		map.put("matchId", matchId);
		map.put("appId", appId);
		// Both keys go to deleteByMatchId, and the count from deleteBy is returned.
		return deleteBy("deleteByMatchId", map);
	}

}
