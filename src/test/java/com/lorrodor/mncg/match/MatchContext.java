/*
 * Gives the tests one Spring context built from the library's XML file, a JdbcTemplate over that
 * context's DataSource for direct row inserts and queries, and helpers that empty tables and
 * delete keys from the "user" Redis pool before each test.
 */
package com.lorrodor.mncg.match;

import com.lorrodor.core.util.RedisUtil;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/** The library's Spring context, loaded once for every test of a run. */
final class MatchContext {
	static final ClassPathXmlApplicationContext CONTEXT = new ClassPathXmlApplicationContext("applicationContext-match.xml");
	static final JdbcTemplate JDBC = new JdbcTemplate(CONTEXT.getBean(DataSource.class));

	private MatchContext() {
	}

	static <T> T bean(String name, Class<T> type) {
		return CONTEXT.getBean(name, type);
	}

	static void clear(String... tables) {
		for (String table : tables) {
			// Removes every row of the table, so each test must list every table it touches.
			JDBC.update("DELETE FROM " + table);
		}
	}

	static void clearRedis(String... keys) {
		for (String key : keys) {
			RedisUtil.getRedisPool("user").del(key);
		}
	}
}
