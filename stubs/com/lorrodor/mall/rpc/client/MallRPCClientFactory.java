/* Plain stand-in for the maker's mall service client factory. */
package com.lorrodor.mall.rpc.client;

import com.lorrodor.mall.rpc.client.prop.PropRPCService;

public class MallRPCClientFactory {
	public static PropRPCService getPropRPCService() {
		return new PropRPCService() {
		};
	}
}
