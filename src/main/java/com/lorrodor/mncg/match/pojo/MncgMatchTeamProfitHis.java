package com.lorrodor.mncg.match.pojo;

import java.util.Date;

/**
 * One dated row of a team's totals. statDate and statDateStr are held separately, and setting one
 * never updates the other.
 */
public class MncgMatchTeamProfitHis {
	
	private int teamId;
	
	/**
	 * Accessors keep the lowercase n, as in getnTotalAssets. Under JavaBeans naming that gives the
	 * property name nTotalAssets, matching the field; getNTotalAssets would give NTotalAssets.
	 */
	private double nTotalAssets;//总资产
	
	private double nTotalInitAssets;//总初始资产
	
	private double nTotalProfitRate;
	
	private double nAvgProfitRate;//平均收益率
	
	private Date statDate;//日期
	
	private String statDateStr;//统计日期
	
	private double hs300;
	
	
	public String getStatDateStr() {
		return statDateStr;
	}

	public void setStatDateStr(String statDateStr) {
		this.statDateStr = statDateStr;
	}
	
	

	/**
	 * @return the nAvgProfitRate
	 */
	public double getnAvgProfitRate() {
		return nAvgProfitRate;
	}

	/**
	 * @param nAvgProfitRate the nAvgProfitRate to set
	 */
	public void setnAvgProfitRate(double nAvgProfitRate) {
		this.nAvgProfitRate = nAvgProfitRate;
	}

	/**
	 * @return the teamId
	 */
	public int getTeamId() {
		return teamId;
	}

	/**
	 * @param teamId the teamId to set
	 */
	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	/**
	 * @return the nTotalAssets
	 */
	public double getnTotalAssets() {
		return nTotalAssets;
	}

	/**
	 * @param nTotalAssets the nTotalAssets to set
	 */
	public void setnTotalAssets(double nTotalAssets) {
		this.nTotalAssets = nTotalAssets;
	}

	/**
	 * @return the nTotalInitAssets
	 */
	public double getnTotalInitAssets() {
		return nTotalInitAssets;
	}

	/**
	 * @param nTotalInitAssets the nTotalInitAssets to set
	 */
	public void setnTotalInitAssets(double nTotalInitAssets) {
		this.nTotalInitAssets = nTotalInitAssets;
	}

	/**
	 * @return the nTotalProfitRate
	 */
	public double getnTotalProfitRate() {
		return nTotalProfitRate;
	}

	/**
	 * @param nTotalProfitRate the nTotalProfitRate to set
	 */
	public void setnTotalProfitRate(double nTotalProfitRate) {
		this.nTotalProfitRate = nTotalProfitRate;
	}

	/**
	 * @return the statDate
	 */
	public Date getStatDate() {
		// Returns this same Date object, so a caller that mutates it changes the stored row.
		return statDate;
	}

	/**
	 * @param statDate the statDate to set
	 */
	public void setStatDate(Date statDate) {
		this.statDate = statDate;
	}

	/**
	 * @return the hs300
	 */
	public double getHs300() {
		return hs300;
	}

	/**
	 * @param hs300 the hs300 to set
	 */
	public void setHs300(double hs300) {
		this.hs300 = hs300;
	}
	

}
