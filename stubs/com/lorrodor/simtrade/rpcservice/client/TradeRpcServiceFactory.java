/* Stand-in for the maker's trading service client (no trading server here): in-memory accounts per user and match. */
package com.lorrodor.simtrade.rpcservice.client;

import com.lorrodor.simtrade.rpcservice.common.pojo.Account;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TradeRpcServiceFactory {
	private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<String, Account>();

	private static final TradeRpcService SERVICE = new TradeRpcService() {
		@Override
		public Account getAccount(int userId, int matchId) {
			return ACCOUNTS.get(userId + ":" + matchId);
		}

		@Override
		public void openAccount(int userId, int matchId, int type) {
			ACCOUNTS.putIfAbsent(userId + ":" + matchId, new Account(userId, matchId, 0));
		}

		@Override
		public void openGroupAccount(int userId, int matchId, int teamId) {
			ACCOUNTS.putIfAbsent(userId + ":" + matchId, new Account(userId, matchId, teamId));
		}
	};

	public static TradeRpcService getTradeRpcService() {
		return SERVICE;
	}
}
