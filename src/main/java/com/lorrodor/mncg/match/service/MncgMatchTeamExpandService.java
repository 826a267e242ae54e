/*
 * Declares the lookup of one match team's extended details by its team id.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamExpand;

public interface MncgMatchTeamExpandService{
	
	/**
	 * 根据mncgMatchTeamId查询mncgMatchTeamExpand
	 * @param mncgMatchTeamId
	 * @return
	 */
	MncgMatchTeamExpand getTeamExpandByTeamId(int mncgMatchTeamId);
	
}
