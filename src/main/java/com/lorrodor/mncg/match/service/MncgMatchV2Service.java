/*
 * Contract for matches scoped by app: add a match linked to an app, update it, list an app's
 * matches by page or as recommendations, and list a user's ongoing and finished matches.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchQuery;
import com.lorrodor.mncg.match.pojo.MncgMatch;

import java.util.List;

public interface MncgMatchV2Service {

	boolean addMncgMatch(int appId,MncgMatch t);
	
	boolean updateMncgMatch(MncgMatch t);
	
	PageHolder<MncgMatch> queryMncgMatchListByAppid(int appId,int pageIndex,int pageSize,MatchQuery query);
	
	List<MncgMatch> queryRecommendMatch(int appId);
	
	List<MncgMatch> queryAllMatchList(int appId,int pageIndex,int pageSize);
	
	List<MncgMatch> queryMyMatchIngList(int uid);
	
	List<MncgMatch> queryMyMatchEndList(int uid, int pageIndex, int pageSize);
}
