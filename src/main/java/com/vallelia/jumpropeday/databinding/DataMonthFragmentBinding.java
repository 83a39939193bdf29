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
 * Month statistics screen: calendar, year and month labels, a list, and two included layouts.
 */
public abstract class DataMonthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Binding of the included layout shown when there is no data. It has its own variables and
   * rebinds on its own.
   */
  @NonNull
  public final ItemNoDataBgBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView monthText;

  /**
   * Binding of the included top statistics layout.
   */
  @NonNull
  public final ItemDataStatisticsTopBinding topStatisticsLayout;

  @Bindable
  public DataJumpRopeTypeCountListAdapter mAdapter;

  @Bindable
  public CalendarView.OnCalendarSelectListener mCalendarListener;

  @Bindable
  public MonthDataFragment.MonthDataFragmentUIStates mUiStates;

  public DataMonthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CalendarView calendarView, LinearLayout containerLayout,
      ItemNoDataBgBinding noDataLayout, RecyclerView recyclerView, TextView yearText,
      TextView monthText, ItemDataStatisticsTopBinding topStatisticsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.calendarView = calendarView;
    this.containerLayout = containerLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.yearText = yearText;
    this.monthText = monthText;
    this.topStatisticsLayout = topStatisticsLayout;
  }

  /**
   * Implemented by the concrete binding. It is the only abstract setter declared here, since
   * mAdapter, mCalendarListener and mUiStates have none.
   */
  public abstract void setSelectListener(@Nullable CalendarView.OnCalendarSelectListener selectListener);
}
