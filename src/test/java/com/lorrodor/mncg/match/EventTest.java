/*
 * Tests events, their winners and the event detail cached in Redis that is built from them.
 * event() stores an event that began two days ago, winner() stores a winner row with a fixed yield
 * of 0.1234, and ranked() flattens rank rows into rank number, nickname and formatted yield so
 * that expectations read as strings. Before each test the event, winner, match and match-relation
 * tables are emptied and the two Redis keys the services cache into are deleted, so cached lists
 * from an earlier test cannot leak in.
 */
package com.lorrodor.mncg.match;

import static com.lorrodor.mncg.match.MatchContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrodor.mncg.match.pojo.MncgEvents;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgWinners;
import com.lorrodor.mncg.match.service.MncgEventsService;
import com.lorrodor.mncg.match.service.MncgMatchService;
import com.lorrodor.mncg.match.service.MncgWinnersService;
import com.lorrodor.mncg.match.vo.EventDetailVO;
import com.lorrodor.mncg.match.vo.MatchVO;
import com.lorrodor.mncg.match.vo.RankVO;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EventTest {
	private final MncgEventsService events = bean("mncgEventsService", MncgEventsService.class);
	private final MncgWinnersService winners = bean("mncgWinnersService", MncgWinnersService.class);

	@BeforeEach
	void clear() {
		MatchContext.clear("mncg_events", "mncg_winners", "mncg_match", "mncg_match_relation");
		MatchContext.clearRedis("user:eventslist", "user:match");
	}

	private MncgEvents event(String name) {
		MncgEvents e = new MncgEvents();
		e.setName(name);
		// Reuses MatchTest.match only for its begin time, which is two days before now.
		e.setBegindate(MatchTest.match("", 0).getBeginTime());
		e.setRule("rules");
		assertTrue(events.addMncgEvents(e));
		return e;
	}

	private MncgWinners winner(int matchId, String nickname, int rank, int type, int status, String times) {
		MncgWinners w = new MncgWinners();
		w.setMatchid(matchId);
		w.setNickname(nickname);
		w.setRank(rank);
		w.setYll(0.1234);
		w.setType(type);
		w.setStatus(status);
		w.setTimes(times);
		assertTrue(winners.addMncgWinners(w));
		return w;
	}

	private static List<String> ranked(List<RankVO> list) {
		// The service formats a yield of 0.1234 as "12.34%", so rank 1 for "a" reads "1a12.34%".
		return list.stream().map(r -> r.getNum() + r.getNickname() + r.getYll()).collect(Collectors.toList());
	}

	@Test
	void eventsAndTheirDetailInRedis() {
		MncgEvents e = event("Autumn");
		event("Winter");
		assertEquals(List.of("Autumn", "Winter"), events.getMncgEventsFromRedis().stream().map(v -> v.getName()).collect(Collectors.toList()));

		MncgMatch m = MatchTest.match("Weekly", 5);
		m.setEventid(e.getId());
		bean("mncgMatchService", MncgMatchService.class).addMncgMatch(m);
		// Six winners probe the detail filter: the weekly list is expected to hold only the type
		// 991 rows with status 1203 and times "202", ordered by rank even though "b" was added
		// before "a". "old" differs from them only by times, "unclaimed" by status and times, and
		// "month" is type 992 and belongs to the monthly list.
		winner(m.getMatchId(), "old", 1, 991, 1203, "201");
		winner(m.getMatchId(), "b", 2, 991, 1203, "202");
		winner(m.getMatchId(), "a", 1, 991, 1203, "202");
		winner(m.getMatchId(), "late", 3, 991, 1203, "202");
		winner(m.getMatchId(), "unclaimed", 1, 991, 1201, "203");
		winner(m.getMatchId(), "month", 1, 992, 1203, "2");
		e.setName("Autumn Cup");
		// The rename happens after the winners are stored, and the detail read below is expected
		// to carry the new name.
		assertTrue(events.updateMncgEvents(e));

		EventDetailVO detail = events.getEventDetailFromRedis(e.getId());
		assertEquals("Autumn Cup", detail.getName());
		assertEquals("rules", detail.getRule());
		MatchVO match = detail.getMatchlist().get(0);
		assertEquals("Weekly", match.getName());
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// Only the day is compared between the stored close time and the returned close date.
		assertEquals(day.format(m.getCloseTime()), day.format(match.getClosedate()));
		assertEquals(List.of("1a12.34%", "2b12.34%", "3late12.34%"), ranked(match.getLastweek()));
		assertEquals(List.of("1month12.34%"), ranked(match.getLastmonth()));
		assertTrue(events.getStringFormatEventDetailFromRedis(e.getId()).contains("\"name\":\"Weekly\""));

		assertEquals("Autumn Cup", events.getMncgEvents(e.getId()).getName());
		// Passing null as the filter lists both events.
		assertEquals(2, events.queryMncgEventsList(null, 1, 10).getList().size());
		assertTrue(events.deleteMncgEvents(e.getId()));
		// After deletion the cached event list holds only the remaining event.
		assertEquals(List.of("Winter"), events.getMncgEventsFromRedis().stream().map(v -> v.getName()).collect(Collectors.toList()));
	}

	@Test
	void winnersAndTheirStatus() {
		MncgEvents e = event("Spring");
		MncgMatch m = MatchTest.match("Monthly", 5);
		m.setEventid(e.getId());
		bean("mncgMatchService", MncgMatchService.class).addMncgMatch(m);
		// Both winners start at status 1201; only "x" is moved to 1203 below.
		MncgWinners w = winner(m.getMatchId(), "x", 1, 992, 1201, "1");
		winner(m.getMatchId(), "y", 2, 992, 1201, "1");
		w.setNickname("x2");
		assertTrue(winners.updateMncgWinners(w));
		assertEquals("x2", winners.getMncgWinners(w.getId()).getNickname());
		assertTrue(winners.updateWinnerStatus(w.getId(), 1203));
		assertEquals(1, winners.queryMncgWinnersList(Map.of("status", 1203), 1, 10).getList().size());

		winners.pushWinnersToRedis(m.getMatchId());
		// pushWinnersToRedis writes this match's winners into the event detail; "y" still has
		// status 1201 and is left out of the monthly list.
		assertEquals(List.of("1x212.34%"), ranked(events.getEventDetailFromRedis(e.getId()).getMatchlist().get(0).getLastmonth()));
		// The overload that takes the match id as a string updates the match's winners, so the
		// count with status 1203 rises from 1 to 2.
		assertTrue(winners.updateWinnerStatus(String.valueOf(m.getMatchId())));
		assertEquals(2, winners.queryMncgWinnersList(Map.of("status", 1203), 1, 10).getList().size());
		assertTrue(winners.deleteMncgWinners(w.getId()));
		assertNull(winners.getMncgWinners(w.getId()));
	}
}
