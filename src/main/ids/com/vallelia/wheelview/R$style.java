/*
 * A single named style id constant in a class that cannot be instantiated.
 */
package com.vallelia.wheelview;

public final class R$style {
    public static final int WheelDefault = 2131952390;

    private R$style() {
    }
}
