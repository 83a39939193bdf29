/*
 * Shows or hides a placeholder layout and sets its message text. setVisible and setText store
 * their value, set bit 0x1 or 0x2 in mDirtyFlags under the lock, fire a change and ask for a
 * rebind. executeBindings clears the flags in one locked step, then pushes visibility to the root
 * layout and text to messageText for whichever bits are set. Bit 0x4 stands for a full rebind.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.jumpropeday.BR;

public class ItemNoDataBgBindingImpl extends ItemNoDataBgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView messageText;

    public ItemNoDataBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by layout tags: the root layout and the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNoDataBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass applies both visibility
        // and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.isShow goes to setVisible and BR.msg to setText. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (BR.isShow == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.msg == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.String text = this.text;
        // Stays false unless a visibility bit is set, and it is only read under that same
        // condition.
        boolean visibleGetVisible = false;
        // Example: after setText alone dirtyFlags is 0x2. 0x2 & 0x5 is 0, so visibility is not
        // reapplied, and 0x2 & 0x6 is nonzero, so the message text is set.
        long dirtyFlagsOrVisible = dirtyFlags & 0x5L;
        long dirtyFlagsOrText = dirtyFlags & 0x6L;

        if (dirtyFlagsOrVisible != 0) {

                // safeUnbox turns a null Boolean into false, so an unset visible value passes
                // false to the adapter.
                visibleGetVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlagsOrVisible) != 0) {

            // Passes the whole root layout, not just messageText, to the bindVisible adapter.
            com.dalnolin.fitkit.prefs.BindingAdapters.bindVisible(this.rootLayout, visibleGetVisible);
        }
        if ((dirtyFlagsOrText) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so visibility and text change only through the
        // setters.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
