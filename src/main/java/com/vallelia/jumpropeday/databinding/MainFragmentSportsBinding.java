package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the sports layout. It holds seventeen view references, two of them wheel views,
 * plus four bindable variables.
 */
public abstract class MainFragmentSportsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView sportsCard;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final com.vallelia.wheelview.WheelView countWheel;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    @NonNull
    public final android.widget.RelativeLayout rightLayout;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final com.vallelia.wheelview.WheelView timeWheel;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final View divider;
    /**
     * Count and time listeners share the WheelListener type, so only the variable names tell them
     * apart.
     */
    @androidx.databinding.Bindable
    public com.dalnolin.fitkit.wheel.WheelListener mCountlistener;
    @androidx.databinding.Bindable
    public com.vallelia.jumpropeday.ui.main.sports.SportsFragment.SportsFragmentUIStates mUiStates;
    @androidx.databinding.Bindable
    public com.dalnolin.fitkit.wheel.WheelListener mTimelistener;
    @androidx.databinding.Bindable
    public com.dalnolin.fitkit.click.ClickHandler mPresenter;

    /**
     * Parameters map one to one onto the fields in this order; reordering them would misassign the
     * views. _localFieldCount is passed to ViewDataBinding for its observed-field slots.
     */
    public MainFragmentSportsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView sportsCard
        , android.widget.TextView countText
        , com.vallelia.wheelview.WheelView countWheel
        , android.widget.TextView unitText
        , android.widget.TextView valueText
        , android.widget.ImageView iconView
        , android.widget.RelativeLayout leftLayout
        , android.widget.RelativeLayout rightLayout
        , android.widget.TextView labelText
        , android.widget.TextView subtitleText
        , android.widget.TextView captionText
        , com.vallelia.wheelview.WheelView timeWheel
        , android.widget.TextView hintText
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView footerText
        , android.widget.TextView summaryText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportsCard = sportsCard;
        this.countText = countText;
        this.countWheel = countWheel;
        this.unitText = unitText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.timeWheel = timeWheel;
        this.hintText = hintText;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.divider = divider;
    }
    /**
     * Declared abstract so callers can set the wheel listeners through this base type.
     */
    public abstract void setCountlistener(@Nullable com.dalnolin.fitkit.wheel.WheelListener countlistener);

    public abstract void setTimelistener(@Nullable com.dalnolin.fitkit.wheel.WheelListener timelistener);
}
