/*
 * Declares listing, adding and deleting MncgMatchTop entries, where deletion is keyed by match id
 * alone.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTop;

import java.util.List;

public interface MncgMatchTopDAO {
	public List<MncgMatchTop> getMatchTopList();
	public int addMatchTop(MncgMatchTop mncgMatchTop);
	public int delMatchTop(int matchId);
}
