/*
 * Integration tests cover match templates and the match features built on them: the per-category
 * template list kept in Redis, client-created matches that copy a template, reward flows with a
 * review mail on the "asteroid" queue, and reward pools. Before each test the template, match,
 * apply, reward and pool tables and the "user:match" and campus-template Redis keys are reset, so
 * the cached list holds only rows added in that test.
 */
package com.lorrodor.mncg.match;

import static com.lorrodor.mncg.match.MatchContext.JDBC;
import static com.lorrodor.mncg.match.MatchContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrodor.core.pojo.mq.Mail;
import com.lorrodor.jms.handler.IMqHandler;
import com.lorrodor.jms.handler.MqHandlerProvider;
import com.lorrodor.member.client.service.impl.MemberRpcServiceFactory;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgMatchPool;
import com.lorrodor.mncg.match.pojo.MncgMatchTemplate;
import com.lorrodor.mncg.match.pojo.RewardFlow;
import com.lorrodor.mncg.match.pojo.RewardFlowAndMatch;
import com.lorrodor.mncg.match.service.MncgMatchPoolService;
import com.lorrodor.mncg.match.service.MncgMatchService;
import com.lorrodor.mncg.match.service.MncgMatchTemplateService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TemplateTest {
	private final MncgMatchTemplateService templates = bean("mncgMatchTemplateService", MncgMatchTemplateService.class);
	private final MncgMatchService matches = bean("mncgMatchService", MncgMatchService.class);

	@BeforeEach
	void clear() {
		MatchContext.clear("mncg_match_template", "mncg_match", "mncg_match_relation", "mncg_matchapply", "reward_flow", "mncg_match_pool");
		MatchContext.clearRedis("user:match", "user:match:template:campus");
	}

	/**
	 * Every template is a "campus" one with the same fund, fees and images; the caller picks name
	 * and rank. The returned object carries the id set by addMatchTemplate, which later lookups
	 * use.
	 */
	private MncgMatchTemplate template(String name, int rank) {
		MncgMatchTemplate t = new MncgMatchTemplate();
		t.setName(name);
		t.setCategory("campus");
		t.setRank(rank);
		t.setInitFund(200000);
		t.setYongj(new BigDecimal("0.000300"));
		t.setYinhs(new BigDecimal("0.001000"));
		t.setAdImage("ad.png");
		t.setLogoImage("logo.png");
		t.setCreateFlag(1);
		t.setCreateFee(5);
		t.setSignupFlag(1);
		t.setSignupFee(2);
		assertTrue(templates.addMatchTemplate(t));
		return t;
	}

	/**
	 * Names from the Redis-backed "campus" list, in the order the service returns them.
	 */
	private List<String> cached() {
		return templates.queryTemplateFromRedis("campus").stream().map(MncgMatchTemplate::getName).collect(Collectors.toList());
	}

	@Test
	void templatesAndTheirRedisList() {
		MncgMatchTemplate second = template("Second", 2);
		MncgMatchTemplate first = template("First", 1);
		// Second (rank 2) was added before First (rank 1), yet the list reads First then Second,
		// so order follows rank, not insertion; after Second drops to rank 0 it moves to the
		// front.
		assertEquals(List.of("First", "Second"), cached());
		second.setRank(0);
		assertTrue(templates.updateMatchTemplate(second));
		assertEquals(List.of("Second", "First"), cached());
		assertEquals("First", templates.getMatchTemplate(first.getId()).getName());
		// Map.of is immutable, so the filter is copied into a HashMap that stays mutable.
		assertEquals(2, templates.queryMatchTemplateList(new HashMap<>(Map.of("category", "campus")), 1, 10).getList().size());
		assertTrue(templates.deleteMatchTemplate(second.getId()));
		assertEquals(List.of("First"), cached());
	}

	@Test
	void clientMatchTakesTheTemplate() {
		MncgMatchTemplate t = template("Campus", 1);
		// An unknown template id gives null instead of a match.
		assertNull(matches.createMatchByClient(MatchTest.match("Nothing", 5), t.getId() + 100));
		MncgMatch m = matches.createMatchByClient(MatchTest.match("Client", 5), t.getId());
		MncgMatch stored = matches.getMncgMatch(m.getMatchId());
		// Type 974 is asserted as is; fund 200000, the commission rate, the ad image as picture
		// and create fee 5 match what template() set.
		assertEquals(974, stored.getType());
		assertEquals(200000, stored.getInitFund());
		// compareTo rather than equals, because BigDecimal.equals also compares scale and the
		// template held 0.000300.
		assertEquals(0, new BigDecimal("0.0003").compareTo(stored.getYongj()));
		assertEquals("ad.png", stored.getPic());
		assertEquals(5, stored.getCreateFee());
	}

	@Test
	void rewardMatchStoresFlowsAndQueuesTheReviewMail() {
		IMqHandler queue = MqHandlerProvider.get("asteroid");
		// Draining the queue first leaves only this test's mail for the poll below.
		while (queue.poll() != null) {
		}
		// The mail names the creator by user name "alice", not by nickname "Alice".
		MemberRpcServiceFactory.addUser(31, new User("alice", "Alice"), new UserExtend("alice.png"));
		MncgMatchTemplate t = template("Campus", 1);
		MncgMatch m = MatchTest.match("Bounty", 5);
		m.setUserId(31);
		m.setIsReward(1);
		// "100,50" is split into one reward flow per entry in order, so "50" becomes the flow with
		// rank 2.
		matches.createMatchByClient(m, t.getId(), "100,50");

		assertEquals("http://test.match.example/mobile/match/description/?matchId=" + m.getMatchId(), matches.getMncgMatch(m.getMatchId()).getMainUrl());
		List<RewardFlow> flows = matches.queryRewardFlow(m.getMatchId());
		assertEquals(List.of("100", "50"), flows.stream().map(RewardFlow::getReward).collect(Collectors.toList()));
		assertEquals(2, flows.get(1).getRank());
		// Only the first queued message is read; its body opens with the creator, the match name
		// and the reward list as passed in.
		Mail mail = (Mail) queue.poll().getBody();
		assertEquals("有比赛需要审核", mail.getTitle());
		assertTrue(mail.getBody().startsWith("alice,创建比赛：Bounty奖励分别是：100,50"), mail.getBody());
	}

	@Test
	void rewardsReplaceAndArePaid() {
		MncgMatch m = MatchTest.match("Rewarded", 5);
		matches.addMncgMatch(m);
		RewardFlow old = new RewardFlow();
		old.setMatchId(m.getMatchId());
		old.setReward("1");
		// A flow without a rank goes in first and is replaced by the later call, leaving only the
		// rank-1 flow of "300".
		matches.addReward(List.of(old));
		RewardFlow first = new RewardFlow();
		first.setMatchId(m.getMatchId());
		first.setRank(1);
		first.setReward("300");
		matches.addReward(List.of(first));
		List<RewardFlow> flows = matches.queryRewardFlow(m.getMatchId());
		assertEquals(1, flows.size());

		// Status 1 makes the flow show under isReward 1, joined with its match name, and no longer
		// under isReward 0.
		matches.updateRewardFlowStatus(flows.get(0).getId(), 1);
		List<RewardFlowAndMatch> paid = matches.queryRewardFlow(new HashMap<>(Map.of("isReward", 1)), 1, 10).getList();
		assertEquals("Rewarded", paid.get(0).getMatchName());
		assertEquals("300", paid.get(0).getReward());
		assertTrue(matches.queryRewardFlow(new HashMap<>(Map.of("isReward", 0)), 1, 10).getList().isEmpty());
	}

	@Test
	void poolIsStored() {
		MncgMatchPool pool = new MncgMatchPool();
		// Match id 12 has no match row here; the pool is read back with plain SQL.
		pool.setMatchId(12);
		pool.setPool(5000);
		assertTrue(bean("mncgMatchPoolService", MncgMatchPoolService.class).addMatchPool(pool));
		assertEquals(5000, JDBC.queryForObject("SELECT pool FROM mncg_match_pool WHERE match_id = 12", Integer.class));
	}
}
