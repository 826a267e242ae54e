/* Stand-in for the maker's mail client (no mail server here): mails are kept in an in-memory outbox. */
package com.lorrodor.mail;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleMailSender {
	private static final List<String[]> OUTBOX = new CopyOnWriteArrayList<String[]>();

	public static void sendMail(String subject, String content) {
		OUTBOX.add(new String[] { subject, content });
	}

	/** The mails sent so far, each as {subject, content}. */
	public static List<String[]> getOutbox() {
		return OUTBOX;
	}
}
