/* Stand-in for the maker's member service client: a user's extended profile. */
package com.lorrodor.member.common.pojo;

public class UserExtend {
	private String headPic;

	public UserExtend(String headPic) {
		this.headPic = headPic;
	}

	public String getHeadPic() {
		return headPic;
	}
}
