/*
 * Binds a RecordDetailsActivity.RecordDetailsUIStates holder, a ClickHandler and an ExoPlayer onto
 * the views of this layout. Setters and the onChange handlers only OR bits into mDirtyFlags under
 * the object lock and then ask for a rebind. executeBindings later takes and clears those bits,
 * re-registers listeners on the holder's nine observables, derives visibility flags and writes
 * only to the affected views through BindingAdapters. Bits 0x1 to 0x100 stand for the observables
 * in registration-slot order, 0x200, 0x400 and 0x800 for the three variables, and 0x1000 for a
 * full refresh. Higher bits are set only inside executeBindings, to record which branch of a
 * conditional was taken so that a value can be fetched again.
 */
package com.vallelia.jumpropeday.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.fitkit.click.ClickHandler;
import com.google.android.exoplayer2.ExoPlayer;
import com.dalnolin.fitkit.prefs.BindingAdapters;
import com.vallelia.base.State;
import com.vallelia.jumpropeday.BR;
import com.vallelia.jumpropeday.R;
import com.vallelia.jumpropeday.model.bean.RecordDetailsShow;
import com.vallelia.jumpropeday.ui.details.RecordDetailsActivity;

public class ActivityRecordDetailsBindingImpl extends ActivityRecordDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding-array indices 19 to 22 so mapBindings can place those views.
        // Indices 0 to 18 are filled from the other views, and together they make the 23 entries
        // the constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 19);
        sViewsWithIds.put(R.id.left_panel, 20);
        sViewsWithIds.put(R.id.right_panel, 21);
        sViewsWithIds.put(R.id.time_text_2, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.LinearLayout playerLayout;
    @NonNull
    public final android.widget.LinearLayout videoMissingLayout;
    @NonNull
    public final android.widget.TextView completedNumText;
    @NonNull
    public final android.widget.TextView numText;
    @NonNull
    public final android.widget.TextView durationMinuteText;
    @NonNull
    public final android.widget.TextView durationMinuteLabel;
    @NonNull
    public final android.widget.TextView durationSecondText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    @NonNull
    public final android.widget.RelativeLayout imageLayout;
    @NonNull
    public final android.widget.ImageView recordImage;

    /**
     * mapBindings walks the root hierarchy and returns an array of 23 views indexed by binding
     * index, with index 0 being the root ConstraintLayout.
     */
    public ActivityRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange and the
        // slots passed to updateRegistration. The views that follow fill the base-class fields in
        // that constructor's parameter order.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            );
        // Each captured view's tag is reset to null. The root is then tagged with this binding by
        // setRootTag, so the binding can be looked up from its root view.
        this.backButton.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.playerLayout = (android.widget.LinearLayout) bindings[10];
        this.playerLayout.setTag(null);
        this.videoMissingLayout = (android.widget.LinearLayout) bindings[11];
        this.videoMissingLayout.setTag(null);
        this.completedNumText = (android.widget.TextView) bindings[12];
        this.completedNumText.setTag(null);
        this.numText = (android.widget.TextView) bindings[14];
        this.numText.setTag(null);
        this.durationMinuteText = (android.widget.TextView) bindings[15];
        this.durationMinuteText.setTag(null);
        this.durationMinuteLabel = (android.widget.TextView) bindings[16];
        this.durationMinuteLabel.setTag(null);
        this.durationSecondText = (android.widget.TextView) bindings[17];
        this.durationSecondText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[18];
        this.dateText.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.videoLayout = (android.widget.RelativeLayout) bindings[6];
        this.videoLayout.setTag(null);
        this.imageLayout = (android.widget.RelativeLayout) bindings[8];
        this.imageLayout.setTag(null);
        this.recordImage = (android.widget.ImageView) bindings[9];
        this.recordImage.setTag(null);
        this.playerView.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.tabImage.setTag(null);
        this.tabVideo.setTag(null);
        // invalidateAll has to run after all the fields above are assigned, because it schedules
        // the first executeBindings, which reads them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Any pending bits are replaced by 0x1000, which is part of every
     * view-group mask in executeBindings (for example, 0x1000 & 0x1201 is nonzero). The next pass
     * therefore recomputes and re-applies everything, including the player and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set by a change after the last pass. It reads
     * under the same lock the setters use.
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
     * Dispatches by BR id to the typed setter. A non-null value of another type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids must equal the ones the matching setters pass to
            // notifyPropertyChanged. An unknown id returns false and changes nothing.
            if (BR.state == variableId) {
                setUiStates((com.vallelia.jumpropeday.ui.details.RecordDetailsActivity.RecordDetailsUIStates) variable);
            }
            else if (BR.clickProxy == variableId) {
                setPresenter((com.dalnolin.fitkit.click.ClickHandler) variable);
            }
            else if (BR.player == variableId) {
                setPlayer((ExoPlayer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * 0x200 is part of every mask derived from the holder but not of 0x1400 or 0x1800. A new
     * holder therefore re-reads and re-registers all nine observables and leaves the listeners and
     * the player alone. Passing null makes every derived value fall back to null, false or 0.
     */
    public void setUiStates(@Nullable com.vallelia.jumpropeday.ui.details.RecordDetailsActivity.RecordDetailsUIStates UiStates) {
        this.uiStates = UiStates;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * 0x400 appears only in 0x1400, so a new handler re-applies just the four click listeners. A
     * null handler leaves all four with a null listener.
     */
    public void setPresenter(@Nullable com.dalnolin.fitkit.click.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    public void setPlayer(@Nullable ExoPlayer Player) {
        // Its bit 0x800 only drives playerView.setPlayer.
        this.player = Player;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n must
        // handle the observable registered in slot n. Reordering the slots there means changing
        // this switch and the bit each handler sets. Ids outside 0 to 8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesDetails((com.vallelia.base.State<com.vallelia.jumpropeday.model.bean.RecordDetailsShow>) object, fieldId);
            case 1 :
                return onChangeUiStatesIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeUiStatesTitleIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeUiStatesDeleted((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUiStatesVideoEnabled((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUiStatesPlayerVisible((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeUiStatesLoading((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeUiStatesImageEnabled((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeUiStatesTabIndex((com.vallelia.base.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0. Any other fieldId returns false and marks nothing. The
     * next eight handlers repeat this pattern with bits 0x2 through 0x100, in slot order.
     */
    public final boolean onChangeUiStatesDetails(com.vallelia.base.State<com.vallelia.jumpropeday.model.bean.RecordDetailsShow> UiStatesDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesTitleIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesTitleIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesDeleted(com.vallelia.base.State<java.lang.Boolean> UiStatesDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesVideoEnabled(com.vallelia.base.State<java.lang.Boolean> UiStatesVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesPlayerVisible(com.vallelia.base.State<java.lang.Boolean> UiStatesPlayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesLoading(com.vallelia.base.State<java.lang.Boolean> UiStatesLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesImageEnabled(com.vallelia.base.State<java.lang.Boolean> UiStatesImageEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatesTabIndex(com.vallelia.base.State<java.lang.Integer> UiStatesTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the bits, derives values for each dirty group, then writes only to views whose
     * mask intersects the bits. Derived values start as null or false, so a group that is not
     * dirty computes nothing and its views are not touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands during the
        // pass sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with one holder,
        // handler and player even if a setter runs meanwhile.
        RecordDetailsActivity.RecordDetailsUIStates uiStates = this.uiStates;
        ClickHandler presenter = this.presenter;
        ExoPlayer player = this.player;
        View.OnClickListener presenterClickListener = null;
        java.lang.String uiStatesDetailsDate = null;
        java.lang.String uiStatesDetailsDurationMinute = null;
        java.lang.String uiStatesDetailsCompletedNum = null;
        java.lang.String uiStatesDetailsNum = null;
        java.lang.String uiStatesDetailsDurationSecond = null;
        java.lang.String uiStatesDetailsSportsName = null;
        java.lang.String uiStatesDetailsImgUrl = null;
        Drawable uiStatesIconGet = null;
        Drawable uiStatesTitleIconGet = null;
        State<Boolean> uiStatesDeleted = null;
        Boolean uiStatesDeletedGet = null;
        boolean deleted = false;
        boolean videoEnabled = false;
        State<Boolean> uiStatesPlayerVisible = null;
        Boolean uiStatesPlayerVisibleGet = null;
        boolean playerVisible = false;
        boolean playerHidden = false;
        boolean thumbnailShown = false;
        boolean durationShown = false;
        State<Boolean> uiStatesImageEnabled = null;
        Boolean uiStatesImageEnabledGet = null;
        boolean imageEnabled = false;
        State<Integer> uiStatesTabIndex = null;
        Integer uiStatesTabIndexGet = null;
        boolean tabIndexIsOne = false;
        boolean tabIndexIsZero = false;

        // 0x13ff covers bits 0x1 to 0x200 plus the full refresh. A pass started only by
        // setPresenter (0x400) or setPlayer (0x800) skips every holder read.
        if ((dirtyFlags & 0x13ffL) != 0) {
            if ((dirtyFlags & 0x1201L) != 0) {
                State<RecordDetailsShow> uiStatesDetails = null;
                if (uiStates != null) {
                    uiStatesDetails = uiStates.getDetails();
                }
                // Registering here, even with null, points slot 0's listener at whatever
                // observable the holder returns now. Null drops the old listener, so a replaced
                // holder stops feeding changes in.
                updateRegistration(0, uiStatesDetails);

                RecordDetailsShow uiStatesDetailsGet = null;
                if (uiStatesDetails != null) {
                    uiStatesDetailsGet = uiStatesDetails.get();
                }

                // With a null holder or null details, every text, the title and the image URL stay
                // null, and those nulls are still applied to the views in the 0x1201 write block.
                if (uiStatesDetailsGet != null) {
                    uiStatesDetailsDurationMinute = uiStatesDetailsGet.getDurationMinute();
                    uiStatesDetailsCompletedNum = uiStatesDetailsGet.getCompletedNum();
                    uiStatesDetailsNum = uiStatesDetailsGet.getNum();
                    uiStatesDetailsDurationSecond = uiStatesDetailsGet.getDurationSecond();
                    uiStatesDetailsSportsName = uiStatesDetailsGet.getSportsName();
                    uiStatesDetailsImgUrl = uiStatesDetailsGet.getImgUrl();
                    uiStatesDetailsDate = uiStatesDetailsGet.getDate();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                ObservableField<Drawable> uiStatesIcon = null;
                if (uiStates != null) {
                    uiStatesIcon = uiStates.getIcon();
                }
                updateRegistration(1, uiStatesIcon);

                if (uiStatesIcon != null) {
                    uiStatesIconGet = uiStatesIcon.get();
                }
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                ObservableField<Drawable> uiStatesTitleIcon = null;
                if (uiStates != null) {
                    uiStatesTitleIcon = uiStates.getTitleIcon();
                }
                updateRegistration(2, uiStatesTitleIcon);

                if (uiStatesTitleIcon != null) {
                    uiStatesTitleIconGet = uiStatesTitleIcon.get();
                }
            }
            // 0x1328 gathers deleted, playerVisible, tabIndex, the holder and the refresh bit,
            // which are all the inputs of the two panels.
            if ((dirtyFlags & 0x1328L) != 0) {
                if (uiStates != null) {
                    uiStatesDeleted = uiStates.getDeleted();
                }
                updateRegistration(3, uiStatesDeleted);

                if (uiStatesDeleted != null) {
                    uiStatesDeletedGet = uiStatesDeleted.get();
                }

                // safeUnbox turns a null Boolean into false and, below, a null Integer into 0. So
                // with no uiStates the tab counts as 0 and tabVideo is selected.
                deleted = ViewDataBinding.safeUnbox(uiStatesDeletedGet);
                if ((dirtyFlags & 0x1328L) != 0) {
                    // 0x400000 (deleted is true) is one of the bits that later trigger a fresh
                    // playerVisible read.
                    dirtyFlags |= deleted ? 0x400000L : 0x200000L;
                }
            }
            if ((dirtyFlags & 0x13b8L) != 0) {
                State<Boolean> uiStatesVideoEnabled = null;
                if (uiStates != null) {
                    uiStatesVideoEnabled = uiStates.getVideoEnabled();
                }
                updateRegistration(4, uiStatesVideoEnabled);

                // The Boolean is taken from State.get and unboxed in one step, so a null State or
                // a null value gives false.
                videoEnabled = ViewDataBinding.safeUnbox(uiStatesVideoEnabled != null ? uiStatesVideoEnabled.get() : null);
                // 0x4000 (video enabled) leads to a fresh tabIndex read. 0x1000000 (video enabled
                // while the divider group is dirty) leads to a fresh imageEnabled read.
                if ((dirtyFlags & 0x1338L) != 0) {
                    if (videoEnabled) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1290L) != 0) {
                    if (videoEnabled) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1228L) != 0) {
                if (uiStates != null) {
                    uiStatesPlayerVisible = uiStates.getPlayerVisible();
                }
                updateRegistration(5, uiStatesPlayerVisible);

                if (uiStatesPlayerVisible != null) {
                    uiStatesPlayerVisibleGet = uiStatesPlayerVisible.get();
                }

                playerVisible = ViewDataBinding.safeUnbox(uiStatesPlayerVisibleGet);
                if ((dirtyFlags & 0x1228L) != 0) {
                    // 0x4000000 (player visible) later makes the player layout use !deleted
                    // directly.
                    if (playerVisible) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1220L) != 0) {
                    // thumbnailShown is simply !playerVisible. With no holder, playerVisible is
                    // false, so true is passed to bindInvisible for the thumbnail.
                    playerHidden = !playerVisible;
                    thumbnailShown = ViewDataBinding.safeUnbox(Boolean.valueOf(playerHidden));
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                State<Boolean> uiStatesLoading = null;
                if (uiStates != null) {
                    uiStatesLoading = uiStates.getLoading();
                }
                updateRegistration(6, uiStatesLoading);

                // A null loading value unboxes to false, which makes durationShown true. If
                // loading is true, both minute views get false.
                durationShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        uiStatesLoading != null ? uiStatesLoading.get() : null)));
            }
            if ((dirtyFlags & 0x1380L) != 0) {
                if (uiStates != null) {
                    uiStatesImageEnabled = uiStates.getImageEnabled();
                }
                updateRegistration(7, uiStatesImageEnabled);

                if (uiStatesImageEnabled != null) {
                    uiStatesImageEnabledGet = uiStatesImageEnabled.get();
                }

                imageEnabled = ViewDataBinding.safeUnbox(uiStatesImageEnabledGet);
                if ((dirtyFlags & 0x1380L) != 0) {
                    // 0x40000 (image enabled) leads to a fresh tabIndex read for the image layout.
                    if (imageEnabled) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                if (uiStates != null) {
                    uiStatesTabIndex = uiStates.getTabIndex();
                }
                updateRegistration(8, uiStatesTabIndex);

                if (uiStatesTabIndex != null) {
                    uiStatesTabIndexGet = uiStatesTabIndex.get();
                }

                // Any tab index other than 0 or 1, for example 2, leaves both flags false.
                int tabIndex = ViewDataBinding.safeUnbox(uiStatesTabIndexGet);
                tabIndexIsOne = tabIndex == 1;
                tabIndexIsZero = tabIndex == 0;
            }
        }

        // With a null handler the listener stays null, and null is what gets set on the four
        // views.
        if ((dirtyFlags & 0x1400L) != 0 && presenter != null) {
            presenterClickListener = presenter.getOnClickListener();
        }

        // states read again for the branches of the conditional expressions flagged above
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (uiStates != null) {
                uiStatesImageEnabled = uiStates.getImageEnabled();
            }
            updateRegistration(7, uiStatesImageEnabled);
            imageEnabled = ViewDataBinding.safeUnbox(uiStatesImageEnabled != null ? uiStatesImageEnabled.get() : uiStatesImageEnabledGet);
            if ((dirtyFlags & 0x1380L) != 0) {
                if (imageEnabled) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Reached when video is enabled and the video-layout group is dirty. If only deleted
        // changed (0x8), the tabIndex block above is skipped because 0x8 & 0x1300 is 0, so
        // tabIndexIsZero is read here.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (uiStates != null) {
                uiStatesTabIndex = uiStates.getTabIndex();
            }
            updateRegistration(8, uiStatesTabIndex);
            if (uiStatesTabIndex != null) {
                uiStatesTabIndexGet = uiStatesTabIndex.get();
            }
            tabIndexIsZero = ViewDataBinding.safeUnbox(uiStatesTabIndexGet) == 0;
        }

        boolean videoOnFirstTab = false;
        if ((dirtyFlags & 0x1338L) != 0) {
            // True only when video is enabled and the tab is 0. 0x10000000 then triggers a fresh
            // read of deleted.
            videoOnFirstTab = videoEnabled ? tabIndexIsZero : false;
            if ((dirtyFlags & 0x1338L) != 0) {
                if (videoOnFirstTab) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        // && binds tighter than ?:, so this reads as (mask hit && videoEnabled) ? imageEnabled :
        // false. The divider gets true only when both video and image are enabled. Video true with
        // image false gives false.
        boolean dividerShown = (dirtyFlags & 0x1290L) != 0 && videoEnabled ? imageEnabled : false;

        boolean notDeleted = false;
        // Needed when only videoEnabled changed, since 0x10 & 0x1328 is 0 and the deleted block
        // above never ran. Otherwise notDeleted stays false, which only matters when
        // videoOnFirstTab is true.
        if ((dirtyFlags & 0x10000000L) != 0) {
            State<Boolean> deletedState = uiStates != null ? uiStates.getDeleted() : uiStatesDeleted;
            updateRegistration(3, deletedState);
            deleted = ViewDataBinding.safeUnbox(deletedState != null ? deletedState.get() : uiStatesDeletedGet);
            if ((dirtyFlags & 0x1328L) != 0) {
                dirtyFlags |= deleted ? 0x400000L : 0x200000L;
            }
            notDeleted = !deleted;
        }

        // Reached when imageEnabled is true. If only imageEnabled changed (0x80), the tabIndex
        // block is skipped because 0x80 & 0x1300 is 0, so tabIndexIsOne is read here.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (uiStates != null) {
                uiStatesTabIndex = uiStates.getTabIndex();
            }
            updateRegistration(8, uiStatesTabIndex);
            if (uiStatesTabIndex != null) {
                uiStatesTabIndexGet = uiStatesTabIndex.get();
            }
            tabIndexIsOne = ViewDataBinding.safeUnbox(uiStatesTabIndexGet) == 1;
        }

        // Same precedence as the divider. Image enabled with tab 1 passes true to bindInvisible
        // for imageLayout, while tab 0 passes false.
        boolean imageLayoutShown = (dirtyFlags & 0x1380L) != 0 && imageEnabled ? tabIndexIsOne : false;

        boolean videoTabNotDeleted = false;
        if ((dirtyFlags & 0x1338L) != 0) {
            // True when video is enabled, the tab is 0 and the record is not deleted. 0x10000 then
            // forces a fresh playerVisible read.
            videoTabNotDeleted = videoOnFirstTab ? notDeleted : false;
            if ((dirtyFlags & 0x1338L) != 0) {
                dirtyFlags |= videoTabNotDeleted ? 0x10000L : 0x8000L;
            }
        }

        // 0x400000 (deleted) or 0x10000 (video tab, not deleted) asks for playerVisible. If only
        // tabIndex changed (0x100), the playerVisible block is skipped because 0x100 & 0x1228 is
        // 0, so it is read here.
        if ((dirtyFlags & 0x410000L) != 0) {
            State<Boolean> playerVisibleState = uiStates != null ? uiStates.getPlayerVisible() : uiStatesPlayerVisible;
            updateRegistration(5, playerVisibleState);
            playerVisible = ViewDataBinding.safeUnbox(playerVisibleState != null ? playerVisibleState.get() : uiStatesPlayerVisibleGet);
            if ((dirtyFlags & 0x1228L) != 0) {
                if (playerVisible) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            playerHidden = !playerVisible;
        }

        // Example: video enabled, tab 0, not deleted and playerVisible false pass true to
        // bindInvisible for videoLayout. playerVisible true passes false.
        boolean videoLayoutShown = (dirtyFlags & 0x1338L) != 0 && videoTabNotDeleted ? playerHidden : false;

        boolean deletedPlayerHidden = false;
        if ((dirtyFlags & 0x1328L) != 0) {
            // The video-missing layout needs deleted, the player hidden and tab 0. For example, deleted
            // true, playerVisible false and tabIndex 0 shows it, while tabIndex 1 hides it.
            deletedPlayerHidden = deleted ? playerHidden : false;
            if ((dirtyFlags & 0x1328L) != 0) {
                // 0x100000 leads to a fresh tabIndex read for the video-missing layout.
                dirtyFlags |= deletedPlayerHidden ? 0x100000L : 0x80000L;
            }
        }

        // When the player is visible, !deleted is taken straight from deleted. Otherwise
        // notDeleted is used, and leftPanelShown ignores it because playerVisible is then false.
        boolean leftPanelNotDeleted = (dirtyFlags & 0x4000000L) != 0 ? !deleted : notDeleted;

        // If only playerVisible changed (0x20), the tabIndex block is skipped because 0x20 &
        // 0x1300 is 0, so tabIndexIsZero is read here.
        if ((dirtyFlags & 0x100000L) != 0) {
            State<Integer> tabIndexState = uiStates != null ? uiStates.getTabIndex() : uiStatesTabIndex;
            updateRegistration(8, tabIndexState);
            tabIndexIsZero = ViewDataBinding.safeUnbox(tabIndexState != null ? tabIndexState.get() : uiStatesTabIndexGet) == 0;
        }

        // The masks are kept in locals so that the same test gates both the computed value and the
        // write to the view.
        long rightPanelDirty = dirtyFlags & 0x1328L;
        boolean rightPanelShown = false;
        if (rightPanelDirty != 0) {
            rightPanelShown = deletedPlayerHidden ? tabIndexIsZero : false;
        }
        long leftPanelDirty = dirtyFlags & 0x1228L;
        boolean leftPanelShown = false;
        if (leftPanelDirty != 0) {
            // The player layout shows when the player is visible and the record is not deleted. The
            // two layouts are therefore never both shown.
            leftPanelShown = playerVisible ? leftPanelNotDeleted : false;
        }

        // All four views share the one listener taken from the handler.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.backButton.setOnClickListener(presenterClickListener);
            this.thumbnail.setOnClickListener(presenterClickListener);
            this.tabImage.setOnClickListener(presenterClickListener);
            this.tabVideo.setOnClickListener(presenterClickListener);
        }
        // Example: playerVisible true with deleted false gives true, and deleted true gives false.
        if (leftPanelDirty != 0) {
            BindingAdapters.bindVisible(this.playerLayout, leftPanelShown);
        }
        if (rightPanelDirty != 0) {
            BindingAdapters.bindVisible(this.videoMissingLayout, rightPanelShown);
        }
        // All seven details values are written together. titleText gets the sports name, and
        // recordImage is bound from the image URL.
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedNumText, uiStatesDetailsCompletedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, uiStatesDetailsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationMinuteText, uiStatesDetailsDurationMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationSecondText, uiStatesDetailsDurationSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, uiStatesDetailsDate);
            BindingAdapters.bindImageUrl(this.recordImage, uiStatesDetailsImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, uiStatesDetailsSportsName);
        }
        // Only the minute text and its label follow loading. durationSecondText is not touched
        // here.
        if ((dirtyFlags & 0x1240L) != 0) {
            BindingAdapters.bindVisible(this.durationMinuteText, durationShown);
            BindingAdapters.bindVisible(this.durationMinuteLabel, durationShown);
        }
        if ((dirtyFlags & 0x1290L) != 0) {
            BindingAdapters.bindVisible(this.dividerView, dividerShown);
        }
        if ((dirtyFlags & 0x1338L) != 0) {
            BindingAdapters.bindInvisible(this.videoLayout, videoLayoutShown);
        }
        if ((dirtyFlags & 0x1380L) != 0) {
            BindingAdapters.bindInvisible(this.imageLayout, imageLayoutShown);
        }
        // 0x1800 is the player bit or a full refresh. A null player is passed through as it is.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.playerView.setPlayer(player);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            BindingAdapters.bindInvisible(this.thumbnail, thumbnailShown);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            // tabIndex 1 selects tabImage and 0 selects tabVideo. Any other value selects
            // neither.
            BindingAdapters.bindModeTextViewSelect(this.tabImage, tabIndexIsOne);
            BindingAdapters.bindModeTextViewSelect(this.tabVideo, tabIndexIsZero);
        }
        // tabImage's bottom drawable comes from the icon observable, and tabVideo's comes from the
        // title icon.
        if ((dirtyFlags & 0x1202L) != 0) {
            BindingAdapters.bindBottomDrawable(this.tabImage, uiStatesIconGet);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            // tabImage is visible only while images are enabled, and tabVideo (below) only
            // while video is enabled.
            BindingAdapters.bindVisible(this.tabImage, imageEnabled);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            BindingAdapters.bindBottomDrawable(this.tabVideo, uiStatesTitleIconGet);
        }
        // 0x1210 is only videoEnabled, the holder or the full refresh.
        if ((dirtyFlags & 0x1210L) != 0) {
            BindingAdapters.bindVisible(this.tabVideo, videoEnabled);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
