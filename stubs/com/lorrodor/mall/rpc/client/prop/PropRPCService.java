/* Plain stand-in for the maker's mall service client: only the type the code names; nothing calls it. */
package com.lorrodor.mall.rpc.client.prop;

public interface PropRPCService {
}
