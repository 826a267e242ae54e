/*
 * Carries a summary of one match: its id, name and numeric type, three head counts, and its open
 * and close times. Values are filled through setters and read back through getters with no checks
 * or conversion. All ids and counts are primitive int, while the two times are Date references
 * that stay null until set.
 */
package com.lorrodor.mncg.match.pojo;

import java.util.Date;

public class MatchStat {
    /**
     * Being int, an unset id or count reads as 0, so a caller cannot tell a missing value from a
     * real zero.
     */
    private int         matchId;
    private String      matchName;
    private int         type;
    private int         matchNum;  //大赛总共报名人数
    private int         tradeNum;  //大赛目前参赛人数
    private int         concludeNum;  //   大赛结束的人数
    /**
     * Setters keep the caller's Date instance and getters hand back the same reference, so calling
     * setTime on a returned Date changes this object.
     */
    private Date        openTime;
    private Date        closeTime;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMatchNum() {
        return matchNum;
    }

    public void setMatchNum(int matchNum) {
        this.matchNum = matchNum;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }

    public int getConcludeNum() {
        return concludeNum;
    }

    public void setConcludeNum(int concludeNum) {
        this.concludeNum = concludeNum;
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

    /**
     * Lists every field in declaration order; matchName is wrapped in single quotes, so a null
     * name prints as 'null', the same as the text null.
     */
    @Override
    public String toString() {
        return "MatchStat{" +
                "matchId=" + matchId +
                ", matchName='" + matchName + '\'' +
                ", type=" + type +
                ", matchNum=" + matchNum +
                ", tradeNum=" + tradeNum +
                ", concludeNum=" + concludeNum +
                ", openTime=" + openTime +
                ", closeTime=" + closeTime +
                '}';
    }
}
