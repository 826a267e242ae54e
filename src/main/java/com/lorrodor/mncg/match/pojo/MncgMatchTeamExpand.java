/*
 * Holds one team's expanded match statistics as a plain mutable bean. For each ranked metric it
 * keeps the raw figure, a companion maximum, a companion Per value and a rank, plus an id, name,
 * head picture and headline figure for several champions and for the latest-day leader. Nothing
 * here computes a value: each getter returns its field and each setter overwrites it without
 * checks. Every derived value (maxima, Per values, ranks, star) must therefore be filled in by the
 * code that builds the object. Until set, numeric fields read as 0 and String fields as null.
 */
package com.lorrodor.mncg.match.pojo;

public class MncgMatchTeamExpand {
	
	
	/**
	 * An int key, so a record whose team was never set also reports 0 here.
	 */
	private int teamId;//战队id
	
	/**
	 * Stored exactly as given; no lower bound is enforced, so a negative count would be kept.
	 */
	private int sucNum;//交易成功笔数
	
	private int closeNum;//持仓不足5成
	
	/**
	 * Raw figure that heads a value, Max, Per group. Nothing in this class keeps the three members
	 * of the group consistent with each other.
	 */
	private double profitability;//收益率领跑
	
	private double profitabilityMax;//收益率最大值
	
	/**
	 * Only assigned by its setter; no formula in this class links it to profitability or
	 * profitabilityMax, so do not assume it was derived from them.
	 */
	private double profitabilityPer;
	
	/**
	 * An int count, while its Per companion below is a double; mind the conversion when moving
	 * values between them.
	 */
	private int upSize;//最佳牛股
	
	/**
	 * Shares upSize's int type, so the maximum can be compared to the value without conversion.
	 */
	private int upSizeMax;
	
	private double upSizePer;
	
	/**
	 * Follows the same value, Max, Per pattern as upSize: an int value, an int maximum and a
	 * double Per.
	 */
	private int jdfj;//阶段翻倍
	
	private int jdfjMax;
	
	private double jdfjPer;
	
	/**
	 * Same int, int, double layout as the jdfj group above.
	 */
	private int gtkl;//最高连涨停
	
	private int gtklMax;
	
	private double gtklPer;
	
	/**
	 * Each champion group is an int id followed by a name, a head picture and one headline figure.
	 * The setters are independent, so a caller that changes the id must also update the matching
	 * name, picture and figure, or the fields will describe different members.
	 */
	private int profitChampion;//最佳盈利王
	
	private String profitChampionName;//盈利冠军昵称
	
	private String profitChampionHeadPic;//盈利冠军头像
	
	private double profitChampionProfitRate;//盈利冠军收益率
	
	/**
	 * The headline figure of this group, eyeChampionTimes, is an int count, unlike the double
	 * rates carried by the other two champion groups.
	 */
	private int eyeChampion;//最强毅力奖
	
	private String eyeChampionName;//毅力冠军昵称
	
	private String eyeChampionHeadPic;//毅力冠军头像
	
	private int eyeChampionTimes;//连续天数
	
	private int steadyChampion;//最稳健冠军
	
	private String steadyChampionName;//稳健冠军昵称
	
	private String steadyChampionHeadPic;//稳健冠军头像
	
	private double steadyChampionSucRate;//稳健冠军成功率
	
	/**
	 * This group keeps all three members as double, unlike the int-based groups above.
	 */
	private double sucRate;//成功率
	
	private double sucRateMax;
	
	private double sucRatePer;
	
	/**
	 * Latest-day leader block. Unlike the champion groups it also carries a stock name, and its
	 * name field is declared last, after the profit rate.
	 */
	private int lastDayUserId;//最新日收益冠军
	
	private String lastDayUserHeadPic;//最新日收益冠军头像
	
	private String lastDayUserStockName;
	
	private double lastDayProfitRate;
	
	private String lastDayUserName;//最新收益冠军
	
	/**
	 * Rank fields default to 0 when never set, which cannot be told apart from a rank explicitly
	 * stored as 0.
	 */
	private int sucRateRank;//成功率排行
	
