/* Stand-in for the maker's core library (com.lorrodor.core.pojo.mq.Mail): a mail put on the message queue. */
package com.lorrodor.core.pojo.mq;

public class Mail {
	private String title;
	private String body;
	private String toAddress;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getToAddress() {
		return toAddress;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}
}
