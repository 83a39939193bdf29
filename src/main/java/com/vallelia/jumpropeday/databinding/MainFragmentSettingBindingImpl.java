/*
 * Binds the settings layout to a click handler and a settings state holder: it sets one shared
 * click listener on seven views, a title text and two image drawables. Setters OR a bit into
 * mDirtyFlags under the lock and request a rebind, and field callbacks OR a bit and return true.
 * executeBindings takes and clears the bits and updates only the views whose masks match. Three
 * observable fields of the state holder are watched through registration slots 0 to 2, and a
 * change to any of them comes back through onFieldChange as a single dirty bit.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.dalnolin.fitkit.click.ClickHandler;
import com.vallelia.base.State;
import com.vallelia.jumpropeday.BR;

public class MainFragmentSettingBindingImpl extends MainFragmentSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the only id-only view maps to slot 9 of the 10-entry
        // binding array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.rl_setting_title, 9);
    }
    /**
     * The root and title views are kept here rather than in the superclass, taken from slots 0 and
     * 8.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Bits: 0x1, 0x2 and 0x4 for the fields in slots 0, 1 and 2; 0x8 presenter; 0x10 uiStates;
     * 0x20 full invalidation. The starting -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MainFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MainFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                );
        this.firstCard.setTag(null);
        this.fifthCard.setTag(null);
        this.fourthCard.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondCard.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdCard.setTag(null);
        this.thirdIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listener, the title and both
        // drawables.
        invalidateAll();
    }

    /**
     * 0x20 appears in every mask executeBindings tests, so a plain assignment forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; there is no included binding to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the clickProxy and state ids to their setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setPresenter((com.dalnolin.fitkit.click.ClickHandler) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.main.setting.SettingFragment.SettingUiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 only reaches the 0x28 listener branch, so texts and icons are not re-read.
     */
    public void setPresenter(@Nullable com.dalnolin.fitkit.click.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new state holder re-reads and
     * re-registers all three observable fields.
     */
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.main.setting.SettingFragment.SettingUiStates UiStates) {
        this.mUiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
     * return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesTitle((State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUiStatesSecondIcon((State<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeUiStatesThirdIcon((State<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id 0 counts. It marks 0x1, so the next pass resets the title
     * text.
     */
    public final boolean onChangeUiStatesTitle(State<java.lang.String> UiStatesTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesSecondIcon(State<android.graphics.drawable.Drawable> UiStatesSecondIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesThirdIcon(State<android.graphics.drawable.Drawable> UiStatesThirdIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new value in the slot 0 field calls onFieldChange(0, field, 0), setting 0x1. Here
     * 0x1 & 0x31 is non-zero while the 0x28, 0x32 and 0x34 masks miss, so only titleView is
     * rewritten and the listeners and icons stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> uiStatesTitle = null;
        java.lang.String uiStatesTitleGet = null;
        ClickHandler presenter = mPresenter;
        ObservableField<android.graphics.drawable.Drawable> uiStatesSecondIcon = null;
        com.vallelia.jumpropeday.ui.main.setting.SettingFragment.SettingUiStates uiStates = mUiStates;
        android.graphics.drawable.Drawable uiStatesSecondIconGet = null;
        ObservableField<android.graphics.drawable.Drawable> uiStatesThirdIcon = null;
        android.graphics.drawable.Drawable uiStatesThirdIconGet = null;
        View.OnClickListener presenterClickListener = null;

        // One listener from the presenter serves every clickable view. With no presenter it stays
        // null and clears their listeners.
        if ((dirtyFlags & 0x28L) != 0 && presenter != null) {
            presenterClickListener = presenter.getOnClickListener();
        }

        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (uiStates != null) {
                    // read uiStates.versionInfo
                    uiStatesTitle = uiStates.getVersionInfo();
                }
                // Registering even a null field points slot 0 at the current one, so a field from
                // a replaced state holder no longer marks this binding dirty.
                updateRegistration(0, uiStatesTitle);
                if (uiStatesTitle != null) {
                    // read uiStates.title.get()
                    uiStatesTitleGet = uiStatesTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (uiStates != null) {
                    // read uiStates.secondIcon
                    uiStatesSecondIcon = uiStates.getSecondIcon();
                }
                updateRegistration(1, uiStatesSecondIcon);
                if (uiStatesSecondIcon != null) {
                    // read uiStates.secondIcon.get()
                    uiStatesSecondIconGet = uiStatesSecondIcon.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (uiStates != null) {
                    // read uiStates.firstIcon
                    uiStatesThirdIcon = uiStates.getFirstIcon();
                }
                updateRegistration(2, uiStatesThirdIcon);
                if (uiStatesThirdIcon != null) {
                    // read uiStates.firstIcon.get()
                    uiStatesThirdIconGet = uiStatesThirdIcon.get();
                }
            }
        }
        // The same listener object goes to five cards and two image views.
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstCard.setOnClickListener(presenterClickListener);
            this.secondCard.setOnClickListener(presenterClickListener);
            this.thirdCard.setOnClickListener(presenterClickListener);
            this.secondIcon.setOnClickListener(presenterClickListener);
            this.fourthCard.setOnClickListener(presenterClickListener);
            this.fifthCard.setOnClickListener(presenterClickListener);
            this.thirdIcon.setOnClickListener(presenterClickListener);
        }
        // A null state holder or null field yields null text, which clears titleView.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, uiStatesTitleGet);
        }
        // Drawables are pushed only when their own field bit, a new state holder or a full
        // invalidation is set; a null drawable clears the image.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondIcon, uiStatesThirdIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, uiStatesSecondIconGet);
        }
    }
}
