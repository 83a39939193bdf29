/*
 * Abstract binding that holds the nine views of the skipping screen: the control bar with its
 * exit, flip, pause and resume buttons, the custom draw and message views, a VisionView and a stub
 * proxy. The constructor stores each reference in a final field for direct access.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalnolin.fitkit.VisionView;
import com.vallelia.jumpropeday.ui.skipping.view.JumpRopeDrawView;
import com.vallelia.jumpropeday.ui.skipping.view.JumpRopeMsgView;

public abstract class SkippingManageViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomControlLayout;

    @NonNull
    public final JumpRopeDrawView drawView;

    @NonNull
    public final TextView exit;

    @NonNull
    public final TextView flip;

    /**
     * A ViewStubProxy rather than a view: the stubbed layout exists only after the stub has been
     * inflated.
     */
    @NonNull
    public final ViewStubProxy stubView;

    @NonNull
    public final JumpRopeMsgView msgView;

    @NonNull
    public final TextView pause;

    @NonNull
    public final TextView resume;

    @NonNull
    public final VisionView visionView;

    /**
     * Implementations pass views in this exact order (alphabetical by id: the four text buttons are
     * exit, flip, pause and resume).
     */
    public SkippingManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomControlLayout, JumpRopeDrawView drawView, TextView exit
        , TextView flip, ViewStubProxy stubView, JumpRopeMsgView msgView, TextView pause
        , TextView resume, VisionView visionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.drawView = drawView;
        this.exit = exit;
        this.flip = flip;
        this.stubView = stubView;
        this.msgView = msgView;
        this.pause = pause;
        this.resume = resume;
        this.visionView = visionView;
    }
}
