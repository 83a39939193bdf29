/*
 * Fills a row of two text views from a title, a time string and an icon drawable. Each setter
 * stores its value, sets a bit in mDirtyFlags under the lock, fires a change for a BR id and asks
 * for a rebind. executeBindings takes and clears all bits at once and writes only what a set bit,
 * or the full-rebind bit 0x8, selects. The icon is drawn at the start of the time view, not in a
 * view of its own.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.jumpropeday.BR;

public class ItemDataStatisticsTitleTimeBindingImpl extends ItemDataStatisticsTitleTimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemDataStatisticsTitleTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by layout tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDataStatisticsTitleTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes timeView, so this argument order fixes which
        // view shows which value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first pass, which sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // BR.micon goes to setIcon, BR.time to setTitle and BR.text to setTime. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (BR.micon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.time == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.micon);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    /**
     * Not an override, because the base class declares setters only for icon and time; callers
     * need this concrete type or setVariable.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reported under BR.time, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String title = this.title;
        java.lang.String time = this.time;
        long dirtyFlagsOrIcon = dirtyFlags & 0x9L;
        // Example: after setIcon alone dirtyFlags is 0x1, so 0x1 & 0x9 is nonzero and only the
        // drawable is set. The 0xa and 0xc checks give 0, so both texts stay as they are.
        long dirtyFlagsOrTime = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlagsOrTime) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
        }
        if ((dirtyFlagsOrIcon) != 0) {
            // The time text and the icon both land on timeView but under separate bits, so
            // changing one does not rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.timeView, icon);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside the setters marks this binding
        // dirty.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
