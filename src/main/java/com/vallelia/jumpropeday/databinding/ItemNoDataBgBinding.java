/*
 * Base for the no-data placeholder binding, holding a message string and a nullable visibility
 * flag with abstract setters, plus inflate methods for its layout.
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

public abstract class ItemNoDataBgBinding extends ViewDataBinding {
  @Bindable
  public String text;

  /**
   * A boxed Boolean, so null is allowed; the concrete class binds null as false.
   */
  @Bindable
  public Boolean visible;

  public ItemNoDataBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemNoDataBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return ItemNoDataBgBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoDataBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_no_data_bg and wraps it in its binding.
    return ViewDataBinding.<ItemNoDataBgBinding>inflateInternal(inflater, R.layout.item_no_data_bg, root, attachToRoot, component);
  }
}
