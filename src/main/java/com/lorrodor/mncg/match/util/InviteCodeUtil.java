/*
 * Encodes an id as a fixed-length base-35 code, most significant digit first. Random characters
 * fill the unused leading places, and 'w', which is not in the alphabet, marks where the real
 * digits begin.
 */
package com.lorrodor.mncg.match.util;

import java.util.Random;

public class InviteCodeUtil {

	/**
	 * 根据ID生成邀请码，高位不足时以随机字符填充，并以padding分隔
	 * @param id
	 * @param len
	 * @return
	 */
	public static String generateInviteCode(int id, int len) {
		char[] items = { 'a', 'b', 'c', 'd', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'h', 'i', 'j', 'k', 'e', 'f', 'g',
				'l', 'm', 'n', 'o', 'p', 'q', 'u', 'v', 'r', 's', 't', 'x', 'y', 'z' };
		char padding = 'w';
		char[] result = new char[len];
		Random random = new Random();
		boolean begin = false;
		for (int i = 0; i < len; i++) {
			int powI = (int) Math.pow(items.length, len - i - 1);

			int divI = id / powI;
			if (divI == 0 && !begin){
				result[i] = items[random.nextInt(items.length)];
			}else{
				if (!begin && i > 0) {
					// Example with len 6 and id 36 (1*35+1): positions 0 to 3 get random
					// characters, position 4 gets 'b' and 'w' overwrites position 3, then position
					// 5 gets 'b'.
					result[i - 1] = padding;
				}
				result[i] = items[divI];
				begin = true;
			}

			id = id % powI;
		}

		return new String(result);
	}
	
}
