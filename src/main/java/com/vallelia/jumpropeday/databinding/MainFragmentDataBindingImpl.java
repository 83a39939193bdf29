/*
 * Binds a data-screen layout to three variables (a click handler, a UI-state holder and a list
 * adapter) and to an included no-data layout. Setters OR a bit into mDirtyFlags under the object
 * lock and request a rebind. Field-change callbacks OR a bit and return true. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. Three observable
 * fields of the state holder are watched through registration slots 0 to 2, and slot 3 is handled
 * as the included binding. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.dalnolin.fitkit.click.ClickHandler;
import com.vallelia.base.State;
import com.vallelia.jumpropeday.BR;
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter;
import com.vallelia.jumpropeday.model.bean.MainSportsDataToDay;
import com.vallelia.jumpropeday.ui.main.data.SportsDataFragment;

public class MainFragmentDataBindingImpl extends MainFragmentDataBinding {

    /**
     * Describes the one include in this layout: the view in binding slot 11 hosts the
     * item_no_data_bg layout, whose binding lands in slot 13. The binding array has 24 slots in
     * total.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(11,
                new String[]{"item_no_data_bg"},
                new int[]{13},
                new int[]{com.vallelia.jumpropeday.R.layout.item_no_data_bg});
        // Views that have ids but no binding expressions are mapped to slots 14 to 23, so
        // mapBindings can still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.rl_jump_title, 14);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.cv_detail, 15);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.detail_view, 16);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.detail_arrows, 17);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.all_day_title_view, 18);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.cv_target, 19);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.target_arrows, 20);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.divide_view, 21);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.rl_type, 22);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.detail_time_text, 23);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Taken from slot 11, this is the view that hosts the included no-data layout.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    /**
     * These three text views, from slots 5, 2 and 7, are kept in this class rather than in the
     * superclass and receive the target and title text read from todayData.
     */
    @NonNull
    public final android.widget.TextView targetCountView;
    @NonNull
    public final android.widget.TextView targetTimeView;
    @NonNull
    public final android.widget.TextView allDayTitleText;

    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 for the fields in slots 0, 1 and 2; 0x8 for the included
     * binding; 0x10 presenter; 0x20 uiStates; 0x40 adapter; 0x80 full invalidation. They are read
     * and written only under the object lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 24-entry array by tag, include and id,
     * which the three-argument constructor then unpacks.
     */
    public MainFragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public MainFragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange. The array
        // indices chosen here decide which view each superclass field refers to.
        super(bindingComponent, root, 4
                , (com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                );
        // Clearing each tag drops the marker that mapBindings matched the view by.
        this.todayNumberText.setTag(null);
        this.detailCard.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.detailView.setTag(null);
        this.divideView.setTag(null);
        this.recyclerView.setTag(null);
        this.targetArrows.setTag(null);
        this.targetCountView = (android.widget.TextView) bindings[5];
        this.targetCountView.setTag(null);
        this.targetTimeView = (android.widget.TextView) bindings[2];
        this.targetTimeView.setTag(null);
        this.allDayTitleText = (android.widget.TextView) bindings[7];
        this.allDayTitleText.setTag(null);
        this.rlType.setTag(null);
        this.todayCountText.setTag(null);
        // Links the included no-data binding to this one as its container.
        setContainedBinding(this.noDataBinding);
        setRootTag(root);
        // Flags everything dirty so that the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    /**
     * 0x80 is part of every mask executeBindings tests, so assigning it rather than OR-ing still
     * forces a full pass. The included binding is invalidated too because its state is not covered
     * by these bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or if the included binding still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a layout variable id to its typed setter. An id not used by this layout returns false
     * and changes nothing, while a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((SportsDataFragment.SportsDataFragmentUIStates) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((DataJumpRopeTypeCountListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 only reaches the click-listener branch (mask 0x90), so a new presenter does not
     * re-read any state or text.
     */
    public void setPresenter(@Nullable ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the 0xa1, 0xa2 and 0xa4 masks, so a new state holder makes the next pass
     * re-read and re-register all three of its observable fields.
     */
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.main.data.SportsDataFragment.SportsDataFragmentUIStates UiStates) {
        this.uiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only reaches the 0xc0 branch, so swapping the adapter re-attaches the list without
     * touching any text.
     */
    public void setAdapter(@Nullable com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter Adapter) {
        this.typeCountAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so lifecycle-aware data inside it follows that
     * owner too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration (0 to 2) or slot 3 for the included binding. The return value says
     * whether a rebind is needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesShowNoData((State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUiStatesNoDataText((State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUiStatesToDayData((State<MainSportsDataToDay>) object, fieldId);
            case 3 :
                return onChangeNoDataBg((com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id, so only a change of the field's value as a whole
     * marks bit 0x1. Changes reported for other property ids return false and cause no rebind.
     */
    public final boolean onChangeUiStatesShowNoData(State<java.lang.Boolean> UiStatesShowNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesNoDataText(State<java.lang.String> UiStatesNoDataText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which makes the next pass re-read todayData and rewrite all nine text views
     * fed from it.
     */
    public final boolean onChangeUiStatesToDayData(State<MainSportsDataToDay> UiStatesToDayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 when the included binding reports a whole-object change.
     */
    public final boolean onChangeNoDataBg(com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding NoDataBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock first, so a change arriving while views are being
     * set adds fresh bits for the next pass instead of being lost. Every local starts null, and
     * any branch the mask skips leaves its views alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean uiStatesShowNoDataGet = null;
        ObservableField<MainSportsDataToDay> uiStatesToDayData = null;
        java.lang.String uiStatesNoDataTextGet = null;
        java.lang.String uiStatesToDayDataAllTime = null;
        ObservableField<java.lang.Boolean> uiStatesShowNoData = null;
        ObservableField<java.lang.String> uiStatesNoDataText = null;
        java.lang.String uiStatesToDayDataToDayTime = null;
        java.lang.String uiStatesToDayDataToDayCount = null;
        java.lang.String uiStatesToDayDataAllDay = null;
        java.lang.String uiStatesToDayDataToDayNumber = null;
        com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter adapter = this.typeCountAdapter;
        java.lang.String uiStatesToDayDataTargetCount = null;
        java.lang.String uiStatesToDayDataTargetTime = null;
        java.lang.String uiStatesToDayDataAllDayTitle = null;
        MainSportsDataToDay uiStatesToDayData1 = null;
        com.vallelia.jumpropeday.ui.main.data.SportsDataFragment.SportsDataFragmentUIStates uiStates = this.uiStates;
        java.lang.String uiStatesToDayDataAllCount = null;
        ClickHandler presenter = this.presenter;
        View.OnClickListener presenterClickListener = null;

        // With a null presenter the listener stays null, which later clears any click listener on
        // detailCard.
        if ((dirtyFlags & 0x90L) != 0 && presenter != null) {
            presenterClickListener = presenter.getOnClickListener();
        }

        // 0xa7 covers the three field bits plus uiStates (0x20) and full invalidation (0x80). Each
        // inner block re-reads its field only when its own bit or either of those bits is set.
        if ((dirtyFlags & 0xa7L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (uiStates != null) {
                    // read uiStates.isEmpty
                    uiStatesShowNoData = uiStates.isEmpty();
                }
                // Registering even when the field is null moves slot 0 to the current field, so a
                // field from an earlier state holder stops triggering rebinds.
                updateRegistration(0, uiStatesShowNoData);
                if (uiStatesShowNoData != null) {
                    // read uiStates.showNoData.get()
                    uiStatesShowNoDataGet = uiStatesShowNoData.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (uiStates != null) {
                    // read uiStates.title
                    uiStatesNoDataText = uiStates.getTitle();
                }
                updateRegistration(1, uiStatesNoDataText);
                if (uiStatesNoDataText != null) {
                    // read uiStates.noDataText.get()
                    uiStatesNoDataTextGet = uiStatesNoDataText.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (uiStates != null) {
                    // read uiStates.todayData
                    uiStatesToDayData = uiStates.getTodayData();
                }
                updateRegistration(2, uiStatesToDayData);
                if (uiStatesToDayData != null) {
                    // read uiStates.toDayData.get()
                    uiStatesToDayData1 = uiStatesToDayData.get();
                }

                // A null state holder or null todayData leaves all nine strings null, so the views
                // below are emptied rather than left showing old values.
                if (uiStatesToDayData1 != null) {
                    // read uiStates.toDayData.toDayCount
                    uiStatesToDayDataToDayCount = uiStatesToDayData1.getToDayCount();
                    // read uiStates.toDayData.allTime
                    uiStatesToDayDataAllTime = uiStatesToDayData1.getAllTime();
                    // read uiStates.toDayData.allDay
                    uiStatesToDayDataAllDay = uiStatesToDayData1.getAllDay();
                    // read uiStates.toDayData.targetTime
                    uiStatesToDayDataTargetTime = uiStatesToDayData1.getTargetTime();
                    // read uiStates.toDayData.allDayTitle
                    uiStatesToDayDataAllDayTitle = uiStatesToDayData1.getAllDayTitle();
                    // read uiStates.toDayData.targetCount
                    uiStatesToDayDataTargetCount = uiStatesToDayData1.getTargetCount();
                    // read uiStates.toDayData.toDayNumber
                    uiStatesToDayDataToDayNumber = uiStatesToDayData1.getToDayNumber();
                    // read uiStates.toDayData.allCount
                    uiStatesToDayDataAllCount = uiStatesToDayData1.getAllCount();
                    // read uiStates.toDayData.toDayTime
                    uiStatesToDayDataToDayTime = uiStatesToDayData1.getToDayTime();
                }
            }
        }
        // Example: setUiStates sets 0x20. Since 0x20 & 0xa4 is 0x20, this block runs, while 0x20 &
        // 0x90 and 0x20 & 0xc0 are zero, so the click listener and adapter keep their current
        // values.
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayNumberText,uiStatesToDayDataToDayNumber);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView,uiStatesToDayDataAllDay);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divideView,uiStatesToDayDataAllCount);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetArrows,uiStatesToDayDataAllTime);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetCountView, uiStatesToDayDataTargetCount);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetTimeView, uiStatesToDayDataTargetTime);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allDayTitleText, uiStatesToDayDataAllDayTitle);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rlType,uiStatesToDayDataToDayTime);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCountText,uiStatesToDayDataToDayCount);
        }
        // The included layout receives the raw Boolean, which is null when there is no state
        // holder or no field.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.noDataBinding.setVisible(uiStatesShowNoDataGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.noDataBinding.setText(uiStatesNoDataTextGet);
        }
        // Re-attaches the adapter, with 2 passed as the third argument, only on an adapter change
        // or a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.dalnolin.fitkit.prefs.RecyclerBindingAdapters.bindAdapterWithGrid(this.recyclerView, adapter, 2);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.detailCard.setOnClickListener(presenterClickListener);
        }
        // Runs the included binding's pending work in this same pass, after its visibility and
        // text were set above.
        executeBindingsOn(noDataBinding);
    }
}
