/* Stand-in for the maker's message queue client (no broker here): one in-memory queue per name. */
package com.lorrodor.jms.handler;

import com.lorrodor.jms.pojo.Message;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MqHandlerProvider {
	private static final Map<String, IMqHandler> HANDLERS = new ConcurrentHashMap<String, IMqHandler>();

	public static IMqHandler get(String name) {
		return HANDLERS.computeIfAbsent(name, n -> new IMqHandler() {
			private final Queue<Message<?>> queue = new ConcurrentLinkedQueue<Message<?>>();

			@Override
			public void sendMsg(Message<?> msg) {
				queue.add(msg);
			}

			@Override
			public Message<?> poll() {
				return queue.poll();
			}
		});
	}
}
