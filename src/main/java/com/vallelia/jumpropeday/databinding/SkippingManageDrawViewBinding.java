/*
 * Abstract binding that holds typed references to thirteen views of one layout: text views, an
 * icon, three relative-layout containers, a RollingTextView and a linear list container. It
 * declares no variables, so a subclass only has to locate the views and pass them in, and the
 * constructor stores each one in a final field for direct access.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.rollingtextview.RollingTextView;

public abstract class SkippingManageDrawViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout firstContainer;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final RelativeLayout secondContainer;

    @NonNull
    public final RelativeLayout thirdContainer;

    @NonNull
    public final RollingTextView rollingText;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    /**
     * Parameters follow the field order. A subclass maps its bindings slots onto them, so a wrong
     * order puts a view in the wrong field or fails a cast.
     */
    public SkippingManageDrawViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText, ImageView iconImage, RelativeLayout firstContainer
        , TextView thirdText, TextView fourthText, TextView fifthText, RelativeLayout secondContainer
        , RelativeLayout thirdContainer, RollingTextView rollingText, LinearLayout listContainer
        , TextView sixthText, TextView seventhText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.iconImage = iconImage;
        this.firstContainer = firstContainer;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.rollingText = rollingText;
        this.listContainer = listContainer;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }
}
