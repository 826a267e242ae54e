/*
 * Covers the statistics read paths: team members with their per-match stats and ranks, daily and
 * overall match stats with their filters, group ranks, the team review page built from expand
 * rows, and profit history set against an index series. Rows are inserted straight through JDBC,
 * while users and index K-lines are registered through static helpers on the member RPC factory
 * and the quote client. Each test first empties the team tables and every stats table it reads.
 */
package com.lorrodor.mncg.match;

import static com.lorrodor.mncg.match.MatchContext.JDBC;
import static com.lorrodor.mncg.match.MatchContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.member.client.service.impl.MemberRpcServiceFactory;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.mncg.match.pojo.MatchStat;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamExpand;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamProfitHis;
import com.lorrodor.mncg.match.service.GroupRankService;
import com.lorrodor.mncg.match.service.MatchDataDictionaryService;
import com.lorrodor.mncg.match.service.MatchDayStatService;
import com.lorrodor.mncg.match.service.MatchStatService;
import com.lorrodor.mncg.match.service.MncgMatchService;
import com.lorrodor.mncg.match.service.MncgMatchTeamExpandService;
import com.lorrodor.mncg.match.service.MncgMatchTeamProfitHisService;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.rpc.client.QuoteClient;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StatTest {
	private final MncgMatchService matches = bean("mncgMatchService", MncgMatchService.class);

	@BeforeEach
	void clear() {
		MatchContext.clear(TeamTest.TABLES);
		MatchContext.clear("mncg_match_team_stat", "match_rank", "match_day_stat", "match_stat", "group_rank",
				"mncg_match_team_expand", "mncg_match_team_profit_his");
		// The findMax results are cached in the "trade" Redis pool under this key; deleting it
		// lets each run compute column maxima from its own rows, which the review-page test relies
		// on.
		RedisUtil.getRedisPool("trade").del("cache:MncgMatchTeamExpandDAOImpl.findMax[]");
	}

	@Test
	void teamStatisticsAndRanks() {
		bean("matchDataDictionaryService", MatchDataDictionaryService.class).addDataDictionary(DictionaryTest.entry("002001", "Grade 1", "002"));
		JDBC.update("INSERT INTO mncg_match_team (id, match_id) VALUES (1, 5), (2, 6)");
		// Team 2's member has empty grade and major codes, and team 1's major code "x" is not in
		// the dictionary, so its name comes back null.
		JDBC.update("INSERT INTO mncg_match_team_member (team_id, user_id, grade_code, professional_code) VALUES (1, 11, '002001', 'x'), (2, 12, '', '')");
		JDBC.update("INSERT INTO mncg_match_team_stat (match_id, uid) VALUES (5, 11), (5, 12), (6, 11)");
		JDBC.update("INSERT INTO match_rank (user_id, match_id, rank_type) VALUES (11, 5, 'week'), (11, 5, 'month')");

		// Only team 1 belongs to match 5, so one member is listed.
		List<MncgMatchTeamMember> page = matches.findPageMncgMatchTeamMember(Map.of("matchId", 5), 1, 10).getList();
		assertEquals(1, page.size());
		assertEquals("Grade 1", page.get(0).getGradeName());
		assertNull(page.get(0).getProfessionalName());
		// Stats are kept per match and user, so match 5 has two rows and user 12 has none in match
		// 6.
		assertEquals(2, matches.queryMncgMatchTeamStat(Map.of("matchId", 5), 1, 10).getList().size());
		assertEquals(12, matches.getStatByUid(5, 12).getUid());
		assertNull(matches.getStatByUid(6, 12));
		assertEquals("month", matches.getMatchRank(5, 11, "month").getRankType());
		// The arguments are the match id, then the user id; swapping them finds no rank.
		assertNull(matches.getMatchRank(11, 5, "month"));
	}

	@Test
	void matchStatistics() throws Exception {
		JDBC.update("INSERT INTO match_day_stat (match_id, stat_date) VALUES (5, '2026-12-02'), (5, '2026-12-01'), (6, '2026-12-01')");
		JDBC.update("INSERT INTO match_stat (match_id, match_name, type, open_time, close_time) VALUES"
				+ " (5, 'Alpha Cup', 1, '2026-01-01', '2026-02-01'), (6, 'Beta Cup', 1, '2026-03-01', '2026-04-01'), (7, 'Alpha Two', 2, '2026-01-01', '2026-02-01')");
		JDBC.update("INSERT INTO group_rank (match_id, group_id) VALUES (5, 1), (5, 2)");

		// Day stats of match 5 are expected earliest first, so the second inserted row heads the
		// page.
		assertEquals("2026-12-01", new SimpleDateFormat("yyyy-MM-dd").format(
				bean("matchDayStatService", MatchDayStatService.class).pageForMatchDayStat(5, 1, 10).getList().get(0).getStatDate()));
		MatchStatService stats = bean("matchStatService", MatchStatService.class);
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// Zero ids and types and null names and dates leave all three stats rows in.
		assertEquals(List.of(5, 6, 7), ids(stats.pageForMatchStat(0, 0, null, null, null, 1, 10).getList()));
		// Type 1 drops match 7, and the empty name excludes nothing.
		assertEquals(List.of(5, 6), ids(stats.pageForMatchStat(0, 1, "", null, null, 1, 10).getList()));
		// The name filter "Alpha" keeps 5 and 7, whose open and close days both lie before the
		// given day.
		assertEquals(List.of(5, 7), ids(stats.pageForMatchStat(0, 0, "Alpha", null, day.parse("2026-03-01"), 1, 10).getList()));
		// The leading 6 selects match 6, which opens after the given start day.
		assertEquals(List.of(6), ids(stats.pageForMatchStat(6, 0, null, day.parse("2026-02-15"), null, 1, 10).getList()));
		assertEquals(2, bean("GroupRankService", GroupRankService.class).getGroupRankById(5, 2).getGroupId());
		assertNull(bean("GroupRankService", GroupRankService.class).getGroupRankById(6, 2));
	}

	private static List<Integer> ids(List<MatchStat> list) {
		return list.stream().map(MatchStat::getMatchId).collect(Collectors.toList());
	}

	@Test
	void reviewPageWithChampionsRatiosAndCachedMaxima() {
		// User 21 is registered with the member RPC factory so that the champion's head picture
		// can be resolved.
		MemberRpcServiceFactory.addUser(21, new User("u21", "N21"), new UserExtend("h21.png"));
		JDBC.update("INSERT INTO mncg_match_team_member (team_id, user_id, real_name) VALUES (1, 21, 'Champ')");
		// Team 1's ratios are its values divided by each column's maximum over both rows: gtkl 1 /
		// 4 = 0.25, jdfj 3 / 5 = 0.6, up_size 4 / 4 = 1.0.
		JDBC.update("INSERT INTO mncg_match_team_expand (team_id, eye_champion, suc_rate, profitability, gtkl, jdfj, up_size) VALUES"
				+ " (1, 21, 0.5, 0.1, 1, 3, 4), (2, 0, 1.0, 1.0, 4, 5, 4)");
		MncgMatchTeamExpandService expands = bean("mncgMatchTeamExpandService", MncgMatchTeamExpandService.class);
		assertNull(expands.getTeamExpandByTeamId(3));

		MncgMatchTeamExpand expand = expands.getTeamExpandByTeamId(1);
		// The champion's name comes from the member row's real name, and the head picture from the
		// RPC user extension.
		assertEquals("Champ", expand.getEyeChampionName());
		assertEquals("h21.png", expand.getEyeChampionHeadPic());
		assertEquals(0.5, expand.getSucRatePer());
		assertEquals(0.1, expand.getProfitabilityPer());
		assertEquals(0.25, expand.getGtklPer());
		assertEquals(0.6, expand.getJdfjPer());
		assertEquals(1.0, expand.getUpSizePer());
		assertEquals(2.8, expand.getStar());

		// Raising team 2's success rate after the maxima were read leaves both the ratio and the
		// maximum unchanged, showing that they come from the cache rather than from a fresh query.
		JDBC.update("UPDATE mncg_match_team_expand SET suc_rate = 2.0 WHERE team_id = 2");
		assertEquals(0.5, expands.getTeamExpandByTeamId(1).getSucRatePer());
		assertEquals(1.0, expands.getTeamExpandByTeamId(2).getSucRateMax());
	}

	@Test
	void profitHistoryAgainstHs300() {
		// Quotes exist for the day before the history starts, for its first day and for its second
		// day, and none for its third.
		QuoteClient.addKLine("10000300", new KLine(20261130, 3000f));
		QuoteClient.addKLine("10000300", new KLine(20261201, 4000f));
		QuoteClient.addKLine("10000300", new KLine(20261202, 4040f));
		// Team 1's rows are inserted out of order, and team 2's row must not appear.
		JDBC.update("INSERT INTO mncg_match_team_profit_his (team_id, n_total_assets, stat_date) VALUES"
				+ " (1, 110, '2026-12-02'), (1, 100, '2026-12-01'), (1, 120, '2026-12-03'), (2, 1, '2026-11-30')");
		List<MncgMatchTeamProfitHis> his = bean("mncgMatchTeamProfitHisService", MncgMatchTeamProfitHisService.class).getTeamProfitHisByTeamId(1);
		// History is returned by date ascending, with dates formatted as yyyyMMdd.
		assertEquals(List.of("20261201", "20261202", "20261203"), his.stream().map(MncgMatchTeamProfitHis::getStatDateStr).collect(Collectors.toList()));
		assertEquals(100.0, his.get(0).getnTotalAssets());
		// The index change is measured from the close on the first history day, not from the
		// earlier quote: 4040 / 4000 - 1 = 0.01 on day two, 0 on day one, and 0 on day three,
		// where no quote exists.
		assertEquals(0.0, his.get(0).getHs300());
		assertEquals(0.01, his.get(1).getHs300());
		assertEquals(0.0, his.get(2).getHs300());
	}
}
