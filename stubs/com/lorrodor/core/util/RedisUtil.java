/* Stand-in for the maker's core library (com.lorrodor.core.util.RedisUtil): named Redis pools, set in properties/redis.properties. */
package com.lorrodor.core.util;

import com.lorrodor.core.util.redis.RedisPool;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import redis.clients.jedis.JedisPool;

public class RedisUtil {
	private static final Map<String, RedisPool> POOLS = new ConcurrentHashMap<String, RedisPool>();

	public static RedisPool getRedisPool(String poolName) {
		return POOLS.computeIfAbsent(poolName, name -> {
			try {
				Properties p = PropertiesUtil.getProperties("properties/redis.properties");
				return new RedisPool(new JedisPool(p.getProperty("redis.host"), Integer.parseInt(p.getProperty("redis.port"))));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
