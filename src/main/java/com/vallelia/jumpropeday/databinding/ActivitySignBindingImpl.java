/*
 * Connects the sign-in layout's views to a SignUIStates object and a ClickHandler. A setter call
 * or a change in one of the state's observable fields sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, moves its listeners to the state's current fields and writes the results to the views.
 * mDirtyFlags is read and written only inside synchronized(this), since field changes can arrive
 * from other threads.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.jumpropeday.R;

/**
 * Binds the sign-in screen's state: the streak and total text, the week strip, today's date and the
 * signed-in days on the calendar; the click handler goes on the back and share buttons.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have ids but no binding expression; mapBindings puts them in slots
        // 7 to 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.main_toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.sign_layout, 10);
        sViewsWithIds.put(R.id.cl_date, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView5;

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 12 slots. Slots 0 to 6 hold the views that
        // carry binding expressions, and slots 7 to 11 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable-field slots, matching the updateRegistration ids 0 to
        // 4 in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.vallelia.jumpropeday.ui.sign.view.SignInView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their binding tags; clearing the tags frees each view's
        // tag for other uses.
        this.calendarView.setTag(null);
        this.ivBack.setTag(null);
        this.layoutRoot.setTag(null);
        // This is the current-date text. It has no id, so it is reached only through this field.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shareSign.setTag(null);
        this.signInView.setTag(null);
        this.tvSignDesc.setTag(null);
        // This lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Replaces the all-ones start value with flag 7 alone and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 is part of every mask tested in executeBindings, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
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
            setClickHandler((com.dalnolin.fitkit.click.ClickHandler) variable);
        }
        else if (com.vallelia.jumpropeday.BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.sign.SignActivity.SignUIStates) variable);
        }
        else {
            // Ids other than clickProxy and state leave the binding unchanged, and the false
            // result tells the caller the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.dalnolin.fitkit.click.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 5 is tested only by the 0xa0 masks, so a new handler rewires the two click
            // listeners and leaves the state-driven views alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.vallelia.jumpropeday.BR.clickProxy);
        super.requestRebind();
    }
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.sign.SignActivity.SignUIStates UiStates) {
        this.mUiStates = UiStates;
        synchronized(this) {
            // Flag 6 is in every 0xc… and 0xd… mask, so a new state object makes every
            // state-driven view reread its value and moves each field registration to the new
            // object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.vallelia.jumpropeday.BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4 are the state's fields in the order of the flag mapping below.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == com.vallelia.jumpropeday.BR._all) {
            synchronized(this) {
                    // For example, a set() on continuousDays arrives as slot 4, which sets bit
                    // 0x10; the next pass then rebuilds only the sign description text.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnolin.fitkit.click.ClickHandler clickHandler = mClickHandler;
        com.vallelia.jumpropeday.ui.sign.SignActivity.SignUIStates uiStates = mUiStates;
        android.view.View.OnClickListener clickHandlerOnClickListener = null;
        com.vallelia.jumpropeday.model.bean.DataSignShow uiStatesSignDataGet = null;
        java.lang.String uiStatesCurrentDateGet = null;
        java.util.ArrayList<java.lang.String> uiStatesWeekLabelsGet = null;
        int uiStatesSelectedPositionGet = 0;
        java.lang.String uiStatesContinuousDaysGet = null;
        java.util.HashMap<java.lang.String,com.haibin.calendarview.Calendar> uiStatesSignDataCalendarDateMap = null;
        java.lang.String tvSignDescText = null;

        // This runs when the handler changed (0x20) or on a full rebind (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler.onClickListener
                    clickHandlerOnClickListener = clickHandler.getOnClickListener();
                }
        }
        // 0xdf covers every flag except the click handler, so at least one state value needs
        // rereading.
        if ((dirtyFlags & 0xdfL) != 0) {

            // The description text needs both signData (bit 0x1) and continuousDays (bit 0x10), so
            // a change to either one rebuilds it.
            if ((dirtyFlags & 0xd1L) != 0) {
                    androidx.databinding.ObservableField<com.vallelia.jumpropeday.model.bean.DataSignShow> uiStatesSignData = null;
                    androidx.databinding.ObservableField<java.lang.String> uiStatesContinuousDays = null;
                    if (uiStates != null) {
                        // read uiStates.signData
                        uiStatesSignData = uiStates.getSignData();
                        // read uiStates.continuousDays
                        uiStatesContinuousDays = uiStates.getContinuousDays();
                    }
                    // updateRegistration drops the listener on the field that was in this slot and
                    // listens on the one given; passing null when uiStates is null leaves the slot
                    // empty.
                    updateRegistration(0, uiStatesSignData);
                    updateRegistration(4, uiStatesContinuousDays);
                    if (uiStatesSignData != null) {
                        uiStatesSignDataGet = uiStatesSignData.get();
                    }
                    if (uiStatesContinuousDays != null) {
                        uiStatesContinuousDaysGet = uiStatesContinuousDays.get();
                    }
                    // Without signData, the calendar map stays null and null is what setSchemeDate
                    // receives.
                    if (uiStatesSignDataGet != null) {
                        // read uiStates.signData.calendarDateMap
                        uiStatesSignDataCalendarDateMap = uiStatesSignDataGet.getCalendarDateMap();
                    }
                    // @string/continuous_sign(continuousDays) + " · " + @string/total_sign(signData.totalNum)
                    tvSignDescText = tvSignDesc.getResources().getString(R.string.continuous_sign, uiStatesContinuousDaysGet)
                            + " · " + tvSignDesc.getResources().getString(R.string.total_sign,
                            uiStatesSignDataGet != null ? uiStatesSignDataGet.getTotalNum() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> uiStatesCurrentDate = null;
                    if (uiStates != null) {
                        // read uiStates.currentDate
                        uiStatesCurrentDate = uiStates.getCurrentDate();
                    }
                    updateRegistration(1, uiStatesCurrentDate);
                    if (uiStatesCurrentDate != null) {
                        uiStatesCurrentDateGet = uiStatesCurrentDate.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> uiStatesWeekLabels = null;
                    if (uiStates != null) {
                        // read uiStates.weekLabels
                        uiStatesWeekLabels = uiStates.getWeekLabels();
                    }
                    updateRegistration(2, uiStatesWeekLabels);
                    if (uiStatesWeekLabels != null) {
                        uiStatesWeekLabelsGet = uiStatesWeekLabels.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> uiStatesSelectedPosition = null;
                    if (uiStates != null) {
                        // read uiStates.selectedPosition
                        uiStatesSelectedPosition = uiStates.getSelectedPosition();
                    }
                    updateRegistration(3, uiStatesSelectedPosition);
                    if (uiStatesSelectedPosition != null) {
                        // safeUnbox turns a null Integer into 0, so an unset position selects
                        // index 0.
                        uiStatesSelectedPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(uiStatesSelectedPosition.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // Both buttons get the same listener, and a null handler leaves them with no listener.
            this.ivBack.setOnClickListener(clickHandlerOnClickListener);
            this.shareSign.setOnClickListener(clickHandlerOnClickListener);
        }
        // 0xc1 leaves out continuousDays (0x10), so a change to the streak alone redraws the text
        // but not the calendar; the map read in the 0xd1 block is only used here when signData or
        // the state changed.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.calendarView.setSchemeDate(uiStatesSignDataCalendarDateMap);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignDesc, tvSignDescText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, uiStatesCurrentDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Week labels and the selected position have separate bits, so changing one does not
            // push the other again.
            this.signInView.setWeekLabels(uiStatesWeekLabelsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.signInView.setSelectedPosition(uiStatesSelectedPositionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.signData
        flag 1 (0x2L): uiStates.currentDate
        flag 2 (0x4L): uiStates.weekLabels
        flag 3 (0x8L): uiStates.selectedPosition
        flag 4 (0x10L): uiStates.continuousDays
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): uiStates
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
