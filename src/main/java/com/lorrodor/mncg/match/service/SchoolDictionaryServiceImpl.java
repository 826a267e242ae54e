/*
 * Spring service that fetches one page of the school dictionary by passing a starting id and a
 * requested count to the DAO's get_school_list query.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.SchoolDictionaryDAO;
import com.lorrodor.mncg.match.pojo.SchoolDictionary;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("schoolDictionaryService")
public class SchoolDictionaryServiceImpl implements SchoolDictionaryService{

	@Resource
	private SchoolDictionaryDAO schoolDictionaryDAO;
	
	/**
	 * 获取后台指定学校列表
	 * @param fromId
	 * @param reqNum
	 * @return
	 */
	@Override
	public List<SchoolDictionary> getSchoolList(int fromId, int reqNum) {
		// The keys from_id and req_num must match the parameter names that the get_school_list
		// statement reads; how fromId and reqNum bound the page is set by that statement.
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("from_id", fromId);
		hm.put("req_num", reqNum);
		return schoolDictionaryDAO.findBy("get_school_list", hm);
	}

}
