/*
 * Binds the sport statistics layout to a click source and a UI-state object, and tracks what
 * changed in one bitmask, mDirtyFlags, whose bits are listed in the closing flag mapping. Setters
 * and the change callbacks only set bits and request a rebind. executeBindings later copies and
 * clears the mask, reads each changed value, re-registers observers on the five observable fields
 * in slots 0 to 4, and pushes the results into the views. Every block in executeBindings also
 * tests the invalidateAll bit 0x80, so a full invalidate refreshes all of them.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.BR;

public class ActivitySportDataStatisticsBindingImpl extends ActivitySportDataStatisticsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.title_layout, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySportDataStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of 9 entries, indexes 0 to 8,
        // which the other constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySportDataStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: tabIndex, the three drawables and fragments, registered as 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings located these views through their tags, so the tags are cleared once the
        // references are stored.
        this.backImage.setTag(null);
        this.calendarImg.setTag(null);
        // Index 0 is the root itself, kept only in this subclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText.setTag(null);
        this.dayText.setTag(null);
        this.viewPager.setTag(null);
        this.weekText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x80 alone instead of OR-ing it in. That is enough because every
     * branch in executeBindings tests 0x80, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a setter or field change and the next
     * executeBindings.
     */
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
        // Returns false for any other id, so the caller can tell the variable does
        // not belong to this layout.
        if (BR.clickProxy == variableId) {
            setPresenter((com.dalnolin.fitkit.click.ClickHandler) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.data.SportDataStatisticsActivity.SportDataStatisticsUIStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20. On the next pass the five views get this presenter's click listener, or lose
     * theirs when the presenter is null, since the listener local then stays null.
     */
    public void setPresenter(@Nullable com.dalnolin.fitkit.click.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of all five state masks. A new UiStates object therefore makes the next
     * pass re-read tabIndex, the three drawables and the fragments, and move the observers onto
     * the new object's fields.
     */
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.data.SportDataStatisticsActivity.SportDataStatisticsUIStates UiStates) {
        this.mUiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. Ids outside 0 to 4
     * return false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageIndexChanged((com.vallelia.base.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFirstDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onSecondDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onFragmentsChanged((com.vallelia.base.State<java.util.HashMap<java.lang.Integer,androidx.fragment.app.Fragment>>) object, fieldId);
            case 4 :
                return onFourthDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x1, and returning true lets the base
     * class schedule a rebind. Other property ids are ignored. The four handlers below follow the
     * same rule with their own bits.
     */
    public final boolean onPageIndexChanged(com.vallelia.base.State<java.lang.Integer> UiStatesPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesFirstDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesSecondDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFragmentsChanged(com.vallelia.base.State<java.util.HashMap<java.lang.Integer,androidx.fragment.app.Fragment>> UiStatesFragments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesFourthDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock first, so a change arriving while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndex = 0;
        // Fields are read once into locals, so the whole pass works from the presenter and
        // uiStates read here.
        com.dalnolin.fitkit.click.ClickHandler presenter = mPresenter;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> uiStatesSecondDrawable = null;
        com.vallelia.base.State<java.lang.Integer> uiStatesPageIndex = null;
        com.vallelia.jumpropeday.ui.data.SportDataStatisticsActivity.SportDataStatisticsUIStates uiStates = mUiStates;
        android.view.View.OnClickListener presenterOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint2 = false;
        com.vallelia.base.State<java.util.HashMap<java.lang.Integer,androidx.fragment.app.Fragment>> uiStatesFragments = null;
        java.util.HashMap uiStatesFragmentsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint0 = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> uiStatesFirstDrawable = null;
        java.lang.Integer uiStatesPageIndexIntegerValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint1 = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> uiStatesFourthDrawable = null;
        android.graphics.drawable.Drawable uiStatesSecondDrawableGet = null;
        android.graphics.drawable.Drawable uiStatesFirstDrawableGet = null;
        android.graphics.drawable.Drawable uiStatesFourthDrawableGet = null;

        // 0xdf covers every bit except 0x20, so a change to the presenter alone skips all state
        // reads. For example, a mask of 0x20 gives 0x20 & 0xdf = 0.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 = uiStates (0x40), invalidateAll (0x80) and tabIndex (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (uiStates != null) {
                        // read uiStates.tabIndex
                        uiStatesPageIndex = uiStates.getTabIndex();
                    }
                    // Moves observable slot 0 onto the current tabIndex object, or drops it when
                    // that is null, so a later change to it reaches onPageIndexChanged. The other
                    // updateRegistration calls do the same for slots 1 to 4.
                    updateRegistration(0, uiStatesPageIndex);


                    // A null uiStates or a null tabIndex leaves the value null. safeUnbox then
                    // makes it 0, so page 0 is shown.
                    if (uiStatesPageIndex != null) {
                        // read uiStates.tabIndex.get()
                        uiStatesPageIndexIntegerValue1 = uiStatesPageIndex.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiStates.tabIndex.get())
                    androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndex = androidx.databinding.ViewDataBinding.safeUnbox(uiStatesPageIndexIntegerValue1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiStates.tabIndex.get()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint0 = (androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndex) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiStates.tabIndex.get()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint2 = (androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndex) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(uiStates.tabIndex.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint1 = (androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndex) == (1);
            }
            // 0xc2 is the monthDrawable bit 0x2 plus uiStates 0x40 and invalidateAll 0x80. The
            // blocks below follow the same pattern with 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (uiStates != null) {
                        // read uiStates.monthDrawable
                        uiStatesFirstDrawable = uiStates.getMonthDrawable();
                    }
                    updateRegistration(1, uiStatesFirstDrawable);


                    // A null field leaves the drawable null, and that null is still passed to
                    // bindBottomDrawable below.
                    if (uiStatesFirstDrawable != null) {
                        // read uiStates.monthDrawable.get()
                        uiStatesFirstDrawableGet = uiStatesFirstDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (uiStates != null) {
                        // read uiStates.dayDrawable
                        uiStatesSecondDrawable = uiStates.getDayDrawable();
                    }
                    updateRegistration(2, uiStatesSecondDrawable);


                    if (uiStatesSecondDrawable != null) {
                        // read uiStates.dayDrawable.get()
                        uiStatesSecondDrawableGet = uiStatesSecondDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (uiStates != null) {
                        // read uiStates.fragments
                        uiStatesFragments = uiStates.getFragments();
                    }
                    updateRegistration(3, uiStatesFragments);


                    // A null fragments field passes a null map to bindFragmentPageAdapter.
                    if (uiStatesFragments != null) {
                        // read uiStates.fragments.get()
                        uiStatesFragmentsGet = uiStatesFragments.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (uiStates != null) {
                        // read uiStates.weekDrawable
                        uiStatesFourthDrawable = uiStates.getWeekDrawable();
                    }
                    updateRegistration(4, uiStatesFourthDrawable);


                    if (uiStatesFourthDrawable != null) {
                        // read uiStates.weekDrawable.get()
                        uiStatesFourthDrawableGet = uiStatesFourthDrawable.get();
                    }
            }
        }
        // 0xa0 is presenter 0x20 plus invalidateAll 0x80, so state changes never touch the
        // listeners.
        if ((dirtyFlags & 0xa0L) != 0) {

            if (presenter != null) {
                // read presenter's click listener
                presenterOnClickListener = presenter.getOnClickListener();
            }


            this.backImage.setOnClickListener(presenterOnClickListener);
            this.calendarImg.setOnClickListener(presenterOnClickListener);
            this.monthText.setOnClickListener(presenterOnClickListener);
            this.dayText.setOnClickListener(presenterOnClickListener);
            this.weekText.setOnClickListener(presenterOnClickListener);
        }

        // Example: tabIndex holding 1 selects only weekText and moves the pager to page 1. A value
        // outside 0 to 2 selects no label but is still passed to setCurrentItem.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Tab to page mapping as bound: monthText is selected on page 2, dayText on page
            // 0 and weekText on page 1.
            com.dalnolin.fitkit.prefs.BindingAdapters.bindModeTextViewSelect(this.monthText, androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint2);
            com.dalnolin.fitkit.prefs.BindingAdapters.bindModeTextViewSelect(this.dayText, androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint0);
            this.viewPager.setCurrentItem(androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndex);
            com.dalnolin.fitkit.prefs.BindingAdapters.bindModeTextViewSelect(this.weekText, androidxDatabindingViewDataBindingSafeUnboxUiStatesPageIndexIntegerOj0Valueint1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // monthText uses monthDrawable, dayText uses dayDrawable and weekText uses
            // weekDrawable.
            com.dalnolin.fitkit.prefs.BindingAdapters.bindBottomDrawable(this.monthText, uiStatesFirstDrawableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dalnolin.fitkit.prefs.BindingAdapters.bindBottomDrawable(this.dayText, uiStatesSecondDrawableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The map, possibly null, goes to the pager adapter on each change to fragments or
            // uiStates, and on a full invalidate.
            com.dalnolin.fitkit.prefs.BindingAdapters.bindFragmentPageAdapter(this.viewPager, uiStatesFragmentsGet);
        }
        // Runs only on a full invalidate. Swiping stays off, so pages change only through
        // tabIndex.
        if ((dirtyFlags & 0x80L) != 0) {

            this.viewPager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // weekDrawable feeds the third tab label.
            com.dalnolin.fitkit.prefs.BindingAdapters.bindBottomDrawable(this.weekText, uiStatesFourthDrawableGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.tabIndex
        flag 1 (0x2L): uiStates.monthDrawable
        flag 2 (0x4L): uiStates.dayDrawable
        flag 3 (0x8L): uiStates.fragments
        flag 4 (0x10L): uiStates.weekDrawable
        flag 5 (0x20L): presenter
        flag 6 (0x40L): uiStates
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
