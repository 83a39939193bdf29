package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the share card. No variables are bound; the card is filled from code.
 */
public abstract class ViewShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected ViewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitleText, TextView leftText, TextView rightText, RelativeLayout shareLayout,
      TextView subtitleText, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleText = itemTitleText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.shareLayout = shareLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
