/*
 * Exercises the data-dictionary service against the real database, where entries form a tree: each
 * pcode names its parent code, the top-level groups "001" to "004" hold cities, grades, majors and
 * finance entries, and cities hold schools. Each test starts from emptied dictionary and team
 * tables, builds entries with entry(), and compares the returned lists by their codes only.
 */
package com.lorrodor.mncg.match;

import static com.lorrodor.mncg.match.MatchContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorrodor.mncg.match.pojo.MatchDataDictionary;
import com.lorrodor.mncg.match.service.MatchDataDictionaryService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DictionaryTest {
	private final MatchDataDictionaryService dictionary = bean("matchDataDictionaryService", MatchDataDictionaryService.class);

	static MatchDataDictionary entry(String code, String name, String pcode) {
		MatchDataDictionary entry = new MatchDataDictionary();
		entry.setCode(code);
		entry.setName(name);
		entry.setPcode(pcode);
		return entry;
	}

	static List<String> codes(List<MatchDataDictionary> list) {
		return list.stream().map(MatchDataDictionary::getCode).collect(Collectors.toList());
	}

	@BeforeEach
	void clear() {
		// Both tables are emptied because schoolsOfAMatchByTheirTeams inserts team rows that would
		// otherwise change later school queries.
		MatchContext.clear("match_data_dictionary", "mncg_match_team");
	}

	@Test
	void addUpdateDeleteAndListByPcode() {
		assertEquals(1, dictionary.addDataDictionary(entry("001001", "City", "001")));
		// A second add with an existing code is refused with -1 rather than stored as a second
		// row.
		assertEquals(-1, dictionary.addDataDictionary(entry("001001", "Other", "001")));
		dictionary.addDataDictionary(entry("001001002", "School B", "001001"));
		dictionary.addDataDictionary(entry("001001001", "School A", "001001"));
		dictionary.addDataDictionary(entry("002001", "Grade 1", "002"));
		dictionary.addDataDictionary(entry("003001", "Finance major", "003"));
		dictionary.addDataDictionary(entry("004001", "Finance", "004"));

		// Children come back ordered by code: "001001002" was added first, but "001001001" is
		// listed first.
		assertEquals(List.of("001001001", "001001002"), codes(dictionary.getCodeDataList("001001")));
		assertEquals(List.of("001001"), codes(dictionary.getCityDataList(1, 10)));
		assertEquals(List.of("002001"), codes(dictionary.getGradeDataList()));
		assertEquals(List.of("003001"), codes(dictionary.getMajorDataList()));
		assertEquals(List.of("004001"), codes(dictionary.getFinanceDataList()));
		// Page 2 of size 1 over the two children of "001001" yields only the second code.
		assertEquals(List.of("001001002"), codes(dictionary.findPageDataDictionary(Map.of("pcode", "001001"), 2, 1).getList()));
		assertEquals("001001001", dictionary.getDataDictionaryByName("School A").getCode());

		assertEquals(2, dictionary.findHaveChild("001001"));
		// Deleting a node that still has children returns -1 and leaves the node in place, as the
		// next line checks.
		assertEquals(-1, dictionary.deleteMatchDataDictionary("001001"));
		assertNotNull(dictionary.getDataDictionary("001001"));

		assertEquals(1, dictionary.updateDataDictionary(entry("001001001", "School A1", "001001")));
		assertEquals("School A1", dictionary.getDataDictionary("001001001").getName());
		assertEquals(1, dictionary.deleteMatchDataDictionary("001001001"));
		assertNull(dictionary.getDataDictionary("001001001"));
	}

	@Test
	void schoolsOfAMatchByTheirTeams() {
		dictionary.addDataDictionary(entry("001001001", "School A", "001001"));
		dictionary.addDataDictionary(entry("001001002", "School B", "001001"));
		dictionary.addDataDictionary(entry("001001003", "School C", "001001"));
		MatchContext.JDBC.update("INSERT INTO mncg_match_team (match_id, university_code, team_num) VALUES"
				+ " (7, '001001002', 5), (7, '001001001', 2), (8, '001001003', 9)");

		// Only schools with a team in match 7 count; "001001003" belongs to match 8, and the
		// result is ordered by code.
		assertEquals(List.of("001001001", "001001002"), codes(dictionary.getSchoolList("001001", 7, 1, 10)));
		// The top school by team_num is "001001002" (5 against 2), and with 1 as the last argument
		// a single entry comes back.
		assertEquals(List.of("001001002"), codes(dictionary.getTopMatchSchool("7", 1)));
	}
}
