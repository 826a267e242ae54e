/*
 * Checks that the shared Spring context supplies every named service bean; a single test walks a
 * fixed list of bean names and fails on the first one the context cannot provide.
 */
package com.lorrodor.mncg.match;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class ContextTest {
	@Test
	void everyServiceOfTheLibraryIsABean() {
		List<String> services = List.of("disposeMatchTeamService", "GroupRankService", "matchDataDictionaryService",
				"matchDayStatService", "matchStatService", "mncgEventsService", "mncgMatchPoolService", "mncgMatchService",
				"mncgMatchTeamExpandService", "mncgMatchTeamMemberService", "mncgMatchTeamProfitHisService",
				"mncgMatchTeamService", "mncgMatchTeamUniversityService", "mncgMatchTeamWaitService",
				"mncgMatchTemplateService", "mncgMatchTopService", "mncgMatchTopV2Service", "mncgMatchV2Service",
				"mncgMatchapplyService", "mncgWinnersService", "schoolDictionaryService", "userInviteCodeService");
		for (String name : services) {
			// An undefined name makes getBean throw before the assertion runs; the name argument
			// labels the failure when a null comes back.
			assertNotNull(MatchContext.CONTEXT.getBean(name), name);
		}
	}
}
