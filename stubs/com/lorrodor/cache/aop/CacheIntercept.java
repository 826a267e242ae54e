/*
 * Stand-in for the maker's cache library: an aspect base whose advice runs on the subclass's pointcut() and keeps
 * the result of a @CacheAnnotation method in that Redis pool until the next expireAt time of day.
 */
package com.lorrodor.cache.aop;

import com.alibaba.fastjson.JSON;
import com.lorrodor.cache.config.CacheAnnotation;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;

import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.support.AopUtils;

public abstract class CacheIntercept {
	public abstract void pointcut();

	@Around("pointcut()")
	public Object cache(ProceedingJoinPoint pjp) throws Throwable {
		Method method = AopUtils.getMostSpecificMethod(((MethodSignature) pjp.getSignature()).getMethod(),
				pjp.getTarget().getClass());
		CacheAnnotation annotation = method.getAnnotation(CacheAnnotation.class);
		if (annotation == null) {
			return pjp.proceed();
		}
		RedisPool pool = RedisUtil.getRedisPool(annotation.poolName());
		String key = "cache:" + method.getDeclaringClass().getSimpleName() + "." + method.getName()
				+ Arrays.toString(pjp.getArgs());
		String cached = pool.get(key);
		if (cached != null) {
			return JSON.parseObject(cached, method.getGenericReturnType());
		}
		Object result = pjp.proceed();
		if (result != null) {
			LocalDateTime now = LocalDateTime.now();
			LocalDateTime expire = now.toLocalDate().atTime(LocalTime.parse(annotation.expireAt()));
			if (!expire.isAfter(now)) {
				expire = expire.plusDays(1);
			}
			pool.setAndExpire(key, JSON.toJSONString(result), (int) Math.max(1, ChronoUnit.SECONDS.between(now, expire)));
		}
		return result;
	}
}
