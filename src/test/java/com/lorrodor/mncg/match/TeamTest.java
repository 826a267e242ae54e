/*
 * Integration tests drive DisposeMatchTeamService through team creation, joining, member
 * completion, team audit and related-match sign-up. Each outcome is read as the integer "result"
 * of the returned JSON string. Before every test the listed tables and the "user:match" Redis
 * entries are reset and a new match is made, so matchId differs per test and no rows carry over.
 * The static block registers users 101 to 109 with the member RPC factory, which is where the
 * asserted nicknames and head pictures come from. Side effects are checked through the team,
 * member and match services, trade RPC accounts and plain JDBC queries.
 */
package com.lorrodor.mncg.match;

import static com.lorrodor.mncg.match.MatchContext.JDBC;
import static com.lorrodor.mncg.match.MatchContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrodor.member.client.service.impl.MemberRpcServiceFactory;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgMatchTeam;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.UserInviteCode;
import com.lorrodor.mncg.match.service.DisposeMatchTeamService;
import com.lorrodor.mncg.match.service.MncgMatchService;
import com.lorrodor.mncg.match.service.MncgMatchTeamMemberService;
import com.lorrodor.mncg.match.service.MncgMatchTeamService;
import com.lorrodor.mncg.match.service.UserInviteCodeService;
import com.lorrodor.simtrade.rpcservice.client.TradeRpcService;
import com.lorrodor.simtrade.rpcservice.client.TradeRpcServiceFactory;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TeamTest {
	/**
	 * Every table the team flows touch; invite_relation and mncg_match_team_wait are listed
	 * because tests insert into or read them directly.
	 */
	static final String[] TABLES = { "mncg_match", "mncg_match_relation", "mncg_match_team", "mncg_match_team_member",
			"mncg_match_team_university", "mncg_match_team_wait", "user_invite_code", "invite_relation", "match_data_dictionary" };
	private final DisposeMatchTeamService dispose = bean("disposeMatchTeamService", DisposeMatchTeamService.class);
	private final MncgMatchService matches = bean("mncgMatchService", MncgMatchService.class);
	private final MncgMatchTeamService teams = bean("mncgMatchTeamService", MncgMatchTeamService.class);
	private final MncgMatchTeamMemberService members = bean("mncgMatchTeamMemberService", MncgMatchTeamMemberService.class);
	/**
	 * Accounts are looked up per user and match, and a null account means none has been opened.
	 */
	private final TradeRpcService trade = TradeRpcServiceFactory.getTradeRpcService();
	/**
	 * Id of the match made in clear(); helpers use it unless a test makes a second match.
	 */
	private int matchId;

	static {
		// Only ids 101 to 109 are registered here, so an id such as 999 has no member data.
		for (int uid = 101; uid <= 109; uid++) {
			MemberRpcServiceFactory.addUser(uid, new User("user" + uid, "Nick" + uid), new UserExtend("head" + uid + ".png"));
		}
	}

	@BeforeEach
	void clear() {
		MatchContext.clear(TABLES);
		MatchContext.clearRedis("user:match");
		// Must run after the table reset, or the new match row would be wiped with the rest.
		matchId = newMatch();
	}

	int newMatch() {
		// The id is read from m after addMncgMatch, which relies on the insert filling it in.
		MncgMatch m = MatchTest.match("Campus Cup", 30);
		matches.addMncgMatch(m);
		return m.getMatchId();
	}

	/**
	 * The team name is school, the university code is "U" plus school and the real name is "Real"
	 * plus userId. For example, create(102, "A", "2") sends "UA", "A", "Real102" and phone "2",
	 * and only the result code is returned.
	 */
	private int create(int userId, String school, String phone) throws Exception {
		return result(dispose.createMatchTeam(userId, "U" + school, school, "001001", "N", 0, matchId, 1, "Real" + userId,
				"002001", "003001", phone, 0));
	}

	/**
	 * fastjson's getIntValue gives 0 for a missing key, so a reply without "result" reads the same
	 * as result code 0.
	 */
	private static int result(String json) {
		return JSON.parseObject(json).getIntValue("result");
	}

	private int matchNum(int id) {
		return matches.getMncgMatch(id).getMatchNum();
	}

	@Test
	void createTeamResultCodes() throws Exception {
		// User 109 is recorded as having invited 101 in this match with no team_id given, so the
		// creation below can be checked for filling it in.
		JDBC.update("INSERT INTO invite_relation (uid, invitee_uid, mid) VALUES (109, 101, ?)", matchId);
		// User id 0 gets 3, and user 999, who is not registered, gets 0, both before any team
		// exists.
		assertEquals(3, create(0, "A", "1"));
		assertEquals(0, create(999, "A", "1"));
		// Called directly rather than through create() to keep the whole reply, which also carries
		// teamId; the real name is "Ann" and the phone "139".
		JSONObject created = JSON.parseObject(dispose.createMatchTeam(101, "UA", "A", "001001", "N", 1, matchId, 1, "Ann",
				"002001", "003001", "139", 0));
		assertEquals(1, created.getIntValue("result"));
		int teamId = created.getIntValue("teamId");
		MncgMatchTeam team = teams.getMncgMatchTeam(teamId);
		// The team name is the school argument, and the nickname comes from the member data
		// registered in the static block.
		assertEquals("A", team.getTeamName());
		assertEquals("Nick101", team.getNickName());
		assertEquals(1, team.getTeamNum());
		assertEquals("UA", bean("mncgMatchTeamUniversityService", com.lorrodor.mncg.match.service.MncgMatchTeamUniversityService.class)
				.getMncgMatchTeamUniversity(teamId).getUniversityCode());
		assertEquals("Ann", members.getMncgMatchTeamMember(teamId, 101).getRealName());
		assertNotNull(trade.getAccount(101, matchId));
		assertEquals(teamId, JDBC.queryForObject("SELECT team_id FROM invite_relation WHERE invitee_uid = 101", Integer.class));

		// A second team for school "A" in the same match gives -1, and the applicant's details
		// land in mncg_match_team_wait instead.
		assertEquals(-1, create(102, "A", "2"));
		assertEquals("Real102", JDBC.queryForObject("SELECT real_name FROM mncg_match_team_wait WHERE match_id = ? AND university_name = 'A'",
				String.class, matchId));
		// 101 already created team A, so a further team "B" is refused with 5.
		assertEquals(5, create(101, "B", "3"));
		// 103 is inserted straight as a member of team A, bypassing the service, so 103's own
		// creation attempt sees an existing membership and gets 4.
		members.addMncgMatchTeamMember(new MncgMatchTeamMember(teamId, 103, "Bob", "", "", new Date(), "4", ""));
		assertEquals(4, create(103, "C", "5"));
		// Phone "139" is already Ann's in this match, which gives 2 even for a new user and
		// school.
		assertEquals(2, create(104, "D", "139"));
	}

	@Test
	void joinTeamResultCodes() throws Exception {
		// The reply is dropped, so the team id is fetched by name.
		create(101, "A", "139");
		int teamId = teams.getTeamByNameAndMatchId("A", matchId).getId();
		// The team's code becomes "TEAMA", and creator 101's personal invite code is generated and
		// stored before any join.
		teams.updateInvitateCode(teamId, "TEAMA");
		UserInviteCodeService codes = bean("userInviteCodeService", UserInviteCodeService.class);
		UserInviteCode code = codes.generateUserInviteCode(101, matchId);
		codes.update(code);

		// With a real team id, an empty or wrong team code gives 2; with team id 0 and the unknown
		// code "NOPE" the result is 0.
		assertEquals(2, result(dispose.joinMatch(105, teamId, "", code.getInviteCode())));
		assertEquals(0, result(dispose.joinMatch(105, 0, "NOPE", code.getInviteCode())));
		assertEquals(2, result(dispose.joinMatch(105, teamId, "WRONG", code.getInviteCode())));
		// The creator joining his own team gives 3.
		assertEquals(3, result(dispose.joinMatch(101, 0, "teama", code.getInviteCode())));
		// Team id 0 with the right code finds the team by code; inviteeName is the creator's real
		// name, "Real101" as set by create().
		JSONObject joined = JSON.parseObject(dispose.joinMatch(105, 0, "TEAMA", code.getInviteCode()));
		assertEquals(1, joined.getIntValue("result"));
		assertEquals(teamId, joined.getIntValue("teamId"));
		assertEquals("A", joined.getString("teamName"));
		assertEquals("Real101", joined.getString("inviteeName"));
	}

	@Test
	void completeAMemberOpensTheAccounts() throws Exception {
		create(101, "A", "139");
		MncgMatchTeam team = teams.getTeamByNameAndMatchId("A", matchId);
		// A second match is linked to the team through relevance_match, with 101 as
		// cooperation_user_id; both columns are written by SQL because nothing here sets them
		// through a service.
		int related = newMatch();
		JDBC.update("UPDATE mncg_match_team SET cooperation_user_id = 101, relevance_match = ? WHERE id = ?", String.valueOf(related), team.getId());

		// Failure cases in order: a team id that does not exist gives 0, a phone already used by
		// 101 gives 2, the creator himself gives 3 and an over-long phone gives 0.
		assertEquals(0, result(dispose.perfectUserInfo(105, team.getId() + 100, "Eve", "002001", "003001", "150", "")));
		assertEquals(2, result(dispose.perfectUserInfo(105, team.getId(), "Eve", "002001", "003001", "139", "")));
		assertEquals(3, result(dispose.perfectUserInfo(101, team.getId(), "Ann", "002001", "003001", "150", "")));
		assertEquals(0, result(dispose.perfectUserInfo(106, team.getId(), "Fay", "002001", "003001", TeamDataTest.TOO_LONG_PHONE, "")));
		// None of the failed calls counted anyone into the related match.
		assertEquals(0, matchNum(related));
		// On success, partner is the cooperation_user_id 101, and nickName and headPic are that
		// user's registered data, not Eve's.
		JSONObject done = JSON.parseObject(dispose.perfectUserInfo(105, team.getId(), "Eve", "002001", "003001", "150", ""));
		assertEquals(1, done.getIntValue("result"));
		assertEquals(101, done.getIntValue("partner"));
		assertEquals("Nick101", done.getString("nickName"));
		assertEquals("head101.png", done.getString("headPic"));
		// One completion opens trade accounts in both the team's match and the related one and
		// raises each match count from 0 to 1, while the team grows from 1 to 2 members.
		assertNotNull(trade.getAccount(105, matchId));
		assertNotNull(trade.getAccount(105, related));
		assertEquals(1, matchNum(matchId));
		assertEquals(1, matchNum(related));
		assertEquals(2, teams.getMncgMatchTeam(team.getId()).getTeamNum());
		assertEquals("Eve", members.getByMidUid(matchId, 105).getRealName());

		// Once the team has status 1, a completion fails with 4 even for a fresh user and phone.
		JDBC.update("UPDATE mncg_match_team SET status = 1 WHERE id = ?", team.getId());
		assertEquals(4, result(dispose.perfectUserInfo(106, team.getId(), "Fay", "002001", "003001", "151", "")));
	}

	@Test
	void auditOpensTheMissingAccount() {
		// Stored through the team service rather than createMatchTeam, so user 107 has no trade
		// account until the audit.
		MncgMatchTeam team = new MncgMatchTeam("Audit", matchId, 0, 1, 107, null, 0, "", new Date(), "");
		teams.addMncgMatchTeam(team);
		assertNull(trade.getAccount(107, matchId));
		// The audit returns 1, opens the account, counts 107 into the match and sets status 2; an
		// unknown team id returns 0.
		assertEquals(1, dispose.auditTeamApply(team.getId()));
		assertNotNull(trade.getAccount(107, matchId));
		assertEquals(1, matchNum(matchId));
		assertEquals(2, teams.getMncgMatchTeam(team.getId()).getStatus());
		assertEquals(0, dispose.auditTeamApply(team.getId() + 100));
	}

	@Test
	void relatedMatchAccounts() {
		// 108 is passed in both calls, yet the match count ends at 2, one per distinct user.
		dispose.relevanceMatch(List.of(108, 109), matchId);
		dispose.relevanceMatch(List.of(108), matchId);
		assertNotNull(trade.getAccount(108, matchId));
		assertNotNull(trade.getAccount(109, matchId));
		assertEquals(2, matchNum(matchId));
	}
}
