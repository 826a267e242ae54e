/*
 * Orders matches so that ended ones come first, by close time ascending. Running or upcoming ones
 * follow, by begin time ascending, with missing begin times first. A match counts as ended once
 * its close time is not after the moment of that comparison.
 */
package com.lorrodor.mncg.match.util;

import com.lorrodor.mncg.match.pojo.MncgMatch;

import java.util.Comparator;
import java.util.Date;

public class MyMatchComparator implements Comparator<MncgMatch>{

	@Override
	public int compare(MncgMatch o1, MncgMatch o2) {
		Date closeTime1 = o1.getCloseTime();
		Date closeTime2 = o2.getCloseTime();
		Date nowDate = new Date();
		//都未结束时按开始时间升序，无开始时间的在前
		if(closeTime1.after(nowDate)&&closeTime2.after(nowDate)){
			
			Date beginTime1 = o1.getBeginTime();
			Date beginTime2 = o2.getBeginTime();
			if(beginTime1==null||beginTime2==null){
				if(beginTime1==null&&beginTime2==null){
					return closeTime1.compareTo(closeTime2);
				}else if(beginTime1==null){
					return -1;
				}else{
					return 1;
				}
				
			}else{
				return beginTime1.compareTo(beginTime2);
			}
			
		}
		//已结束的排在未结束的前面，都已结束时按结束时间升序
		if(closeTime1.after(nowDate)||closeTime2.after(nowDate)){
			// Example: A closed yesterday and B closes tomorrow, so compare(A, B) reaches this
			// point and returns -1, and A sorts first.
			if(closeTime1.after(nowDate)){
				return 1;
			}else{
				return -1;
			}
		}else{
			return closeTime1.compareTo(closeTime2);
		}
	}

}
