/*
 * Tests team registration and the data around it: school lists, team create, update and delete
 * with their dictionary names, members, university and wait-list rows, user invite codes and
 * relations, and the notice sent to members without an inviter. Every test works in match 900 with
 * a dictionary seeded before each test: city "001001" holding universities "UA" and "UB", plus a
 * grade, a major and the finance entry "N". managerAdd() registers a team named after its
 * university code and expects the service to report 1.
 */
package com.lorrodor.mncg.match;

import static com.lorrodor.mncg.match.MatchContext.JDBC;
import static com.lorrodor.mncg.match.MatchContext.bean;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrodor.jms.handler.IMqHandler;
import com.lorrodor.jms.handler.MqHandlerProvider;
import com.lorrodor.mail.SimpleMailSender;
import com.lorrodor.mncg.match.pojo.MatchDataDictionary;
import com.lorrodor.mncg.match.pojo.MncgMatchTeam;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamUniversity;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamWait;
import com.lorrodor.mncg.match.pojo.MqSystemNotice;
import com.lorrodor.mncg.match.pojo.SchoolDictionary;
import com.lorrodor.mncg.match.pojo.UserInviteCode;
import com.lorrodor.mncg.match.service.DisposeMatchTeamService;
import com.lorrodor.mncg.match.service.MatchDataDictionaryService;
import com.lorrodor.mncg.match.service.MncgMatchTeamMemberService;
import com.lorrodor.mncg.match.service.MncgMatchTeamService;
import com.lorrodor.mncg.match.service.MncgMatchTeamUniversityService;
import com.lorrodor.mncg.match.service.MncgMatchTeamWaitService;
import com.lorrodor.mncg.match.service.SchoolDictionaryService;
import com.lorrodor.mncg.match.service.UserInviteCodeService;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TeamDataTest {
	static final int MATCH = 900;
	/**
	 * Thirty-three characters; tests use it to make a team write fail and then check that nothing
	 * from that call is kept.
	 */
	static final String TOO_LONG_PHONE = "139".repeat(11);
	private final DisposeMatchTeamService dispose = bean("disposeMatchTeamService", DisposeMatchTeamService.class);
	private final MncgMatchTeamService teams = bean("mncgMatchTeamService", MncgMatchTeamService.class);
	private final MncgMatchTeamMemberService members = bean("mncgMatchTeamMemberService", MncgMatchTeamMemberService.class);
	private final UserInviteCodeService codes = bean("userInviteCodeService", UserInviteCodeService.class);

	@BeforeEach
	void clear() {
		MatchContext.clear(TeamTest.TABLES);
		MatchContext.clear("school_dictionary");
		MatchDataDictionaryService dictionary = bean("matchDataDictionaryService", MatchDataDictionaryService.class);
		// Reseeding before every test relies on addDataDictionary refusing codes that already
		// exist with -1 rather than duplicating them.
		for (String[] e : new String[][] { { "001001", "City", "001" }, { "UA", "Uni A", "001001" }, { "UB", "Uni B", "001001" },
				{ "002001", "Grade 1", "002" }, { "003001", "Finance major", "003" }, { "N", "Finance", "004" } }) {
			dictionary.addDataDictionary(DictionaryTest.entry(e[0], e[1], e[2]));
		}
	}

	private MncgMatchTeam managerAdd(int userId, String school, String phone) {
		// The constructor's first argument is the team name, set to the school code, so teams are
		// later looked up by that code.
		MncgMatchTeam team = new MncgMatchTeam(school, MATCH, 0, 1, userId, "Nick", 0, "", new Date(), "");
		team.setUniversityCode(school);
		team.setCityCode("001001");
		team.setFinanceFlag("N");
		team.setRealName("Real" + userId);
		team.setGradeCode("002001");
		team.setProfessionalCode("003001");
		team.setPhone(phone);
		assertEquals(1, teams.managerAddMncgMatchTeam(team));
		return team;
	}

	private static List<String> dictCodes(List<MatchDataDictionary> list) {
		return list.stream().map(MatchDataDictionary::getCode).collect(Collectors.toList());
	}

	@Test
	void schoolLists() {
		JDBC.update("INSERT INTO school_dictionary (id, name) VALUES (1, 'S1'), (2, 'S2'), (3, 'S3'), (4, 'S4')");
		// The arguments act as offset 1 and count 2: rows S2 and S3 come back, not S1 and S2.
		List<SchoolDictionary> schools = bean("schoolDictionaryService", SchoolDictionaryService.class).getSchoolList(1, 2);
		assertEquals(List.of("S2", "S3"), schools.stream().map(SchoolDictionary::getName).collect(Collectors.toList()));

		managerAdd(201, "UB", "1");
		// Schools are grouped under a "code,name" key for their city, and every school of the city
		// appears, registered or not.
		assertEquals(List.of("UA", "UB"), dictCodes(dispose.findAllSchool(1, 10).get("001001,City")));
		// Only schools with a team in the match appear, each carrying that team's id.
		List<MatchDataDictionary> registered = dispose.findRegisterSchool(MATCH, 1, 10).get("001001,City");
		assertEquals(List.of("UB"), dictCodes(registered));
		assertEquals(teams.getTeamByNameAndMatchId("UB", MATCH).getId(), registered.get(0).getTeamId());
		assertEquals(List.of("002001"), dictCodes(dispose.findGradeList()));
		assertEquals(List.of("003001"), dictCodes(dispose.findMajorList()));
		assertEquals(List.of("N"), dictCodes(dispose.getFinanceDataList()));
	}

	@Test
	void teamData() {
		int mails = SimpleMailSender.getOutbox().size();
		MncgMatchTeam team = managerAdd(201, "UA", "139");
		// The manager registration adds a mail to the outbox, and the first element of that entry
		// is expected to be a fixed text.
		assertEquals("示例杯新团队报名", SimpleMailSender.getOutbox().get(mails)[0]);
		// managerAdd also stores the manager as a member under the team's real name.
		assertEquals("Real201", members.getMncgMatchTeamMember(team.getId(), 201).getRealName());
		members.addMncgMatchTeamMember(new MncgMatchTeamMember(team.getId(), 202, "Partner", "", "", new Date(), "140", ""));

		team.setCooperationUserId(202);
		team.setFinanceFlag("Y");
		team.setRealName("Renamed");
		// The update sets the partner, the finance flag on the university row and the manager's
		// real name, as the page and university checks below show.
		assertEquals(1, teams.updateMncgMatchTeam(team));
		// Grade, major, university and city names on the page are resolved from the dictionary
		// codes seeded in clear().
		MncgMatchTeam page = teams.findPageMncgMatchTeam(Map.of("matchId", MATCH), 1, 10).getList().get(0);
		assertEquals("Partner", page.getCooperationUserName());
		assertEquals("Renamed", page.getRealName());
		assertEquals("Grade 1", page.getGradeName());
		assertEquals("Finance major", page.getProfessionalName());
		assertEquals("Uni A", page.getUniversityName());
		assertEquals("City", page.getCityName());
		assertEquals("Y", bean("mncgMatchTeamUniversityService", MncgMatchTeamUniversityService.class).getMncgMatchTeamUniversity(team.getId()).getFinanceFlag());
		team.setTeamName("Lost");
		team.setPhone(TOO_LONG_PHONE);
		// A failing phone write makes the whole update return 0, and the team name change made in
		// the same call is not stored.
		assertEquals(0, teams.updateMncgMatchTeam(team));
		assertEquals("UA", teams.getTeamById(team.getId()).getTeamName());
		MncgMatchTeam failed = new MncgMatchTeam("UB", MATCH, 0, 1, 203, "Nick", 0, "", new Date(), "");
		failed.setPhone(TOO_LONG_PHONE);
		// The same holds for a failed registration: no team named "UB" is left behind.
		assertEquals(0, teams.managerAddMncgMatchTeam(failed));
		assertNull(teams.getTeamByNameAndMatchId("UB", MATCH));

		assertEquals(1, teams.updateInvitateCode(team.getId(), "INV"));
		assertEquals(team.getId(), teams.getByInviteCode("INV").getId());
		assertEquals("Uni A", dispose.findInvitateCode(team.getId()).getUniversityName());
		assertEquals("139", dispose.findContact(team.getId()).getPhone());
		// This returns the count of teams with this name in the match: 1 here and 0 after the
		// delete.
		assertEquals(1, teams.findMncgMatchTeam("UA", MATCH));
		// The partner, added as member 202, is found in the match.
		assertEquals(1, teams.getTeamByUidAndMatchId(202, MATCH));
		assertEquals("UA", teams.getTeamById(team.getId()).getTeamName());
		assertEquals("Uni A", teams.findSchoolList().get(0).getUniversityName());
		assertEquals("001001", teams.findSchoolListByMatchId(MATCH).get(0).getDataPcode());

		// Neither flag is set at first; after one updateTeamNum call isCreateLine is still false,
		// and after a second call both flags are true.
		assertFalse(teams.isSchoolPrefecture(team.getId()));
		teams.updateTeamNum(team.getId());
		assertFalse(teams.isCreateLine(team.getId()));
		teams.updateTeamNum(team.getId());
		assertTrue(teams.isSchoolPrefecture(team.getId()));
		assertTrue(teams.isCreateLine(team.getId()));

		assertEquals(1, teams.deleteMncgMatchTeam(team.getId()));
		// Deleting the team leaves no team rows at all, even with an empty filter.
		assertNull(teams.getMncgMatchTeam(team.getId()));
		assertTrue(teams.findPageMncgMatchTeam(Map.of(), 1, 10).getList().isEmpty());
		assertEquals(0, teams.findMncgMatchTeam("UA", MATCH));
	}

	@Test
	void inviteCodeOfATeamWithoutUniversityRow() {
		JDBC.update("INSERT INTO mncg_match_team (id, team_name, match_id, user_id, invitate_code) VALUES (77, 'Bare', 900, 1, 'BARE')");
		// Finding the invite code does not need a university row for the team.
		assertEquals("BARE", dispose.findInvitateCode(77).getInvitateCode());
	}

	@Test
	void members() {
		MncgMatchTeam team = managerAdd(201, "UA", "139");
		MncgMatchTeamMember m = new MncgMatchTeamMember(team.getId(), 203, "Cy", "002001", "003001", new Date(), "141", "");
		assertEquals(1, members.addMncgMatchTeamMember(m));
		m.setRealName("Cyd");
		assertEquals(1, members.updateMncgMatchTeamMember(m));
		// Lookup by match id and user id finds the member through its team.
		assertEquals("Cyd", members.getByMidUid(MATCH, 203).getRealName());
		assertEquals("UA", members.getMncgMatchTeamMemberVoByMidUid(MATCH, 203).getTeamName());
		assertTrue(members.isMemberExist(team.getId(), 203));
		// Phone registration is counted per match: the same phone in match 901 gives 0.
		assertEquals(1, members.findIsRegisterPhone(MATCH, "141"));
		assertEquals(0, members.findIsRegisterPhone(MATCH + 1, "141"));
		// The manager added by managerAdd is listed together with the new member, by user id.
		assertEquals(List.of(201, 203), members.findUserListByTeamId(team.getId()));
		assertEquals(List.of(201, 203), members.getAllUserIdByMatchId(MATCH));
		assertEquals(2, members.findPageMncgMatchTeamMember(Map.of("teamId", team.getId()), 1, 10).getList().size());
		assertEquals(1, members.deleteMncgMatchTeamMember(team.getId(), 203));
		assertFalse(members.isMemberExist(team.getId(), 203));
	}

	@Test
	void universityAndWaitList() {
		MncgMatchTeamUniversityService universities = bean("mncgMatchTeamUniversityService", MncgMatchTeamUniversityService.class);
		MncgMatchTeamUniversity u = new MncgMatchTeamUniversity();
		u.setTeamId(55);
		u.setUniversityCode("UA");
		u.setCityName("Town");
		assertEquals(1, universities.addMncgMatchTeamUniversity(u));
		u.setUniversityCode("UB");
		u.setCityName(null);
		// Setting cityName to null before the update leaves the stored "Town" in place, as the
		// next lines check.
		assertEquals(1, universities.updateMncgMatchTeamUniversity(u));
		assertEquals("UB", universities.getMncgMatchTeamUniversity(55).getUniversityCode());
		assertEquals("Town", universities.getMncgMatchTeamUniversity(55).getCityName());
		assertEquals(1, universities.deleteMncgMatchTeamUniversity(55));
		assertNull(universities.getMncgMatchTeamUniversity(55));

		MncgMatchTeamWaitService waits = bean("mncgMatchTeamWaitService", MncgMatchTeamWaitService.class);
		MncgMatchTeamWait w = new MncgMatchTeamWait(MATCH, "UA", "001001", "N", 0, "Wai", "002001", "003001", 204, "Nick", new Date(), 0);
		assertEquals(1, waits.addMncgMatchTeamWait(w));
		w.setStatus(1);
		assertEquals(1, waits.updateMncgMatchTeamWait(w));
		assertEquals(1, waits.getMncgMatchTeamWait(w.getId()).getStatus());
		// Wait rows can be listed by match and university code.
		assertEquals(204, waits.getMncgMatchTeamWait(MATCH, "UA").get(0).getUserId());
		assertEquals(1, waits.findPageMncgMatchTeamWait(Map.of("status", 1), 1, 10).getList().size());
		assertEquals(1, waits.deleteMncgMatchTeamWait(w.getId()));
		assertNull(waits.getMncgMatchTeamWait(w.getId()));
	}

	@Test
	void invitationsBetweenUsers() {
		managerAdd(201, "UA", "139");
		// The generated invite code is expected to be six characters long.
		UserInviteCode code = codes.generateUserInviteCode(201, MATCH);
		assertEquals(6, code.getInviteCode().length());
		assertEquals(1, codes.update(code));
		assertEquals(201, codes.getByCode(code.getInviteCode()).getUid());
		// getByCodeUid is true for the owner 201 and false for 202.
		assertTrue(codes.getByCodeUid(201, MATCH, code.getInviteCode()));
		assertFalse(codes.getByCodeUid(202, MATCH, code.getInviteCode()));
		assertEquals(code.getId(), codes.getByUidMid(201, MATCH).getId());

		// User 205 joins through 201's code, and the reply is JSON that holds the inviter's real
		// name under "inviteeName".
		assertEquals("{\"inviteeName\":\"Real201\"}", dispose.createInviteRelation(205, code.getInviteCode()));
		assertEquals(201, codes.getInviteRelationByUidMid(205, MATCH).getUid());
		assertEquals("{\"inviteeName\":\"Real201\"}", dispose.getInvitee(MATCH, 205));
		// A user with no relation gets null.
		assertNull(dispose.getInvitee(MATCH, 206));
		assertEquals("{\"inviteeName\":\"Real201\"}", dispose.getInviteRelationByCode(code.getInviteCode()));
		// Recording the join stores team 9 on the relation, which the inviter's list then shows.
		assertEquals(1, codes.updateRelationJoin(205, MATCH, 9));
		assertEquals(9, codes.getByDsIdMid(201, MATCH).get(0).getTeamId());
	}

	@Test
	void noticeGoesToMembersWithoutInviter() {
		IMqHandler queue = MqHandlerProvider.get("assist");
		// Drains messages left by earlier tests so that the poll below reads this test's notice.
		while (queue.poll() != null) {
		}
		MncgMatchTeam team = managerAdd(201, "UA", "139");
		members.addMncgMatchTeamMember(new MncgMatchTeamMember(team.getId(), 206, "Di", "", "", new Date(), "142", ""));
		// This row records an inviter for 201, so only member 206 lacks one.
		JDBC.update("INSERT INTO invite_relation (uid, invitee_uid, mid) VALUES (1, 201, ?)", MATCH);
		dispose.fullNotRelationUser(MATCH);
		MqSystemNotice notice = (MqSystemNotice) queue.poll().getBody();
		// The notice goes to 206 alone, and its title and message are fixed texts.
		assertArrayEquals(new int[] { 206 }, notice.getToUids());
		assertEquals("快来填写TA的邀请ID吧！", notice.getTitle());
		assertEquals("Did someone invite you to the contest? Fill in their invite ID.", notice.getMsg());
	}
}
