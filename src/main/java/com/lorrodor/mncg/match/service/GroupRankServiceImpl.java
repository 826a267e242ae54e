/*
 * Passes group rank lookups straight to the DAO, with no caching or validation.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.GroupRankDAO;
import com.lorrodor.mncg.match.pojo.GroupRank;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The bean name starts with a capital letter, so lookups by name must use this exact form.
 */
@Service("GroupRankService")
public class GroupRankServiceImpl implements GroupRankService {

	@Resource 
	private GroupRankDAO groupRankDAO;
	
	@Override
	public GroupRank getGroupRankById(int matchId, int groupId) {
		return groupRankDAO.getGroupRankById(matchId, groupId);
	}

}
