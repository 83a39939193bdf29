package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the skipping message layout, named after their ids. No variables are bound.
 */
public abstract class SkippingManageMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBottomTagText;

  @NonNull
  public final LinearLayout checkTipLayout;

  @NonNull
  public final TextView checkTipText;

  @NonNull
  public final TextView checkTopTagText;

  @NonNull
  public final RelativeLayout checkViewLayout;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ImageView iconHuman;

  @NonNull
  public final ImageView imgCheckJump;

  @NonNull
  public final TextView readyGotext;

  @NonNull
  public final TextView tips;

  protected SkippingManageMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBottomTagText, LinearLayout checkTipLayout, TextView checkTipText,
      TextView checkTopTagText, RelativeLayout checkViewLayout, TextView countDownText,
      ImageView iconHuman, ImageView imgCheckJump, TextView readyGotext, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBottomTagText = checkBottomTagText;
    this.checkTipLayout = checkTipLayout;
    this.checkTipText = checkTipText;
    this.checkTopTagText = checkTopTagText;
    this.checkViewLayout = checkViewLayout;
    this.countDownText = countDownText;
    this.iconHuman = iconHuman;
    this.imgCheckJump = imgCheckJump;
    this.readyGotext = readyGotext;
    this.tips = tips;
  }
}
