/*
 * Declares maintenance and lookup of a tree of dictionary entries, each keyed by code and linked
 * to its parent through pcode. Writes and deletes go by entry or by code, and findHaveChild checks
 * for children before removal. Read methods cover lookup by code or name, paged queries, and
 * children of a parent code. Further read methods return paged cities, schools per parent code and
 * match, top schools in a match, and the grade, major and finance lists.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchDataDictionary;

import java.util.List;
import java.util.Map;

public interface MatchDataDictionaryService {

	/**
	 * 添加数据字典
	 */
	public int addDataDictionary(MatchDataDictionary matchDataDictionary);
	
	/**
	 * 修改数据字典
	 */
	public int updateDataDictionary(MatchDataDictionary matchDataDictionary);
	
	/**
	 * 删除数据字典
	 */
	public int deleteMatchDataDictionary(String code);

	/**
	 * 判断该节点是否有子节点
	 */
	public int findHaveChild(String code);
	
	/**
	 * 获取比赛数据字典
	 */
	public MatchDataDictionary getDataDictionary(String code);
	
	/**
	 * 分页查询比赛数据字典
	 */
	public PageHolder<MatchDataDictionary> findPageDataDictionary(Map<String, Object> params, int pageIndex, int pageSize);
	
	/**
	 * 查询数据字典列表
	 */
	public List<MatchDataDictionary> getCodeDataList(String pcode);
	
	/**
	 * 获取所有城市
	 */
	public List<MatchDataDictionary> getCityDataList(int page,int showCount);

	/**
	 * 获取学校名称
	 */
	public List<MatchDataDictionary> getSchoolList(String pcode,
			int matchId, int pageIndex, int pageSize);
	
	/**
	 * 获取比赛前几名学校数据
	 */
	public List<MatchDataDictionary> getTopMatchSchool(String matchId,int topNum);
	
	/**
	 * 获取年级列表
	 */
	public List<MatchDataDictionary> getGradeDataList();

	/**
	 * 获取专业列表
	 */
	public List<MatchDataDictionary> getMajorDataList();
	
	/**
	 * 获取财经数据列表
	 */
	public List<MatchDataDictionary> getFinanceDataList();
	
	/**
	 * 按名称获取比赛数据字典
	 */
	public MatchDataDictionary getDataDictionaryByName(String name);

}
