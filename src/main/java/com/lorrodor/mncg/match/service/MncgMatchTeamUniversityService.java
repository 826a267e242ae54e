/*
 * Declares a team's university record operations: add and update take the record, while delete and
 * lookup take the team id.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamUniversity;

public interface MncgMatchTeamUniversityService {

	int addMncgMatchTeamUniversity(MncgMatchTeamUniversity mncgMatchTeamUniversity);

	int updateMncgMatchTeamUniversity(MncgMatchTeamUniversity mncgMatchTeamUniversity);

	int deleteMncgMatchTeamUniversity(int teamId);

	MncgMatchTeamUniversity getMncgMatchTeamUniversity(int teamId);

	 
}
