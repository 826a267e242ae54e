/*
 * Spring service that carries out invite-code handling over two DAOs: UserInviteCodeDao for each
 * user's code in a match and InviteRelationDao for inviter-invitee links. Most methods put their
 * arguments in a map keyed by the names a mapped query expects, then call findBy, findUniqueBy or
 * updateBy with that query's id. Code generation depends on the order of steps described at that
 * method.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.InviteRelationDao;
import com.lorrodor.mncg.match.dao.UserInviteCodeDao;
import com.lorrodor.mncg.match.pojo.InviteRelation;
import com.lorrodor.mncg.match.pojo.UserInviteCode;
import com.lorrodor.mncg.match.util.InviteCodeUtil;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("userInviteCodeService")
public class UserInviteCodeServiceImpl implements UserInviteCodeService{

	@Resource
	private UserInviteCodeDao userInviteCodeDao;
	
	@Resource
	private InviteRelationDao inviteRelationDao;
	
	@Override
	public int insert(UserInviteCode userInviteCode) {
		return userInviteCodeDao.insert(userInviteCode);
	}

	@Override
	public UserInviteCode getByCode(String inviteCode) {
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("inviteCode", inviteCode);
		return userInviteCodeDao.findUniqueBy("getByCode", hm);
	}

	@Override
	public boolean getByCodeUid(int uid, int matchId, String inviteCode) {
		// The query's numeric result is read as a count, so any value above zero gives true and
		// zero gives false.
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("inviteCode", inviteCode);
		hm.put("matchId", matchId);
		hm.put("uid", uid);
		int result = userInviteCodeDao.findUniqueBy("getByCodeUid", hm);
		return result > 0;
	}

	@Override
	public int update(UserInviteCode userInviteCode) {
		return userInviteCodeDao.update(userInviteCode);
	}

	@Override
	public int insertInviteRelation(InviteRelation inviteRelation) {
		if(inviteRelationDao.insert(inviteRelation) > 0){
			
		}
		return 0;
	}

	@Override
	public InviteRelation getInviteRelationByUidMid(int uid, int mid) {
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("uid", uid);
		hm.put("mid", mid);
		// Relation queries take the match id under the key mid, while code queries take it under
		// matchId; each key must match what its statement reads.
		return inviteRelationDao.findUniqueBy("get_by_uid_mid", hm);
	}

	@Override
	public UserInviteCode generateUserInviteCode(int uid, int matchId) {
		UserInviteCode userInviteCode = new UserInviteCode();
		userInviteCode.setUid(uid);
		userInviteCode.setMatchId(matchId);
		// The insert has to run before the code is built, because the code is derived from
		// getId(), which must already hold the stored row's id. The generated code is then set on
		// the returned object.
		this.insert(userInviteCode);
		String inviteCode = InviteCodeUtil.generateInviteCode(userInviteCode.getId(), 6);
		userInviteCode.setInviteCode(inviteCode);
		return userInviteCode;
	}

	@Override
	public int updateRelationJoin(int uid, int matchId, int teamId) {
		// The relation query uses mid, not matchId, for the match id.
		HashMap<String,Integer> map = new HashMap<String,Integer>();
		map.put("uid", uid);
		map.put("mid", matchId);
		map.put("teamId", teamId);
		return inviteRelationDao.updateBy("updateJoin", map);
		
	}

	@Override
	public UserInviteCode getByUidMid(int uid, int matchId) {
		HashMap<String,Object> hm = new HashMap<String,Object>();
		hm.put("uid", uid);
		hm.put("matchId", matchId);
		return userInviteCodeDao.findUniqueBy("get_by_uid_mid", hm);
	}

	@Override
	public List<InviteRelation> getByDsIdMid(int uid, int mid) {
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("uid", uid);
		hm.put("mid", mid);
		return inviteRelationDao.findBy("get_by_dsid_mid", hm);
	}

}
