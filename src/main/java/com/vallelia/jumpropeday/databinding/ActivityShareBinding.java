/*
 * Abstract holder for the share screen's bound views and its bindable variables; it only stores
 * what it is given, while ActivityShareBindingImpl finds the views, passes them in and reacts to
 * changes.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.dalnolin.fitkit.click.ClickHandler;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.jumpropeday.ui.share.ShareActivity;
import com.vallelia.jumpropeday.ui.share.view.ShareImgView;

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Filled from slot 0 of the bindings array, the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView dataBg;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final ImageView line;
    @NonNull
    public final TextView numDesc;
    @NonNull
    public final ImageView numImg;
    /**
     * Receives the player passed to setPlayerHandle in the implementation.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final TextView trainingTitleText;
    @NonNull
    public final TextView resultTitle;
    @NonNull
    public final ImageView settingImg;
    @NonNull
    public final ImageView saveVideo;
    @NonNull
    public final TextView timeDes;
    @NonNull
    public final ImageView timeImg;
    @NonNull
    public final TextView durationText;
    /**
     * mClickHandler supplies the listener for the back, share, setting and save-video views;
     * mUiStates supplies the record, duration and training-title text sources; all start null
     * until their setters run.
     */
    @Bindable
    public ClickHandler mClickHandler;
    @Bindable
    public ShareActivity.ShareUIStates mUiStates;
    @Bindable
    public ExoPlayer mPlayerHandle;
    /**
     * Written by setImgCallback, which marks no dirty bit and schedules no rebind.
     */
    @Bindable
    public ShareImgView.ShareCallback mImgCallback;
    /**
     * Stores each view as passed. ActivityShareBindingImpl supplies them from its bindings array
     * in exactly this parameter order, so reordering parameters here without changing its casts
     * would put views into the wrong fields; _localFieldCount goes to the base class as the number
     * of observable fields.
     */
    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView ivBack, ConstraintLayout bottomLayout, ConstraintLayout rootLayout, ImageView dataBg, ImageView shareImg, ImageView line, TextView numDesc, ImageView numImg, PlayerView playerView, RelativeLayout rlVideo, TextView trainingTitleText, TextView resultTitle, ImageView settingImg, ImageView saveVideo, TextView timeDes, ImageView timeImg, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.dataBg = dataBg;
        this.shareImg = shareImg;
        this.line = line;
        this.numDesc = numDesc;
        this.numImg = numImg;
        this.playerView = playerView;
        this.rlVideo = rlVideo;
        this.trainingTitleText = trainingTitleText;
        this.resultTitle = resultTitle;
        this.settingImg = settingImg;
        this.saveVideo = saveVideo;
        this.timeDes = timeDes;
        this.timeImg = timeImg;
        this.durationText = durationText;
    }
}
