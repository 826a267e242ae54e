/* Stand-in for the maker's member service client (no member server here): an in-memory user directory. */
package com.lorrodor.member.client.service.impl;

import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemberRpcServiceFactory {
	private static final Map<Integer, User> USERS = new ConcurrentHashMap<Integer, User>();
	private static final Map<Integer, UserExtend> EXTENDS = new ConcurrentHashMap<Integer, UserExtend>();

	private static final MemberRpcService SERVICE = new MemberRpcService() {
		@Override
		public User getUser(int uid) {
			return USERS.get(uid);
		}

		@Override
		public UserExtend getUserExtend(int uid) {
			return EXTENDS.get(uid);
		}
	};

	public static MemberRpcService getMemberRpcService() {
		return SERVICE;
	}

	/** Puts a user into the directory. */
	public static void addUser(int uid, User user, UserExtend extend) {
		USERS.put(uid, user);
		EXTENDS.put(uid, extend);
	}
}
