/*
 * Named int id constants for position keywords such as left, center and none, held in a class that
 * cannot be instantiated.
 */
package com.vallelia.wheelview;

public final class R$id {
    public static final int all = 2131361873;
    public static final int bottom = 2131361903;
    public static final int center = 2131361929;
    public static final int left = 2131362198;
    public static final int none = 2131362301;
    public static final int right = 2131362379;
    public static final int top = 2131362592;

    private R$id() {
    }
}
