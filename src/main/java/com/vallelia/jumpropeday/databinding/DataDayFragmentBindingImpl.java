/*
 * Binds the day statistics layout, where only the adapter reaches a view. setAdapter sets bit 0x1
 * and requests a rebind, and executeBindings then hands the adapter to the RecyclerView through a
 * grid binding adapter. No observable fields are registered, so nothing outside the setters and
 * invalidateAll triggers a pass.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.BR;

public class DataDayFragmentBindingImpl extends DataDayFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id table, mapBindings fills its two slots from tagged views
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DataDayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DataDayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit, and the only block in executeBindings tests it.
                mDirtyFlags = 0x4L;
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
        // Any other id is reported as not set.
        if (BR.adapter == variableId) {
            setAdapter((com.vallelia.jumpropeday.adapter.DataDayListAdapter) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.data.day.DayDataFragment.DayDataFragmentUIStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.vallelia.jumpropeday.adapter.DataDayListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.data.day.DayDataFragment.DayDataFragmentUIStates UiStates) {
        this.mUiStates = UiStates;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps any bit set during the pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallelia.jumpropeday.adapter.DataDayListAdapter adapter = mAdapter;

        // 0x5 is adapter 0x1 plus invalidateAll 0x4. Example: setAdapter alone leaves 0x1, and 0x1
        // & 0x5 = 1, so the adapter is rebound. A null adapter is passed through as null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalnolin.fitkit.prefs.RecyclerBindingAdapters.bindAdapterWithGrid(this.recyclerView, adapter, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
