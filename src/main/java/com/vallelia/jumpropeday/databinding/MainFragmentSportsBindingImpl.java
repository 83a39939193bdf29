/*
 * Keeps the sports screen's views in step with a SportsFragment.SportsFragmentUIStates object, two
 * wheel listeners and a click handler. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits in one step
 * and pushes only the affected values into the views. Bits 0x1 to 0x1000 belong to the thirteen
 * observed fields of the state object, 0x2000 to 0x10000 to the four variables, and 0x20000 to
 * invalidateAll, which forces every update. Each observed field is registered again under its own
 * slot whenever it is recomputed, so its later changes come back through onFieldChange.
 */
package com.vallelia.jumpropeday.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnolin.fitkit.prefs.BindingAdapters;
import com.dalnolin.fitkit.wheel.WheelListener;
import com.dalnolin.fitkit.click.ClickHandler;
import com.vallelia.jumpropeday.BR;
import com.vallelia.jumpropeday.ui.main.sports.SportsFragment;

import java.util.ArrayList;

public class MainFragmentSportsBindingImpl extends MainFragmentSportsBinding {

    /**
     * No included layouts, so mapBindings has nothing to splice in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the six views without binding expressions to their slots 12 to 17 in the
        // bindings array. The views with expressions, slots 1 to 11, are not listed here and have
        // their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362171, 12);
        sViewsWithIds.put(2131362587, 13);
        sViewsWithIds.put(2131362478, 14);
        sViewsWithIds.put(2131362636, 15);
        sViewsWithIds.put(2131361927, 16);
        sViewsWithIds.put(2131362247, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainFragmentSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 18 slots, 0 to 17, from the root's view tree and hands the array to the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MainFragmentSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of observed field slots, matching cases 0 to 12 of
        // onFieldChange. Views are passed in the superclass's parameter order, so the slot indices
        // here do not run in sequence.
        super(bindingComponent, root, 13
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.vallelia.wheelview.WheelView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.vallelia.wheelview.WheelView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        // A bound view carries a tag only so mapBindings can locate it, and the tag is cleared
        // once the view has been captured.
        this.sportFreeBtn.setTag(null);
        this.countWheel.setTag(null);
        this.freeSkippingText.setTag(null);
        this.sportTimeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayCountText.setTag(null);
        this.sportMoreBtn.setTag(null);
        this.jumpRopeRecordBtn.setTag(null);
        this.timeWheel.setTag(null);
        this.sportCountBtn.setTag(null);
        this.totalDaysText.setTag(null);
        this.sportBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the invalidate bit, so the first executeBindings pushes every value even if
        // no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask tested in executeBindings contains
                // 0x20000, which makes any other pending bit redundant.
                mDirtyFlags = 0x20000L;
        }
        // Schedules a rebind instead of touching the views at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or a field change since the last executeBindings means the
            // views are behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.state and BR.clickProxy are routed to setUiStates and setPresenter. Unknown ids
        // return false and leave the binding unchanged, and a value of the wrong type for a known
        // id throws ClassCastException.
        boolean variableSet = true;
        if (BR.countlistener == variableId) {
            setCountlistener((WheelListener) variable);
        }
        else if (BR.state == variableId) {
            setUiStates((SportsFragment.SportsFragmentUIStates) variable);
        }
        else if (BR.timelistener == variableId) {
            setTimelistener((WheelListener) variable);
        }
        else if (BR.clickProxy == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountlistener(@Nullable WheelListener Countlistener) {
        this.mCountlistener = Countlistener;
        synchronized(this) {
            // Bit 0x2000 is tested only with the invalidate bit (mask 0x22000), so it reattaches
            // the countWheel listener without recomputing any state field.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.countlistener);
        super.requestRebind();
    }
    public void setUiStates(@Nullable SportsFragment.SportsFragmentUIStates UiStates) {
        this.mUiStates = UiStates;
        synchronized(this) {
            // Bit 0x4000 is in the mask of every state-derived value, so a new state object
            // recomputes and re-registers all thirteen fields. With null, every slot is
            // unregistered and the views get defaults: positions 0, wheels hidden, texts and
            // drawables null, and mode 0, so sportTimeBtn is selected.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setTimelistener(@Nullable WheelListener Timelistener) {
        this.mTimelistener = Timelistener;
        synchronized(this) {
            // Bit 0x8000 reaches only the timeWheel listener update (mask 0x28000).
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.timelistener);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10000 re-reads presenter.getOnClickListener() and reattaches it to all six
            // buttons (mask 0x30000).
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // handler sets bit 1 << localFieldId; slot 11, the tab mode, sets 0x800. The slot number
        // decides what is marked, not the handler name: slot 4, for instance, holds the observable
        // from getTimeActive. Ids outside 0 to 12 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatesTimeText((com.vallelia.base.State<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeUiStatesCountValue((com.vallelia.base.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUiStatesCountIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeUiStatesCountCaption((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUiStatesCountVisible((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUiStatesCountlistener((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeUiStatesTimeEnable((com.vallelia.base.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeUiStatesTimelistener((com.vallelia.base.State<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeUiStatesTimeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeUiStatesTimeValue((com.vallelia.base.State<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeUiStatesTimeCaption((com.vallelia.base.State<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeUiStatesMode((com.vallelia.base.State<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeUiStatesTimeIcon2((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getTimeLabels, which feeds the timeWheel data. Only a whole-object change
     * (BR._all) marks it; any other property id returns false and schedules nothing, and the same
     * holds for every handler below.
     */
    public final boolean onChangeUiStatesTimeText(com.vallelia.base.State<java.util.ArrayList<java.lang.String>> UiStatesTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getCountIndex, the countWheel default position.
     */
    public final boolean onChangeUiStatesCountValue(com.vallelia.base.State<java.lang.Integer> UiStatesCountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getCountIcon, the bottom drawable of sportCountBtn.
     */
    public final boolean onChangeUiStatesCountIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesCountIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getSecondaryText, shown in totalDaysText.
     */
    public final boolean onChangeUiStatesCountCaption(com.vallelia.base.State<java.lang.String> UiStatesCountCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getTimeActive, the timeWheel visibility.
     */
    public final boolean onChangeUiStatesCountVisible(com.vallelia.base.State<java.lang.Boolean> UiStatesCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getCountActive, the countWheel visibility.
     */
    public final boolean onChangeUiStatesCountlistener(com.vallelia.base.State<java.lang.Boolean> UiStatesCountlistener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getFreeActive, the freeSkippingText visibility.
     */
    public final boolean onChangeUiStatesTimeEnable(com.vallelia.base.State<java.lang.Boolean> UiStatesTimeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getCountLabels, the countWheel data.
     */
    public final boolean onChangeUiStatesTimelistener(com.vallelia.base.State<java.util.ArrayList<java.lang.String>> UiStatesTimelistener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getFreeIcon, the bottom drawable of sportFreeBtn.
     */
    public final boolean onChangeUiStatesTimeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesTimeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getTimeIndex, the timeWheel default position.
     */
    public final boolean onChangeUiStatesTimeValue(com.vallelia.base.State<java.lang.Integer> UiStatesTimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getPrimaryText, shown in todayCountText.
     */
    public final boolean onChangeUiStatesTimeCaption(com.vallelia.base.State<java.lang.String> UiStatesTimeCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getTabMode, which picks the selected tab button.
     */
    public final boolean onChangeUiStatesMode(com.vallelia.base.State<java.lang.Integer> UiStatesMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getTimeIcon, the bottom drawable of sportTimeBtn.
     */
    public final boolean onChangeUiStatesTimeIcon2(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UiStatesTimeIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being updated sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same
        // objects.
        WheelListener countlistener = mCountlistener;
        SportsFragment.SportsFragmentUIStates uiStates = mUiStates;
        WheelListener timelistener = mTimelistener;
        ClickHandler presenter = mPresenter;
        // These defaults are what the views receive when the state, or the field behind a value,
        // is null.
        ArrayList<String> timeList = null;
        int countPosition = 0;
        Drawable hintTextDrawable = null;
        String footerTextValue = null;
        boolean timeWheelVisible = false;
        boolean countWheelVisible = false;
        boolean unitTextVisible = false;
        ArrayList<String> countList = null;
        Drawable countTextDrawable = null;
        int timePosition = 0;
        String labelTextValue = null;
        boolean valueTextSelected = false;
        boolean hintTextSelected = false;
        boolean countTextSelected = false;
        Drawable valueTextDrawable = null;
        View.OnClickListener presenterOnClick = null;

        // 0x25fff covers the invalidate bit, the state bit and all thirteen field bits. If none of
        // them is set, no state value needs recomputing.
        if ((dirtyFlags & 0x25fffL) != 0) {
            // Each block tests invalidate, state and its own field bit, so a single field change
            // re-reads only that field. For example, flags of 0x200 (slot 9) run only the
            // timeWheel position block and its matching view update.
            if ((dirtyFlags & 0x24001L) != 0) {
                ObservableField<ArrayList<String>> uiStatesTimeList = null;
                if (uiStates != null) {
                    uiStatesTimeList = uiStates.getTimeLabels();
                }
                // Points slot 0 at the current observable and drops the listener on any previous
                // one. With null, the slot is only unregistered.
                updateRegistration(0, uiStatesTimeList);
                if (uiStatesTimeList != null) {
                    timeList = uiStatesTimeList.get();
                }
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                ObservableField<Integer> uiStatesCountPosition = null;
                if (uiStates != null) {
                    uiStatesCountPosition = uiStates.getCountIndex();
                }
                updateRegistration(1, uiStatesCountPosition);
                // safeUnbox turns a missing field or a null value into 0; the Boolean fields below
                // become false the same way.
                countPosition = ViewDataBinding.safeUnbox(uiStatesCountPosition != null ? uiStatesCountPosition.get() : null);
            }
            if ((dirtyFlags & 0x24004L) != 0) {
                ObservableField<Drawable> uiStatesHintTextDrawable = null;
                if (uiStates != null) {
                    uiStatesHintTextDrawable = uiStates.getCountIcon();
                }
                updateRegistration(2, uiStatesHintTextDrawable);
                if (uiStatesHintTextDrawable != null) {
                    hintTextDrawable = uiStatesHintTextDrawable.get();
                }
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                ObservableField<String> uiStatesFooterText = null;
                if (uiStates != null) {
                    uiStatesFooterText = uiStates.getSecondaryText();
                }
                updateRegistration(3, uiStatesFooterText);
                if (uiStatesFooterText != null) {
                    footerTextValue = uiStatesFooterText.get();
                }
            }
            if ((dirtyFlags & 0x24010L) != 0) {
                ObservableField<Boolean> uiStatesTimeWheelVisible = null;
                if (uiStates != null) {
                    uiStatesTimeWheelVisible = uiStates.getTimeActive();
                }
                updateRegistration(4, uiStatesTimeWheelVisible);
                timeWheelVisible = ViewDataBinding.safeUnbox(uiStatesTimeWheelVisible != null ? uiStatesTimeWheelVisible.get() : null);
            }
            if ((dirtyFlags & 0x24020L) != 0) {
                ObservableField<Boolean> uiStatesCountWheelVisible = null;
                if (uiStates != null) {
                    uiStatesCountWheelVisible = uiStates.getCountActive();
                }
                updateRegistration(5, uiStatesCountWheelVisible);
                countWheelVisible = ViewDataBinding.safeUnbox(uiStatesCountWheelVisible != null ? uiStatesCountWheelVisible.get() : null);
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                ObservableField<Boolean> uiStatesUnitTextVisible = null;
                if (uiStates != null) {
                    uiStatesUnitTextVisible = uiStates.getFreeActive();
                }
                updateRegistration(6, uiStatesUnitTextVisible);
                unitTextVisible = ViewDataBinding.safeUnbox(uiStatesUnitTextVisible != null ? uiStatesUnitTextVisible.get() : null);
            }
            if ((dirtyFlags & 0x24080L) != 0) {
                ObservableField<ArrayList<String>> uiStatesCountList = null;
                if (uiStates != null) {
                    uiStatesCountList = uiStates.getCountLabels();
                }
                updateRegistration(7, uiStatesCountList);
                if (uiStatesCountList != null) {
                    countList = uiStatesCountList.get();
                }
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                ObservableField<Drawable> uiStatesCountTextDrawable = null;
                if (uiStates != null) {
                    uiStatesCountTextDrawable = uiStates.getFreeIcon();
                }
                updateRegistration(8, uiStatesCountTextDrawable);
                if (uiStatesCountTextDrawable != null) {
                    countTextDrawable = uiStatesCountTextDrawable.get();
                }
            }
            if ((dirtyFlags & 0x24200L) != 0) {
                ObservableField<Integer> uiStatesTimePosition = null;
                if (uiStates != null) {
                    uiStatesTimePosition = uiStates.getTimeIndex();
                }
                updateRegistration(9, uiStatesTimePosition);
                timePosition = ViewDataBinding.safeUnbox(uiStatesTimePosition != null ? uiStatesTimePosition.get() : null);
            }
            if ((dirtyFlags & 0x24400L) != 0) {
                ObservableField<String> uiStatesLabelText = null;
                if (uiStates != null) {
                    uiStatesLabelText = uiStates.getPrimaryText();
                }
                updateRegistration(10, uiStatesLabelText);
                if (uiStatesLabelText != null) {
                    labelTextValue = uiStatesLabelText.get();
                }
            }
            if ((dirtyFlags & 0x24800L) != 0) {
                ObservableField<Integer> uiStatesMode = null;
                if (uiStates != null) {
                    uiStatesMode = uiStates.getTabMode();
                }
                updateRegistration(11, uiStatesMode);
                // A null mode becomes 0, which selects sportTimeBtn. Any value outside 0 to 2 leaves
                // all three unselected.
                int mode = ViewDataBinding.safeUnbox(uiStatesMode != null ? uiStatesMode.get() : null);
                // mode 0, 1 and 2 select sportTimeBtn, sportCountBtn and sportFreeBtn
                valueTextSelected = mode == 0;
                hintTextSelected = mode == 1;
                countTextSelected = mode == 2;
            }
            // Slot 12 sits at bit 0x1000, outside the 0x24xxx pattern, hence the mask 0x25000.
            if ((dirtyFlags & 0x25000L) != 0) {
                ObservableField<Drawable> uiStatesValueTextDrawable = null;
                if (uiStates != null) {
                    uiStatesValueTextDrawable = uiStates.getTimeIcon();
                }
                updateRegistration(12, uiStatesValueTextDrawable);
                if (uiStatesValueTextDrawable != null) {
                    valueTextDrawable = uiStatesValueTextDrawable.get();
                }
            }
        }
        // The click listener depends only on the presenter and invalidate bits. A null presenter
        // leaves presenterOnClick null, which removes the listeners below.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (presenter != null) {
                    presenterOnClick = presenter.getOnClickListener();
                }
        }

        // Each view update repeats the mask that guarded the computation of its value, so a view
        // is never set from a default that was skipped above.
        if ((dirtyFlags & 0x24800L) != 0) {
            // For modes 0 to 2, exactly one of the three tabs ends up selected.
            BindingAdapters.bindModeTextViewSelect(this.sportFreeBtn, countTextSelected);
            BindingAdapters.bindModeTextViewSelect(this.sportTimeBtn, valueTextSelected);
            BindingAdapters.bindModeTextViewSelect(this.sportCountBtn, hintTextSelected);
        }
        if ((dirtyFlags & 0x24100L) != 0) {
            BindingAdapters.bindBottomDrawable(this.sportFreeBtn, countTextDrawable);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // All six buttons share one listener instance, so every press reaches the same
            // handler.
            this.sportFreeBtn.setOnClickListener(presenterOnClick);
            this.sportTimeBtn.setOnClickListener(presenterOnClick);
            this.sportMoreBtn.setOnClickListener(presenterOnClick);
            this.jumpRopeRecordBtn.setOnClickListener(presenterOnClick);
            this.sportCountBtn.setOnClickListener(presenterOnClick);
            this.sportBtn.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
            // When list and position both change in one pass, the new list is applied before the
            // new position.
            this.countWheel.setData(countList);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            this.countWheel.setDefaultPosition(countPosition);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            // Reattached only when countlistener or the invalidate bit changed.
            this.countWheel.setOnWheelChangedListener(countlistener);
        }
        if ((dirtyFlags & 0x24020L) != 0) {
            BindingAdapters.bindVisible(this.countWheel, countWheelVisible);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            BindingAdapters.bindVisible(this.freeSkippingText, unitTextVisible);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            BindingAdapters.bindBottomDrawable(this.sportTimeBtn, valueTextDrawable);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.todayCountText, labelTextValue);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // When list and position both change in one pass, the list again comes first.
            this.timeWheel.setData(timeList);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            this.timeWheel.setDefaultPosition(timePosition);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // Reattached only when timelistener or the invalidate bit changed.
            this.timeWheel.setOnWheelChangedListener(timelistener);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            BindingAdapters.bindVisible(this.timeWheel, timeWheelVisible);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            BindingAdapters.bindBottomDrawable(this.sportCountBtn, hintTextDrawable);
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            TextViewBindingAdapter.setText(this.totalDaysText, footerTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
