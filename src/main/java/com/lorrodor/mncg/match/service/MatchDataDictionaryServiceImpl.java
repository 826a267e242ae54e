/*
 * Service over the data dictionary DAO that mostly forwards to named queries. It adds two guards:
 * an insert is refused when an entry with the same code already exists, and a delete is refused
 * while findHaveChild reports children for the code. Several list getters run the same
 * getCodeDataList query, each with a fixed parent code.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.dao.MatchDataDictionaryDAO;
import com.lorrodor.mncg.match.pojo.MatchDataDictionary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("matchDataDictionaryService")
public class MatchDataDictionaryServiceImpl implements MatchDataDictionaryService {

	@Resource
	private MatchDataDictionaryDAO matchDataDictionaryDAO;

	@Override
	public int addDataDictionary(MatchDataDictionary dataDictionary) {
		// The lookup by code runs before the insert, and a hit returns -1 instead of the DAO's row
		// count, so callers must read -1 as a duplicate code and 0 as an insert that affected no
		// row.
		if (this.getDataDictionary(dataDictionary.getCode()) != null) {
			return -1;
		}
		return matchDataDictionaryDAO.insert(dataDictionary);
	}

	@Override
	public int updateDataDictionary(MatchDataDictionary dataDictionary) {
		return matchDataDictionaryDAO.update(dataDictionary);
	}

	@Override
	public MatchDataDictionary getDataDictionary(String code) {
		return matchDataDictionaryDAO.getObject("findDataDictionary", code);
	}

	@Override
	public PageHolder<MatchDataDictionary> findPageDataDictionary(
			Map<String, Object> paramObject,int pageIndex, int pageSize) {
		return matchDataDictionaryDAO.pagedQuery("findPageDataDictionary",
				paramObject, pageIndex, pageSize);
	}

	@Override
	public int deleteMatchDataDictionary(String code) {
		// Any positive child count blocks the delete and yields -1; only a code whose child count
		// is zero reaches the DAO delete.
		if (findHaveChild(code) > 0) {
			return -1;
		}
		return matchDataDictionaryDAO.delete(code);
	}

	@Override
	public List<MatchDataDictionary> getCodeDataList(String pcode) {
		return matchDataDictionaryDAO.findBy("getCodeDataList", pcode);
	}

	@Override
	public int findHaveChild(String code) {
		return matchDataDictionaryDAO.getObject("findHaveChild", code);
	}

	/**
	 * Paged form of getCodeDataList with the parent code fixed to "001"; the other fixed-code
	 * getters below use the unpaged findBy.
	 */
	@Override
	public List<MatchDataDictionary> getCityDataList(int pageIndex, int pageSize) {
		// 获取PCode=001的数据
		return matchDataDictionaryDAO.pagedBy("getCodeDataList", "001",
				pageIndex, pageSize);
	}

	@Override
	public List<MatchDataDictionary> getSchoolList(String pcode, int matchId, int pageIndex,
			int pageSize) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("pcode", pcode);
		map.put("matchId", matchId);
		return matchDataDictionaryDAO.pagedBy("getSchoolList", map,
				pageIndex, pageSize);
	}

	@Override
	public List<MatchDataDictionary> getTopMatchSchool(String matchId, int topNum) {
		// topNum goes in under the key "index", so the named query decides how it limits the rows.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("index", topNum);
		map.put("matchId", matchId);
		return matchDataDictionaryDAO.findBy("getTopMatchSchool", map);
	}

	@Override
	public List<MatchDataDictionary> getGradeDataList() {
		return matchDataDictionaryDAO.findBy("getCodeDataList", "002");
	}

	@Override
	public List<MatchDataDictionary> getMajorDataList() {
		return matchDataDictionaryDAO.findBy("getCodeDataList", "003");
	}

	@Override
	public List<MatchDataDictionary> getFinanceDataList() {
		return matchDataDictionaryDAO.findBy("getCodeDataList", "004");
	}

	@Override
	public MatchDataDictionary getDataDictionaryByName(String name) {
		return matchDataDictionaryDAO.getObject("getDataDictionaryByName", name);
	}
}
