/*
 * Gives fixed int values to 46 layout names, from activity_edit_target at 2131558429 to
 * wheelview_item at 2131558581, rising down the list with gaps, such as activity_guide_splash at
 * 2131558430 followed by activity_new_main at 2131558432.
 */
package com.vallelia.jumpropeday;

public final class R$layout {
  /**
   * activity_edit_target (2131558429) and dialog_edit_target (2131558466) are separate constants
   * despite the shared edit_target stem.
   */
  public static final int activity_edit_target = 2131558429;

  public static final int activity_guide_splash = 2131558430;

  public static final int activity_new_main = 2131558432;

  public static final int activity_record_details = 2131558434;

  public static final int activity_select_sound = 2131558435;

  public static final int activity_setting = 2131558436;

  public static final int activity_share = 2131558437;

  public static final int activity_sign = 2131558438;

  public static final int activity_skipping = 2131558439;

  public static final int activity_splash = 2131558440;

  public static final int activity_sport_calendar = 2131558441;

  public static final int activity_sport_data_statistics = 2131558442;

  /**
   * data_day_fragment, data_month_fragment and data_week_fragment are 2131558447 to 2131558449,
   * ordered by name as day, month, week.
   */
  public static final int data_day_fragment = 2131558447;

  public static final int data_month_fragment = 2131558448;

  public static final int data_week_fragment = 2131558449;

  /**
   * The ten dialog_ names take consecutive values 2131558465 to 2131558474, from
   * dialog_calendar_share to dialog_unagree_sure.
   */
  public static final int dialog_calendar_share = 2131558465;

  public static final int dialog_edit_target = 2131558466;

  public static final int dialog_jumprope_feedback_layout = 2131558467;

  public static final int dialog_msg_layout = 2131558468;

  public static final int dialog_msg_wait_layout = 2131558469;

  public static final int dialog_share_img = 2131558470;

  public static final int dialog_sign_calendar_share = 2131558471;

  public static final int dialog_stop_jump_sure = 2131558472;

  public static final int dialog_storage_cleanup_layout = 2131558473;

  public static final int dialog_unagree_sure = 2131558474;

  /**
   * fragment_guide_1, _2 and _3 are consecutive, 2131558486 to 2131558488, so here the digit order
   * matches the value order.
   */
  public static final int fragment_guide_1 = 2131558486;

  public static final int fragment_guide_2 = 2131558487;

  public static final int fragment_guide_3 = 2131558488;

  public static final int item_data_day_time = 2131558489;

  public static final int item_data_statistics_count = 2131558490;

  public static final int item_data_statistics_day = 2131558491;

  public static final int item_data_statistics_title_time = 2131558492;

  public static final int item_data_statistics_top = 2131558493;

  public static final int item_no_data_bg = 2131558494;

  public static final int item_no_more_data_bg = 2131558495;

  public static final int main_fragment_data = 2131558501;

  public static final int main_fragment_setting = 2131558502;

  public static final int main_fragment_sports = 2131558503;

  /**
   * The four skipping_ names fill 2131558573 to 2131558576 in name order.
   */
  public static final int skipping_guide_viewstub = 2131558573;

  public static final int skipping_manage_draw_view = 2131558574;

  public static final int skipping_manage_msg_view = 2131558575;

  public static final int skipping_manage_view = 2131558576;

  public static final int video_play_control_detail = 2131558578;

  public static final int video_play_control_share = 2131558579;

  public static final int view_share = 2131558580;

  public static final int wheelview_item = 2131558581;

  /**
   * Private and not called in this class, so R$layout cannot be instantiated.
   */
  private R$layout() {}
}
