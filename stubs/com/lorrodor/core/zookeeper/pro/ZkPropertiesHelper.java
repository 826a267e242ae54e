/* Plain stand-in for the maker's ZooKeeper properties client (no ZooKeeper here): it has no nodes, so it answers empty properties. */
package com.lorrodor.core.zookeeper.pro;

import java.util.Properties;

public class ZkPropertiesHelper {
	public static Properties getCacheAndWatchProperties(String name, boolean watch) {
		return new Properties();
	}
}
