/*
 * Abstract holder for the sign screen's bound views and two bindable variables; its constructor
 * only stores each reference, and a subclass supplies the views and fills mClickHandler and
 * mUiStates.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.fitkit.click.ClickHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;
import com.vallelia.jumpropeday.ui.sign.SignActivity;
import com.vallelia.jumpropeday.ui.sign.view.SignInView;

public abstract class ActivitySignBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CardView cardCalendar;
    /**
     * Typed as the calendar view from com.haibin.calendarview, not the platform's own
     * CalendarView.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * A view type from the app's own ui.sign.view package.
     */
    @NonNull
    public final SignInView signInView;
    @NonNull
    public final CardView cardSignIn;
    @NonNull
    public final TextView tvSignDesc;
    @NonNull
    public final TextView shareSign;
    /**
     * Both bindable fields start null until a subclass sets them.
     */
    @Bindable
    public ClickHandler mClickHandler;
    @Bindable
    public SignActivity.SignUIStates mUiStates;
    /**
     * Views arrive in the order the subclass passes them, so changing this parameter list needs
     * matching changes there; _localFieldCount goes to the base class as the number of observable
     * fields the subclass registers.
     */
    public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView ivBack, CardView cardCalendar, CalendarView calendarView, ConstraintLayout layoutRoot, Toolbar toolbar, TextView tvTitle, SignInView signInView, CardView cardSignIn, TextView tvSignDesc, TextView shareSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.cardCalendar = cardCalendar;
        this.calendarView = calendarView;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.signInView = signInView;
        this.cardSignIn = cardSignIn;
        this.tvSignDesc = tvSignDesc;
        this.shareSign = shareSign;
    }
}
