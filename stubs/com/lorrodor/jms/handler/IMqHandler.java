/* Stand-in for the maker's message queue client (com.lorrodor.jms.handler.IMqHandler): sends to one named queue. */
package com.lorrodor.jms.handler;

import com.lorrodor.jms.pojo.Message;

public interface IMqHandler {
	void sendMsg(Message<?> msg);

	/** Takes the oldest message off the queue, or null: how a reader of this in-memory queue sees what was sent. */
	Message<?> poll();
}
