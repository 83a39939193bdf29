/*
 * Gives fixed int values to 266 id names, from GoalNumTxt at 2131361797 to worm at 2131362661,
 * with values rising strictly down the list so no two names here share a number. The whole range
 * lies above every R$drawable value and below every R$layout value shown in this package, so an id
 * from this class never equals one of those. Each field is a constant variable, so its number is
 * copied into every class that reads it and can serve as a switch case label; a changed value
 * reaches those classes only after they are recompiled.
 */
package com.vallelia.jumpropeday;

public final class R$id {
  /**
   * First name in the list and smallest value; the next one, 2131361841 for accuracy_text, is 44
   * higher, which shows that neighbors in this class are not consecutive numbers.
   */
  public static final int GoalNumTxt = 2131361797;

  public static final int accuracy_text = 2131361841;

  public static final int agreeTxt = 2131361868;

  public static final int agreement_cv = 2131361869;

  public static final int always = 2131361875;

  /**
   * appName (2131361880) and app_name (2131361881) differ only in case and underscore but are
   * separate ids. Another app_name lives in R$string as 2131886116, so the same field name under
   * another class gives an unrelated number.
   */
  public static final int appName = 2131361880;

  public static final int app_name = 2131361881;

  public static final int app_tag = 2131361882;

  public static final int appbar = 2131361883;

  public static final int auto = 2131361887;

  /**
   * backImg (2131361891) and back_img (2131361892) are likewise two distinct ids whose names
   * differ only in style; a reference must use the exact spelling to get the intended value.
   */
  public static final int backImg = 2131361891;

  public static final int back_img = 2131361892;

  public static final int bones_img = 2131361899;

  public static final int bot_img = 2131361900;

  public static final int bot_layout = 2131361901;

  public static final int bottomBg = 2131361904;

  public static final int bottomLayout = 2131361905;

  public static final int bottom_control_layout = 2131361906;

  /**
   * calendarView sorts before calendar_img because uppercase V comes before the underscore in
   * ASCII, and the five calendar ids run 2131361914 to 2131361918 in that order.
   */
  public static final int calendarView = 2131361914;

  public static final int calendar_img = 2131361915;

  public static final int calendar_layout = 2131361916;

  public static final int calendar_left_arrow = 2131361917;

  public static final int calendar_right_arrow = 2131361918;

  public static final int cameraContent = 2131361920;

  public static final int cameraImg = 2131361921;

  public static final int cannelBtn = 2131361924;

  public static final int cannelGlobalTxt = 2131361925;

  public static final int cannelTxt = 2131361926;

  public static final int cardView = 2131361927;

  /**
   * center, left and right are ordinary names with unrelated values, 2131361929, 2131362198 and
   * 2131362379, as are horizontal (2131362159) and vertical (2131362633); nothing in this class
   * ties the numbers to one another.
   */
  public static final int center = 2131361929;

  public static final int center_view = 2131361934;

  public static final int char_layout = 2131361938;

  public static final int chart = 2131361939;

  public static final int check_bottom_tag_text = 2131361940;

  public static final int check_tip_layout = 2131361941;

  public static final int check_tip_text = 2131361942;

  public static final int check_top_tag_text = 2131361943;

  public static final int check_view_layout = 2131361944;

  public static final int chkWatermark = 2131361947;

  public static final int circle = 2131361949;

  public static final int closeImg = 2131361955;

  public static final int color = 2131361958;

  public static final int container = 2131361962;

  public static final int content_card_view = 2131361965;

  public static final int countDown = 2131361970;

  public static final int countLayout = 2131361971;

  /**
   * The six ids starting with count_ fill 2131361972 to 2131361977 without a gap; count_text
   * (2131361975) and count_tv (2131361976) sit next to each other but are separate ids.
   */
  public static final int count_cr = 2131361972;

  public static final int count_down_text = 2131361973;

  public static final int count_im = 2131361974;

  public static final int count_text = 2131361975;

  public static final int count_tv = 2131361976;

