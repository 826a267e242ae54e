/*
 * Pins and unpins a match only after it is found for the given app id; otherwise the method
 * returns -1 and leaves the pin table alone. A new pin gets the given weight and the current time.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.MncgMatchDAO;
import com.lorrodor.mncg.match.dao.MncgMatchTopDAO;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgMatchTop;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mncgMatchTopV2Service")
public class MncgMatchTopV2ServiceImpl implements MncgMatchTopV2Service {
	
	@Resource
	private MncgMatchDAO matchDAO;
	
	@Resource
	private MncgMatchTopDAO mncgMatchTopDAO;
	
	@Override
	public int addMatchTop(int appId,int matchId,int weight) {
		
		// The lookup is scoped by app id, so a match id from another app gives null and the -1
		// result.
		MncgMatch match = matchDAO.getMncgMatch(matchId, appId);
		if ( match == null ) {
			return -1;
		}
		
		MncgMatchTop mncgMatchTop = new MncgMatchTop();
		mncgMatchTop.setMatchId(matchId);
		mncgMatchTop.setWeight(weight);
		mncgMatchTop.setCreateTime(new Date());

		return mncgMatchTopDAO.addMatchTop(mncgMatchTop);
	}

	@Override
	public int delMatchTop(int appId, int matchId) {

		MncgMatch match = matchDAO.getMncgMatch(matchId, appId);
		if ( match == null ) {
			return -1;
		}
		
		// Removal is keyed by match id alone; the app check above is what limits it to this app.
		return mncgMatchTopDAO.delMatchTop(matchId);
	}

}
