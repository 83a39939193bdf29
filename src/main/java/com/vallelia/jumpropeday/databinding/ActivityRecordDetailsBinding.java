/*
 * Abstract data-binding base for the record-details screen. It holds final references to the
 * screen's views, each assigned once in the constructor, and three bindable variables for a
 * concrete binding to read: a click handler, an ExoPlayer instance and a UI-state object. It has
 * no binding logic of its own; subclasses supply the dirty-flag handling and the code that pushes
 * variable values to views.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.dalnolin.fitkit.click.ClickHandler;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.jumpropeday.ui.details.RecordDetailsActivity;

public abstract class ActivityRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * A PlayerView shows the video and controls of whatever player is attached to it. The player
   * variable below is a separate field, and this class does not connect the two.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tabImage;

  @NonNull
  public final TextView tabVideo;

  @NonNull
  public final ImageView timeText2;

  @Bindable
  public ClickHandler presenter;

  @Bindable
  public ExoPlayer player;

  @Bindable
  public RecordDetailsActivity.RecordDetailsUIStates uiStates;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes the table of observable fields the
   * concrete binding may register. Each view argument is stored unchanged in the matching final
   * field.
   */
  public ActivityRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backButton, LinearLayout leftPanel,
      LinearLayout rightPanel, PlayerView playerView, ImageView thumbnail, TextView titleText,
      TextView tabImage, TextView tabVideo, ImageView timeText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.playerView = playerView;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.tabImage = tabImage;
    this.tabVideo = tabVideo;
    this.timeText2 = timeText2;
  }
}
