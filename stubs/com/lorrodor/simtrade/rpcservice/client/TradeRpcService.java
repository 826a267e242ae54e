/* Stand-in for the maker's trading service client. */
package com.lorrodor.simtrade.rpcservice.client;

import com.lorrodor.simtrade.rpcservice.common.pojo.Account;

public interface TradeRpcService {
	Account getAccount(int userId, int matchId);

	void openAccount(int userId, int matchId, int type);

	void openGroupAccount(int userId, int matchId, int teamId);
}
