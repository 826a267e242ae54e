/* Stand-in for the maker's quote service client: one daily K-line (end date yyyyMMdd, closing price). */
package com.lorrodor.quote.pojo;

public class KLine {
	private final int endTime;
	private final float curPx;

	public KLine(int endTime, float curPx) {
		this.endTime = endTime;
		this.curPx = curPx;
	}

	public int getEndTime() {
		return endTime;
	}

	public float getCurPx() {
		return curPx;
	}
}
