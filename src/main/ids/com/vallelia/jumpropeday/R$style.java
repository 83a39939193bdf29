/*
 * Gives fixed int values to ten style names, from Base_Theme_JumpRope at 2131951703 to
 * def_sign_in_style at 2131952765; the names starting with uppercase come first, and the only
 * lowercase one, def_sign_in_style, holds the largest value.
 */
package com.vallelia.jumpropeday;

public final class R$style {
  public static final int Base_Theme_JumpRope = 2131951703;

  public static final int FullScreenTheme = 2131951933;

  public static final int MyDialogStyle = 2131951954;

  public static final int ScreenDialogDialogAnimStyle = 2131951987;

  public static final int Theme_IDORopeSkipping_AppBarOverlay = 2131952200;

  public static final int Theme_IDORopeSkipping_PopupOverlay = 2131952201;

  public static final int Theme_IDORopeSkipping_Share = 2131952202;

  public static final int Theme_JumpRope = 2131952203;

  public static final int TranslucentTheme = 2131952389;

  public static final int def_sign_in_style = 2131952765;

  private R$style() {}
}
