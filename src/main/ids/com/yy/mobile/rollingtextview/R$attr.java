/*
 * Holds the integer attribute id that the styleable table refers to for duration.
 */
package com.yy.mobile.rollingtextview;

public final class R$attr {
	public static final int duration = 2130969024;

	private R$attr() {}

}
