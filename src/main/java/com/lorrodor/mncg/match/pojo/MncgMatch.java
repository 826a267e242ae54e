/*
 * Holds one match record as a mutable, serializable bean whose private fields are each read and
 * written only through their own getter and setter, plus five constructors that fill different
 * subsets of those fields. Wrapper-typed fields (Integer, Long, BigDecimal, Date, String) start as
 * null when nothing sets them, while the int, double and boolean fields start at 0 or false,
 * except showDesFlag, which starts at 1. No method checks or converts a value: whatever a
 * constructor or setter receives is stored as is, and toString joins the fields into one line.
 */
package com.lorrodor.mncg.match.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 挑战赛及大赛实体类
 *
 */
public class MncgMatch  implements Serializable {
    /**
     * Java serialization compares this id when reading a stream, so keeping it unchanged lets
     * instances written earlier still deserialize after fields are added, while changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7153428301646715397L;

    /**
     * Integer rather than int, so it can be null; every constructor except the 30-argument one
     * leaves it null, and unboxing getMatchId() into an int then throws NullPointerException.
     */
    private Integer matchId;
    private String matchName;
    /**
     * The Date fields hold the caller's own instance: setters store the reference and getters
     * return it without copying, so a change made through setTime on a returned Date alters this
     * object too.
     */
    private Date beginTime;
    private Date endTime;
    /**
     * Set only by the 11-argument and 30-argument constructors or by its setter; the other
     * constructors leave it null.
     */
    private Integer initFund;
    private Date openTime;
    private Date closeTime;
    private Integer eventid;
    private String pic;
    /**
     * Integer here, while MatchStat stores its type as a primitive int, so moving a value from
     * this class into that one needs a null check before unboxing.
     */
    private Integer type;
    
    /**
     * 是否需要报名
     */
    private Integer needapply;
    private Integer needcheck;
    /**
     * BigDecimal is immutable, so callers cannot change these amounts through the returned
     * reference; only the 30-argument constructor or the setters assign them, otherwise they stay
     * null.
     */
    private BigDecimal yongj;
    private BigDecimal yinhs;
    private String des;
    private String rankurl;
    private String inviteCode;
    private Integer matchNum;
    private String logoImage;
    private Integer userId;
    private Date createTime;
    private Integer weight;
    /**
     * A Long, so it is null until the 30-argument constructor or setRank supplies a value.
     */
    private Long rank;
    /**
     * Because its accessors are named isMine() and setMine(), JavaBeans introspection reports the
     * property as mine, not isMine, which matters to any tool that maps properties by name.
     */
    private boolean isMine;
    /**
     * These four ints are assigned only by the 30-argument constructor or their setters and read
     * as 0 otherwise.
     */
    private int signupFlag;
    private int signupFee;
    private int createFlag;
    private int createFee;
    private String eventName;
    private String nickName;
    /**
     * Neither this field nor the ones declared after it down to isWapJump is assigned by any
     * constructor; they keep their defaults until a setter runs.
     */
    private int rewardFlag;
    private int rewardPool;
    private int subRewardPool;
    private String detailUrl;
    /**
     * The only field with a non-zero initializer, and no constructor assigns it, so every new
     * instance returns 1 from getShowDesFlag until setShowDesFlag is called.
     */
    private int showDesFlag = 1;
    /**
     * Stored as a binary double, so a decimal such as 0.1 is kept as the nearest binary value and
     * exact comparisons against decimal limits can be off by a tiny amount.
     */
    private double positionLimit;
    private int tradeTimeLimit;
    private int auditFlag;
    private String rewardHeadPic;
    private String mainUrl;
    
