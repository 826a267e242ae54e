package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.SchoolDictionary;

import java.util.List;

/**
 * 高校Service接口
 */
public interface SchoolDictionaryService{

	/**
	 * 查询高校列表
	 * @return
	 */
	List<SchoolDictionary> getSchoolList(int fromId, int reqNum);
}
