/*
 * Keeps four nullable strings for a statistics card and copies them into its text views. Each
 * setter stores its string, sets one bit in mDirtyFlags under the object lock, fires a property
 * change and asks for a rebind. executeBindings later takes and clears all bits in one locked
 * step. It then updates only the views whose own bit, or the full-rebind bit 0x10, is set.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.jumpropeday.BR;

public class ItemDataStatisticsDayBindingImpl extends ItemDataStatisticsDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapBindings put the view with this id into slot 5, which is the fourth view handed
        // to the base constructor.
        sViewsWithIds.put(2131362315, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView titleText;

    public ItemDataStatisticsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. mapBindings fills slots 0 to 4 by the views' layout tags and slot 5 by the id
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDataStatisticsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings read to find each view. The view in slot 5 was found by id
        // and is not cleared here.
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dayText.setTag(null);
        this.valueText.setTag(null);
        this.descText.setTag(null);
        // Links this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every view in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // BR.date goes to setDate, BR.num to setUnit, BR.name to setValue and BR.time to setDesc.
        // An unknown id returns false and changes nothing; a value that is not a String throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.num == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setDesc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        // Schedules a rebind instead of touching views, so several setter calls before the next
        // frame share one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        this.unit = Unit;
        synchronized(this) {
            // Bit 0x2 marks only valueText as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            // Bit 0x4 marks only dayText as stale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.desc = Desc;
        synchronized(this) {
            // Bit 0x8 marks only descText as stale.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter running during the updates
            // below sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = this.desc;
        java.lang.String value = this.value;
        java.lang.String date = this.date;
        java.lang.String unit = this.unit;
        // Each mask pairs one setter bit with 0x10. For example, after setValue alone dirtyFlags
        // is 0x4: 0x4 & 0x14 is nonzero, so dayText is set, while the other three checks give 0.
        long dirtyFlagsOrUnit = dirtyFlags & 0x12L;
        long dirtyFlagsOrValue = dirtyFlags & 0x14L;
        long dirtyFlagsOrDesc = dirtyFlags & 0x18L;

        // 0x11 = 0x1 | 0x10: set by the 0x1 setter (date) or by a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, date);
        }
        if ((dirtyFlagsOrValue) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, value);
        }
        if ((dirtyFlagsOrUnit) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, unit);
        }
        if ((dirtyFlagsOrDesc) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): unit
        flag 2 (0x4L): value
        flag 3 (0x8L): desc
        flag 4 (0x10L): null
    flag mapping end*/
}
