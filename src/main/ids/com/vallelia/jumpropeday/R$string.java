/*
 * Gives fixed int values to 128 string names, from 2131886080 up to wait_tip at 2131886460, rising
 * down the list with gaps. The names app_name, exit, pause and resume also occur in R$id with
 * unrelated values, so the qualifying class decides which number is used.
 */
package com.vallelia.jumpropeday;

public final class R$string {
  public static final int a = 2131886080;

  public static final int accuracy = 2131886108;

  public static final int action_demonstration = 2131886109;

  public static final int after_training_tip = 2131886113;

  public static final int afternoon = 2131886114;

  /**
   * This app_name is 2131886116; R$id.app_name is 2131361881 and R$id.appName 2131361880.
   */
  public static final int app_name = 2131886116;

  public static final int calendar_sharing = 2131886124;

  public static final int camera_permission_text = 2131886132;

  public static final int cancel = 2131886133;

  /**
   * check_tag_bottom, _one, _top and _two take 2131886137 to 2131886140 in name order, so the
   * values interleave the one/two and top/bottom pairs.
   */
  public static final int check_tag_bottom = 2131886137;

  public static final int check_tag_one = 2131886138;

  public static final int check_tag_top = 2131886139;

  public static final int check_tag_two = 2131886140;

  public static final int confirm = 2131886160;

  public static final int continuous_sign = 2131886161;

  public static final int count = 2131886162;

  public static final int daily_target = 2131886164;

  public static final int daily_target_num = 2131886165;

  public static final int data_statistics = 2131886166;

  /**
   * Each _two variant is one above its base name: day 2131886167 and day_two 2131886168, likewise
   * minute and minute_two at 2131886308 and 2131886309, and times and times_two at 2131886438 and
   * 2131886439.
   */
  public static final int day = 2131886167;

  public static final int day_two = 2131886168;

  public static final int delete_no_skipping = 2131886169;

  public static final int delete_no_video = 2131886170;

  /**
   * The 30 and 90 are part of the names only; the constants are 2131886171 and 2131886172, so
   * those numbers can't be read off these fields.
   */
  public static final int delete_storage_30 = 2131886171;

  public static final int delete_storage_90 = 2131886172;

  public static final int delete_storage_all = 2131886173;

  public static final int delete_storage_ok = 2131886174;

  public static final int delete_storage_tip = 2131886175;

  public static final int done = 2131886178;

  public static final int edit_target = 2131886179;

  public static final int effect_feedback = 2131886180;

  public static final int exit = 2131886183;

  public static final int female_voice = 2131886242;

  public static final int free = 2131886243;

  public static final int free_skipping = 2131886244;

  public static final int go_skipping = 2131886246;

  public static final int guide_skip = 2131886247;

  public static final int home_data = 2131886249;

  public static final int home_setting = 2131886250;

  public static final int home_sports = 2131886251;

  public static final int hour = 2131886252;

  /**
   * human_tips, _four, _three and _two run 2131886253 to 2131886256, ordered by name rather than
   * by the number words.
   */
  public static final int human_tips = 2131886253;

  public static final int human_tips_four = 2131886254;

  public static final int human_tips_three = 2131886255;

  public static final int human_tips_two = 2131886256;

  public static final int identify_feedback = 2131886258;

  public static final int img = 2131886259;

  public static final int img_save_success = 2131886260;

  public static final int inaccurate = 2131886261;

  public static final int man_voice = 2131886279;

  /**
   * Each method_ name is followed by its _text partner at the next value, and the groups run one,
   * three, two by name: method_one 2131886302, method_three 2131886304, method_two 2131886306.
   */
  public static final int method_one = 2131886302;

  public static final int method_one_text = 2131886303;

  public static final int method_three = 2131886304;

  public static final int method_three_text = 2131886305;

  public static final int method_two = 2131886306;

  public static final int method_two_text = 2131886307;

  public static final int minute = 2131886308;

  public static final int minute_two = 2131886309;

  public static final int month = 2131886311;

  /**
   * afternoon (2131886114) lies far below morning (2131886312) only because of name order.
   */
  public static final int morning = 2131886312;

  public static final int no_detail_tip = 2131886375;

  public static final int no_more_tip = 2131886376;

  public static final int no_skipping_record_tip = 2131886377;

  public static final int not_prompt = 2131886378;

  public static final int orientation_tips = 2131886379;

  /**
   * pause here is 2131886385 and resume below is 2131886391; R$id holds 2131362341 and 2131362377
   * under the same names.
   */
  public static final int pause = 2131886385;

  /**
   * picture_no_exists (2131886386) and video_no_exists (2131886457) are independent constants with
   * no fixed offset between them.
   */
  public static final int picture_no_exists = 2131886386;

  public static final int presentation = 2131886389;

  public static final int privacy_text = 2131886390;

  public static final int resume = 2131886391;

  public static final int save_img = 2131886393;

  public static final int save_video = 2131886394;

  public static final int second = 2131886399;

  public static final int select_target = 2131886400;

  public static final int setting_agreement = 2131886401;

  public static final int setting_feedback = 2131886402;

  public static final int setting_privacy = 2131886403;

  public static final int setting_storage = 2131886404;

  public static final int share_clock_in_tag = 2131886405;

  public static final int share_sign = 2131886406;

  public static final int share_tag = 2131886407;

  public static final int sign = 2131886410;

  public static final int skeletal_line = 2131886411;

  public static final int skeletal_line_tip = 2131886412;

  public static final int skipping = 2131886413;

  public static final int skipping_num = 2131886414;

  public static final int skipping_target = 2131886415;

  public static final int skipping_time = 2131886416;

  public static final int skipping_train = 2131886417;

  public static final int sports_calendar = 2131886418;

  public static final int sports_count = 2131886419;

  public static final int sports_data = 2131886420;

  public static final int sports_recording = 2131886421;

  public static final int sports_time = 2131886422;

  public static final int sports_total_time = 2131886423;

  public static final int sports_training_time = 2131886424;

  public static final int start_time = 2131886425;

  public static final int start_train = 2131886426;

  public static final int storage_permission_text = 2131886428;

  public static final int submit = 2131886429;

  public static final int target = 2131886431;

  public static final int target_ok = 2131886432;

  /**
   * this_month (2131886433) and this_week (2131886434) are adjacent because their names sort
   * together.
   */
  public static final int this_month = 2131886433;

  public static final int this_week = 2131886434;

  public static final int thousand = 2131886435;

  public static final int time_target = 2131886437;

  public static final int times = 2131886438;

  public static final int times_two = 2131886439;

  public static final int timing = 2131886440;

  public static final int today = 2131886441;

  public static final int today_data = 2131886442;

  public static final int today_skipping = 2131886443;

  public static final int today_target = 2131886444;

  public static final int total = 2131886445;

  public static final int total_days = 2131886446;

  public static final int total_number = 2131886447;

  public static final int total_sign = 2131886448;

  public static final int total_time = 2131886449;

  public static final int train_sounds = 2131886450;

  public static final int training_duration = 2131886451;

  public static final int use = 2131886453;

  public static final int use_time = 2131886454;

  public static final int used = 2131886455;

  public static final int video = 2131886456;

  public static final int video_no_exists = 2131886457;

  public static final int video_save_success = 2131886458;

  public static final int video_watermark = 2131886459;

  public static final int wait_tip = 2131886460;

  /**
   * Private and not called in this class, so R$string cannot be instantiated.
   */
  private R$string() {}
}
