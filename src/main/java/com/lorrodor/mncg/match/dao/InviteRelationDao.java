package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.InviteRelation;

import org.springframework.stereotype.Component;

/**
 * 邀请关系持久层对象
 */
@Component
public class InviteRelationDao extends MatchDAO<InviteRelation> {

}
