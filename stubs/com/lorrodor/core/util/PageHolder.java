/* Stand-in for the maker's core library (com.lorrodor.core.util.PageHolder): the rows of one page. */
package com.lorrodor.core.util;

import java.util.Iterator;
import java.util.List;

public class PageHolder<T> implements Iterable<T> {
	private final List<T> list;

	public PageHolder(List<T> list) {
		this.list = list;
	}

	public List<T> getList() {
		return list;
	}

	@Override
	public Iterator<T> iterator() {
		return list.iterator();
	}
}
