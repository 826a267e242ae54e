/*
 * Holds four independent values, an Integer and three Strings, each null until its setter runs;
 * getters return exactly what was set, with no checks, trimming or date parsing, so currentDate is
 * whatever text the caller supplied.
 */
package com.lorrodor.mncg.match.pojo;

/**
 * 查询表mncg_match的查询条件
 *
 */
public class MatchQuery {

	private Integer matchId;
	private String likeMatchName;
	private String type;
	private String currentDate;



	public Integer getMatchId() {
		return matchId;
	}

	public void setMatchId(Integer matchId) {
		this.matchId = matchId;
	}

	public String getLikeMatchName() {
		return likeMatchName;
	}

	public void setLikeMatchName(String likeMatchName) {
		this.likeMatchName = likeMatchName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

}
