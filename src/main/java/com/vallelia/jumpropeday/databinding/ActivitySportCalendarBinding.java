package com.vallelia.jumpropeday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.fitkit.click.ClickHandler;
import com.haibin.calendarview.CalendarView;
import com.vallelia.jumpropeday.R;
import com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity;

/**
 * Binding of activity_sport_calendar: the views with ids, and the click proxy, the screen state and
 * the calendar's month listener.
 */
public abstract class ActivitySportCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView calendarLeftArrow;

  @NonNull
  public final ImageView calendarRightArrow;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final TextView editTargetTv;

  @NonNull
  public final TextView goSkippingText;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout targetNumLayout;

  @NonNull
  public final TextView targetNumText;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected ClickHandler mClickProxy;

  @Bindable
  protected SportsCalendarActivity.SportsCalendarUIStates mState;

  @Bindable
  protected CalendarView.OnMonthChangeListener mMonthChangeListener;

  protected ActivitySportCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView calendarLeftArrow, ImageView calendarRightArrow,
      CalendarView calendarView, CardView contentCardView, TextView editTargetTv,
      TextView goSkippingText, TextView share, LinearLayout targetNumLayout, TextView targetNumText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.calendarLeftArrow = calendarLeftArrow;
    this.calendarRightArrow = calendarRightArrow;
    this.calendarView = calendarView;
    this.contentCardView = contentCardView;
    this.editTargetTv = editTargetTv;
    this.goSkippingText = goSkippingText;
    this.share = share;
    this.targetNumLayout = targetNumLayout;
    this.targetNumText = targetNumText;
    this.totalText = totalText;
  }

  public abstract void setClickProxy(@Nullable ClickHandler clickProxy);

  @Nullable
  public ClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setState(@Nullable SportsCalendarActivity.SportsCalendarUIStates state);

  @Nullable
  public SportsCalendarActivity.SportsCalendarUIStates getState() {
    return mState;
  }

  public abstract void setMonthChangeListener(@Nullable CalendarView.OnMonthChangeListener monthChangeListener);

  @Nullable
  public CalendarView.OnMonthChangeListener getMonthChangeListener() {
    return mMonthChangeListener;
  }

  @NonNull
  public static ActivitySportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportCalendarBinding>inflateInternal(inflater, R.layout.activity_sport_calendar, root, attachToRoot, component);
  }
}
