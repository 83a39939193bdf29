/*
 * Declares the binding type for the item_data_day_time layout, holding one bindable string, mText,
 * that subclasses push into the view through setText. The inflate overloads load that layout
 * through ViewDataBinding.inflateInternal, and the short form uses the default binding component.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.R;

public abstract class ItemDataDayTimeBinding extends ViewDataBinding {
  @Bindable public String mText;

  public ItemDataDayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemDataDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout must resolve to a binding of this class.
    return (ItemDataDayTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_day_time, root, attachToRoot, bindingComponent);
  }
}
