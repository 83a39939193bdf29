/*
 * Gives fixed int values to 22 color names, rising down the list from 2131099681 to 2131100431.
 * Each field is a constant variable, so the compiler copies the number into every class that uses
 * it, and a changed value reaches those classes only when they are recompiled.
 */
package com.vallelia.jumpropeday;

public final class R$color {
  public static final int bg = 2131099681;

  public static final int black = 2131099682;

  public static final int blue = 2131099683;

  public static final int colorOnPrimary = 2131099698;

  public static final int colorOnSecondary = 2131099699;

  public static final int colorPrimary = 2131099700;

  public static final int colorPrimaryVariant = 2131099701;

  public static final int colorSecondary = 2131099702;

  public static final int colorSecondaryVariant = 2131099703;

  public static final int gray_color = 2131099769;

  public static final int gray_color_two = 2131099770;

  public static final int green = 2131099771;

  /**
   * The normal and pressed names take consecutive values, 2131100397 and 2131100398, but each is
   * its own constant and neither is computed from the other.
   */
  public static final int navigation_select_color_normal = 2131100397;

  public static final int navigation_select_color_pressed = 2131100398;

  public static final int orange = 2131100402;

  public static final int orange_two = 2131100403;

  public static final int pink = 2131100404;

  public static final int point_selected_color = 2131100405;

  public static final int point_unselected_color = 2131100406;

  public static final int text_gray_color = 2131100427;

  public static final int white = 2131100430;

  public static final int yellow = 2131100431;

  private R$color() {}
}
