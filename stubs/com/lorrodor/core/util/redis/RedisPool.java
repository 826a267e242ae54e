/* Stand-in for the maker's core library (com.lorrodor.core.util.redis.RedisPool), onto Jedis; list items are kept as JSON. */
package com.lorrodor.core.util.redis;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class RedisPool {
	private final JedisPool pool;

	public RedisPool(JedisPool pool) {
		this.pool = pool;
	}

	public boolean exists(String key) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.exists(key);
		}
	}

	public void del(String key) {
		try (Jedis jedis = pool.getResource()) {
			jedis.del(key);
		}
	}

	public void rpush(String key, List<?> list) {
		if (list.isEmpty()) {
			return;
		}
		String[] items = new String[list.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = JSON.toJSONString(list.get(i));
		}
		try (Jedis jedis = pool.getResource()) {
			jedis.rpush(key, items);
		}
	}

	public <T> List<T> lrange(String key, Class<T> clazz, int start, int end) {
		List<T> list = new ArrayList<T>();
		try (Jedis jedis = pool.getResource()) {
			for (String item : jedis.lrange(key, start, end)) {
				list.add(JSON.parseObject(item, clazz));
			}
		}
		return list;
	}

	public void set(String key, String value) {
		try (Jedis jedis = pool.getResource()) {
			jedis.set(key, value);
		}
	}

	public String get(String key) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.get(key);
		}
	}

	public void setAndExpire(String key, String value, int seconds) {
		try (Jedis jedis = pool.getResource()) {
			jedis.setex(key, seconds, value);
		}
	}

	public void hset(String key, String field, String value) {
		try (Jedis jedis = pool.getResource()) {
			jedis.hset(key, field, value);
		}
	}

	public void hdel(String key, String field) {
		try (Jedis jedis = pool.getResource()) {
			jedis.hdel(key, field);
		}
	}

	public String hget(String key, String field) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.hget(key, field);
		}
	}
}
