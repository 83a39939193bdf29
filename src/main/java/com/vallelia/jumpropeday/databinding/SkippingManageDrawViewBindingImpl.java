/*
 * Locates the views of a layout for SkippingManageDrawViewBinding and binds nothing else: there
 * are no variables and no observed fields, so a binding pass only clears the dirty flag. The root
 * is slot 0, and the other thirteen views are looked up by id into slots 1 to 13, then passed to
 * the superclass in its field order.
 */
package com.vallelia.jumpropeday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SkippingManageDrawViewBindingImpl extends SkippingManageDrawViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is listed here by id with its slot, since the layout has no
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 1);
        sViewsWithIds.put(2131362564, 2);
        sViewsWithIds.put(2131362461, 3);
        sViewsWithIds.put(2131362462, 4);
        sViewsWithIds.put(2131362532, 5);
        sViewsWithIds.put(2131362533, 6);
        sViewsWithIds.put(2131362143, 7);
        sViewsWithIds.put(2131362142, 8);
        sViewsWithIds.put(2131362140, 9);
        sViewsWithIds.put(2131362146, 10);
        sViewsWithIds.put(2131362144, 11);
        sViewsWithIds.put(2131362145, 12);
        sViewsWithIds.put(2131362141, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public SkippingManageDrawViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SkippingManageDrawViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the initial pass as pending.
                mDirtyFlags = 0x1L;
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
            // No variables are declared: the argument is ignored and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to push to the views, a pass only clears the flag, after which
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
