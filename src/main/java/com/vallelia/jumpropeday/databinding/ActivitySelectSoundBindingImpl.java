/*
 * Keeps the select-sound screen's views in step with a click handler and a ui-states object,
 * tracking what changed in a bit mask. Setters and observable-field callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask under the
 * object's lock, reads only the sources whose bits are set, and pushes the results into the back
 * image and the no and yes views. Each of the ui-states object's four observable fields is
 * registered under its own local id, 0 to 3, which onFieldChange uses to map a change back to a
 * flag bit.
 */
package com.vallelia.jumpropeday.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalnolin.fitkit.click.ClickHandler;
import com.vallelia.jumpropeday.BR;

public class ActivitySelectSoundBindingImpl extends ActivitySelectSoundBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array: slots 4 to 6 here, after the tagged views in slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.appbar, 4);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.select_sound_toolbar, 5);
        sViewsWithIds.put(com.vallelia.jumpropeday.R.id.title, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings builds the view array with size 7, one entry for each slot 0 through 6, and
     * hands it to the array constructor.
     */
    public ActivitySelectSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes in the casts below must agree with sViewsWithIds and with the layout's
     * binding tags, or views land in the wrong fields.
     */
    public ActivitySelectSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that the mapping step used to find the bound views.
        this.backImage.setTag(null);
        this.no.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yes.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeping only the invalidate-all bit is enough, because every mask tested in
                // executeBindings contains 0x40, so every block runs; for example, 0x40 & 0x61 and
                // 0x40 & 0x50 are both nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit not yet consumed by executeBindings counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // The clickProxy id feeds setPresenter and the state id feeds setUiStates; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.clickProxy == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.select_sound.SelectSoundActivity.SelectSoundUIStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the click-listener block keys on bit 0x10, so the text and drawable blocks are skipped:
     * after this call alone the mask is 0x10, 0x10 & 0x6f is 0, and 0x10 & 0x50 is 0x10.
     */
    public void setPresenter(@Nullable ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every ui-states mask (0x61, 0x62, 0x64, 0x68), so all four fields are read
     * again from the new object and registered again.
     */
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.select_sound.SelectSoundActivity.SelectSoundUIStates UiStates) {
        this.mUiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the ids passed to updateRegistration; an unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesTitle((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUiStatesText((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUiStatesIcon((com.vallelia.base.State<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeUiStatesBackground((com.vallelia.base.State<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUiStatesTitle(com.vallelia.base.State<java.lang.String> UiStatesTitle, int fieldId) {
        // ObservableField reports a new value with field id 0. Returning true lets the base class
        // schedule a rebind, and bit 0x1 then refreshes only the no view's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesText(com.vallelia.base.State<java.lang.String> UiStatesText, int fieldId) {
        // Bit 0x2 leads only to the yes view's text being set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesIcon(com.vallelia.base.State<android.graphics.drawable.Drawable> UiStatesIcon, int fieldId) {
        // Bit 0x4 leads only to the no view's background being set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesBackground(com.vallelia.base.State<android.graphics.drawable.Drawable> UiStatesBackground, int fieldId) {
        // Bit 0x8 leads only to the yes view's background being set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together under the lock means a change arriving during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so a missing ui-states object or field writes null into the
        // view.
        java.lang.String javaLangStringUiStatesTitleGet = null;
        java.lang.String javaLangStringUiStatesTextGet = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableUiStatesIconGet = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableUiStatesBackgroundGet = null;
        ObservableField<Drawable> uiStatesBackground = null;
        com.vallelia.jumpropeday.ui.select_sound.SelectSoundActivity.SelectSoundUIStates uiStates = mUiStates;
        ClickHandler presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        ObservableField<String> uiStatesText = null;
        ObservableField<String> uiStatesTitle = null;
        ObservableField<Drawable> uiStatesIcon = null;

        // 0x6f is the union of the four ui-states masks, so no field is read when only the
        // presenter bit is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (uiStates != null) {
                        // read UiStates.useText
                        uiStatesTitle = uiStates.getUseText();
                    }
                    // Registers the field, possibly null, under local id 0 so that its later
                    // changes reach onChangeUiStatesTitle; the same pattern follows for ids 1 to
                    // 3.
                    updateRegistration(0, uiStatesTitle);


                    if (uiStatesTitle != null) {
                        // read UiStates.title.get()
                        javaLangStringUiStatesTitleGet = uiStatesTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (uiStates != null) {
                        // read UiStates.noText
                        uiStatesText = uiStates.getNoText();
                    }
                    updateRegistration(1, uiStatesText);


                    if (uiStatesText != null) {
                        // read UiStates.text.get()
                        javaLangStringUiStatesTextGet = uiStatesText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (uiStates != null) {
                        // read UiStates.useDrawable
                        uiStatesIcon = uiStates.getUseDrawable();
                    }
                    updateRegistration(2, uiStatesIcon);


                    if (uiStatesIcon != null) {
                        // read UiStates.icon.get()
                        androidGraphicsDrawableDrawableUiStatesIconGet = uiStatesIcon.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (uiStates != null) {
                        // read UiStates.noDrawable
                        uiStatesBackground = uiStates.getNoDrawable();
                    }
                    updateRegistration(3, uiStatesBackground);


                    if (uiStatesBackground != null) {
                        // read UiStates.background.get()
                        androidGraphicsDrawableDrawableUiStatesBackgroundGet = uiStatesBackground.get();
                    }
            }
        }
        // A null presenter leaves the listener null, so the views below get no click listener.
        if ((dirtyFlags & 0x50L) != 0) {

                if (presenter != null) {
                    // read the presenter's click listener
                    presenterOnClickAndroidViewViewOnClickListener = presenter.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // One listener object is shared by all three views.
            this.backImage.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.no.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.yes.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // The no view shows the values read through getUseDrawable and getUseText; the yes view
        // shows those read through getNoDrawable and getNoText.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setBackground(this.no, androidGraphicsDrawableDrawableUiStatesIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.no, javaLangStringUiStatesTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setBackground(this.yes, androidGraphicsDrawableDrawableUiStatesBackgroundGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.yes, javaLangStringUiStatesTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.title
        flag 1 (0x2L): uiStates.text
        flag 2 (0x4L): uiStates.icon
        flag 3 (0x8L): uiStates.background
        flag 4 (0x10L): presenter
        flag 5 (0x20L): uiStates
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
