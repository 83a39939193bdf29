/*
 * Base for the top statistics card binding: it exposes the card view and three bindable strings
 * with abstract setters, and creates the concrete binding through its inflate methods.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.R;

public abstract class ItemDataStatisticsTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Writing this public field directly skips the dirty bit and rebind that the concrete
   * setHeadline performs, so the view would not update.
   */
  @Bindable
  public String headline;

  @Bindable
  public String middle;

  @Bindable
  public String footer;

  public ItemDataStatisticsTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setHeadline(@Nullable String headline);

  public abstract void setMiddle(@Nullable String middle);

  public abstract void setFooter(@Nullable String footer);

  @NonNull
  public static ItemDataStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return ItemDataStatisticsTopBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_data_statistics_top and returns its binding, passing the component
    // argument through unchanged.
    return ViewDataBinding.<ItemDataStatisticsTopBinding>inflateInternal(inflater, R.layout.item_data_statistics_top, root, attachToRoot, component);
  }
}
