/*
 * Gives fixed int values to 66 mipmap names, from bg_finish_data at 2131689472 to video_play_ic at
 * 2131689537, and here the values run without a gap, one number per name. Several names, including
 * ic_no_select, ic_select, video_pause_ic and video_play_ic, also exist in R$drawable with
 * different values, so the qualifying class decides which number a reference gets.
 */
package com.vallelia.jumpropeday;

public final class R$mipmap {
  public static final int bg_finish_data = 2131689472;

  public static final int bg_select_home = 2131689473;

  public static final int bg_share = 2131689474;

  public static final int bg_share_bottom = 2131689475;

  public static final int bg_share_time = 2131689476;

  /**
   * bg_splash_guide_1 to _3 take 2131689477 to 2131689479, digit order matching value order.
   */
  public static final int bg_splash_guide_1 = 2131689477;

  public static final int bg_splash_guide_2 = 2131689478;

  public static final int bg_splash_guide_3 = 2131689479;

  public static final int detail_bottom_line = 2131689480;

  /**
   * guide_one is 2131689481, guide_three 2131689482 and guide_two 2131689483: the values follow
   * the alphabetical order of the names, not the order the number words suggest.
   */
  public static final int guide_one = 2131689481;

  public static final int guide_three = 2131689482;

  public static final int guide_two = 2131689483;

  public static final int ic_arrow_left_black = 2131689484;

  public static final int ic_arrow_right = 2131689485;

  public static final int ic_arrow_right_black = 2131689486;

  public static final int ic_back_black = 2131689487;

  public static final int ic_camera_small = 2131689488;

  public static final int ic_check_jump = 2131689489;

  /**
   * ic_chk_off (2131689490) and ic_chk_open (2131689491) are two constants, one per state.
   */
  public static final int ic_chk_off = 2131689490;

  public static final int ic_chk_open = 2131689491;

  public static final int ic_close_gray = 2131689492;

  public static final int ic_data_num = 2131689493;

  public static final int ic_data_time = 2131689494;

  public static final int ic_data_time_purple = 2131689495;

  public static final int ic_down = 2131689496;

  public static final int ic_edit = 2131689497;

  public static final int ic_feedback = 2131689498;

  public static final int ic_global_finish = 2131689499;

  /**
   * ic_guide_1 to ic_guide_3 run 2131689500 to 2131689502, separate from the bg_splash_guide_ and
   * guide_ names.
   */
  public static final int ic_guide_1 = 2131689500;

  public static final int ic_guide_2 = 2131689501;

  public static final int ic_guide_3 = 2131689502;

  public static final int ic_icon = 2131689503;

  /**
   * ic_jia and ic_jian are adjacent, 2131689504 and 2131689505, and their names differ by one
   * trailing letter, so a slip in spelling quietly yields the other value.
   */
  public static final int ic_jia = 2131689504;

  public static final int ic_jian = 2131689505;

  public static final int ic_jump_person = 2131689506;

  public static final int ic_jumprope = 2131689507;

  public static final int ic_launcher = 2131689508;

  public static final int ic_launcher_round = 2131689509;

  public static final int ic_mic_small = 2131689510;

  /**
   * R$drawable.ic_no_select is 2131231008; this one is 2131689511.
   */
  public static final int ic_no_select = 2131689511;

  /**
   * ic_plan_free, ic_plan_num and ic_plan_time hold 2131689512 to 2131689514.
   */
  public static final int ic_plan_free = 2131689512;

  public static final int ic_plan_num = 2131689513;

  public static final int ic_plan_time = 2131689514;

  public static final int ic_save_small = 2131689515;

  public static final int ic_savevideo = 2131689516;

  public static final int ic_select = 2131689517;

  public static final int ic_setting = 2131689518;

  public static final int ic_share_finish = 2131689519;

  public static final int ic_shareimg = 2131689520;

  public static final int ic_sifang_title = 2131689521;

  public static final int ic_switch_open = 2131689522;

  public static final int ic_up = 2131689523;

  public static final int main_bg = 2131689524;

  public static final int main_line_bg_one = 2131689525;

  public static final int main_line_bg_two = 2131689526;

  public static final int main_tab_bg = 2131689527;

  public static final int no_data_bg = 2131689528;

  public static final int no_detail_bg = 2131689529;

  public static final int share_bg = 2131689530;

  public static final int skipping_time_bg = 2131689531;

  public static final int sm_sp_logo = 2131689532;

  public static final int start_skipping_bg = 2131689533;

  public static final int target_num_bg = 2131689534;

  public static final int trophy = 2131689535;

  /**
   * Shares its name with R$drawable.video_pause_ic (2131231145); video_play_ic below likewise
   * differs from R$drawable's 2131231146.
   */
  public static final int video_pause_ic = 2131689536;

  public static final int video_play_ic = 2131689537;

  /**
   * Private and not called in this class, so R$mipmap cannot be instantiated.
   */
  private R$mipmap() {}
}
