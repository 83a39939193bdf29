/*
 * Typed handle on the sport statistics screen's layout. It keeps direct references to the app bar,
 * the back and calendar icons, the title row, three tab labels and a ViewPager2, plus two bindable
 * variables: a click source and a UI-state holder. The constructor only stores the views it is
 * handed, and observing state and pushing values into these views is left to the concrete
 * subclass.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnolin.fitkit.click.ClickHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.jumpropeday.ui.data.SportDataStatisticsActivity;

public abstract class ActivitySportDataStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView weekText;

  /**
   * Shared click source. Its listener goes on the back, calendar and three tab views, so all five
   * clicks arrive at one handler.
   */
  @Bindable
  public ClickHandler mPresenter;

  /**
   * Source of the tab index, the three tab drawables and the page fragments that the subclass
   * reads and observes.
   */
  @Bindable
  public SportDataStatisticsActivity.SportDataStatisticsUIStates mUiStates;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observable
   * slots the subclass registers.
   */
  public ActivitySportDataStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backImage, ImageView calendarImg,
      RelativeLayout titleLayout, TextView monthText, TextView dayText,
      ViewPager2 viewPager, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.calendarImg = calendarImg;
    this.titleLayout = titleLayout;
    this.monthText = monthText;
    this.dayText = dayText;
    this.viewPager = viewPager;
    this.weekText = weekText;
  }
}
