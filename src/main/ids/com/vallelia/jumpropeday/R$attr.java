/*
 * Gives fixed int values to 35 attribute names in three families, bv, sign_in and vpi, with values
 * rising down the list. R$styleable repeats these numbers as literals inside its arrays rather
 * than reading these fields, so a value changed here leaves those arrays as they are.
 */
package com.vallelia.jumpropeday;

public final class R$attr {
  /**
   * First of 23 bv values that run without a gap from 2130968734 to 2130968756.
   * R$styleable.BannerView lists them in this same order, so bvAspectRatio sits at index 0 there.
   */
  public static final int bvAspectRatio = 2130968734;

  public static final int bvBarColor = 2130968735;

  public static final int bvBarPaddingBottom = 2130968736;

  public static final int bvBarPaddingLeft = 2130968737;

  public static final int bvBarPaddingRight = 2130968738;

  public static final int bvBarPaddingTop = 2130968739;

  public static final int bvBarVisibleWhenLast = 2130968740;

  public static final int bvDelay = 2130968741;

  public static final int bvIndicatorColor = 2130968742;

  public static final int bvIndicatorColorSelected = 2130968743;

  public static final int bvIndicatorDrawable = 2130968744;

  public static final int bvIndicatorDrawableSelected = 2130968745;

  public static final int bvIndicatorGap = 2130968746;

  public static final int bvIndicatorGravity = 2130968747;

  public static final int bvIndicatorHeight = 2130968748;

  public static final int bvIndicatorVisible = 2130968749;

  public static final int bvIndicatorWidth = 2130968750;

  public static final int bvInterval = 2130968751;

  public static final int bvIsAuto = 2130968752;

  public static final int bvIsLoop = 2130968753;

  public static final int bvTitleColor = 2130968754;

  public static final int bvTitleSize = 2130968755;

  public static final int bvTitleVisible = 2130968756;

  /**
   * The five sign_in names run from 2130969631 to 2130969635 and match R$styleable.SignInView
   * entry for entry.
   */
  public static final int sign_in_bg_clor = 2130969631;

  public static final int sign_in_check_clor = 2130969632;

  public static final int sign_in_pb_clor = 2130969633;

  public static final int sign_in_text_clor = 2130969634;

  public static final int sign_in_text_size = 2130969635;

  /**
   * The seven vpi names, 2130969895 to 2130969901, back R$styleable.IndicatorView in the same
   * order, ending with vpi_style at index 6.
   */
  public static final int vpi_orientation = 2130969895;

  public static final int vpi_rtl = 2130969896;

  public static final int vpi_slide_mode = 2130969897;

  public static final int vpi_slider_checked_color = 2130969898;

  public static final int vpi_slider_normal_color = 2130969899;

  public static final int vpi_slider_radius = 2130969900;

  public static final int vpi_style = 2130969901;

  private R$attr() {}
}
