package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.fitkit.click.ClickHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.jumpropeday.ui.edit_target.EditTargetActivity;

/**
 * Holds the edit-target screen's view references and its two bindable variables. The view fields
 * are final and are set once in the constructor.
 */
public abstract class ActivityEditTargetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView targetCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final CardView actionCard;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  /**
   * Assigning this field directly neither flags it dirty nor rebinds. The setter in the subclass
   * does both.
   */
  @Bindable
  public ClickHandler presenter;

  /**
   * Its countText and timeText fields feed valueText and subtitleText.
   */
  @Bindable
  public EditTargetActivity.EditTargetUIStates uiStates;

  public ActivityEditTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, CardView targetCard, ImageView icon,
      TextView valueText, CardView actionCard, ImageView arrowIcon, TextView subtitleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.targetCard = targetCard;
    this.icon = icon;
    this.valueText = valueText;
    this.actionCard = actionCard;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }
}
