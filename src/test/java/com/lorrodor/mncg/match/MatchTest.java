/*
 * Covers the match services end to end: creating and changing matches along with their Redis copy,
 * the derived rank, browsing and personal match lists, invite codes, per-app matches, pinned
 * matches and applications. match() builds an unsaved match that began two days ago and closes a
 * given number of days from now, add() saves it through the service, and apply() records a user's
 * application with status 1103. Each test first empties the match-related tables and the Redis
 * keys it uses.
 */
package com.lorrodor.mncg.match;

import static com.lorrodor.mncg.match.MatchContext.JDBC;
import static com.lorrodor.mncg.match.MatchContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.mncg.match.pojo.MatchQuery;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgMatchTop;
import com.lorrodor.mncg.match.pojo.MncgMatchapply;
import com.lorrodor.mncg.match.service.MncgMatchService;
import com.lorrodor.mncg.match.service.MncgMatchTopService;
import com.lorrodor.mncg.match.service.MncgMatchTopV2Service;
import com.lorrodor.mncg.match.service.MncgMatchV2Service;
import com.lorrodor.mncg.match.service.MncgMatchapplyService;
import com.lorrodor.mncg.match.util.MyMatchComparator;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MatchTest {
	/**
	 * Milliseconds in one day.
	 */
	static final long DAY = 24L * 3600 * 1000;
	private final MncgMatchService matches = bean("mncgMatchService", MncgMatchService.class);
	private final MncgMatchV2Service matchesV2 = bean("mncgMatchV2Service", MncgMatchV2Service.class);
	private final MncgMatchapplyService applies = bean("mncgMatchapplyService", MncgMatchapplyService.class);

	static MncgMatch match(String name, int closeInDays) {
		MncgMatch m = new MncgMatch();
		m.setMatchName(name);
		m.setWeight(1);
		m.setBeginTime(new Date(System.currentTimeMillis() - 2 * DAY));
		// The current time is truncated to whole seconds before the days are added, so getTime() /
		// 1000 is exact when the tests rebuild the rank and compare dates.
		m.setCloseTime(new Date((System.currentTimeMillis() / 1000 + closeInDays * 86400L) * 1000));
		return m;
	}

	static List<String> names(List<MncgMatch> list) {
		return list.stream().map(MncgMatch::getMatchName).collect(Collectors.toList());
	}

	@BeforeEach
	void clear() {
		MatchContext.clear("mncg_match", "mncg_match_relation", "invite_code", "mncg_matchapply", "mncg_match_top");
		MatchContext.clearRedis("user:match", "match:invitecode:7", "match:invitecode:k");
	}

	private MncgMatch add(MncgMatch m) {
		assertTrue(matches.addMncgMatch(m));
		return m;
	}

	private void apply(int uid, MncgMatch m) {
		// Adding an application on its own does not change the match's applicant count, as
		// applicationsCountTheMatch shows.
		applies.addMncgMatchapply(new MncgMatchapply(uid, m.getMatchId(), "nick", 1103, new Date(), m.getMatchName()));
	}

	@Test
	void createStoresRankUrlInviteCodeRelationAndCache() {
		JDBC.update("INSERT INTO invite_code (invite_code, status) VALUES ('ABC', 1)");
		MncgMatch m = match("Spring Cup", 10);
		m.setWeight(3);
		m.setIsWapJump(1);
		m.setInviteCode("ABC");
		add(m);

		MncgMatch stored = matches.getMncgMatch(m.getMatchId());
		// The rank is expected to be the weight digit, then the applicant count padded to seven
		// digits, then the close time in epoch seconds: weight 3 with no applicants gives "3" +
		// "0000000" + seconds.
		assertEquals(Long.valueOf("30000000" + m.getCloseTime().getTime() / 1000), stored.getRank());
		// The main URL is expected to end with the newly assigned match id, so addMncgMatch must
		// set that id on m.
		assertEquals("http://test.match.example/mobile/match/description/?matchId=" + m.getMatchId(), stored.getMainUrl());
		// Using invite code "ABC" moves its pool row from status 1 to 2.
		assertEquals(2, JDBC.queryForObject("SELECT status FROM invite_code WHERE invite_code = 'ABC'", Integer.class));
		// The relation row ties the new match to a fixed app id.
		assertEquals(153121766, JDBC.queryForObject("SELECT app_id FROM mncg_match_relation WHERE match_id = ?", Integer.class, m.getMatchId()));
		assertEquals("Spring Cup", matches.getMncgMatchFromRedis(m.getMatchId()).getMatchName());
	}

	@Test
	void changeKeepsRedisInStep() {
		MncgMatch m = add(match("Old", 10));
		m.setMatchName("New");
		assertTrue(matches.updateMncgMatch(m));
		assertEquals("New", matches.getMncgMatch(m.getMatchId()).getMatchName());
		// The Redis copy follows the rename without a separate refresh.
		assertEquals("New", matches.getMncgMatchFromRedis(m.getMatchId()).getMatchName());
		assertEquals(1, matches.updateLogo(m.getMatchId(), "logo.png"));
		assertEquals("logo.png", matches.getMncgMatch(m.getMatchId()).getLogoImage());
		assertTrue(matches.deleteMncgMatch(m.getMatchId()));
		assertNull(matches.getMncgMatch(m.getMatchId()));
		// Deleting the match also drops its Redis copy.
		assertNull(matches.getMncgMatchFromRedis(m.getMatchId()));
	}

	@Test
	void countsRecomputeTheRank() {
		MncgMatch m = add(match("Count", 10));
		assertTrue(matches.incr(m.getMatchId()));
		assertTrue(matches.incr(m.getMatchId()));
		assertTrue(matches.decr(m.getMatchId()));
		// The count goes 1, 2, 1 through incr, incr and decr; updateMatchNum then adds 10 to it
		// rather than setting it, giving 11.
		assertEquals(1, matches.updateMatchNum(m.getMatchId(), 10));
		MncgMatch stored = matches.getMncgMatch(m.getMatchId());
		assertEquals(11, stored.getMatchNum());
		// Weight 1 and count 11 give "1" + "0000011" + close seconds.
		assertEquals(Long.valueOf("10000011" + m.getCloseTime().getTime() / 1000), stored.getRank());
	}

	@Test
	void browseAndSearchOpenMatches() {
		MncgMatch reward = match("Reward Cup", 10);
		reward.setIsReward(1);
		reward.setWeight(2);
		add(reward);
		MncgMatch senior = match("Senior Cup", 10);
		senior.setIsSenior(1);
		add(senior);
		// This match closed three days ago, so none of the open-match lists below includes it.
		add(match("Closed Cup", -3));
		apply(7, senior);

		// matchType "1" keeps only the reward match.
		assertEquals(List.of("Reward Cup"), names(matches.queryMncgMatchList(new HashMap<>(Map.of("matchType", "1")), 1, 10).getList()));
		// Reward Cup, with weight 2 against Senior Cup's 1, is expected first.
		assertEquals(List.of("Reward Cup", "Senior Cup"), names(matches.queryAllMatchList(1, 10)));
		// With 2 as the leading argument only the senior match is listed.
		assertEquals(List.of("Senior Cup"), names(matches.queryAllMatchList(2, 1, 10)));
		assertEquals(List.of("Reward Cup", "Senior Cup"), names(matches.queryAllMatchListV3(1, 10)));
		// Only the match that user 7 applied to is flagged as theirs.
		List<MncgMatch> mine = matches.queryAllMatchListNew(7, 1, 10);
		assertFalse(mine.get(0).isMine());
		assertTrue(mine.get(1).isMine());
		// Search matches a substring of the name.
		assertEquals(List.of("Senior Cup"), names(matches.searchMatchList("enior", 1, 10)));

		MncgMatchTop top = new MncgMatchTop();
		top.setMatchId(senior.getMatchId());
		top.setWeight(5);
		bean("mncgMatchTopService", MncgMatchTopService.class).addMatchTop(top);
		// Only the pinned match is recommended.
		assertEquals(List.of("Senior Cup"), names(matches.queryRecommendMatch()));
	}

	@Test
	void myMatchesPinnedAndCreated() {
		MncgMatch early = match("Early", 10);
		early.setUserId(7);
		add(early);
		MncgMatch closed = match("Closed", -3);
		closed.setType(974);
		add(closed);
		MncgMatch old = match("Old", -60);
		add(old);
		add(match("Other", 10));
		apply(7, early);
		apply(7, closed);
		apply(7, old);

		// The match that closed sixty days ago is left out, while the one that closed three days
		// ago stays.
		assertEquals(List.of("Early", "Closed"), names(matches.queryMyMatchList(7, 1, 10)));
		// This variant lists all three applied matches, ordered by close time from oldest to
		// newest.
		assertEquals(List.of("Old", "Closed", "Early"), names(matches.queryMyMatchListNew(7)));
		// Only the match of type 974 is expected here.
		assertEquals(List.of("Closed"), names(matches.queryPersonalMatchListV3(7, 1, 10)));
		// Only "Early" has userId 7, so it is the single created match.
		assertEquals(List.of("Early"), names(matches.queryMyCreateMatchList(7, 1, 10)));
		// Pinning "Closed" moves it to the head of the V3 list and sets its top time; unpinning
		// with 0 puts "Early" back at the head.
		assertEquals(1, matches.updateMyTopMatch(7, closed.getMatchId(), 1));
		List<MncgMatch> pinned = matches.queryMyMatchListV3(7, 1, 10);
		assertEquals("Closed", pinned.get(0).getMatchName());
		assertNotNull(pinned.get(0).getTopTime());
		assertEquals(1, matches.updateMyTopMatch(7, closed.getMatchId(), 0));
		assertEquals("Early", matches.queryMyMatchListV3(7, 1, 10).get(0).getMatchName());
	}

	@Test
	void myMatchOrderTiesCompareEqual() {
		MyMatchComparator order = new MyMatchComparator();
		MncgMatch a = match("A", 10), b = match("B", 10);
		b.setBeginTime(a.getBeginTime());
		b.setCloseTime(a.getCloseTime());
		// Matches with equal begin and close times compare as equal, including when both begin
		// times are null and when both close times lie in the past.
		assertEquals(0, order.compare(a, b));
		a.setBeginTime(null);
		b.setBeginTime(null);
		assertEquals(0, order.compare(a, b));
		a.setCloseTime(new Date(a.getCloseTime().getTime() - 20 * DAY));
		b.setCloseTime(a.getCloseTime());
		assertEquals(0, order.compare(a, b));
	}

	@Test
	void inviteCodesComeFromThePool() {
		// With no codes in the pool, nothing can be handed out.
		assertNull(matches.makeInviteCode(7));
		JDBC.update("INSERT INTO invite_code (invite_code, status) VALUES ('A1', 2), ('B2', 0)");
		// Only "B2" has status 0, so it is chosen; it is then marked 1 and cached under the user's
		// Redis key.
		assertEquals("B2", matches.makeInviteCode(7));
		assertEquals("B2", matches.getInviteCode(7));
		assertEquals(1, JDBC.queryForObject("SELECT status FROM invite_code WHERE invite_code = 'B2'", Integer.class));
		assertTrue(RedisUtil.getRedisPool("user").exists("match:invitecode:7"));
		// No status-0 code is left, so key "k" gets none until updateInviteStatus resets "A1" to 0
		// below.
		assertNull(matches.makeInviteCode("k"));
		assertNull(matches.getInviteCode("k"));

		MncgMatch m = match("Invited", 10);
		m.setInviteCode("B2");
		add(m);
		// A code counts as existing only once a match uses it; "A1" is in the pool but unused.
		assertTrue(matches.isExistInviteCode("B2"));
		assertFalse(matches.isExistInviteCode("A1"));
		assertEquals("Invited", matches.findMatchByInviteCode("B2").getMatchName());
		assertTrue(matches.isExistMatchName("Invited"));
		assertEquals(1, matches.updateInviteStatus("A1", 0));
		assertEquals("A1", matches.makeInviteCode("k"));
		assertEquals("A1", matches.getInviteCode("k"));
	}

	@Test
	void matchesOfAnApp() {
		MncgMatch running = match("Running", 10);
		running.setType(5);
		// Both matches are created under app 42 through the V2 service, while "Other app" goes
		// through the plain service.
		assertTrue(matchesV2.addMncgMatch(42, running));
		MncgMatch ended = match("Ended", -1);
		assertTrue(matchesV2.addMncgMatch(42, ended));
		add(match("Other app", 10));
		apply(7, running);
		apply(7, ended);
		running.setMatchName("Running 2");
		assertTrue(matchesV2.updateMncgMatch(running));

		MatchQuery query = new MatchQuery();
		query.setLikeMatchName("unn");
		query.setType("5");
		// The name substring "unn" and type "5" narrow the app's list to the running match.
		assertEquals(List.of("Running 2"), names(matchesV2.queryMncgMatchListByAppid(42, 1, 10, query).getList()));
		assertEquals(2, matchesV2.queryMncgMatchListByAppid(42, 1, 10, new MatchQuery()).getList().size());
		// The match that closed a day ago is left out of the app's open list.
		assertEquals(List.of("Running 2"), names(matchesV2.queryAllMatchList(42, 1, 10)));
		// The ongoing and ended lists for user 7 split the two app matches by close time.
		assertEquals(List.of("Running 2"), names(matchesV2.queryMyMatchIngList(7)));
		assertEquals(List.of("Ended"), names(matchesV2.queryMyMatchEndList(7, 1, 10)));

		MncgMatchTopV2Service tops = bean("mncgMatchTopV2Service", MncgMatchTopV2Service.class);
		// Pinning or unpinning under an app that the match does not belong to returns -1.
		assertEquals(-1, tops.addMatchTop(43, running.getMatchId(), 9));
		assertEquals(1, tops.addMatchTop(42, running.getMatchId(), 9));
		assertEquals(List.of("Running 2"), names(matchesV2.queryRecommendMatch(42)));
		// App 43 has no pinned match, so nothing is recommended for it.
		assertEquals(List.of(), names(matchesV2.queryRecommendMatch(43)));
		assertEquals(-1, tops.delMatchTop(43, running.getMatchId()));
		assertEquals(1, tops.delMatchTop(42, running.getMatchId()));
	}

	@Test
	void pinnedMatchList() {
		MncgMatch m = add(match("Pinned", 10));
		MncgMatchTopService tops = bean("mncgMatchTopService", MncgMatchTopService.class);
		MncgMatchTop top = new MncgMatchTop();
		top.setMatchId(m.getMatchId());
		top.setWeight(3);
		assertEquals(1, tops.addMatchTop(top));
		assertEquals(m.getMatchId(), tops.getMatchTopList().get(0).getMatchId());
		assertEquals(1, tops.delMatchTop(m.getMatchId()));
		assertTrue(tops.getMatchTopList().isEmpty());
	}

	@Test
	void applicationsCountTheMatch() {
		MncgMatch m = add(match("Applied", 10));
		apply(7, m);
		HashMap<String, Object> key = new HashMap<>(Map.of("uid", 7, "matchid", m.getMatchId()));
		assertEquals(1103, applies.getMncgMatchapply(key).getStatus());

		MncgMatchapply change = new MncgMatchapply();
		change.setUid(7);
		change.setMatchid(m.getMatchId());
		change.setStatus(1103);
		// Each update with status 1103 adds one to the match count, even when the status is
		// unchanged: two updates give 2.
		assertTrue(applies.updateMncgMatchapply(change));
		assertTrue(applies.updateMncgMatchapply(change));
		assertEquals(2, matches.getMncgMatch(m.getMatchId()).getMatchNum());
		change.setStatus(1102);
		// Changing the status to 1102 takes one away, and deleting the application takes away the
		// last one, leaving 0.
		assertTrue(applies.updateMncgMatchapply(change));
		assertEquals(1, matches.getMncgMatch(m.getMatchId()).getMatchNum());
		assertEquals(1102, applies.queryMncgMatchapplyList(null, 1, 10).getList().get(0).getStatus());

		assertTrue(applies.deleteMncgMatchapply(7, m.getMatchId()));
		assertEquals(0, matches.getMncgMatch(m.getMatchId()).getMatchNum());
		assertNull(applies.getMncgMatchapply(key));
	}
}
