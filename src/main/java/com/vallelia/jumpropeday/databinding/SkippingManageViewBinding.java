package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnolin.fitkit.VisionView;
import com.vallelia.jumpropeday.ui.skipping.view.JumpRopeDrawView;
import com.vallelia.jumpropeday.ui.skipping.view.JumpRopeMsgView;

/**
 * Holds the views of the skipping screen, including a draw view, a message view and a vision view.
 * It declares no bound variables.
 */
public abstract class SkippingManageViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final JumpRopeDrawView drawView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * A proxy, not a view. The stubbed view exists only after the stub is inflated, so check the
     * proxy before reaching it.
     */
    @NonNull
    public final ViewStubProxy stubView;

    @NonNull
    public final JumpRopeMsgView msgView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final VisionView visionView;

    @NonNull
    public final ImageView flip;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final ImageView resume;

    @NonNull
    public final ImageView exit;

    /**
     * Implementations pass views in this exact order.
     */
    public SkippingManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootContainer, JumpRopeDrawView drawView, TextView firstText
        , TextView secondText, ViewStubProxy stubView, JumpRopeMsgView msgView, TextView thirdText
        , TextView fourthText, VisionView visionView, ImageView flip, ImageView pause
        , ImageView resume, ImageView exit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.drawView = drawView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.stubView = stubView;
        this.msgView = msgView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.visionView = visionView;
        this.flip = flip;
        this.pause = pause;
        this.resume = resume;
        this.exit = exit;
    }
}
