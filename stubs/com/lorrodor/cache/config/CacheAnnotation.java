/* Stand-in for the maker's cache library: marks a method whose result is kept in a Redis pool until a time of day. */
package com.lorrodor.cache.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheAnnotation {
	String poolName();

	String expireAt();
}
