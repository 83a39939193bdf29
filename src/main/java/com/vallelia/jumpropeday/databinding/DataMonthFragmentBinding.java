/*
 * Typed handle on the month statistics layout. It stores the calendar and its container, the
 * day-time row, a list, two title labels and two nested bindings for included layouts. It also
 * holds bindable variables for an adapter, a calendar selection listener and a UI-state holder.
 * Each view reference arrives through the constructor and stays final, and binding values to them
 * is left to the subclass.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter;
import com.vallelia.jumpropeday.ui.data.month.MonthDataFragment;

/**
 * Month statistics screen: calendar, count and time labels, a list, and two included layouts.
 */
public abstract class DataMonthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout dayTimeLayout;

  /**
   * Nested binding for an included layout rather than a plain view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemNoDataBgBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleSportsCountTv;

  @NonNull
  public final TextView titleTime;

  /**
   * Also a nested binding for an included layout.
   */
  @NonNull
  public final ItemDataStatisticsTopBinding topStatisticsLayout;

  @Bindable
  public DataJumpRopeTypeCountListAdapter mAdapter;

  /**
   * Listener for date selection on calendarView; its abstract setter is declared at the end of the
   * class.
   */
  @Bindable
  public CalendarView.OnCalendarSelectListener mSelectListener;

  @Bindable
  public MonthDataFragment.MonthDataFragmentUIStates mUiStates;

  public DataMonthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout calendarLayout, CalendarView calendarView, LinearLayout dayTimeLayout,
      ItemNoDataBgBinding noDataLayout, RecyclerView recyclerView, TextView titleSportsCountTv,
      TextView titleTime, ItemDataStatisticsTopBinding topStatisticsLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes the observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.dayTimeLayout = dayTimeLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.titleSportsCountTv = titleSportsCountTv;
    this.titleTime = titleTime;
    this.topStatisticsLayout = topStatisticsLayout;
  }

  /**
   * Implemented by the concrete binding. It is the only abstract setter declared here, since
   * mAdapter, mSelectListener and mUiStates have none.
   */
  public abstract void setSelectListener(@Nullable CalendarView.OnCalendarSelectListener selectListener);
}
