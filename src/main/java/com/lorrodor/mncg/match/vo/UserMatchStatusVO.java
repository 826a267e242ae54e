/*
 * Declares a public class with no fields or methods, so its instances carry no state.
 */
package com.lorrodor.mncg.match.vo;

public class UserMatchStatusVO {
}
