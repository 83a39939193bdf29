/*
 * Binds a month statistics screen: it holds the views found in the inflated layout and copies
 * values from a UI-state object into text views, a calendar, a grid-bound list and two included
 * layouts. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears that mask under the lock. It re-reads and re-registers
 * only the state fields whose bits are set, writes them to their views, and then runs the included
 * bindings. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.vallelia.jumpropeday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.fitkit.prefs.RecyclerBindingAdapters;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.vallelia.base.State;
import com.vallelia.jumpropeday.BR;
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter;
import com.vallelia.jumpropeday.ui.data.month.MonthDataFragment;

import java.util.HashMap;

/**
 * Concrete binding for the month layout; the view fields it fills in and the mUiStates, mAdapter
 * and mSelectListener variables it reads are declared in the superclass.
 */
public class DataMonthFragmentBindingImpl extends DataMonthFragmentBinding {

    /**
     * Describes the two included layouts: the view in slot 1 includes one layout bound into slot
     * 8, and the view in slot 6 includes one bound into slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped from view id to their slot (10 to 13)
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1-0x400: observed ui state fields; 0x800 uiStates, 0x1000 adapter,
    // 0x2000 selectListener, 0x4000 invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RelativeLayout mboundView6;

    static {
        // The size 14 matches the array length given to mapBindings, so slots 0 to 13 are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Each call gives the parent slot, the included layout's name, the slot its binding will
        // occupy and its layout resource.
        sIncludes.setIncludes(1, new String[]{"item_data_statistics_top"}, new int[]{8}, new int[]{2131558493});
        sIncludes.setIncludes(6, new String[]{"item_no_data_bg"}, new int[]{9}, new int[]{2131558494});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362580, 10);
        sViewsWithIds.put(2131361990, 11);
        sViewsWithIds.put(2131361916, 12);
        sViewsWithIds.put(2131362577, 13);
    }

    /**
     * mapBindings walks the view tree under root once and fills a 14-entry array, so each view can
     * then be fetched by slot index.
     */
    public DataMonthFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DataMonthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 is the number of observed local fields, matching ids 0 to 10 in
        // onFieldChange. The slot indices here must agree with sIncludes and sViewsWithIds, or the
        // casts fail.
        super(bindingComponent, root, 11
                , (RelativeLayout) bindings[12]
                , (CalendarView) bindings[5]
                , (LinearLayout) bindings[11]
                , (ItemNoDataBgBinding) bindings[9]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (ItemDataStatisticsTopBinding) bindings[8]
        );
        // The tag marked the view for binding during mapBindings and is no longer needed once the
        // view is captured.
        this.calendarView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registering the included bindings as children links them to this binding as their
        // parent.
        setContainedBinding(this.noDataLayout);
        this.recyclerView.setTag(null);
        setContainedBinding(this.topStatisticsLayout);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bits, because every mask tested in
            // executeBindings contains 0x4000, so this one bit makes every step run.
            mDirtyFlags = 0x4000L;
        }
        // The included layouts are invalidated as well; otherwise they would keep their own
        // earlier values.
        topStatisticsLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child also counts, since executeBindings always ends by running both
        // children.
        if (topStatisticsLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id and returns false for an id this layout does not declare. A
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setUiStates((MonthDataFragment.MonthDataFragmentUIStates) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((DataJumpRopeTypeCountListAdapter) variable);
        }
        else if (BR.selectListener == variableId) {
            setSelectListener((CalendarView.OnCalendarSelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiStates(@Nullable MonthDataFragment.MonthDataFragmentUIStates uiStates) {
        this.mUiStates = uiStates;
        synchronized (this) {
            // Bit 0x800 is in every state-field mask (0x48xx and 0x4c00), so a new state object
            // makes the next pass re-read all nine fields and move their listeners onto the new
            // objects.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable DataJumpRopeTypeCountListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 0x1000 is tested only by the 0x5000 mask, so only the recycler step reruns.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setSelectListener(@Nullable CalendarView.OnCalendarSelectListener selectListener) {
        this.mSelectListener = selectListener;
        synchronized (this) {
            // Bit 0x2000 is tested only by the 0x6000 mask, so only the calendar listener is
            // reassigned.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.selectListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layouts observe with the same lifecycle as this
        // one.
        this.topStatisticsLayout.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the bit index of the field's dirty flag. For example, id 10 gives 1 <<
        // 10 = 0x400, the totalCountText bit.
        switch (localFieldId) {
            case 0 :
                return onChangeValueText((State<String>) object, fieldId);
            case 1 :
                return onChangeFlagState((State<Boolean>) object, fieldId);
            case 2 :
                return onChangeLabelText((State<String>) object, fieldId);
            case 3 :
                return onChangeSubtitleText((State<String>) object, fieldId);
            case 4 :
                return onChangeTitleText((State<String>) object, fieldId);
            case 5 :
                return onChangeMessageText((State<String>) object, fieldId);
            case 6 :
                return onChangeTipText((State<String>) object, fieldId);
            case 7 :
                return onChangeSchemeDates((State<HashMap<String, Calendar>>) object, fieldId);
            case 8 :
                return onChangeTopBinding((ItemDataStatisticsTopBinding) object, fieldId);
            case 9 :
                return onChangeNoDataBinding((ItemNoDataBgBinding) object, fieldId);
            case 10 :
                return onChangeUnitText((State<String>) object, fieldId);
        }
        // A false result, which unknown ids get, tells the base class that no rebind is needed.
        return false;
    }
    /**
     * Only a whole-field change (BR._all) sets bit 0, and other property ids are ignored. The
     * handlers below follow the same pattern, each with bit 1 << its local field id.
     */
    public final boolean onChangeValueText(State<String> UIStatesValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagState(State<Boolean> UIStatesFlagState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelText(State<String> UIStatesLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(State<String> UIStatesSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(State<String> UIStatesTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageText(State<String> UIStatesMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTipText(State<String> UIStatesTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSchemeDates(State<HashMap<String, Calendar>> uiStatesSchemeDates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x100 and 0x200 are in none of the masks in executeBindings. Setting them still makes
     * hasPendingBindings true, and the children are executed at the end of every pass.
     */
    public final boolean onChangeTopBinding(ItemDataStatisticsTopBinding TopBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoDataBinding(ItemNoDataBgBinding NoDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUnitText(State<String> UIStatesUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically, so a change that arrives during the pass sets
        // a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthDataFragment.MonthDataFragmentUIStates uiStates = this.mUiStates;
        DataJumpRopeTypeCountListAdapter adapter = this.mAdapter;
        CalendarView.OnCalendarSelectListener selectListener = this.mSelectListener;
        // Locals start as null, and a field's read and its view write test the same mask, so a
        // field that is not re-read is never written as null.
        ObservableField<String> uiStatesValueText = null;
        ObservableField<Boolean> uiStatesFlagState = null;
        ObservableField<String> uiStatesLabelText = null;
        ObservableField<String> uiStatesSubtitleText = null;
        ObservableField<String> uiStatesTitleText = null;
        ObservableField<String> uiStatesMessageText = null;
        ObservableField<String> uiStatesTipText = null;
        ObservableField<HashMap<String, Calendar>> uiStatesSchemeDates = null;
        ObservableField<String> uiStatesUnitText = null;
        String uiStatesValueTextGet = null;
        Boolean uiStatesFlagStateGet = null;
        String uiStatesLabelTextGet = null;
        String uiStatesSubtitleTextGet = null;
        String uiStatesTitleTextGet = null;
        String uiStatesMessageTextGet = null;
        String uiStatesTipTextGet = null;
        HashMap<String, Calendar> uiStatesSchemeDatesGet = null;
        String uiStatesUnitTextGet = null;

        // 0x4cff is the union of every state-field mask: bits 0 to 7, bit 10, uiStates 0x800 and
        // invalidate-all 0x4000.
        if ((dirtyFlags & 0x4cffL) != 0) {
            // Each mask is 0x4000 | 0x800 | the field's own bit. This one runs on invalidate-all,
            // a new uiStates, or a change to field 0.
            if ((dirtyFlags & 0x4801L) != 0) {
                if (uiStates != null) {
                    // read UIStates.hoursText
                    uiStatesValueText = uiStates.getHoursText();
                }
                // Moves the listener in slot 0 onto the current field object, or drops it when
                // null. For example, hoursText.set(...) reaches onChangeValueText, which sets 0x1,
                // so the next pass matches 0x4801 and updates mboundView3.
                updateRegistration(0, uiStatesValueText);
                if (uiStatesValueText != null) {
                    // read UIStates.hoursText.get()
                    uiStatesValueTextGet = uiStatesValueText.get();
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                if (uiStates != null) {
                    // read UIStates.emptyFlag
                    uiStatesFlagState = uiStates.getEmptyFlag();
                }
                updateRegistration(1, uiStatesFlagState);
                if (uiStatesFlagState != null) {
                    // read UIStates.emptyFlag.get()
                    uiStatesFlagStateGet = uiStatesFlagState.get();
                }
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                if (uiStates != null) {
                    // read UIStates.titleText
                    uiStatesLabelText = uiStates.getTitleText();
                }
                updateRegistration(2, uiStatesLabelText);
                if (uiStatesLabelText != null) {
                    // read UIStates.titleText.get()
                    uiStatesLabelTextGet = uiStatesLabelText.get();
                }
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                if (uiStates != null) {
                    // read UIStates.hoursUnit
                    uiStatesSubtitleText = uiStates.getHoursUnit();
                }
                updateRegistration(3, uiStatesSubtitleText);
                if (uiStatesSubtitleText != null) {
                    // read UIStates.hoursUnit.get()
                    uiStatesSubtitleTextGet = uiStatesSubtitleText.get();
                }
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                if (uiStates != null) {
                    // read UIStates.totalTimeText
                    uiStatesTitleText = uiStates.getTotalTimeText();
                }
                updateRegistration(4, uiStatesTitleText);
                if (uiStatesTitleText != null) {
                    // read UIStates.totalTimeText.get()
                    uiStatesTitleTextGet = uiStatesTitleText.get();
                }
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                if (uiStates != null) {
                    // read UIStates.minutesText
                    uiStatesMessageText = uiStates.getMinutesText();
                }
                updateRegistration(5, uiStatesMessageText);
                if (uiStatesMessageText != null) {
                    // read UIStates.minutesText.get()
                    uiStatesMessageTextGet = uiStatesMessageText.get();
                }
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                if (uiStates != null) {
                    // read UIStates.countText
                    uiStatesTipText = uiStates.getCountText();
                }
                updateRegistration(6, uiStatesTipText);
                if (uiStatesTipText != null) {
                    // read UIStates.countText.get()
                    uiStatesTipTextGet = uiStatesTipText.get();
                }
            }
            if ((dirtyFlags & 0x4880L) != 0) {
                if (uiStates != null) {
                    // read UIStates.calendarMap
                    uiStatesSchemeDates = uiStates.getCalendarMap();
                }
                updateRegistration(7, uiStatesSchemeDates);
                if (uiStatesSchemeDates != null) {
                    // read UIStates.calendarMap.get()
                    uiStatesSchemeDatesGet = uiStatesSchemeDates.get();
                }
            }
            if ((dirtyFlags & 0x4c00L) != 0) {
                if (uiStates != null) {
                    // read UIStates.totalCountText
                    uiStatesUnitText = uiStates.getTotalCountText();
                }
                // The totalCountText field uses slot 10, because slots 8 and 9 are taken by the
                // included bindings.
                updateRegistration(10, uiStatesUnitText);
                if (uiStatesUnitText != null) {
                    // read UIStates.totalCountText.get()
                    uiStatesUnitTextGet = uiStatesUnitText.get();
                }
            }
        }

        // 0x6000 is invalidate-all or a new select listener; a null listener is passed through as
        // is.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.calendarView.setOnCalendarSelectListener(selectListener);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            // When uiStates or its calendarMap field is null, null is passed through to the
            // calendar.
            this.calendarView.setSchemeDate(uiStatesSchemeDatesGet);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // its current text.
            TextViewBindingAdapter.setText(this.mboundView2, uiStatesTitleTextGet);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, uiStatesValueTextGet);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, uiStatesSubtitleTextGet);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            // The no-data layout gets its visibility and text from emptyFlag and titleText. Each
            // is updated only when its own bit is set.
            this.noDataLayout.setVisible(uiStatesFlagStateGet);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            this.noDataLayout.setText(uiStatesLabelTextGet);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // 0x5000 is invalidate-all or a new adapter; the adapter and the value 2 are handed to
            // RecyclerBindingAdapters.
            RecyclerBindingAdapters.bindAdapterWithGrid(this.recyclerView, adapter, 2);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            // These three setters only store variables on the included binding; they reach its
            // views when executeBindingsOn runs at the end.
            this.topStatisticsLayout.setHeadline(uiStatesMessageTextGet);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            this.topStatisticsLayout.setMiddle(uiStatesTipTextGet);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            this.topStatisticsLayout.setFooter(uiStatesUnitTextGet);
        }
        // The children run last so that the values set on them during this pass are applied now
        // rather than in a later frame.
        executeBindingsOn(topStatisticsLayout);
        executeBindingsOn(noDataLayout);
    }
}
