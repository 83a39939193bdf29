/*
 * Declares the binding for item_data_statistics_count, a CardView with an icon and four text
 * views, plus bindable value and unit strings that subclasses display. The constructor only stores
 * the views a subclass hands in, and inflate loads the layout through
 * ViewDataBinding.inflateInternal, using the default component in the short form.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.R;

public abstract class ItemDataStatisticsCountBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView descText;

  /**
   * Only the subclass setters mark these for display; assigning the public fields directly sets no
   * dirty bit and does not refresh any view.
   */
  @Bindable public String value;
  @Bindable public String unit;

  public ItemDataStatisticsCountBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView, TextView valueText,
      TextView unitText, TextView labelText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.descText = descText;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setUnit(@Nullable String unit);

  @NonNull
  public static ItemDataStatisticsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataStatisticsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemDataStatisticsCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_statistics_count, root, attachToRoot, bindingComponent);
  }
}
