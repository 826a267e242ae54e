/*
 * View object for one match: id, name, type, four dates, a picture, a description, a rank link and
 * two RankVO lists. Its static block runs once, when the class is first initialised, and registers
 * a date morpher in json-lib's global registry. From then on json-lib can turn yyyy-MM-dd strings
 * into Date values for every bean it converts, not only this one, but only if this class has been
 * loaded first.
 */
package com.lorrodor.mncg.match.vo;

import java.util.Date;
import java.util.List;
import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.util.JSONUtils;

public class MatchVO {
	static {
		// dates of the stored event detail, read back with json-lib
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));
	}

	/**
	 * id and type are Integer rather than int, so each can be null when the source leaves it out,
	 * unlike the int ids of the pojo beans.
	 */
	private Integer id;
	private String name;
	private Integer type;
	/**
	 * Only the yyyy-MM-dd pattern is registered, so these four dates come back from stored detail
	 * at day precision.
	 */
	private Date startdate;
	private Date enddate;
	private Date opendate;
	private Date closedate;
	private String pic;
	private String des;
	private String rankurl;
	/**
	 * lastweek and lastmonth hold RankVO lists; the setters store the references as passed,
	 * without copying.
	 */
	private List<RankVO> lastweek;
	private List<RankVO> lastmonth;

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Date getOpendate() {
		return opendate;
	}

	public void setOpendate(Date opendate) {
		this.opendate = opendate;
	}

	public Date getClosedate() {
		return closedate;
	}

	public void setClosedate(Date closedate) {
		this.closedate = closedate;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getRankurl() {
		return rankurl;
	}

	public void setRankurl(String rankurl) {
		this.rankurl = rankurl;
	}

	public List<RankVO> getLastweek() {
		return lastweek;
	}

	public void setLastweek(List<RankVO> lastweek) {
		this.lastweek = lastweek;
	}

	public List<RankVO> getLastmonth() {
		return lastmonth;
	}

	public void setLastmonth(List<RankVO> lastmonth) {
		this.lastmonth = lastmonth;
	}
}
