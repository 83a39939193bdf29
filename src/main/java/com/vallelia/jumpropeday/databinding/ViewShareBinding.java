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
  public final TextView shareModeText;

  @NonNull
  public final TextView shareNumText;

  @NonNull
  public final TextView shareTimeText;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareAppTag;

  @NonNull
  public final TextView shareAppName;

  @NonNull
  public final TextView shareDateText;

  protected ViewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareModeText, TextView shareNumText, TextView shareTimeText, RelativeLayout shareLayout,
      TextView shareAppTag, TextView shareAppName, TextView shareDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareModeText = shareModeText;
    this.shareNumText = shareNumText;
    this.shareTimeText = shareTimeText;
    this.shareLayout = shareLayout;
    this.shareAppTag = shareAppTag;
    this.shareAppName = shareAppName;
    this.shareDateText = shareDateText;
  }
}
