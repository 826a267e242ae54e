/*
 * Stand-in for the maker's core library (com.lorrodor.core.dao.SqlDAO), written from its callers:
 * a generic MyBatis DAO whose statements live in the namespace of its entity, handing on to mybatis-spring.
 */
package com.lorrodor.core.dao;

import com.lorrodor.core.util.PageHolder;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.core.GenericTypeResolver;

public class SqlDAO<T> extends SqlSessionDaoSupport {
	private final Class<?> entityClass = GenericTypeResolver.resolveTypeArgument(getClass(), SqlDAO.class);
	private boolean useSimpleName;

	public void setUseSimpleName(boolean useSimpleName) {
		this.useSimpleName = useSimpleName;
	}

	protected String statement(String id) {
		return (useSimpleName ? entityClass.getSimpleName() : entityClass.getName()) + "." + id;
	}

	private RowBounds page(int pageNo, int pageSize) {
		return new RowBounds(Math.max(pageNo - 1, 0) * pageSize, pageSize);
	}

	public int insert(T entity) {
		return getSqlSession().insert(statement("insert"), entity);
	}

	public int update(T entity) {
		return getSqlSession().update(statement("update"), entity);
	}

	public int delete(Object param) {
		return getSqlSession().delete(statement("delete"), param);
	}

	public T get(Object id) {
		return getSqlSession().selectOne(statement("get"), id);
	}

	public <X> List<X> findBy(String id, Object param) {
		return getSqlSession().selectList(statement(id), param);
	}

	public <X> X findUniqueBy(String id, Object param) {
		return getSqlSession().selectOne(statement(id), param);
	}

	public <X> X getObject(String id, Object param) {
		return getSqlSession().selectOne(statement(id), param);
	}

	public List<T> pagedBy(String id, Object param, int pageNo, int pageSize) {
		return getSqlSession().selectList(statement(id), param, page(pageNo, pageSize));
	}

	public <X> PageHolder<X> pagedQuery(String id, Object param, int pageNo, int pageSize) {
		List<X> rows = getSqlSession().selectList(statement(id), param, page(pageNo, pageSize));
		return new PageHolder<X>(rows);
	}

	public int updateBy(String id, Object param) {
		return getSqlSession().update(statement(id), param);
	}

	public int deleteBy(String id, Object param) {
		return getSqlSession().delete(statement(id), param);
	}

	public int batchInsert(List<T> list, String id) {
		return getSqlSession().insert(statement(id), list);
	}
}