  public static final int count_wheelView = 2131361977;

  public static final int dash = 2131361985;

  public static final int dataBg = 2131361986;

  public static final int day_recyclerView = 2131361989;

  public static final int day_time_layout = 2131361990;

  public static final int demonstration_skip = 2131361997;

  /**
   * The eight dialog_ ids run without a gap from 2131362005 for dialog_feedback_close to
   * 2131362012 for dialog_x.
   */
  public static final int dialog_feedback_close = 2131362005;

  public static final int dialog_feedback_submit = 2131362006;

  public static final int dialog_msg = 2131362007;

  public static final int dialog_no = 2131362008;

  public static final int dialog_ok = 2131362009;

  public static final int dialog_title = 2131362010;

  public static final int dialog_wheelView = 2131362011;

  public static final int dialog_x = 2131362012;

  public static final int draw_layout = 2131362029;

  public static final int drawer_layout = 2131362030;

  public static final int edit_target_tv = 2131362038;

  /**
   * exit here is 2131362046, while R$string.exit is 2131886183; the two only share a name.
   */
  public static final int exit = 2131362046;

  public static final int exitTxt = 2131362047;

  public static final int feed_cv = 2131362102;

  public static final int feedbackImg = 2131362103;

  public static final int femaleTv = 2131362104;

  public static final int finisMsgTxt = 2131362109;

  public static final int finishImg = 2131362110;

  public static final int flip = 2131362121;

  public static final int freeDown = 2131362126;

  public static final int freeIcon = 2131362127;

  public static final int freeInfoLayout = 2131362128;

  public static final int freeLayout = 2131362129;

  public static final int freeTitle = 2131362130;

  public static final int free_mode_text = 2131362131;

  public static final int free_text = 2131362132;

  public static final int go_skipping_text = 2131362138;

  /**
   * Seven gone_draw_view_ ids take consecutive values 2131362140 to 2131362146, while
   * show_draw_view_layout sits far away at 2131362450.
   */
  public static final int gone_draw_view_app_name = 2131362140;

  public static final int gone_draw_view_date = 2131362141;

  public static final int gone_draw_view_icon = 2131362142;

  public static final int gone_draw_view_layout = 2131362143;

  public static final int gone_draw_view_start_time = 2131362144;

  public static final int gone_draw_view_start_time_text = 2131362145;

  public static final int gone_draw_view_tag = 2131362146;

  public static final int guideView = 2131362152;

  public static final int guideViewViewStub = 2131362153;

  public static final int horizontal = 2131362159;

  public static final int icon = 2131362161;

  public static final int iconImg = 2131362162;

  public static final int icon_human = 2131362164;

  public static final int imageView = 2131362171;

  public static final int img_check_jump = 2131362172;

  public static final int inaccurate_text = 2131362174;

  public static final int indicatorview = 2131362177;

  public static final int item_cardView = 2131362183;

  public static final int item_type_img = 2131362185;

  public static final int jiaImg = 2131362188;

  public static final int jianImg = 2131362189;

  public static final int l1 = 2131362192;

  public static final int layout = 2131362197;

  public static final int left = 2131362198;

  public static final int line = 2131362202;

  public static final int ll = 2131362208;

  public static final int logoLayout = 2131362210;

  public static final int main_toolbar = 2131362212;

  public static final int manTv = 2131362213;

  public static final int micImg = 2131362242;

  public static final int mode_layout = 2131362247;

  public static final int month_text = 2131362255;

  public static final int msg1 = 2131362259;

  public static final int msg_layout = 2131362260;

  public static final int name_text = 2131362286;

  public static final int never = 2131362294;

  public static final int no_data = 2131362299;

  public static final int no_more_text = 2131362300;

  public static final int normal = 2131362302;

  /**
   * numDesc through numjianImg hold eleven consecutive values, 2131362307 to 2131362317, and
   * include both numTxt (2131362313) and num_text (2131362314) as different ids.
   */
  public static final int numDesc = 2131362307;

  public static final int numIcon = 2131362308;

