/*
 * Groups attribute values into three arrays, BannerView, IndicatorView and SignInView, each
 * followed by int constants giving positions in that array. The elements are the same numbers as
 * the matching R$attr fields, written as literals, and each index constant names the element at
 * its position: BannerView_bvDelay is 7, and BannerView[7] is 2130968741, the value of
 * R$attr.bvDelay. Unlike the int fields, the arrays are not constant expressions, so readers load
 * them from this class at run time instead of getting copies compiled in.
 */
package com.vallelia.jumpropeday;

public final class R$styleable {
  /**
   * 23 elements, 2130968734 to 2130968756 in steps of one, matching the 23 bv names in R$attr in
   * order; the index constants below run from 0 to 22.
   */
  public static final int[] BannerView = new int[] {
    2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741,
    2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749,
    2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756
  };

  public static final int BannerView_bvAspectRatio = 0;

  public static final int BannerView_bvBarColor = 1;

  public static final int BannerView_bvBarPaddingBottom = 2;

  public static final int BannerView_bvBarPaddingLeft = 3;

  public static final int BannerView_bvBarPaddingRight = 4;

  public static final int BannerView_bvBarPaddingTop = 5;

  public static final int BannerView_bvBarVisibleWhenLast = 6;

  public static final int BannerView_bvDelay = 7;

  public static final int BannerView_bvIndicatorColor = 8;

  public static final int BannerView_bvIndicatorColorSelected = 9;

  public static final int BannerView_bvIndicatorDrawable = 10;

  public static final int BannerView_bvIndicatorDrawableSelected = 11;

  public static final int BannerView_bvIndicatorGap = 12;

  public static final int BannerView_bvIndicatorGravity = 13;

  public static final int BannerView_bvIndicatorHeight = 14;

  public static final int BannerView_bvIndicatorVisible = 15;

  public static final int BannerView_bvIndicatorWidth = 16;

  public static final int BannerView_bvInterval = 17;

  public static final int BannerView_bvIsAuto = 18;

  public static final int BannerView_bvIsLoop = 19;

  public static final int BannerView_bvTitleColor = 20;

  public static final int BannerView_bvTitleSize = 21;

  public static final int BannerView_bvTitleVisible = 22;

  /**
   * Seven elements matching the vpi names in R$attr; IndicatorView_vpi_style (6) selects the last,
   * 2130969901.
   */
  public static final int[] IndicatorView = new int[] {
    2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901
  };

  public static final int IndicatorView_vpi_orientation = 0;

  public static final int IndicatorView_vpi_rtl = 1;

  public static final int IndicatorView_vpi_slide_mode = 2;

  public static final int IndicatorView_vpi_slider_checked_color = 3;

  public static final int IndicatorView_vpi_slider_normal_color = 4;

  public static final int IndicatorView_vpi_slider_radius = 5;

  public static final int IndicatorView_vpi_style = 6;

  /**
   * Five elements, 2130969631 to 2130969635; SignInView_sign_in_text_size is 4 and picks
   * 2130969635, the value of R$attr.sign_in_text_size.
   */
  public static final int[] SignInView = new int[] {
    2130969631, 2130969632, 2130969633, 2130969634, 2130969635
  };

  public static final int SignInView_sign_in_bg_clor = 0;

  public static final int SignInView_sign_in_check_clor = 1;

  public static final int SignInView_sign_in_pb_clor = 2;

  public static final int SignInView_sign_in_text_clor = 3;

  public static final int SignInView_sign_in_text_size = 4;

  private R$styleable() {}
}
