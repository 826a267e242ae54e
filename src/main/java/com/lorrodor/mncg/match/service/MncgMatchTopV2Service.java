/*
 * Contract for pinning and unpinning a match within one app.
 */
package com.lorrodor.mncg.match.service;

/**
 * 赛事置顶
 *
 */
public interface MncgMatchTopV2Service {

	public int addMatchTop(int appId,int matchId,int weight);
	
	public int delMatchTop(int appId,int matchId);
}
