/*
 * Binds the share screen's views to a click handler, a share ui-states object and an ExoPlayer
 * through a dirty-bit mask. Setters and observable callbacks OR bits into mDirtyFlags and request
 * a rebind; executeBindings takes and clears the mask under the lock and updates only the views
 * whose inputs changed. Three observable fields of the ui-states object are registered under local
 * ids 0 to 2: a record whose count is shown as text, and two strings for the duration and the
 * training title.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.exoplayer2.ExoPlayer;
import com.dalnolin.fitkit.click.ClickHandler;
import com.vallelia.jumpropeday.BR;
import com.vallelia.jumpropeday.R;
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord;
import com.vallelia.jumpropeday.ui.share.view.ShareImgView;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 18 hold views located by resource id, and slots 0 to 8 hold views found by
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(2131362373, 10);
        sViewsWithIds.put(2131361905, 11);
        sViewsWithIds.put(2131362376, 12);
        sViewsWithIds.put(2131361986, 13);
        sViewsWithIds.put(2131362202, 14);
        sViewsWithIds.put(2131362559, 15);
        sViewsWithIds.put(2131362309, 16);
        sViewsWithIds.put(2131362556, 17);
        sViewsWithIds.put(2131362307, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * 19 is the size of the bindings array, slots 0 to 18.
     */
    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tagged views, including rootLayout from slot 0 and the
        // unnamed text view in slot 8.
        this.ivBack.setTag(null);
        this.rootLayout.setTag(null);
        this.shareImg.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.playerView.setTag(null);
        this.trainingTitleText.setTag(null);
        this.settingImg.setTag(null);
        this.saveVideo.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask tested in executeBindings contains 0x80 (0x97, 0x91, 0x92, 0x94, 0x88,
                // 0xc0), so setting only that bit makes a full pass.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false; the shareImgCallBack id is accepted but, unlike the other
        // three, leads to no rebind.
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((com.vallelia.jumpropeday.ui.share.ShareActivity.ShareUIStates) variable);
        }
        else if (BR.shareImgCallBack == variableId) {
            setImgCallback((com.vallelia.jumpropeday.ui.share.view.ShareImgView.ShareCallback) variable);
        }
        else if (BR.player == variableId) {
            setPlayerHandle((ExoPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested only by the 0x88 mask, so this change rebinds just the four click
     * listeners.
     */
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x91, 0x92 and 0x94 masks, so a new ui-states object causes all three
     * fields to be read and registered again.
     */
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.share.ShareActivity.ShareUIStates UiStates) {
        this.mUiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested only by 0xc0, so a new player touches nothing but the player view.
     */
    public void setPlayerHandle(@Nullable ExoPlayer PlayerHandle) {
        this.mPlayerHandle = PlayerHandle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }
    // stored only, it is not read by any binding expression
    public void setImgCallback(@Nullable ShareImgView.ShareCallback ImgCallback) {
        this.mImgCallback = ImgCallback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must match those given to updateRegistration: 0 for the record, 1 for the
        // duration text, 2 for the training title.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesRecord((com.vallelia.base.State<com.vallelia.jumpropeday.model.entity.JumpRopeRecord>) object, fieldId);
            case 1 :
                return onChangeUiStatesTitle((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUiStatesDesc((com.vallelia.base.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUiStatesRecord(com.vallelia.base.State<com.vallelia.jumpropeday.model.entity.JumpRopeRecord> UiStatesRecord, int fieldId) {
        // Field id 0 is what ObservableField sends on a new value; bit 0x1 reruns only the count
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesTitle(com.vallelia.base.State<java.lang.String> UiStatesTitle, int fieldId) {
        // Bit 0x2 reruns only the duration text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesDesc(com.vallelia.base.State<java.lang.String> UiStatesDesc, int fieldId) {
        // Bit 0x4 reruns only the training-title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a change during binding sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringUiStatesTitleGet = null;
        // Stays 0 when the ui states, the record field or the record is null, so the count view
        // then shows "0".
        int countInt = 0;
        java.lang.String javaLangStringUiStatesDescGet = null;
        ClickHandler clickHandler = mClickHandler;
        com.vallelia.jumpropeday.model.entity.JumpRopeRecord uiStatesRecordGet = null;
        com.vallelia.jumpropeday.ui.share.ShareActivity.ShareUIStates uiStates = mUiStates;
        java.lang.String valueOfUiStatesRecordGetCount = null;
        ObservableField<String> uiStatesTitle = null;
        ExoPlayer playerHandle = mPlayerHandle;
        android.view.View.OnClickListener ClickHandlerOnClickAndroidViewViewOnClickListener2 = null;
        ObservableField<JumpRopeRecord> uiStatesRecord1 = null;
        ObservableField<String> uiStatesDesc1 = null;

        // 0x97 joins the three field masks; the handler and player bits are left out, so their
        // changes skip these reads.
        if ((dirtyFlags & 0x97L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    if (uiStates != null) {
                        // read uiStates.recordState
                        uiStatesRecord1 = uiStates.getRecordState();
                    }
                    // Registers the record field, possibly null, under local id 0 so its later
                    // changes reach onChangeUiStatesRecord.
                    updateRegistration(0, uiStatesRecord1);


                    if (uiStatesRecord1 != null) {
                        // read uiStates.recordState.get()
                        uiStatesRecordGet = uiStatesRecord1.get();
                        // A record whose count is 25 gives countInt 25 and the text "25".
                        if (uiStatesRecordGet != null) {
                            // read uiStates.recordState.get().count
                            countInt = uiStatesRecordGet.getCount();
                        }
                    }


                    // read String.valueOf(uiStates.recordState.get().count)
                    valueOfUiStatesRecordGetCount = java.lang.String.valueOf(countInt);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (uiStates != null) {
                        // read uiStates.durationText
                        uiStatesTitle = uiStates.getDurationText();
                    }
                    // The durationText field is held in uiStatesTitle and registered under id 1;
                    // its value goes to the durationText view.
                    updateRegistration(1, uiStatesTitle);


                    if (uiStatesTitle != null) {
                        // read uiStates.durationText.get()
                        javaLangStringUiStatesTitleGet = uiStatesTitle.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (uiStates != null) {
                        // read uiStates.trainingTitle
                        uiStatesDesc1 = uiStates.getTrainingTitle();
                    }
                    // The trainingTitle field is held in uiStatesDesc1 and registered under id 2;
                    // its value goes to trainingTitleText.
                    updateRegistration(2, uiStatesDesc1);


                    if (uiStatesDesc1 != null) {
                        // read uiStates.trainingTitle.get()
                        javaLangStringUiStatesDescGet = uiStatesDesc1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // A null handler leaves the listener null, so the four views below get no click
                // listener.
                if (clickHandler != null) {
                    // read the click handler's listener
                    ClickHandlerOnClickAndroidViewViewOnClickListener2 = clickHandler.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // One listener object is shared by the back, share, setting and save-video views.
            this.ivBack.setOnClickListener(ClickHandlerOnClickAndroidViewViewOnClickListener2);
            this.shareImg.setOnClickListener(ClickHandlerOnClickAndroidViewViewOnClickListener2);
            this.settingImg.setOnClickListener(ClickHandlerOnClickAndroidViewViewOnClickListener2);
            this.saveVideo.setOnClickListener(ClickHandlerOnClickAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The text view in slot 8 shows the count string.
            TextViewBindingAdapter.setText(this.mboundView8, valueOfUiStatesRecordGetCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The handle is handed over as set; a null handle is passed straight through.
            this.playerView.setPlayer(playerHandle);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.trainingTitleText, javaLangStringUiStatesDescGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.durationText, javaLangStringUiStatesTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStates.recordState
        flag 1 (0x2L): uiStates.durationText
        flag 2 (0x4L): uiStates.trainingTitle
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): uiStates
        flag 6 (0x40L): playerHandle
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
