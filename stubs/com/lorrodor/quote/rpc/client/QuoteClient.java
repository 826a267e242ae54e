/* Stand-in for the maker's quote service client (no quote server here): in-memory daily K-lines per code. */
package com.lorrodor.quote.rpc.client;

import com.lorrodor.quote.pojo.KLine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuoteClient {
	private static final Map<String, List<KLine>> LINES = new ConcurrentHashMap<String, List<KLine>>();

	/** Adds a daily K-line of a code. */
	public static void addKLine(String code, KLine line) {
		LINES.computeIfAbsent(code, c -> new CopyOnWriteArrayList<KLine>()).add(line);
	}

	/** The code's K-lines from the date (yyyy-MM-dd) on, at most count of them. */
	public static List<KLine> getNDaysKLineList(String code, String date, int offset, int count, int period) {
		int from = Integer.parseInt(date.replace("-", ""));
		List<KLine> result = new ArrayList<KLine>();
		for (KLine line : LINES.getOrDefault(code, new ArrayList<KLine>())) {
			if (line.getEndTime() >= from && result.size() < count) {
				result.add(line);
			}
		}
		return result;
	}
}
