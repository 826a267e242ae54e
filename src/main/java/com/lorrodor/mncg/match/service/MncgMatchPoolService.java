/*
 * Contract for storing one match pool record and reporting success as a boolean.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.pojo.MncgMatchPool;

public interface MncgMatchPoolService {

	public boolean addMatchPool(MncgMatchPool t);
}
