package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.UserInviteCode;

import org.springframework.stereotype.Component;

/**
 * 用户邀请码持久层对象
 */
@Component
public class UserInviteCodeDao extends MatchDAO<UserInviteCode> {

}
