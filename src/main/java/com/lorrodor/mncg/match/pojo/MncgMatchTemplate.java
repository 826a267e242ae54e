/*
 * Mutable bean describing a match template: id, name, create and signup flags and fees, images,
 * category, rank, two BigDecimal amounts and an initial fund. Getters and setters copy values
 * without checks.
 */
package com.lorrodor.mncg.match.pojo;

import java.math.BigDecimal;

public class MncgMatchTemplate {

	/**
	 * An Integer, so it is null until set.
	 */
	private Integer id;

	private String name;

	private int createFlag;

	/**
	 * createFee is an Integer and may be null, while signupFee is a primitive int that defaults to
	 * 0. Unboxing a null createFee into an int throws NullPointerException.
	 */
	private Integer createFee;
	
	private String logoImage;
	
	private String adImage;
	
	/**
	 * Kept as a free String; the listed category values are not checked.
	 */
	private String category;//模板类别 校园：campus 金融：finance 专业：major
	
	private Integer rank;
	
	/**
	 * BigDecimal keeps exact decimal values. Compare them with compareTo rather than equals,
	 * because equals also compares scale.
	 */
	private BigDecimal yongj;
	
	private BigDecimal yinhs;
	
	/**
	 * An Integer that stays null until set, unlike the int flags.
	 */
	private Integer initFund;
	
	private int signupFlag;

	private int signupFee;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCreateFee() {
		return createFee;
	}

	public void setCreateFee(Integer createFee) {
		this.createFee = createFee;
	}

	public int getCreateFlag() {
		return createFlag;
	}

	public void setCreateFlag(int createFlag) {
		this.createFlag = createFlag;
	}

	public int getSignupFlag() {
		return signupFlag;
	}

	public void setSignupFlag(int signupFlag) {
		this.signupFlag = signupFlag;
	}

	public int getSignupFee() {
		return signupFee;
	}

	public void setSignupFee(int signupFee) {
		this.signupFee = signupFee;
	}
	public String getLogoImage() {
		return logoImage;
	}

	public void setLogoImage(String logoImage) {
		this.logoImage = logoImage;
	}

	public String getAdImage() {
		return adImage;
	}

	public void setAdImage(String adImage) {
		this.adImage = adImage;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public BigDecimal getYongj() {
		return yongj;
	}

	public void setYongj(BigDecimal yongj) {
		this.yongj = yongj;
	}

	public BigDecimal getYinhs() {
		return yinhs;
	}

	public void setYinhs(BigDecimal yinhs) {
		this.yinhs = yinhs;
	}

	public Integer getInitFund() {
		return initFund;
	}

	public void setInitFund(Integer initFund) {
		this.initFund = initFund;
	}	
}
