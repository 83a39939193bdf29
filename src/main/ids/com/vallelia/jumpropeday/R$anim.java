/*
 * Gives fixed int values to two names, base_dialog_scale_in and base_dialog_scale_out, in a class
 * that holds only constants.
 */
package com.vallelia.jumpropeday;

public final class R$anim {
  public static final int base_dialog_scale_in = 2130771980;

  public static final int base_dialog_scale_out = 2130771981;

  private R$anim() {}
}
