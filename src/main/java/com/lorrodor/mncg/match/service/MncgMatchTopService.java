/*
 * Contract for pinned matches: list all pins, add one, and remove a match's pin by match id.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.MncgMatchTop;

import java.util.List;

/**
 * 赛事置顶service
 */
public interface MncgMatchTopService {

	public List<MncgMatchTop> getMatchTopList();
	
	public int addMatchTop(MncgMatchTop mncgMatchTop);
	
	public int delMatchTop(int matchId);
}
