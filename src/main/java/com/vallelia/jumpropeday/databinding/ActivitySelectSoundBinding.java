/*
 * Abstract base binding that stores six views as final fields and holds two @Bindable variables, a
 * SelectSoundActivity.SelectSoundUIStates holder and a ClickHandler.
 */
package com.vallelia.jumpropeday.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivitySelectSoundBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.TextView yes;

  @NonNull
  public final android.widget.TextView no;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Both variables are plain public fields, and this class defines no setter for them.
   */
  @Bindable
  public com.vallelia.jumpropeday.ui.select_sound.SelectSoundActivity.SelectSoundUIStates mUiStates;

  @Bindable
  public com.dalnolin.fitkit.click.ClickHandler mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from it.
   * The six views are stored without null checks.
   */
  public ActivitySelectSoundBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.ImageView backImage, android.widget.TextView yes,
      android.widget.TextView no, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.yes = yes;
    this.no = no;
    this.toolbar = toolbar;
    this.title = title;
  }
}
