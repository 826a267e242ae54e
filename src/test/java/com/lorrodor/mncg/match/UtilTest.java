/*
 * Tests cover three utilities: invite-code generation, the mail helper whose main queues a fixed
 * mail on the "asteroid" queue, and the team-info texts read from properties. For the team-info
 * texts, the output printed by main is compared with the getter.
 */
package com.lorrodor.mncg.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrodor.core.pojo.mq.Mail;
import com.lorrodor.jms.handler.IMqHandler;
import com.lorrodor.jms.handler.MqHandlerProvider;
import com.lorrodor.mncg.match.util.InviteCodeUtil;
import com.lorrodor.mncg.match.util.MailSendUtil;
import com.lorrodor.mncg.match.util.MatchTeamInfoUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class UtilTest {
	@Test
	void inviteCodeEndsWithTheIdBehindThePadding() {
		// Only the tail depends on the id, so only the length and endings are asserted, not the
		// leading characters.
		String code = InviteCodeUtil.generateInviteCode(36, 6);
		assertEquals(6, code.length());
		assertTrue(code.endsWith("wbb"), code);
		assertTrue(InviteCodeUtil.generateInviteCode(16, 6).endsWith("wj"));
		assertTrue(InviteCodeUtil.generateInviteCode(20, 6).endsWith("wg"));
	}

	@Test
	void mailIsQueuedOnAsteroid() {
		IMqHandler queue = MqHandlerProvider.get("asteroid");
		// Emptied first so that the poll reads the mail queued by main.
		while (queue.poll() != null) {
		}
		MailSendUtil.main(new String[0]);
		Mail mail = (Mail) queue.poll().getBody();
		assertEquals("邮件发送", mail.getTitle());
		assertEquals("测试一下...", mail.getBody());
		assertEquals("match-notify@mail.example", mail.getToAddress());
	}

	@Test
	void teamInfoTextsComeFromTheirProperties() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured as UTF-8 with autoflush; the finally restores System.out even if main
		// throws, so later output is not swallowed.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			MatchTeamInfoUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// trim drops the line break that printing adds.
		assertEquals(MatchTeamInfoUtil.getMatchTeamContent(), printed.toString(StandardCharsets.UTF_8).trim());
		assertEquals("Your team has been created. Invite your classmates to join it.", MatchTeamInfoUtil.getMatchTeamContent());
		assertEquals("3", MatchTeamInfoUtil.getTeamZoneCreateNum());
	}
}
