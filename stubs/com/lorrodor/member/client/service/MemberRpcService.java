/* Stand-in for the maker's member service client. */
package com.lorrodor.member.client.service;

import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;

public interface MemberRpcService {
	User getUser(int uid);

	UserExtend getUserExtend(int uid);
}
