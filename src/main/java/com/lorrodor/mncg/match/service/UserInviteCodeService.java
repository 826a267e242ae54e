/*
 * Contract for invite codes, held per user and per match, and for the relations between inviter
 * and invitee: creating and finding codes, recording relations, and marking a relation as joined
 * with a team.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.InviteRelation;
import com.lorrodor.mncg.match.pojo.UserInviteCode;

import java.util.List;

public interface UserInviteCodeService {

	public int insert(UserInviteCode userInviteCode);

	public UserInviteCode getByCode(String inviteCode);
	
	/**
	 * Answers yes or no rather than returning an entity, despite the get prefix.
	 */
	public boolean getByCodeUid(int uid, int matchId, String inviteCode);
	
	public int update(UserInviteCode userInviteCode);
	
	public UserInviteCode getByUidMid(int uid, int matchId);
	
	public int insertInviteRelation(InviteRelation inviteRelation);
	
	public InviteRelation getInviteRelationByUidMid(int uid, int mid);
	
	public List<InviteRelation> getByDsIdMid(int uid, int mid);
	
	public UserInviteCode generateUserInviteCode(int uid, int matchId);
	
	public int updateRelationJoin(int uid, int matchId, int teamId);
	
}
