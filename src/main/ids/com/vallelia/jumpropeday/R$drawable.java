/*
 * Gives fixed int values to 89 drawable names, from all_blue_radius_bg at 2131230842 to
 * white_transparent_all_radius_bg at 2131231151, with values rising down the list and gaps between
 * some neighbors. A few names here, such as ic_select and video_play_ic, also appear in R$mipmap
 * with other numbers, so the class that qualifies a name decides which value is used.
 */
package com.vallelia.jumpropeday;

public final class R$drawable {
  public static final int all_blue_radius_bg = 2131230842;

  public static final int all_pink_radius_bg = 2131230843;

  public static final int bg_home_itme = 2131230846;

  public static final int bg_start_jump = 2131230847;

  public static final int black_all_radius_bg = 2131230848;

  public static final int black_transparent_all_radius_bg = 2131230849;

  public static final int blue_all_radius_bg = 2131230850;

  public static final int blue_button_selector = 2131230851;

  public static final int calendar_ic = 2131230860;

  public static final int cannel_btn_bg = 2131230861;

  public static final int check_human_ic = 2131230862;

  /**
   * The four check corner names hold consecutive values 2131230863 to 2131230866 in the order of
   * their names, left_bottom, left_top, right_bottom, right_top, not in any order around the
   * corners.
   */
  public static final int check_left_bottom_ic = 2131230863;

  public static final int check_left_top_ic = 2131230864;

  public static final int check_right_bottom_ic = 2131230865;

  public static final int check_right_top_ic = 2131230866;

  public static final int chk_watermark_selector = 2131230867;

  public static final int gray_all_radius_bg = 2131230977;

  public static final int gray_demonstration_skip_bg = 2131230978;

  public static final int gray_top_radius_bg = 2131230979;

  public static final int green_button_selector = 2131230980;

  /**
   * ic_back (2131230982) and ic_back_blue (2131230983) are separate constants; the suffix makes a
   * different name with its own value.
   */
  public static final int ic_back = 2131230982;

  public static final int ic_back_blue = 2131230983;

  public static final int ic_calendar = 2131230984;

  public static final int ic_calendar_left_arrow = 2131230985;

  public static final int ic_calendar_right_arrow = 2131230986;

  public static final int ic_camera_flip = 2131230993;

  public static final int ic_exit = 2131230996;

  public static final int ic_gray_play = 2131230997;

  public static final int ic_launcher_background = 2131230999;

  public static final int ic_launcher_foreground = 2131231000;

  /**
   * ic_no_select here is 2131231008, while R$mipmap.ic_no_select is 2131689511, so code must name
   * the class to choose between them.
   */
  public static final int ic_no_select = 2131231008;

  public static final int ic_not_prompt = 2131231009;

  public static final int ic_pause = 2131231010;

  public static final int ic_resume = 2131231011;

  public static final int ic_scrubber_drawable = 2131231012;

  /**
   * Same case as ic_no_select: R$mipmap.ic_select holds 2131689517, unrelated to 2131231014 here.
   */
  public static final int ic_select = 2131231014;

  public static final int ic_share_num = 2131231015;

  public static final int ic_share_time = 2131231016;

  public static final int ic_sign_mark = 2131231017;

  public static final int ic_storage = 2131231018;

  public static final int ic_tab_bottom_blue = 2131231019;

  public static final int ic_target = 2131231020;

  public static final int ic_target_bg = 2131231021;

  public static final int ic_x = 2131231022;

  public static final int icon_watermark = 2131231024;

  public static final int jumppore_button_selector = 2131231025;

  /**
   * The main_tab names pair normal with pressed for data, setting and sports in six consecutive
   * values from 2131231037 to 2131231042; within each pair the normal value is one below the
   * pressed value, as with 2131231037 and 2131231038 for data.
   */
  public static final int main_tab_data_normal_ic = 2131231037;

  public static final int main_tab_data_pressed_ic = 2131231038;

  public static final int main_tab_setting_normal_ic = 2131231039;

  public static final int main_tab_setting_pressed_ic = 2131231040;

  public static final int main_tab_sports_normal_ic = 2131231041;

  public static final int main_tab_sports_pressed_ic = 2131231042;

  public static final int point_blue = 2131231105;

  public static final int progress_count_ic = 2131231110;

  public static final int progress_num_ic = 2131231111;

  public static final int progress_time_ic = 2131231112;

  public static final int purple_all_radius_bg = 2131231113;

  public static final int red_button_selector = 2131231114;

  public static final int resume_jump_bg = 2131231115;

  public static final int right_arrow_ic = 2131231116;

  public static final int setting_agreement_ic = 2131231119;

  public static final int setting_bones_ic = 2131231120;

  public static final int setting_feedback_ic = 2131231121;

  public static final int setting_privacy_ic = 2131231122;

  /**
   * setting_sound_female_ic (2131231123) and setting_sound_man_ic (2131231125) sit either side of
   * setting_sound_ic (2131231124) because the values follow the sort order of the names.
   */
  public static final int setting_sound_female_ic = 2131231123;

  public static final int setting_sound_ic = 2131231124;

  public static final int setting_sound_man_ic = 2131231125;

  public static final int setting_video_watermark_ic = 2131231126;

  public static final int share_data_ic = 2131231127;

  public static final int share_ic = 2131231128;

  public static final int share_img_ic = 2131231129;

  public static final int share_video_ic = 2131231130;

  public static final int splash_agree_bg = 2131231132;

  public static final int splash_bg = 2131231133;

  public static final int sport_data_today_count = 2131231134;

  public static final int sport_data_today_data_ic = 2131231135;

  public static final int sport_data_today_ic = 2131231136;

  /**
   * switch_off_ic is 2131231137 and switch_open_ic is 2131231138; choosing between the two states
   * means choosing between two names, not adjusting one value.
   */
  public static final int switch_off_ic = 2131231137;

  public static final int switch_open_ic = 2131231138;

  public static final int type_count_ic = 2131231142;

  public static final int type_free_ic = 2131231143;

  public static final int type_time_ic = 2131231144;

  /**
   * video_pause_ic and video_play_ic also exist in R$mipmap as 2131689536 and 2131689537,
   * different from 2131231145 and 2131231146 here.
   */
  public static final int video_pause_ic = 2131231145;

  public static final int video_play_ic = 2131231146;

  public static final int white_all_radius_bg = 2131231147;

  public static final int white_button_selector = 2131231148;

  public static final int white_radius_bg = 2131231149;

  public static final int white_top_radius_bg = 2131231150;

  public static final int white_transparent_all_radius_bg = 2131231151;

  /**
   * Private and not called anywhere in this class, so no instance of R$drawable can be made and
   * every field is read through the class name.
   */
  private R$drawable() {}
}
