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

/**
 * Abstract base holding the share layout's views and its four bindable variables. The generated
 * Impl subclass selects the views and performs the binding.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout layoutWechat;
    @NonNull
    public final ConstraintLayout layoutMoments;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final ImageView ivMoments;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTip;
    /**
     * Set these through the subclass setters, which mark them dirty, except for the image
     * callback. Writing the fields directly does not trigger a rebind.
     */
    @Bindable
    public ClickHandler mClickHandler;
    @Bindable
    public ShareActivity.ShareUIStates mUiStates;
    @Bindable
    public ExoPlayer mPlayerHandle;
    @Bindable
    public ShareImgView.ShareCallback mImgCallback;
    /**
     * Arguments are assigned in order and must match the casts in the subclass constructor. Many
     * share the types ImageView and TextView, so a swap still compiles but binds the wrong view.
     */
    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView ivBack, ConstraintLayout layoutWechat, ConstraintLayout layoutMoments, ImageView ivWechat, ImageView ivMoments, ImageView ivSave, TextView tvTitle, ImageView ivQrCode, PlayerView playerView, RelativeLayout rlVideo, TextView tvCount, TextView tvDesc, ImageView ivPlay, ImageView ivPoster, TextView tvShare, ImageView ivClose, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.layoutWechat = layoutWechat;
        this.layoutMoments = layoutMoments;
        this.ivWechat = ivWechat;
        this.ivMoments = ivMoments;
        this.ivSave = ivSave;
        this.tvTitle = tvTitle;
        this.ivQrCode = ivQrCode;
        this.playerView = playerView;
        this.rlVideo = rlVideo;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.ivPlay = ivPlay;
        this.ivPoster = ivPoster;
        this.tvShare = tvShare;
        this.ivClose = ivClose;
        this.tvTip = tvTip;
    }
}
