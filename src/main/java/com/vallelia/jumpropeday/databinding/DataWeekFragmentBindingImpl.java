/*
 * Binds the weekly data screen. It maps the inflated layout's views and two included layouts, a
 * statistics header and a no-data panel, then pushes values into them from a
 * WeekDataFragmentUIStates object, a chart listener and a list adapter. Setters and State change
 * callbacks only OR bits into mDirtyFlags and request a rebind. Later, executeBindings copies and
 * clears those bits under the lock and updates just the views whose bits are set. Each State read
 * from uiStates is registered as a local field, so a change to it arrives in onFieldChange and
 * marks one bit, and the included bindings are invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalnolin.fitkit.prefs.BindingAdapters;
import com.dalnolin.fitkit.prefs.RecyclerBindingAdapters;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.vallelia.jumpropeday.BR;

public class DataWeekFragmentBindingImpl extends DataWeekFragmentBinding {

    /**
     * Describes the includes for a 14-slot bindings array: the view in slot 1 holds
     * item_data_statistics_top, bound into slot 8, and the view in slot 6 holds item_no_data_bg,
     * bound into slot 9.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are given slots 10 to 13, so mapBindings
     * still finds them and the superclass constructor can receive them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_data_statistics_top"},
            new int[] {8},
            new int[] {com.vallelia.jumpropeday.R.layout.item_data_statistics_top});
        sIncludes.setIncludes(6, 
            new String[] {"item_no_data_bg"},
            new int[] {9},
            new int[] {com.vallelia.jumpropeday.R.layout.item_no_data_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.p_cl, 10);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.data_day_time_p_rl, 11);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.data_day_time_center_p_text, 12);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.data_statistics_p_text, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView2 shows summary (from getDateRange), mboundView3 shows title (from getHoursValue)
     * and mboundView4 shows value (from getHoursUnit).
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Holds the no-data include, slot 6 in sIncludes.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView6;

    public DataWeekFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 makes indices 0 to 13 line up with sIncludes and sViewsWithIds, and
        // the three-argument constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DataWeekFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable fields, matching onFieldChange cases 0 to 10.
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[12]
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBinding) bindings[8]
            );
        // Views located through their layout tags have those tags cleared once each view is held
        // in a field.
        this.barChart.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the include as a contained binding of this one, so its rebinds are tied to
        // this binding.
        setContainedBinding(this.noDataBinding);
        this.recyclerView.setTag(null);
        setContainedBinding(this.statisticsTopBinding);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind. This replaces the all-ones
        // value from the field initializer, which has already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4000 is part of every mask in
                // executeBindings, so it alone refreshes every view and any earlier bits add
                // nothing.
                mDirtyFlags = 0x4000L;
        }
        // The includes are invalidated too, because executeBindings only pushes changed values
        // into them.
        statisticsTopBinding.invalidateAll();
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, which matches the executeBindingsOn calls at
        // the end of executeBindings.
        if (statisticsTopBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps BR ids to setters, with BR.state going to setUiStates. Any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.charListener == variableId) {
            setCharListener((OnChartValueSelectedListener) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.data.week.WeekDataFragment.WeekDataFragmentUIStates) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharListener(@Nullable OnChartValueSelectedListener CharListener) {
        // The field is stored before bit 0x800 is marked, so the pass that sees the bit reads the
        // new listener.
        this.charListener = CharListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.charListener);
        super.requestRebind();
    }
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.data.week.WeekDataFragment.WeekDataFragmentUIStates UiStates) {
        // Bit 0x1000 is in every uiStates mask, so replacing uiStates rereads and re-registers all
        // nine State fields.
        this.uiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter Adapter) {
        // Bit 0x2000 reaches only the RecyclerView block, whose mask is 0x6000.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so they observe on the same lifecycle as this binding.
        statisticsTopBinding.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Cases 7 and 9
        // take the included bindings, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUiStatesEmpty((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSubtitle((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValue((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummary((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTopValue((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTopSuffix((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStatisticsTop((com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBinding) object, fieldId);
            case 8 :
                return onChangeChartState((com.vallelia.base.State<BarData>) object, fieldId);
            case 9 :
                return onChangeNoDataBinding((com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding) object, fieldId);
            case 10 :
                return onChangeTopTitle((com.vallelia.base.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats only field id 0 as a change: it ORs its one bit and returns true, while
     * any other id returns false with no bit set. For example, a change on the State from
     * getHoursValue marks 0x1, which passes mask 0x5001 and resets mboundView3 on the next pass.
     */
    public final boolean onChangeTitle(com.vallelia.base.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesEmpty(com.vallelia.base.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(com.vallelia.base.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValue(com.vallelia.base.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummary(com.vallelia.base.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopValue(com.vallelia.base.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopSuffix(com.vallelia.base.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatisticsTop(com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBinding StatisticsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChartState(com.vallelia.base.State<BarData> ChartState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoDataBinding(com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding NoDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.vallelia.base.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so bits set while this pass runs
            // stay in mDirtyFlags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so that a setter running mid-pass cannot swap a value
        // between the checks below.
        OnChartValueSelectedListener charListener = this.charListener;
        com.vallelia.jumpropeday.ui.data.week.WeekDataFragment.WeekDataFragmentUIStates uiStates = this.uiStates;
        com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter adapter = this.adapter;
        java.lang.String title = null;
        java.lang.Boolean empty = null;
        java.lang.String subtitle = null;
        java.lang.String value = null;
        java.lang.String summary = null;
        java.lang.String topValue = null;
        java.lang.String topSuffix = null;
        BarData chartState = null;
        java.lang.String topTitle = null;
        com.vallelia.base.State<java.lang.String> uiStatesTitle = null;
        com.vallelia.base.State<java.lang.Boolean> uiStatesEmpty = null;
        com.vallelia.base.State<java.lang.String> uiStatesSubtitle = null;
        com.vallelia.base.State<java.lang.String> uiStatesValue = null;
        com.vallelia.base.State<java.lang.String> uiStatesSummary = null;
        com.vallelia.base.State<java.lang.String> uiStatesTopValue = null;
        com.vallelia.base.State<java.lang.String> uiStatesTopSuffix = null;
        com.vallelia.base.State<BarData> uiStatesChartState = null;
        com.vallelia.base.State<java.lang.String> uiStatesTopTitle = null;

        // 0x557f joins bits 0 to 6, 8, 10, 12 (uiStates) and 14 (invalidate all). If none of these
        // is set, no State is read.
        if ((dirtyFlags & 0x557fL) != 0) {
            if ((dirtyFlags & 0x5001L) != 0) {
                    // When uiStates is null, the State and its value stay null and the bound view
                    // receives null.
                    if (uiStates != null) {
                        uiStatesTitle = uiStates.getHoursValue();
                    }
                // Registration runs even when the State is null, so slot 0 follows whichever State
                // uiStates now returns.
                updateRegistration(0, uiStatesTitle);
                    if (uiStatesTitle != null) {
                        title = uiStatesTitle.get();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                    if (uiStates != null) {
                        uiStatesEmpty = uiStates.getEmpty();
                    }
                updateRegistration(1, uiStatesEmpty);
                    if (uiStatesEmpty != null) {
                        empty = uiStatesEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                    if (uiStates != null) {
                        uiStatesSubtitle = uiStates.getTitle();
                    }
                updateRegistration(2, uiStatesSubtitle);
                    if (uiStatesSubtitle != null) {
                        subtitle = uiStatesSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                    if (uiStates != null) {
                        uiStatesValue = uiStates.getHoursUnit();
                    }
                updateRegistration(3, uiStatesValue);
                    if (uiStatesValue != null) {
                        value = uiStatesValue.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                    if (uiStates != null) {
                        uiStatesSummary = uiStates.getDateRange();
                    }
                updateRegistration(4, uiStatesSummary);
                    if (uiStatesSummary != null) {
                        summary = uiStatesSummary.get();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                    if (uiStates != null) {
                        uiStatesTopValue = uiStates.getTrainingNumText();
                    }
                updateRegistration(5, uiStatesTopValue);
                    if (uiStatesTopValue != null) {
                        topValue = uiStatesTopValue.get();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                    if (uiStates != null) {
                        uiStatesTopSuffix = uiStates.getTotalCountText();
                    }
                updateRegistration(6, uiStatesTopSuffix);
                    if (uiStatesTopSuffix != null) {
                        topSuffix = uiStatesTopSuffix.get();
                    }
            }
            // Chart data uses local slot 8 and bit 0x100; slots 7 and 9 belong to the includes.
            if ((dirtyFlags & 0x5100L) != 0) {
                    if (uiStates != null) {
                        uiStatesChartState = uiStates.getStats();
                    }
                updateRegistration(8, uiStatesChartState);
                    if (uiStatesChartState != null) {
                        chartState = uiStatesChartState.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                    if (uiStates != null) {
                        uiStatesTopTitle = uiStates.getDurationText();
                    }
                updateRegistration(10, uiStatesTopTitle);
                    if (uiStatesTopTitle != null) {
                        topTitle = uiStatesTopTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            // Receives null chart data when uiStates or its stats State is null.
            BindingAdapters.bindChartData(this.barChart, chartState);
        }
        // 0x4800 is the listener bit or invalidate all, so a new uiStates does not set the
        // listener again.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.barChart.setOnChartValueSelectedListener(charListener);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, summary);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // getEmpty drives the no-data include's visibility, and getTitle supplies its text
            // below.
            this.noDataBinding.setVisible(empty);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            this.noDataBinding.setText(subtitle);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // With mask 0x6000, the adapter is bound again only by setAdapter or invalidateAll,
            // never by uiStates changes.
            RecyclerBindingAdapters.bindAdapterWithGrid(this.recyclerView, adapter, 2);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            // Header values go to the include's setters: durationText to headline, totalCountText
            // to footer and trainingNumText to middle.
            this.statisticsTopBinding.setHeadline(topTitle);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            this.statisticsTopBinding.setFooter(topSuffix);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            this.statisticsTopBinding.setMiddle(topValue);
        }
        // The includes run after their setters above, so they apply the new values in this same
        // pass.
        executeBindingsOn(statisticsTopBinding);
        executeBindingsOn(noDataBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.hoursValue
        flag 1 (0x2L): uiStates.empty
        flag 2 (0x4L): uiStates.title
        flag 3 (0x8L): uiStates.hoursUnit
        flag 4 (0x10L): uiStates.dateRange
        flag 5 (0x20L): uiStates.trainingNumText
        flag 6 (0x40L): uiStates.totalCountText
        flag 7 (0x80L): topStatistics
        flag 8 (0x100L): uiStates.stats
        flag 9 (0x200L): noDataBinding
        flag 10 (0x400L): uiStates.durationText
        flag 11 (0x800L): charListener
        flag 12 (0x1000L): uiStates
        flag 13 (0x2000L): adapter
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
