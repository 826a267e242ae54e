/* Stand-in for the maker's core library (com.lorrodor.core.util.DateUtil). */
package com.lorrodor.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	public static String date2String(String pattern, Date date) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
