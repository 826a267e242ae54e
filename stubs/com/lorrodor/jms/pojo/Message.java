/* Stand-in for the maker's message queue client (com.lorrodor.jms.pojo.Message): a typed message. */
package com.lorrodor.jms.pojo;

public class Message<T> {
	private final int type;
	private final T body;

	public Message(int type, T body) {
		this.type = type;
		this.body = body;
	}

	public int getType() {
		return type;
	}

	public T getBody() {
		return body;
	}
}