  public static final int numImg = 2131362309;

  public static final int numInfoLayout = 2131362310;

  public static final int numLayout = 2131362311;

  public static final int numTitle = 2131362312;

  public static final int numTxt = 2131362313;

  public static final int num_text = 2131362314;

  public static final int num_um_text = 2131362315;

  public static final int numjiaImg = 2131362316;

  public static final int numjianImg = 2131362317;

  public static final int okTxt = 2131362319;

  /**
   * pause (2131362341) and resume (2131362377) share their names with R$string.pause (2131886385)
   * and R$string.resume (2131886391) but not their values.
   */
  public static final int pause = 2131362341;

  public static final int planNum = 2131362346;

  public static final int play_videoView = 2131362347;

  /**
   * point1 and point2 are consecutive, 2131362348 and 2131362349, so here the numeric suffix and
   * the value order agree; the storage_ names show that names with number words need not.
   */
  public static final int point1 = 2131362348;

  public static final int point2 = 2131362349;

  public static final int privacyTxt = 2131362357;

  public static final int privacy_cv = 2131362361;

  public static final int readyGotext = 2131362371;

  public static final int relativeLayout6 = 2131362373;

  public static final int resultMsg = 2131362375;

  public static final int resultTitle = 2131362376;

  public static final int resume = 2131362377;

  public static final int right = 2131362379;

  public static final int round_rect = 2131362384;

  public static final int rtl = 2131362387;

  public static final int save_video = 2131362391;

  public static final int scale = 2131362393;

  public static final int selectLayout = 2131362424;

  public static final int select_sound_toolbar = 2131362426;

  public static final int settingImg = 2131362429;

  /**
   * share, shareImg and twelve share_ ids fill 14 consecutive values from 2131362430 to
   * 2131362443; shareImg (2131362431) and share_img (2131362436) are different ids.
   */
  public static final int share = 2131362430;

  public static final int shareImg = 2131362431;

  public static final int share_app_name = 2131362432;

  public static final int share_app_tag = 2131362433;

  public static final int share_body = 2131362434;

  public static final int share_date_text = 2131362435;

  public static final int share_img = 2131362436;

  public static final int share_layout = 2131362437;

  public static final int share_mode_text = 2131362438;

  public static final int share_num_layout = 2131362439;

  public static final int share_num_text = 2131362440;

  public static final int share_sign = 2131362441;

  public static final int share_time_layout = 2131362442;

  public static final int share_time_text = 2131362443;

  public static final int show_draw_view_layout = 2131362450;

  public static final int sign_in_view = 2131362452;

  public static final int sign_layout = 2131362453;

  public static final int skeletal_img = 2131362456;

  public static final int skipping_count_num_tv = 2131362459;

  public static final int skipping_count_tv = 2131362460;

  public static final int skipping_num_layout = 2131362461;

  public static final int skipping_num_text = 2131362462;

  public static final int skipping_target_tv = 2131362463;

  public static final int smooth = 2131362465;

  public static final int sounds_cv = 2131362470;

  public static final int sportsName_text = 2131362477;

  public static final int sports_calendar_layout = 2131362478;

  public static final int sports_calendar_num_text = 2131362479;

  public static final int sports_calendar_text = 2131362480;

  public static final int sports_count_num_tv = 2131362481;

  public static final int sports_count_rv = 2131362482;

  public static final int sports_count_tv = 2131362483;

  public static final int sports_time_num_tv = 2131362484;

  public static final int sports_time_tv = 2131362485;

  public static final int startTxt = 2131362497;

  public static final int start_tv = 2131362499;

  public static final int storage_cancel = 2131362504;

  public static final int storage_cv = 2131362505;

  /**
   * storage_one is 2131362506, storage_three 2131362507 and storage_two 2131362508: the values
   * follow the alphabetical order of the names, so comparing these ints does not give one, two,
   * three order. storage_cancel and storage_cv sit just below at 2131362504 and 2131362505.
   */
  public static final int storage_one = 2131362506;

