/*
 * A thin Spring service that passes team–university records straight to the DAO, keyed by team id.
 * Each write returns the DAO's affected-row count unchanged.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.MncgMatchTeamUniversityDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamUniversity;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mncgMatchTeamUniversityService")
public class MncgMatchTeamUniversityServiceImpl implements
		MncgMatchTeamUniversityService {
	
	@Resource
	private MncgMatchTeamUniversityDAO mncgMatchTeamUniversityDAO;
	
	@Override
	public int addMncgMatchTeamUniversity(MncgMatchTeamUniversity mncgMatchTeamUniversity) {
		return mncgMatchTeamUniversityDAO.insert(mncgMatchTeamUniversity);
	}

	@Override
	public int updateMncgMatchTeamUniversity(MncgMatchTeamUniversity mncgMatchTeamUniversity) {
		return mncgMatchTeamUniversityDAO.update(mncgMatchTeamUniversity);
	}

	@Override
	public int deleteMncgMatchTeamUniversity(int teamId) {
		return mncgMatchTeamUniversityDAO.delete(teamId);
	}

	@Override
	public MncgMatchTeamUniversity getMncgMatchTeamUniversity(int teamId) {
		// Looks the record up through the mapped statement named getUniversity, with the team id
		// as its only parameter.
		return mncgMatchTeamUniversityDAO.getObject("getUniversity", teamId);
	}

}
