/* Stand-in for the maker's core library (com.lorrodor.core.util.PropertiesUtil): properties files from the classpath. */
package com.lorrodor.core.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class PropertiesUtil {
	public static Properties getProperties(String path) throws IOException {
		return getProperties(path, "ISO-8859-1");
	}

	public static Properties getProperties(String path, String encoding) throws IOException {
		InputStream in = PropertiesUtil.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new FileNotFoundException(path);
		}
		Properties p = new Properties();
		try (InputStreamReader reader = new InputStreamReader(in, encoding)) {
			p.load(reader);
		}
		return p;
	}
}
