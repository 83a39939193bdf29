/*
 * Abstract binding base for a sports layout. It holds final references to seventeen views, among
 * them two wheel views and several text buttons and layouts. It also has four bindable variables:
 * two wheel listeners, a state holder and a click handler. The constructor only stores the views
 * it is given, and a subclass supplies the binding logic.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MainFragmentSportsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView sportsCard;
    @NonNull
    public final android.widget.TextView sportFreeBtn;
    @NonNull
    public final com.vallelia.wheelview.WheelView countWheel;
    @NonNull
    public final android.widget.TextView freeSkippingText;
    @NonNull
    public final android.widget.TextView sportTimeBtn;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.RelativeLayout modeLayout;
    @NonNull
    public final android.widget.RelativeLayout sportsCalendarLayout;
    @NonNull
    public final android.widget.TextView todayCountText;
    @NonNull
    public final android.widget.TextView sportMoreBtn;
    @NonNull
    public final android.widget.TextView jumpRopeRecordBtn;
    @NonNull
    public final com.vallelia.wheelview.WheelView timeWheel;
    @NonNull
    public final android.widget.TextView sportCountBtn;
    @NonNull
    public final android.widget.RelativeLayout todaySkippingLayout;
    @NonNull
    public final android.widget.TextView totalDaysText;
    @NonNull
    public final android.widget.TextView sportBtn;
    @NonNull
    public final View divider;
    /**
     * The four bindable fields hold the layout variables and keep Java's default of null until
     * assigned.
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
     * _localFieldCount tells the base class how many observable slots to reserve. Each view
     * argument is stored as given in the matching final field, so the caller's argument order must
     * follow this parameter list exactly.
     */
    public MainFragmentSportsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView sportsCard
        , android.widget.TextView sportFreeBtn
        , com.vallelia.wheelview.WheelView countWheel
        , android.widget.TextView freeSkippingText
        , android.widget.TextView sportTimeBtn
        , android.widget.ImageView iconView
        , android.widget.RelativeLayout modeLayout
        , android.widget.RelativeLayout sportsCalendarLayout
        , android.widget.TextView todayCountText
        , android.widget.TextView sportMoreBtn
        , android.widget.TextView jumpRopeRecordBtn
        , com.vallelia.wheelview.WheelView timeWheel
        , android.widget.TextView sportCountBtn
        , android.widget.RelativeLayout todaySkippingLayout
        , android.widget.TextView totalDaysText
        , android.widget.TextView sportBtn
        , View divider
    ) {
        // Java requires the super call first; it sets up the root view and observable slots before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.sportsCard = sportsCard;
        this.sportFreeBtn = sportFreeBtn;
        this.countWheel = countWheel;
        this.freeSkippingText = freeSkippingText;
        this.sportTimeBtn = sportTimeBtn;
        this.iconView = iconView;
        this.modeLayout = modeLayout;
        this.sportsCalendarLayout = sportsCalendarLayout;
        this.todayCountText = todayCountText;
        this.sportMoreBtn = sportMoreBtn;
        this.jumpRopeRecordBtn = jumpRopeRecordBtn;
        this.timeWheel = timeWheel;
        this.sportCountBtn = sportCountBtn;
        this.todaySkippingLayout = todaySkippingLayout;
        this.totalDaysText = totalDaysText;
        this.sportBtn = sportBtn;
        this.divider = divider;
    }
    /**
     * Abstract, so each concrete binding decides how the count listener is stored and bound. This
     * class declares no matching abstract setter for the state holder or the click handler.
     */
    public abstract void setCountlistener(@Nullable com.dalnolin.fitkit.wheel.WheelListener countlistener);

    /**
     * Counterpart for the time wheel's listener, with the same subclass contract as
     * setCountlistener.
     */
    public abstract void setTimelistener(@Nullable com.dalnolin.fitkit.wheel.WheelListener timelistener);
}
