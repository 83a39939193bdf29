/*
 * Abstract data-binding base for the edit-target screen. It holds final references to the screen's
 * views, each assigned once in the constructor, plus two bindable variables, a click handler and a
 * UI-state object, which the concrete binding reads when it pushes values to those views.
 */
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

public abstract class ActivityEditTargetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView targetNumLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView targetNumText;

  @NonNull
  public final CardView targetTimeLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView targetTimeText;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding takes one click listener from this handler and attaches it to backButton,
   * targetNumLayout and targetTimeLayout; a null handler clears all three.
   */
  @Bindable
  public ClickHandler presenter;

  /**
   * Its countText and timeText fields feed targetNumText and targetTimeText.
   */
  @Bindable
  public EditTargetActivity.EditTargetUIStates uiStates;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields; the
   * concrete binding passes 2, one for each text field of uiStates.
   */
  public ActivityEditTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, CardView targetNumLayout, ImageView icon,
      TextView targetNumText, CardView targetTimeLayout, ImageView arrowIcon, TextView targetTimeText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.targetNumLayout = targetNumLayout;
    this.icon = icon;
    this.targetNumText = targetNumText;
    this.targetTimeLayout = targetTimeLayout;
    this.arrowIcon = arrowIcon;
    this.targetTimeText = targetTimeText;
    this.title = title;
  }
}
