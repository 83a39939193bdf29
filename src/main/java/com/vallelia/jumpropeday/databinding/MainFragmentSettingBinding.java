/*
 * Abstract binding base for a settings layout. It holds final references to five cards and three
 * image views, plus two bindable variables (a click handler and a settings state holder), which a
 * subclass fills and binds.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class MainFragmentSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final androidx.cardview.widget.CardView fifthCard;
    @NonNull
    public final androidx.cardview.widget.CardView fourthCard;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @NonNull
    public final androidx.cardview.widget.CardView thirdCard;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    /**
     * Bindable so the binding framework can notify observers of this variable; the subclass setter
     * stores the value here before requesting a rebind.
     */
    @androidx.databinding.Bindable
    public com.dalnolin.fitkit.click.ClickHandler mPresenter;
    @androidx.databinding.Bindable
    public com.vallelia.jumpropeday.ui.main.setting.SettingFragment.SettingUiStates mUiStates;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments come from the subclass's mapped binding array, in this parameter order.
     */
    public MainFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView firstCard
        , android.widget.ImageView firstIcon
        , androidx.cardview.widget.CardView fifthCard
        , androidx.cardview.widget.CardView fourthCard
        , android.widget.ImageView secondIcon
        , androidx.cardview.widget.CardView secondCard
        , androidx.cardview.widget.CardView thirdCard
        , android.widget.ImageView thirdIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.firstIcon = firstIcon;
        this.fifthCard = fifthCard;
        this.fourthCard = fourthCard;
        this.secondIcon = secondIcon;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.thirdIcon = thirdIcon;
    }
}
