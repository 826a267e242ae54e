/*
 * Stores a match pool record through the DAO and turns the affected-row count into a boolean that
 * is true only when at least one row was inserted.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.MncgMatchPoolDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchPool;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mncgMatchPoolService")
public class MncgMatchPoolServiceImpl implements MncgMatchPoolService {

	@Resource
	private MncgMatchPoolDAO mncgMatchPoolDAO;
	@Override
	public boolean addMatchPool(MncgMatchPool t) {
		return mncgMatchPoolDAO.insert(t) > 0;
	}

}
