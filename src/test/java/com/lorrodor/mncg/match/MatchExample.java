/*
 * Shows the library in use outside the tests: it opens the Spring context, adds a city with two
 * schools under it through the dictionary service, and prints each school's code and name from the
 * city's child list.
 */
package com.lorrodor.mncg.match;

import com.lorrodor.mncg.match.pojo.MatchDataDictionary;
import com.lorrodor.mncg.match.service.MatchDataDictionaryService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class MatchExample {
	public static void main(String[] args) {
		// try-with-resources closes the context, and with it the beans it created, when main
		// returns or throws.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext-match.xml")) {
			MatchDataDictionaryService dictionary = context.getBean("matchDataDictionaryService", MatchDataDictionaryService.class);
			// Rerunning is harmless because the service returns -1 for an existing code instead of
			// adding a duplicate.
			dictionary.addDataDictionary(entry("001900", "Example City", "001"));
			dictionary.addDataDictionary(entry("001900001", "Example University", "001900"));
			dictionary.addDataDictionary(entry("001900002", "Example Institute of Finance", "001900"));
			for (MatchDataDictionary school : dictionary.getCodeDataList("001900")) {
				System.out.println(school.getCode() + " " + school.getName());
			}
		}
	}

	private static MatchDataDictionary entry(String code, String name, String pcode) {
		MatchDataDictionary entry = new MatchDataDictionary();
		entry.setCode(code);
		entry.setName(name);
		entry.setPcode(pcode);
		return entry;
	}
}
