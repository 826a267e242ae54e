/*
 * Serializable bean linking a team to a university code and a city, with two flags and a creation
 * time. It can be built empty and filled through setters, or filled at once by the seven-argument
 * constructor. Both paths store values as given, so the flag encodings described on the fields are
 * not enforced here.
 */
package com.lorrodor.mncg.match.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 战队属性实体类
 *
 */
public class MncgMatchTeamUniversity implements Serializable {

	/**
	 * Pins the serialization version so Java does not compute one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 战队编号
	 */
	private int teamId;
	/**
	 * 大学编号
	 */
	private String universityCode;
	/**
	 * 城市编号
	 */
	private String cityCode;
	/**
	 * 城市名称
	 */
	private String cityName;
	/**
	 * 金融/非金融标志
	 * 金融公示：N，非金融公式：Y
	 */
	private String financeFlag;
	/**
	 * 标准版/联盟版标志
	 * 标准版：0，联盟版：1
	 */
	private int collegiumFlag;
	/**
	 * 创建时间
	 */
	private Date createTime;
		
	/**
	 * Leaves the ints at 0 and the references null, so the object must then be filled through
	 * setters.
	 */
	public MncgMatchTeamUniversity() {
	}

	/**
	 * Argument order matters: cityCode comes before cityName and both are Strings, so swapping
	 * them compiles but stores the wrong values.
	 */
	public MncgMatchTeamUniversity(int teamId, String universityCode, String cityCode, String cityName,
                                   String financeFlag, int collegiumFlag, Date createTime) {
		// Calls Object's constructor, which Java would do implicitly anyway.
		super();
		this.teamId = teamId;
		this.universityCode = universityCode;
		this.cityCode = cityCode;
		this.cityName = cityName;
		this.financeFlag = financeFlag;
		this.collegiumFlag = collegiumFlag;
		this.createTime = createTime;
	}

	/**
	 * 对应编号
	 */
	public int getTeamId() {
		return teamId;
	}

	/**
	 * 赋值编号
	 * @param teamId
	 */
	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	/**
	 * 对应大学编号
	 */
	public String getUniversityCode() {
		return universityCode;
	}

	/**
	 * 赋值大学编号
	 * @param universityCode
	 */
	public void setUniversityCode(String universityCode) {
		this.universityCode = universityCode;
	}

	/**
	 * 对应城市编号
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 * 赋值城市编号
	 * @param cityCode
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * 对应金融/非金融标志
	 */
	public String getFinanceFlag() {
		return financeFlag;
	}

	/**
	 * 赋值金融/非金融标志
	 * @param financeFlag
	 */
	public void setFinanceFlag(String financeFlag) {
		this.financeFlag = financeFlag;
	}

	/**
	 * 对应标准版/联盟版标志
	 */
	public int getCollegiumFlag() {
		return collegiumFlag;
	}

	/**
	 * 赋值标准版/联盟版标志
	 * @param collegiumFlag
	 */
	public void setCollegiumFlag(int collegiumFlag) {
		this.collegiumFlag = collegiumFlag;
	}

	/**
	 * 获取创建时间
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * 设置创建时间
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * These cityName accessors sit after createTime and lack the doc comments of the others, but
	 * they behave the same way.
	 */
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
}