	private int profitabilityRank;//盈利领跑排行
	
	private int upSizeRank;//最佳牛股排行
	
	private int jdfjRank;//阶段翻倍排名
	
	private int gtklRank;//连涨停排行
	
	private double totalProfitRate;//平均收益率
	
	private int totalRank;//综合排名
	
	/**
	 * A double, so fractional values are accepted; no range is enforced.
	 */
	private double star;//战队评星
	
	/**
	 * Accessors are not declared in field order, but each one touches only its own field.
	 */
	public String getLastDayUserHeadPic() {
		return lastDayUserHeadPic;
	}

	public void setLastDayUserHeadPic(String lastDayUserHeadPic) {
		this.lastDayUserHeadPic = lastDayUserHeadPic;
	}

	public double getStar() {
		return star;
	}

	public void setStar(double star) {
		this.star = star;
	}
	
	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public int getSucNum() {
		return sucNum;
	}

	public void setSucNum(int sucNum) {
		this.sucNum = sucNum;
	}

	public int getCloseNum() {
		return closeNum;
	}

	public void setCloseNum(int closeNum) {
		this.closeNum = closeNum;
	}

	public double getProfitability() {
		return profitability;
	}

	public void setProfitability(double profitability) {
		this.profitability = profitability;
	}

	public int getUpSize() {
		return upSize;
	}

	public void setUpSize(int upSize) {
		this.upSize = upSize;
	}

	public int getJdfj() {
		return jdfj;
	}

	public void setJdfj(int jdfj) {
		this.jdfj = jdfj;
	}

	public int getGtkl() {
		return gtkl;
	}

	public void setGtkl(int gtkl) {
		this.gtkl = gtkl;
	}

	public int getProfitChampion() {
		return profitChampion;
	}

	public void setProfitChampion(int profitChampion) {
		this.profitChampion = profitChampion;
	}

	public int getEyeChampion() {
		return eyeChampion;
	}

	public void setEyeChampion(int eyeChampion) {
		this.eyeChampion = eyeChampion;
	}

	public int getSteadyChampion() {
		return steadyChampion;
	}

	public void setSteadyChampion(int steadyChampion) {
		this.steadyChampion = steadyChampion;
	}

	public double getSucRate() {
		return sucRate;
	}

	public void setSucRate(double sucRate) {
		this.sucRate = sucRate;
	}

	public int getLastDayUserId() {
		return lastDayUserId;
	}

	public void setLastDayUserId(int lastDayUserId) {
		this.lastDayUserId = lastDayUserId;
	}

	public String getLastDayUserStockName() {
		return lastDayUserStockName;
	}

	public void setLastDayUserStockName(String lastDayUserStockName) {
		this.lastDayUserStockName = lastDayUserStockName;
	}

	public double getLastDayProfitRate() {
		return lastDayProfitRate;
	}

	public void setLastDayProfitRate(double lastDayProfitRate) {
		this.lastDayProfitRate = lastDayProfitRate;
	}

	public String getLastDayUserName() {
		return lastDayUserName;
	}

	public void setLastDayUserName(String lastDayUserName) {
		this.lastDayUserName = lastDayUserName;
	}

	public String getProfitChampionName() {
		return profitChampionName;
	}

	public void setProfitChampionName(String profitChampionName) {
		this.profitChampionName = profitChampionName;
	}

	public String getEyeChampionName() {
		return eyeChampionName;
	}

	public void setEyeChampionName(String eyeChampionName) {
		this.eyeChampionName = eyeChampionName;
	}

	public String getSteadyChampionName() {
		return steadyChampionName;
	}

	public void setSteadyChampionName(String steadyChampionName) {
		this.steadyChampionName = steadyChampionName;
	}

	public int getSucRateRank() {
		return sucRateRank;
	}

	public void setSucRateRank(int sucRateRank) {
		this.sucRateRank = sucRateRank;
	}

	public int getProfitabilityRank() {
		return profitabilityRank;
	}

	public void setProfitabilityRank(int profitabilityRank) {
		this.profitabilityRank = profitabilityRank;
	}

