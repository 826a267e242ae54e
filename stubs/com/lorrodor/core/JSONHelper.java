/* Stand-in for the maker's core library (com.lorrodor.core.JSONHelper): objects to JSON and back, onto fastjson. */
package com.lorrodor.core;

import com.alibaba.fastjson.JSON;

public class JSONHelper {
	public static String object2JSON(Object obj, String datePattern) {
		return JSON.toJSONStringWithDateFormat(obj, datePattern);
	}

	public static <T> T json2Object(String json, Class<T> clazz, String[] datePatterns) {
		return JSON.parseObject(json, clazz);
	}
}
