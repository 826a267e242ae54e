/*
 * Stores match templates in the database and mirrors each category's templates into a Redis list.
 * A successful add, update or delete rebuilds the list for the affected category through
 * saveMatchTemplateToRedis, which re-reads that category with queryMatchTemplateList. Cache
 * failures never propagate: the rebuild returns false, the read returns null, and the write
 * methods ignore the rebuild's result.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;
import com.lorrodor.mncg.match.dao.MncgMatchTemplateDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTemplate;
import com.lorrodor.mncg.match.util.Util;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 赛事活动模板Service实现
 * <p>Title:MncgMatchTemplateServiceImpl </p>
 */
@Service("mncgMatchTemplateService")
public class MncgMatchTemplateServiceImpl implements MncgMatchTemplateService {

	@Resource
	private MncgMatchTemplateDAO mncgMatchTemplateDAO;
	
	@Override
	public boolean addMatchTemplate(MncgMatchTemplate t) {
		int result = mncgMatchTemplateDAO.insert(t);
		if (result > 0 ) {
			saveMatchTemplateToRedis(t.getCategory());
		}
		return result > 0;
	}

	@Override
	public boolean deleteMatchTemplate(int id) {
		// The record is read before the delete so its category is still known for the cache
		// rebuild afterwards.
		MncgMatchTemplate t = this.getMatchTemplate(id);
		int result = mncgMatchTemplateDAO.delete(id);
		if (result > 0) {
			saveMatchTemplateToRedis(t.getCategory());
		}
		return result > 0;
	}

	@Override
	public boolean updateMatchTemplate(MncgMatchTemplate t) {
		int result = mncgMatchTemplateDAO.update(t);
		if (result > 0) {
			saveMatchTemplateToRedis(t.getCategory());
		}
		return result > 0;
	}

	@Override
	public MncgMatchTemplate getMatchTemplate(int id) {
		return mncgMatchTemplateDAO.get(id);
	}

	@Override
	public PageHolder<MncgMatchTemplate> queryMatchTemplateList(
			HashMap<String, Object> hm, int pageIndex, int pageSize) {
		return mncgMatchTemplateDAO.pagedQuery("findByParams", hm, pageIndex, pageSize);
	}
	
	@Override
	public boolean saveMatchTemplateToRedis(String category) {
		RedisPool redisPool = null;
 
		try{
			redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);	
			// The old list is removed first because rpush appends. Without this step each rebuild
			// would add the templates again after the stale ones.
			boolean exists = redisPool.exists(Util.TEMPLATE_REDIS_KEY+":"+category);
			if ( exists) {
				redisPool.del(Util.TEMPLATE_REDIS_KEY+":"+category);
			}
			
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("category", category);
			map.put("cols", "rank asc");
			// Takes page 1 with a page size of 100, ordered by rank ascending, so at most 100
			// templates reach the list.
			PageHolder<MncgMatchTemplate> pageHolder = queryMatchTemplateList(map, 1, 100);
			
			redisPool.rpush(Util.TEMPLATE_REDIS_KEY+":"+category, pageHolder.getList());
		}catch(Exception e){
			return false;
		}	
		 
		return true;
	}
	@Override
	public List<MncgMatchTemplate> queryTemplateFromRedis(String category) {
		RedisPool redisPool = null;
		try{
			redisPool = RedisUtil.getRedisPool(Util.MNCG_REDIS_POOL);
			// The range 0 to -1 reads the whole list, and each element is decoded as a
			// MncgMatchTemplate.
			return redisPool.lrange(Util.TEMPLATE_REDIS_KEY+":"+category, MncgMatchTemplate.class, 0, -1);
		}catch(Exception e){
			return null;
		}
	}

}