    //功能 1  ：开启报名进入赛事引流功能  2要报名
    private int isWapJump; 
	/**
	 * These accessors sit among the field declarations; Java allows members in any order, so their
	 * position has no effect on behavior.
	 */
	public String getMainUrl() {
		return mainUrl;
	}
	public void setMainUrl(String mainUrl) {
		this.mainUrl = mainUrl;
	}
	public String getRewardHeadPic() {
		return rewardHeadPic;
	}
	public void setRewardHeadPic(String rewardHeadPic) {
		this.rewardHeadPic = rewardHeadPic;
	}
	/**大赛用，挑战赛否*/
    private int isReward;
    /**
     * Together with isReward, isSenior, seniorSchool and purpose are the extra values the
     * 13-argument constructor accepts; every other constructor leaves them at 0 or null.
     */
    private int isSenior;
    private String seniorSchool;
    private String purpose;
    
    /**
     * These four fields are assigned by no constructor, only by their setters.
     */
    private int isWapReg;
    private String wapRegUrl;
    private int seniorWeight;
    private int rewardWeight;
    
    /**分享平台*/
    private String shareUrl;
    
    /**
     * Like shareUrl above and topPic, topTime and whiteList below, this is assigned only through
     * its setter.
     */
    private String doingUrl;
    
    /**
     * 置顶图片
     */
    private String topPic;
    
    /**
     * 置顶生效时间
     */
    private Date topTime;
    /** 是否在白名单内  0否 1是 */
    private int whiteList;
    
    /**
     * Leaves every field at its default: references null, numbers 0, booleans false, and
     * showDesFlag at 1.
     */
    public MncgMatch(){
    }
    
    /**
     * 只支持信用必须的保证金大赛创建使用
     * @param eventid
     * @param type
     * @param needapply
     * @param needcheck
     */
    public MncgMatch(Integer eventid, Integer type, Integer needapply, Integer needcheck) {
        this.eventid = eventid;
        this.type = type;
        this.needapply = needapply;
        this.needcheck = needcheck;
    }


    /**
     * Takes eleven values in the same order as the fields are declared and stores them unchanged;
     * matchId, the fee fields and all URLs stay at their defaults.
     */
    public MncgMatch(String matchName, Date beginTime, Date endTime, Integer initFund,
                     Date openTime, Date closeTime, Integer eventid, String pic,
                     Integer type, Integer needapply, Integer needcheck) {
        this.matchName = matchName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.initFund = initFund;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.eventid = eventid;
        this.pic = pic;
        this.type = type;
        this.needapply = needapply;
        this.needcheck = needcheck;
    }

