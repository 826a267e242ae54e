/*
 * Changes the status of one invite code row through the match session factory. It sends the new
 * status, the update time and the code to the update_by_invite statement.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.InviteCode;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class InviteCodeDAO extends MatchDAO<InviteCode> {
    /**
     * 修改 邀请码状态
     *
     * @param inviteCode 邀请码
     * @param status     状态
     */
    public int updateInviteStatus(String inviteCode, int status) {
        Map<String, Object> hm = new HashMap<String, Object>();
        hm.put("status", status);
        // The update time is stored as epoch milliseconds, a long taken at the moment of the call.
        hm.put("updateTime", new Date().getTime());
        hm.put("inviteCode", inviteCode);
        return updateBy("update_by_invite", hm);
    }
}
