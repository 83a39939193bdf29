/*
 * Concrete binding that takes the views of the inflated edit-target layout and keeps them in step
 * with the presenter and uiStates variables. Setters and observable-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * lock, rereads only the values whose bits are set, and pushes them to the views. The two text
 * fields of uiStates are registered as local fields 0 and 1, so a change reported for either marks
 * only its own bit.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.fitkit.click.ClickHandler;
import com.vallelia.jumpropeday.BR;
import com.vallelia.jumpropeday.R;

public class ActivityEditTargetBindingImpl extends ActivityEditTargetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into array slots 6 to 9. Slots 0 to 5
        // hold the root and the five views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.arrow_icon, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityEditTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 10 slots: six tagged views and
        // four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityEditTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast by slot index, so these indices must match sViewsWithIds and the
        // layout's tags. The 2 is the number of local fields that executeBindings registers.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings now that they are captured.
        this.backButton.setTag(null);
        this.targetNumLayout.setTag(null);
        this.targetNumText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.targetTimeLayout.setTag(null);
        this.targetTimeText.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings (0x1b, 0x19, 0x1a,
                // 0x14) contains it, so this one bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id, routing clickProxy to the presenter and state to uiStates. Any
        // other id returns false so the caller knows the variable was not taken.
        if (BR.clickProxy == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.edit_target.EditTargetActivity.EditTargetUIStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of masks 0x1b, 0x19 and 0x1a, so a new uiStates rereads and rebinds both
     * texts.
     */
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.edit_target.EditTargetActivity.EditTargetUIStates UiStates) {
        this.uiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is countText and 1 is timeText.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesTitle((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUiStatesValue((com.vallelia.base.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUiStatesTitle(com.vallelia.base.State<java.lang.String> UiStatesTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesValue(com.vallelia.base.State<java.lang.String> UiStatesValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler presenter = this.presenter;
        com.vallelia.jumpropeday.ui.edit_target.EditTargetActivity.EditTargetUIStates uiStates = this.uiStates;
        java.lang.String uiStatesCountText = null;
        java.lang.String uiStatesTimeText = null;
        android.view.View.OnClickListener presenterClickListener = null;

        // Mask 0x1b covers both texts, uiStates and invalidate-all, so a change to the presenter
        // alone (0x4) skips both reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField uiStatesCountTextField = null;

                    if (uiStates != null) {
                        // read UiStates.countText
                        uiStatesCountTextField = uiStates.getCountText();
                    }
                    // Swaps the field observed in slot 0. When uiStates is null this passes null,
                    // which drops the old listener and leaves the text null.
                    updateRegistration(0, uiStatesCountTextField);
                    if (uiStatesCountTextField != null) {
                        uiStatesCountText = (java.lang.String) uiStatesCountTextField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField uiStatesTimeTextField = null;

                    if (uiStates != null) {
                        // read UiStates.timeText
                        uiStatesTimeTextField = uiStates.getTimeText();
                    }
                    updateRegistration(1, uiStatesTimeTextField);
                    if (uiStatesTimeTextField != null) {
                        uiStatesTimeText = (java.lang.String) uiStatesTimeTextField.get();
                    }
            }
        }
        // Mask 0x14 is presenter or invalidate-all. With a null presenter the listener stays null
        // and the three views lose their click handling.
        if ((dirtyFlags & 0x14L) != 0) {

                if (presenter != null) {
                    presenterClickListener = presenter.getOnClickListener();
                }

                this.backButton.setOnClickListener(presenterClickListener);
                this.targetNumLayout.setOnClickListener(presenterClickListener);
                this.targetTimeLayout.setOnClickListener(presenterClickListener);
        }
        // For example, if only timeText changes, the flags are 0x2. 0x19 & 0x2 is 0, so
        // targetNumText is skipped, while 0x1a & 0x2 is nonzero, so only targetTimeText is set.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetNumText, uiStatesCountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetTimeText, uiStatesTimeText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.countText
        flag 1 (0x2L): uiStates.timeText
        flag 2 (0x4L): presenter
        flag 3 (0x8L): uiStates
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
