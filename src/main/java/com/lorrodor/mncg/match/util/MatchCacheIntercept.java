/*
 * Spring aspect extending CacheIntercept that declares a pointcut matching each execution of
 * findMax, with any arguments, on MncgMatchTeamExpandDAOImpl.
 */
package com.lorrodor.mncg.match.util;

import com.lorrodor.cache.aop.CacheIntercept;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;

@Aspect
@Component("MatchCacheIntercept")
public class MatchCacheIntercept extends CacheIntercept{
	
	@Pointcut("execution(* com.lorrodor.mncg.match.dao.impl.MncgMatchTeamExpandDAOImpl.findMax(..))")
	public void pointcut(){
		System.out.println(1);
	}

}