	public int getUpSizeRank() {
		return upSizeRank;
	}

	public void setUpSizeRank(int upSizeRank) {
		this.upSizeRank = upSizeRank;
	}

	public int getJdfjRank() {
		return jdfjRank;
	}

	public void setJdfjRank(int jdfjRank) {
		this.jdfjRank = jdfjRank;
	}

	public int getGtklRank() {
		return gtklRank;
	}

	public void setGtklRank(int gtklRank) {
		this.gtklRank = gtklRank;
	}

	public String getProfitChampionHeadPic() {
		return profitChampionHeadPic;
	}

	public void setProfitChampionHeadPic(String profitChampionHeadPic) {
		this.profitChampionHeadPic = profitChampionHeadPic;
	}

	public String getEyeChampionHeadPic() {
		return eyeChampionHeadPic;
	}

	public void setEyeChampionHeadPic(String eyeChampionHeadPic) {
		this.eyeChampionHeadPic = eyeChampionHeadPic;
	}

	public String getSteadyChampionHeadPic() {
		return steadyChampionHeadPic;
	}

	public void setSteadyChampionHeadPic(String steadyChampionHeadPic) {
		this.steadyChampionHeadPic = steadyChampionHeadPic;
	}

	public double getProfitabilityPer() {
		return profitabilityPer;
	}

	public void setProfitabilityPer(double profitabilityPer) {
		this.profitabilityPer = profitabilityPer;
	}

	public double getUpSizePer() {
		return upSizePer;
	}

	public void setUpSizePer(double upSizePer) {
		this.upSizePer = upSizePer;
	}

	public double getJdfjPer() {
		return jdfjPer;
	}

	public void setJdfjPer(double jdfjPer) {
		this.jdfjPer = jdfjPer;
	}

	public double getGtklPer() {
		return gtklPer;
	}

	public void setGtklPer(double gtklPer) {
		this.gtklPer = gtklPer;
	}

	public double getSucRatePer() {
		return sucRatePer;
	}

	public void setSucRatePer(double sucRatePer) {
		this.sucRatePer = sucRatePer;
	}

	public double getTotalProfitRate() {
		return totalProfitRate;
	}

	public void setTotalProfitRate(double totalProfitRate) {
		this.totalProfitRate = totalProfitRate;
	}

	public int getTotalRank() {
		return totalRank;
	}

	public void setTotalRank(int totalRank) {
		this.totalRank = totalRank;
	}

	public double getProfitabilityMax() {
		return profitabilityMax;
	}

	public void setProfitabilityMax(double profitabilityMax) {
		this.profitabilityMax = profitabilityMax;
	}

	public int getUpSizeMax() {
		return upSizeMax;
	}

	public void setUpSizeMax(int upSizeMax) {
		this.upSizeMax = upSizeMax;
	}

	public int getJdfjMax() {
		return jdfjMax;
	}

	public void setJdfjMax(int jdfjMax) {
		this.jdfjMax = jdfjMax;
	}

	public int getGtklMax() {
		return gtklMax;
	}

	public void setGtklMax(int gtklMax) {
		this.gtklMax = gtklMax;
	}

	public double getSucRateMax() {
		return sucRateMax;
	}

	public void setSucRateMax(double sucRateMax) {
		this.sucRateMax = sucRateMax;
	}

	public double getProfitChampionProfitRate() {
		return profitChampionProfitRate;
	}

	public void setProfitChampionProfitRate(double profitChampionProfitRate) {
		this.profitChampionProfitRate = profitChampionProfitRate;
	}

	public int getEyeChampionTimes() {
		return eyeChampionTimes;
	}

	public void setEyeChampionTimes(int eyeChampionTimes) {
		this.eyeChampionTimes = eyeChampionTimes;
	}

	public double getSteadyChampionSucRate() {
		return steadyChampionSucRate;
	}

	/**
	 * Like every setter in the class, it assigns directly with no validation or rounding.
	 */
	public void setSteadyChampionSucRate(double steadyChampionSucRate) {
		this.steadyChampionSucRate = steadyChampionSucRate;
	}

}
