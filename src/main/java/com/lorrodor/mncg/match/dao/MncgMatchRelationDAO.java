/*
 * Declares adding a MncgMatchRelation, and deleting relations matched by match id and app id
 * together.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchRelation;

public interface MncgMatchRelationDAO {
	public int addMncgMatchRelation(MncgMatchRelation mncgMatchRelation);
	public int deleteMncgMatchRelation(int matchId, int appId);
}
