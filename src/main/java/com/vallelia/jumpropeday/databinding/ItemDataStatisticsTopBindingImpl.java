/*
 * Shows three strings in the headline, middle and footer text views of a top card. Each setter
 * stores its string, sets one bit in mDirtyFlags under the lock, fires a change for a BR id and
 * asks for a rebind. executeBindings takes and clears the bits in one step and writes each text
 * view whose bit, or the full-rebind bit 0x8, is set. The card is only exposed and is never
 * written to.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelia.jumpropeday.BR;

public class ItemDataStatisticsTopBindingImpl extends ItemDataStatisticsTopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id into slot 4, which becomes the card passed to the
        // base class; that view has no tag cleared below.
        sViewsWithIds.put(2131362594, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView headlineText;
    @NonNull
    public final android.widget.TextView middleText;
    @NonNull
    public final android.widget.TextView footerText;

    public ItemDataStatisticsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four found by layout tags and the card found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDataStatisticsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // The root and the three text views are reachable only through this concrete class,
        // because the base class keeps just the card.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headlineText = (android.widget.TextView) bindings[1];
        this.headlineText.setTag(null);
        this.middleText = (android.widget.TextView) bindings[2];
        this.middleText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[3];
        this.footerText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x8 and queues the first full pass.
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
        // BR.timeText goes to setHeadline, BR.numText to setMiddle and BR.countText to setFooter.
        // Other ids return false, and a value that is not a String throws ClassCastException.
        if (BR.timeText == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (BR.numText == variableId) {
            setMiddle((java.lang.String) variable);
        }
        else if (BR.countText == variableId) {
            setFooter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.headline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under BR.timeText, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.timeText);
        super.requestRebind();
    }
    @Override
    public void setMiddle(@Nullable java.lang.String Middle) {
        this.middle = Middle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numText);
        super.requestRebind();
    }
    @Override
    public void setFooter(@Nullable java.lang.String Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter called during
            // the updates below sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headline = this.headline;
        java.lang.String footer = this.footer;
        java.lang.String middle = this.middle;
        // Example: setMiddle then setFooter before a frame leave 0x6. Both 0x6 & 0xa and 0x6 & 0xc
        // are nonzero while 0x6 & 0x9 is 0, so middle and footer are each rewritten once and the
        // headline is left alone.
        long dirtyFlagsOrMiddle = dirtyFlags & 0xaL;
        long dirtyFlagsOrFooter = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, headline);
        }
        if ((dirtyFlagsOrMiddle) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleText, middle);
        }
        if ((dirtyFlagsOrFooter) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footer);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can make this binding dirty.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): middle
        flag 2 (0x4L): footer
        flag 3 (0x8L): null
    flag mapping end*/
}
