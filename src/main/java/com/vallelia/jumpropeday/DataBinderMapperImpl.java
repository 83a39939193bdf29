/*
 * Maps layout resource IDs and root-view tags to the generated binding classes for 25 layouts of
 * this module. getDataBinder first turns a resource ID into a local index from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the layout's
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from tag to resource ID, through InnerLayoutIdLookup, and convertBrIdToString names bindable
 * property IDs through InnerBrLookup. The three lookup tables are filled once in static
 * initializers, and collectDependencies returns three mappers from other packages.
 */
package com.vallelia.jumpropeday;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.databinding.ActivityEditTargetBindingImpl;
import com.vallelia.jumpropeday.databinding.ActivityRecordDetailsBindingImpl;
import com.vallelia.jumpropeday.databinding.ActivitySelectSoundBindingImpl;
import com.vallelia.jumpropeday.databinding.ActivityShareBindingImpl;
import com.vallelia.jumpropeday.databinding.ActivitySignBindingImpl;
import com.vallelia.jumpropeday.databinding.ActivitySkippingBindingImpl;
import com.vallelia.jumpropeday.databinding.ActivitySportCalendarBindingImpl;
import com.vallelia.jumpropeday.databinding.ActivitySportDataStatisticsBindingImpl;
import com.vallelia.jumpropeday.databinding.DataDayFragmentBindingImpl;
import com.vallelia.jumpropeday.databinding.DataMonthFragmentBindingImpl;
import com.vallelia.jumpropeday.databinding.DataWeekFragmentBindingImpl;
import com.vallelia.jumpropeday.databinding.ItemDataDayTimeBindingImpl;
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsCountBindingImpl;
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsDayBindingImpl;
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsTitleTimeBindingImpl;
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBindingImpl;
import com.vallelia.jumpropeday.databinding.ItemNoDataBgBindingImpl;
import com.vallelia.jumpropeday.databinding.ItemNoMoreDataBgBindingImpl;
import com.vallelia.jumpropeday.databinding.MainFragmentDataBindingImpl;
import com.vallelia.jumpropeday.databinding.MainFragmentSettingBindingImpl;
import com.vallelia.jumpropeday.databinding.MainFragmentSportsBindingImpl;
import com.vallelia.jumpropeday.databinding.SkippingManageDrawViewBindingImpl;
import com.vallelia.jumpropeday.databinding.SkippingManageMsgViewBindingImpl;
import com.vallelia.jumpropeday.databinding.SkippingManageViewBindingImpl;
import com.vallelia.jumpropeday.databinding.ViewShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this mapper". The switch in getDataBinder depends on these values
   * staying distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYEDITTARGET = 1;

  private static final int LAYOUT_ACTIVITYRECORDDETAILS = 2;

  private static final int LAYOUT_ACTIVITYSELECTSOUND = 3;

  private static final int LAYOUT_ACTIVITYSHARE = 4;

  private static final int LAYOUT_ACTIVITYSIGN = 5;

  private static final int LAYOUT_ACTIVITYSKIPPING = 6;

  private static final int LAYOUT_ACTIVITYSPORTCALENDAR = 7;

  private static final int LAYOUT_ACTIVITYSPORTDATASTATISTICS = 8;

  private static final int LAYOUT_DATADAYFRAGMENT = 9;

  private static final int LAYOUT_DATAMONTHFRAGMENT = 10;

  private static final int LAYOUT_DATAWEEKFRAGMENT = 11;

  private static final int LAYOUT_ITEMDATADAYTIME = 12;

  private static final int LAYOUT_ITEMDATASTATISTICSCOUNT = 13;

  private static final int LAYOUT_ITEMDATASTATISTICSDAY = 14;

  private static final int LAYOUT_ITEMDATASTATISTICSTITLETIME = 15;

  private static final int LAYOUT_ITEMDATASTATISTICSTOP = 16;

  private static final int LAYOUT_ITEMNODATABG = 17;

  private static final int LAYOUT_ITEMNOMOREDATABG = 18;

  private static final int LAYOUT_MAINFRAGMENTDATA = 19;

  private static final int LAYOUT_MAINFRAGMENTSETTING = 20;

  private static final int LAYOUT_MAINFRAGMENTSPORTS = 21;

  private static final int LAYOUT_SKIPPINGMANAGEDRAWVIEW = 22;

  private static final int LAYOUT_SKIPPINGMANAGEMSGVIEW = 23;

  private static final int LAYOUT_SKIPPINGMANAGEVIEW = 24;

  /**
   * 25 is both the highest index and the number of layouts, matching the capacities given to both
   * lookup tables.
   */
  private static final int LAYOUT_VIEWSHARE = 25;

  /**
   * Resource ID to local index, sized for its 25 entries. An ID never put here reads back as 0,
   * which getDataBinder treats as a layout it does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, all with the same name. If one of them is missing, that layout cannot
    // be bound, or getLayoutId disagrees with getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_target, LAYOUT_ACTIVITYEDITTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_details, LAYOUT_ACTIVITYRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sound, LAYOUT_ACTIVITYSELECTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skipping, LAYOUT_ACTIVITYSKIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_calendar, LAYOUT_ACTIVITYSPORTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_data_statistics, LAYOUT_ACTIVITYSPORTDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_day_fragment, LAYOUT_DATADAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_month_fragment, LAYOUT_DATAMONTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_week_fragment, LAYOUT_DATAWEEKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_day_time, LAYOUT_ITEMDATADAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_statistics_count, LAYOUT_ITEMDATASTATISTICSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_statistics_day, LAYOUT_ITEMDATASTATISTICSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_statistics_title_time, LAYOUT_ITEMDATASTATISTICSTITLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_statistics_top, LAYOUT_ITEMDATASTATISTICSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data_bg, LAYOUT_ITEMNODATABG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more_data_bg, LAYOUT_ITEMNOMOREDATABG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_data, LAYOUT_MAINFRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_setting, LAYOUT_MAINFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_sports, LAYOUT_MAINFRAGMENTSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skipping_manage_draw_view, LAYOUT_SKIPPINGMANAGEDRAWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skipping_manage_msg_view, LAYOUT_SKIPPINGMANAGEMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skipping_manage_view, LAYOUT_SKIPPINGMANAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share, LAYOUT_VIEWSHARE);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 25 layouts here. For a known layout the view must carry a tag equal to that layout's
   * "_0" string, or an exception is thrown. Example: R.layout.view_share looks up 25, the switch
   * reaches LAYOUT_VIEWSHARE, and a tag of "layout/view_share_0" yields a new
   * ViewShareBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing key reads as 0 and fails this test, so the view is not touched and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is recognized, a null tag throws instead of returning null. A view
      // inflated without the expected tag fails here rather than getting a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through. Only an index
      // outside 1 to 25 would skip the switch and reach the final null, and none of the static
      // entries maps to one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITTARGET: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the exception, whose message shows the tag's toString value.
          if("layout/activity_edit_target_0".equals(tag)) {
            return new ActivityEditTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAILS: {
          if("layout/activity_record_details_0".equals(tag)) {
            return new ActivityRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSOUND: {
          if("layout/activity_select_sound_0".equals(tag)) {
            return new ActivitySelectSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKIPPING: {
          if("layout/activity_skipping_0".equals(tag)) {
            return new ActivitySkippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skipping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTCALENDAR: {
          if("layout/activity_sport_calendar_0".equals(tag)) {
            return new ActivitySportCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTDATASTATISTICS: {
          if("layout/activity_sport_data_statistics_0".equals(tag)) {
            return new ActivitySportDataStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_data_statistics is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as activity layouts: only the "_0" tag is
        // accepted, and any other tag, such as "layout/data_day_fragment_1", throws.
        case  LAYOUT_DATADAYFRAGMENT: {
          if("layout/data_day_fragment_0".equals(tag)) {
            return new DataDayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_day_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAMONTHFRAGMENT: {
          if("layout/data_month_fragment_0".equals(tag)) {
            return new DataMonthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_month_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAWEEKFRAGMENT: {
          if("layout/data_week_fragment_0".equals(tag)) {
            return new DataWeekFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_week_fragment is invalid. Received: " + tag);
        }
        // Item layouts are checked the same way. A tag from a different layout, such as
        // "layout/item_no_data_bg_0" on a view passed with R.layout.item_data_day_time, throws
        // instead of building the wrong binding.
        case  LAYOUT_ITEMDATADAYTIME: {
          if("layout/item_data_day_time_0".equals(tag)) {
            return new ItemDataDayTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_day_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATASTATISTICSCOUNT: {
          if("layout/item_data_statistics_count_0".equals(tag)) {
            return new ItemDataStatisticsCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_statistics_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATASTATISTICSDAY: {
          if("layout/item_data_statistics_day_0".equals(tag)) {
            return new ItemDataStatisticsDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_statistics_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATASTATISTICSTITLETIME: {
          if("layout/item_data_statistics_title_time_0".equals(tag)) {
            return new ItemDataStatisticsTitleTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_statistics_title_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATASTATISTICSTOP: {
          if("layout/item_data_statistics_top_0".equals(tag)) {
            return new ItemDataStatisticsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_statistics_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODATABG: {
          if("layout/item_no_data_bg_0".equals(tag)) {
            return new ItemNoDataBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOMOREDATABG: {
          if("layout/item_no_more_data_bg_0".equals(tag)) {
            return new ItemNoMoreDataBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_more_data_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTDATA: {
          if("layout/main_fragment_data_0".equals(tag)) {
            return new MainFragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSETTING: {
          if("layout/main_fragment_setting_0".equals(tag)) {
            return new MainFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSPORTS: {
          if("layout/main_fragment_sports_0".equals(tag)) {
            return new MainFragmentSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_sports is invalid. Received: " + tag);
        }
        case  LAYOUT_SKIPPINGMANAGEDRAWVIEW: {
          if("layout/skipping_manage_draw_view_0".equals(tag)) {
            return new SkippingManageDrawViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skipping_manage_draw_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SKIPPINGMANAGEMSGVIEW: {
          if("layout/skipping_manage_msg_view_0".equals(tag)) {
            return new SkippingManageMsgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skipping_manage_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SKIPPINGMANAGEVIEW: {
          if("layout/skipping_manage_view_0".equals(tag)) {
            return new SkippingManageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skipping_manage_view is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs its own constant, a lookup entry, a case here
        // and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_VIEWSHARE: {
          if("layout/view_share_0".equals(tag)) {
            return new ViewShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout index was 0, meaning this mapper does not know layoutId.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array. For a recognized layout it
   * checks only that view[0] has a tag and throws if it does not, then returns null in every case,
   * so no binding is created through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. A null element at index 0 would throw NullPointerException
      // from getTag.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource ID through InnerLayoutIdLookup. A null
   * or unknown tag yields 0. Example: "layout/activity_sign_0" returns R.layout.activity_sign,
   * while "layout/activity_sign_1" returns 0 because only "_0" tags are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into int would
    // throw NullPointerException, so null is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable ID, or null when the ID is absent. For example, 4
   * gives "count", 23 gives "timelistener" and 24 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding the base adapters library mapper, then the
   * com.vallelia.base mapper, then the com.vallelia.wheelview mapper, in that order. Its capacity
   * of 3 matches those entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallelia.base.DataBinderMapperImpl());
    result.add(new com.vallelia.wheelview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property IDs 0 to 23 mapped to their names. Unlike the layout indices, these keys
   * start at 0, and ID 0 is named "_all".
   */
  public static class InnerBrLookup {
    /**
     * Capacity 24 matches the 24 entries put below; SparseArray grows if more are added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // The IDs follow the ASCII order of the names, which is why "countText" (capital T) comes
      // before "countlistener" and "timeText" before "timelistener".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "charListener");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "count");
      sKeys.put(5, "countText");
      sKeys.put(6, "countlistener");
      sKeys.put(7, "date");
      sKeys.put(8, "isShow");
      sKeys.put(9, "micon");
      sKeys.put(10, "monthChangeListener");
      sKeys.put(11, "msg");
      sKeys.put(12, "name");
      sKeys.put(13, "num");
      sKeys.put(14, "numText");
      sKeys.put(15, "player");
      sKeys.put(16, "selectListener");
      sKeys.put(17, "shareImgCallBack");
      sKeys.put(18, "skippingViewListener");
      sKeys.put(19, "state");
      sKeys.put(20, "text");
      sKeys.put(21, "time");
      sKeys.put(22, "timeText");
      sKeys.put(23, "timelistener");
    }
  }

  /**
   * Tag string to layout resource ID, the inverse of the tag checks in getDataBinder. The strings
   * here must match the literals in that switch exactly, or the two methods disagree about a
   * layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With initial capacity 25, a HashMap gets a table of 32 and a threshold of 24 at the default
     * 0.75 load factor, so putting the 25th entry resizes it once to 64. This affects only speed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key carries the "layout/" prefix and "_0" suffix that a root view's tag is compared
      // against. The value is the R.layout ID that INTERNAL_LAYOUT_ID_LOOKUP maps to a local
      // index.
      sKeys.put("layout/activity_edit_target_0", R.layout.activity_edit_target);
      sKeys.put("layout/activity_record_details_0", R.layout.activity_record_details);
      sKeys.put("layout/activity_select_sound_0", R.layout.activity_select_sound);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_skipping_0", R.layout.activity_skipping);
      sKeys.put("layout/activity_sport_calendar_0", R.layout.activity_sport_calendar);
      sKeys.put("layout/activity_sport_data_statistics_0", R.layout.activity_sport_data_statistics);
      sKeys.put("layout/data_day_fragment_0", R.layout.data_day_fragment);
      sKeys.put("layout/data_month_fragment_0", R.layout.data_month_fragment);
      sKeys.put("layout/data_week_fragment_0", R.layout.data_week_fragment);
      sKeys.put("layout/item_data_day_time_0", R.layout.item_data_day_time);
      sKeys.put("layout/item_data_statistics_count_0", R.layout.item_data_statistics_count);
      sKeys.put("layout/item_data_statistics_day_0", R.layout.item_data_statistics_day);
      sKeys.put("layout/item_data_statistics_title_time_0", R.layout.item_data_statistics_title_time);
      sKeys.put("layout/item_data_statistics_top_0", R.layout.item_data_statistics_top);
      sKeys.put("layout/item_no_data_bg_0", R.layout.item_no_data_bg);
      sKeys.put("layout/item_no_more_data_bg_0", R.layout.item_no_more_data_bg);
      sKeys.put("layout/main_fragment_data_0", R.layout.main_fragment_data);
      sKeys.put("layout/main_fragment_setting_0", R.layout.main_fragment_setting);
      sKeys.put("layout/main_fragment_sports_0", R.layout.main_fragment_sports);
      sKeys.put("layout/skipping_manage_draw_view_0", R.layout.skipping_manage_draw_view);
      sKeys.put("layout/skipping_manage_msg_view_0", R.layout.skipping_manage_msg_view);
      sKeys.put("layout/skipping_manage_view_0", R.layout.skipping_manage_view);
      sKeys.put("layout/view_share_0", R.layout.view_share);
    }
  }
}
