/*
 * Declares the binding for item_data_statistics_day, a CardView with day, value, unit and
 * description text views. It also holds four bindable strings, date, value, unit and desc, which
 * subclasses bind through the abstract setters. The constructor just stores the views it is given,
 * and the inflate overloads load the layout through ViewDataBinding.inflateInternal, the short one
 * using the default binding component.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.R;

public abstract class ItemDataStatisticsDayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView descText;

  /**
   * Nothing in this class reads these fields; the abstract setters below are declared as the way
   * to change them.
   */
  @Bindable public String date;
  @Bindable public String value;
  @Bindable public String unit;
  @Bindable public String desc;

  public ItemDataStatisticsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView dayText, TextView valueText,
      TextView unitText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dayText = dayText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.descText = descText;
  }

  public abstract void setDate(@Nullable String date);

  public abstract void setValue(@Nullable String value);

  public abstract void setUnit(@Nullable String unit);

  public abstract void setDesc(@Nullable String desc);

  @NonNull
  public static ItemDataStatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataStatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout must resolve to a binding of this class.
    return (ItemDataStatisticsDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_statistics_day, root, attachToRoot, bindingComponent);
  }
}
