/* Stand-in for the maker's core library (com.lorrodor.core.logging.Log), onto SLF4J. */
package com.lorrodor.core.logging;

import org.slf4j.Logger;

public class Log {
	private final Logger logger;

	Log(Logger logger) {
		this.logger = logger;
	}

	public void info(Object msg) {
		logger.info(String.valueOf(msg));
	}

	public void info(String format, Object... args) {
		logger.info(format, args);
	}

	public void error(Object msg) {
		logger.error(String.valueOf(msg));
	}

	public void error(Object msg, Throwable t) {
		logger.error(String.valueOf(msg), t);
	}
}
