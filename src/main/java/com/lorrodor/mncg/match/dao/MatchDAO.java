/*
 * Serves as the base DAO for the match module. Each subclass inherits the SqlDAO statement helpers
 * and is built with setUseSimpleName(true).
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.core.dao.SqlDAO;

import javax.annotation.Resource;

import org.apache.ibatis.session.SqlSessionFactory;

public class MatchDAO<T> extends SqlDAO<T> {
	public MatchDAO() {
		setUseSimpleName(true);
	}

	@Override
	@Resource(name = "mncgMatchSessionFactory")
	public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}
	
}
