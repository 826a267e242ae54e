/* Stand-in for the maker's core library (com.lorrodor.core.logging.LogFactory), onto SLF4J. */
package com.lorrodor.core.logging;

import org.slf4j.LoggerFactory;

public class LogFactory {
	public static Log getLog(String name) {
		return new Log(LoggerFactory.getLogger(name));
	}

	public static Log getLog(Class<?> clazz) {
		return new Log(LoggerFactory.getLogger(clazz));
	}
}
