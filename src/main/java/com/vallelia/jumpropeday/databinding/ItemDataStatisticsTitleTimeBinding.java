/*
 * Base for the binding of a title-and-time row, holding its two text views and three bindable
 * values; its inflate methods create the concrete binding for that layout.
 */
package com.vallelia.jumpropeday.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.R;

public abstract class ItemDataStatisticsTitleTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  /**
   * No abstract setter for title is declared here, so setting it with notification needs the
   * concrete class.
   */
  @Bindable
  public String title;

  @Bindable
  public Drawable icon;

  @Bindable
  public String time;

  public ItemDataStatisticsTitleTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTime(@Nullable String time);

  @NonNull
  public static ItemDataStatisticsTitleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which may be null.
    return ItemDataStatisticsTitleTimeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataStatisticsTitleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_data_statistics_title_time and binds it. With
    // attachToRoot false and a non-null root, the root only supplies layout parameters.
    return ViewDataBinding.<ItemDataStatisticsTitleTimeBinding>inflateInternal(inflater, R.layout.item_data_statistics_title_time, root, attachToRoot, component);
  }
}
