/*
 * Holds two integer ID constants; the private constructor blocks instantiation.
 */
package com.vallelia.base;

public final class R$id {
  public static final int qmui_click_debounce_action = 2131362366;

  public static final int qmui_click_timestamp = 2131362367;

  private R$id() {}
}