    /**
     * 挑战赛、大赛创建使用
     * @param matchName
     * @param openTime
     * @param closeTime
     * @param des
     * @param inviteCode
     * @param userId
     * @param nickName
     * @param beginTime
     * @param endTime
     */
    public MncgMatch(String matchName, Date openTime, Date closeTime, String des, String inviteCode, Integer userId, String nickName, Date beginTime, Date endTime) {
        this.matchName = matchName;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.des = des;
        this.inviteCode = inviteCode;
        this.userId = userId;
        this.nickName = nickName;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
    
    /**
     * 挑战赛、大赛创建使用
     * @param matchName
     * @param openTime
     * @param closeTime
     * @param des
     * @param inviteCode
     * @param userId
     * @param nickName
     * @param beginTime
     * @param endTime
     */
    public MncgMatch(String matchName, Date openTime, Date closeTime, String des, String inviteCode, Integer userId, String nickName, Date beginTime, Date endTime,int isReward,int isSenior,String purpose,String seniorSchool) {
        this.matchName = matchName;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.des = des;
        this.inviteCode = inviteCode;
        this.userId = userId;
        this.nickName = nickName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.isReward = isReward;
        this.isSenior = isSenior;
        this.purpose = purpose;
        this.seniorSchool = seniorSchool;
    }
    
    /**
     * Assigns every field from matchId through nickName, in declaration order, and leaves all
     * later fields at their defaults, with showDesFlag still 1. With thirty positional parameters,
     * adjacent ones of the same type are easy to swap unnoticed, for example signupFlag,
     * signupFee, createFlag and createFee, four ints in a row, or eventName and nickName, two
     * Strings.
     */
    public MncgMatch(Integer matchId, String matchName, Date beginTime, Date endTime, Integer initFund,
                     Date openTime, Date closeTime, Integer eventid, String pic,
                     Integer type, Integer needapply, Integer needcheck,
                     BigDecimal yongj, BigDecimal yinhs,String des, String rankurl, String inviteCode, Integer matchNum, String logoImage,
                     Integer userId, Date createTime,Integer weight, Long rank, boolean isMine, int signupFlag, int signupFee, int createFlag ,int createFee, String eventName, String nickName) {

        this.matchId = matchId;
        this.matchName = matchName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.initFund = initFund;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.eventid = eventid;
        this.pic = pic;
        this.type = type;
        this.needapply = needapply;
        this.needcheck = needcheck;
        this.yongj = yongj;
        this.yinhs = yinhs;
        this.des = des;
        this.rankurl = rankurl;
        this.inviteCode = inviteCode;
        this.matchNum = matchNum;
        this.logoImage = logoImage;
        this.userId = userId;
        this.createTime = createTime;
        this.weight = weight;
        this.rank = rank;
        this.isMine = isMine;
        this.signupFlag = signupFlag;
        this.signupFee = signupFee;
        this.createFlag = createFlag;
        this.createFee = createFee;
        this.eventName = eventName;
        this.nickName = nickName;
    }
    

    
   
    public int getSeniorWeight() {
		return seniorWeight;
	}
	public void setSeniorWeight(int seniorWeight) {
		this.seniorWeight = seniorWeight;
	}
	public int getRewardWeight() {
		return rewardWeight;
	}
	public void setRewardWeight(int rewardWeight) {
		this.rewardWeight = rewardWeight;
	}
	public String getSeniorSchool() {
		return seniorSchool;
	}
	public void setSeniorSchool(String seniorSchool) {
		this.seniorSchool = seniorSchool;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public int getIsReward() {
		return isReward;
	}
	public void setIsReward(int isReward) {
		this.isReward = isReward;
	}

	public int getIsWapReg() {
		return isWapReg;
	}
	public void setIsWapReg(int isWapReg) {
		this.isWapReg = isWapReg;
	}
	public String getWapRegUrl() {
		return wapRegUrl;
	}
	public void setWapRegUrl(String wapRegUrl) {
		this.wapRegUrl = wapRegUrl;
	}
	public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getInitFund() {
        return initFund;
    }

    public void setInitFund(Integer initFund) {
        this.initFund = initFund;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

    public Integer getEventid() {
        return eventid;
    }

    public void setEventid(Integer eventid) {
        this.eventid = eventid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    public Integer getNeedapply() {
        return needapply;
    }

    public void setNeedapply(Integer needapply) {
        this.needapply = needapply;
    }

    public Integer getNeedcheck() {
        return needcheck;
    }

    public void setNeedcheck(Integer needcheck) {
        this.needcheck = needcheck;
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

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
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

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Integer getMatchNum() {
        return matchNum;
    }

    public void setMatchNum(Integer matchNum) {
        this.matchNum = matchNum;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * The getter for the boolean uses the is-prefix, and the setter drops it, which is why the
     * property name seen by bean tools is mine.
     */
    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getRank() {
        return rank;
    }

    public void setRank(Long rank) {
        this.rank = rank;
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

    public int getCreateFlag() {
        return createFlag;
    }

    public void setCreateFlag(int createFlag) {
        this.createFlag = createFlag;
    }

    public int getCreateFee() {
        return createFee;
    }

    public void setCreateFee(int createFee) {
        this.createFee = createFee;
    }

    public int getRewardFlag() {
		return rewardFlag;
	}

	public void setRewardFlag(int rewardFlag) {
		this.rewardFlag = rewardFlag;
	}

	public int getRewardPool() {
		return rewardPool;
	}

	public void setRewardPool(int rewardPool) {
		this.rewardPool = rewardPool;
	}

	public int getSubRewardPool() {
		return subRewardPool;
	}

	public void setSubRewardPool(int subRewardPool) {
		this.subRewardPool = subRewardPool;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public int getShowDesFlag() {
		return showDesFlag;
	}

	public void setShowDesFlag(int showDesFlag) {
		this.showDesFlag = showDesFlag;
	}

	
	public double getPositionLimit() {
		return positionLimit;
	}

	public void setPositionLimit(double positionLimit) {
		this.positionLimit = positionLimit;
	}

	public int getTradeTimeLimit() {
		return tradeTimeLimit;
	}

	public void setTradeTimeLimit(int tradeTimeLimit) {
		this.tradeTimeLimit = tradeTimeLimit;
	}

	public int getAuditFlag() {
		return auditFlag;
	}

	public void setAuditFlag(int auditFlag) {
		this.auditFlag = auditFlag;
	}

	public int getIsSenior() {
		return isSenior;
	}

	public void setIsSenior(int isSenior) {
		this.isSenior = isSenior;
	}

	public int getIsWapJump() {
		return isWapJump;
	}
	public void setIsWapJump(int isWapJump) {
		this.isWapJump = isWapJump;
	}
	
	
	public String getShareUrl() {
		return shareUrl;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public String getDoingUrl() {
		return doingUrl;
	}
	public void setDoingUrl(String doingUrl) {
		this.doingUrl = doingUrl;
	}
	
	public String getTopPic() {
		return topPic;
	}
	public void setTopPic(String topPic) {
		this.topPic = topPic;
	}
	public Date getTopTime() {
		return topTime;
	}
	public void setTopTime(Date topTime) {
		this.topTime = topTime;
	}

    /**
     * Plain int, so an instance whose value was never set reads as 0 rather than null.
     */
    public int getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(int whiteList) {
        this.whiteList = whiteList;
    }

	/**
	 * Builds one line of name=value pairs, String fields wrapped in single quotes, so a null
	 * String prints as 'null' just like the text null; Date fields use Date.toString, which
	 * formats in the JVM's default time zone.
	 */
	@Override
	public String toString() {
		return "MncgMatch{matchId=" + matchId + ", matchName='" + matchName + '\''
				+ ", beginTime=" + beginTime + ", endTime=" + endTime
				+ ", initFund=" + initFund + ", openTime=" + openTime
				+ ", closeTime=" + closeTime + ", eventid=" + eventid
				+ ", pic='" + pic + '\'' + ", type=" + type + ", needapply="
				+ needapply + ", needcheck=" + needcheck + ", yongj=" + yongj
				+ ", yinhs=" + yinhs + ", des='" + des + '\'' + ", rankurl='" + rankurl + '\''
				+ ", inviteCode='" + inviteCode + '\'' + ", matchNum=" + matchNum
				+ ", logoImage='" + logoImage + '\'' + ", userId=" + userId
				+ ", createTime=" + createTime + ", weight=" + weight
				+ ", rank=" + rank + ", isMine=" + isMine + ", signupFlag="
				+ signupFlag + ", signupFee=" + signupFee + ", createFlag="
				+ createFlag + ", createFee=" + createFee + ", eventName='"
				+ eventName + '\'' + ", nickName='" + nickName + '\'' + ", rewardFlag="
				+ rewardFlag + ", rewardPool=" + rewardPool
				+ ", subRewardPool=" + subRewardPool + ", detailUrl='"
				+ detailUrl + '\'' + ", showDesFlag=" + showDesFlag
				+ ", positionLimit=" + positionLimit + ", tradeTimeLimit="
				+ tradeTimeLimit + ", auditFlag=" + auditFlag
				+ ", rewardHeadPic='" + rewardHeadPic + '\'' + ", mainUrl='" + mainUrl + '\''
				+ ", isWapJump=" + isWapJump + ", isReward=" + isReward
				+ ", isSenior=" + isSenior + ", seniorSchool='" + seniorSchool + '\''
				+ ", purpose='" + purpose + '\'' + ", isWapReg=" + isWapReg
				+ ", wapRegUrl='" + wapRegUrl + '\'' + ", seniorWeight=" + seniorWeight
				+ ", rewardWeight=" + rewardWeight + ", shareUrl='" + shareUrl + '\''
				+ ", doingUrl='" + doingUrl + '\'' + ", topPic='" + topPic + '\'' + ", topTime=" + topTime + '}';
	}
	

}