  public static final int storage_three = 2131362507;

  public static final int storage_two = 2131362508;

  public static final int t1 = 2131362515;

  public static final int tab_image = 2131362517;

  public static final int tab_video = 2131362518;

  public static final int target_num_layout = 2131362532;

  public static final int target_num_text = 2131362533;

  public static final int target_save_tv = 2131362534;

  public static final int target_text = 2131362535;

  /**
   * The time ids from timeBg at 2131362555 to time_wheelView at 2131362569 form fifteen
   * consecutive values and include timeTxt, time_text and time_tv as three separate ids.
   */
  public static final int timeBg = 2131362555;

  public static final int timeDes = 2131362556;

  public static final int timeDown = 2131362557;

  public static final int timeIcon = 2131362558;

  public static final int timeImg = 2131362559;

  public static final int timeInfoLayout = 2131362560;

  public static final int timeLayout = 2131362561;

  public static final int timeNum = 2131362562;

  public static final int timeTitle = 2131362563;

  public static final int timeTxt = 2131362564;

  public static final int time_cr = 2131362565;

  public static final int time_im = 2131362566;

  public static final int time_text = 2131362567;

  public static final int time_tv = 2131362568;

  public static final int time_wheelView = 2131362569;

  public static final int timing_text = 2131362570;

  public static final int tips = 2131362571;

  public static final int tipsMsg = 2131362572;

  public static final int tipsTitle = 2131362573;

  public static final int title = 2131362574;

  public static final int titleTxt = 2131362576;

  public static final int title_sports_count_tv = 2131362577;

  public static final int title_text = 2131362579;

  public static final int title_time = 2131362580;

  /**
   * todayJump through today_text fill ten consecutive values, 2131362581 to 2131362590.
   */
  public static final int todayJump = 2131362581;

  public static final int todayNumTxt = 2131362582;

  public static final int today_data_cardView = 2131362583;

  public static final int today_data_statistics = 2131362584;

  public static final int today_data_statistics_cardView = 2131362585;

  public static final int today_data_tv = 2131362586;

  public static final int today_skipping_layout = 2131362587;

  public static final int today_skipping_num_text = 2131362588;

  public static final int today_skipping_text = 2131362589;

  public static final int today_text = 2131362590;

  public static final int top_cv = 2131362594;

  /**
   * Each total_ measure has a _num_tv id one below its plain _tv id, as total_days_num_tv
   * 2131362595 and total_days_tv 2131362596; number and time follow the same pattern.
   */
  public static final int total_days_num_tv = 2131362595;

  public static final int total_days_tv = 2131362596;

  public static final int total_number_num_tv = 2131362597;

  public static final int total_number_tv = 2131362598;

  public static final int total_text = 2131362599;

  public static final int total_time_num_tv = 2131362600;

  public static final int total_time_tv = 2131362601;

  public static final int training_time_text = 2131362603;

  public static final int tv_name = 2131362614;

  public static final int txt_sure = 2131362616;

  public static final int type_count = 2131362617;

  public static final int type_name = 2131362618;

  public static final int type_total = 2131362619;

  public static final int type_um = 2131362620;

  public static final int unagreeTxt = 2131362621;

  public static final int unitTxt = 2131362625;

  public static final int useTimeTxt = 2131362629;

  public static final int verstionTxt = 2131362632;

  public static final int vertical = 2131362633;

  public static final int view = 2131362636;

  /**
   * viewPager (2131362637) and viewpager (2131362644) differ only by the case of one letter yet
   * hold values seven apart.
   */
  public static final int viewPager = 2131362637;

  public static final int viewpager = 2131362644;

  public static final int vision_view = 2131362647;

  public static final int vv = 2131362650;

  public static final int watermark_img = 2131362651;

  public static final int week_text = 2131362653;

  public static final int wheelview_title = 2131362655;

  public static final int worm = 2131362661;

  /**
   * Private and never called in this class, so R$id cannot be instantiated and every member is
   * reached through the class name.
   */
  private R$id() {}
}
