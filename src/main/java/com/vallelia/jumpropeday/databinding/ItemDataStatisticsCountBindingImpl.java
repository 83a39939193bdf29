/*
 * Binds item_data_statistics_count by finding six views in a six-slot bindings array, then showing
 * value in valueText and unit in unitText. setValue (BR.count) and setUnit (BR.name) store the
 * string, OR bits 0x1 and 0x2 into mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits, then updates only the text views whose bit, or the invalidate-all bit 0x4, is
 * set. No observable fields are tracked.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.jumpropeday.BR;

public class ItemDataStatisticsCountBindingImpl extends ItemDataStatisticsCountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3, 4 and 5 hold views found by id alone; per the constructor, iv_icon becomes
        // imageView, tv_name becomes labelText and tv_unit becomes descText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.iv_icon, 3);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.tv_name, 4);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.tv_unit, 5);
    }

    public ItemDataStatisticsCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDataStatisticsCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slot 2 is valueText and slot 1 is unitText, so the
        // expression-bound text views are slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the three views found by binding tag have their tags cleared, since the views in
        // sViewsWithIds were found by id.
        this.cardView.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, and because 0x4 is in both masks, the first
                // pass writes both texts.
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
        // Any other id returns false.
        if (BR.count == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setUnit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.count, the id that setVariable maps to setValue.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        this.unit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = this.value;
        java.lang.String unit = this.unit;

        // For example, setUnit alone leaves 0x2, and 0x2 & 0x5 is 0, so valueText is left
        // untouched and only unitText is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unit);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): unit
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
