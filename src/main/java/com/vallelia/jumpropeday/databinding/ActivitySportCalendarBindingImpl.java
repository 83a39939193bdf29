package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.jumpropeday.R;

/**
 * Binds the calendar screen's state onto its views: month title, marks, totals and target text,
 * the month arrows (shown by canGoBack and showBackToToday, a tap moves the calendar a month), the
 * click proxy on the buttons and the month listener on the calendar.
 */
public class ActivitySportCalendarBindingImpl extends ActivitySportCalendarBinding implements com.vallelia.jumpropeday.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_card_view, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivitySportCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySportCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.backImg.setTag(null);
        this.calendarLeftArrow.setTag(null);
        this.calendarRightArrow.setTag(null);
        this.calendarView.setTag(null);
        this.editTargetTv.setTag(null);
        this.goSkippingText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.share.setTag(null);
        this.targetNumLayout.setTag(null);
        this.targetNumText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallelia.jumpropeday.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.vallelia.jumpropeday.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.vallelia.jumpropeday.BR.clickProxy == variableId) {
            setClickProxy((com.dalnolin.fitkit.click.ClickHandler) variable);
        }
        else if (com.vallelia.jumpropeday.BR.state == variableId) {
            setState((com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity.SportsCalendarUIStates) variable);
        }
        else if (com.vallelia.jumpropeday.BR.monthChangeListener == variableId) {
            setMonthChangeListener((com.haibin.calendarview.CalendarView.OnMonthChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.dalnolin.fitkit.click.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.vallelia.jumpropeday.BR.clickProxy);
        super.requestRebind();
    }
    public void setState(@Nullable com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity.SportsCalendarUIStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.vallelia.jumpropeday.BR.state);
        super.requestRebind();
    }
    public void setMonthChangeListener(@Nullable com.haibin.calendarview.CalendarView.OnMonthChangeListener MonthChangeListener) {
        this.mMonthChangeListener = MonthChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.vallelia.jumpropeday.BR.monthChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5 are the state's fields in the order of the flag mapping below.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == com.vallelia.jumpropeday.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnolin.fitkit.click.ClickHandler clickProxy = mClickProxy;
        com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity.SportsCalendarUIStates state = mState;
        com.haibin.calendarview.CalendarView.OnMonthChangeListener monthChangeListener = mMonthChangeListener;
        android.view.View.OnClickListener clickProxyOnClickListener = null;
        java.lang.String stateTargetTextGet = null;
        boolean stateCanGoBackGet = false;
        boolean stateShowBackToTodayGet = false;
        java.util.HashMap<java.lang.String,com.haibin.calendarview.Calendar> stateCalendarDateMapGet = null;
        java.lang.String stateMonthTitleGet = null;
        java.lang.String stateTotalTextGet = null;

        if ((dirtyFlags & 0x240L) != 0) {

                if (clickProxy != null) {
                    // read clickProxy.onClickListener
                    clickProxyOnClickListener = clickProxy.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x2bfL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> stateTargetText = null;
                    if (state != null) {
                        // read state.targetText
                        stateTargetText = state.getTargetText();
                    }
                    updateRegistration(0, stateTargetText);
                    if (stateTargetText != null) {
                        stateTargetTextGet = stateTargetText.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> stateCanGoBack = null;
                    if (state != null) {
                        // read state.canGoBack
                        stateCanGoBack = state.getCanGoBack();
                    }
                    updateRegistration(1, stateCanGoBack);
                    if (stateCanGoBack != null) {
                        stateCanGoBackGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCanGoBack.get());
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> stateShowBackToToday = null;
                    if (state != null) {
                        // read state.showBackToToday
                        stateShowBackToToday = state.getShowBackToToday();
                    }
                    updateRegistration(2, stateShowBackToToday);
                    if (stateShowBackToToday != null) {
                        stateShowBackToTodayGet = androidx.databinding.ViewDataBinding.safeUnbox(stateShowBackToToday.get());
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,com.haibin.calendarview.Calendar>> stateCalendarDateMap = null;
                    if (state != null) {
                        // read state.calendarDateMap
                        stateCalendarDateMap = state.getCalendarDateMap();
                    }
                    updateRegistration(3, stateCalendarDateMap);
                    if (stateCalendarDateMap != null) {
                        stateCalendarDateMapGet = stateCalendarDateMap.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> stateMonthTitle = null;
                    if (state != null) {
                        // read state.monthTitle
                        stateMonthTitle = state.getMonthTitle();
                    }
                    updateRegistration(4, stateMonthTitle);
                    if (stateMonthTitle != null) {
                        stateMonthTitleGet = stateMonthTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> stateTotalText = null;
                    if (state != null) {
                        // read state.totalText
                        stateTotalText = state.getTotalText();
                    }
                    updateRegistration(5, stateTotalText);
                    if (stateTotalText != null) {
                        stateTotalTextGet = stateTotalText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {
            this.backImg.setOnClickListener(clickProxyOnClickListener);
            this.editTargetTv.setOnClickListener(clickProxyOnClickListener);
            this.goSkippingText.setOnClickListener(clickProxyOnClickListener);
            this.share.setOnClickListener(clickProxyOnClickListener);
            this.targetNumLayout.setOnClickListener(clickProxyOnClickListener);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.calendarLeftArrow.setOnClickListener(mCallback1);
            this.calendarRightArrow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            com.dalnolin.fitkit.prefs.BindingAdapters.bindInvisible(this.calendarLeftArrow, stateCanGoBackGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            com.dalnolin.fitkit.prefs.BindingAdapters.bindInvisible(this.calendarRightArrow, stateShowBackToTodayGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.calendarView.setOnMonthChangeListener(monthChangeListener);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.calendarView.setSchemeDate(stateCalendarDateMapGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateMonthTitleGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetNumText, stateTargetTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, stateTotalTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // calendarView.scrollToPre(true) (source 1) and calendarView.scrollToNext(true) (source 2)
        com.haibin.calendarview.CalendarView calendarView = this.calendarView;
        if (calendarView != null) {
            if (sourceId == 1) {
                calendarView.scrollToPre(true);
            } else if (sourceId == 2) {
                calendarView.scrollToNext(true);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.targetText
        flag 1 (0x2L): state.canGoBack
        flag 2 (0x4L): state.showBackToToday
        flag 3 (0x8L): state.calendarDateMap
        flag 4 (0x10L): state.monthTitle
        flag 5 (0x20L): state.totalText
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): state
        flag 8 (0x100L): monthChangeListener
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
