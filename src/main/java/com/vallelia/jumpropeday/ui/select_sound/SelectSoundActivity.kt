/*
 * Screen for choosing a sound mode. initData reads the mode from JumpropePrefs when the screen
 * starts, and each click on the no or yes view writes 0 or 1 back and redraws both choices. The
 * layout is bound to clickHandler and uiStates, so the activity only sets the State values in
 * SelectSoundUIStates and the binding displays them. Both icons must be loaded before
 * updateSoundState runs, because it reads the lateinit fields.
 */
package com.vallelia.jumpropeday.ui.select_sound

import android.graphics.drawable.Drawable
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.click.ClickHandler
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R

class SelectSoundActivity : BaseDataBindingActivity() {
    val uiStates by viewModels<SelectSoundUIStates>()

    private val clickHandler: ClickHandler by lazy {
        ClickHandler()
    }

    private lateinit var selectedIcon: Drawable
    private lateinit var unselectedIcon: Drawable

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().setLayout(R.layout.activity_select_sound)
            .addBindingParam(BR.clickProxy, clickHandler)
            .addBindingParam(BR.state, uiStates)

    }

    override fun initData() {
        // The icons are resolved with applicationContext. The !! throws if a drawable cannot be
        // loaded.
        selectedIcon = AppCompatResources.getDrawable(applicationContext, R.drawable.ic_select)!!
        unselectedIcon = AppCompatResources.getDrawable(applicationContext, R.drawable.ic_no_select)!!

        updateSoundState(JumpropePrefs.getSelectSoundMode())
    }

    override fun initListener() {
        // Clicks are matched by view id, and any other id does nothing.
        clickHandler.setOnClickListener {
            when(it.id) {
                R.id.back_img -> {
                    finish()
                }
                R.id.no -> {
                    JumpropePrefs.setSelectSoundMode(0)
                    updateSoundState(0)
                }
                R.id.yes -> {
                    JumpropePrefs.setSelectSoundMode(1)
                    updateSoundState(1)
                }
            }

        }
    }

    /**
     * Mode 0 marks the use slot as selected with the used text and the no slot as unselected. Any
     * other value, such as 1, does the opposite. For example, clicking the no view stores 0, which
     * shows selectedIcon in the use slot.
     */
    private fun updateSoundState(selectMode: Int) {
        if (selectMode == 0) {
            uiStates.useDrawable.set(selectedIcon)
            uiStates.useText.set(getString(R.string.used))
            uiStates.noDrawable.set(unselectedIcon)
            uiStates.noText.set(getString(R.string.use))
        } else {
            uiStates.useDrawable.set(unselectedIcon)
            uiStates.useText.set(getString(R.string.use))
            uiStates.noDrawable.set(selectedIcon)
            uiStates.noText.set(getString(R.string.used))
        }
    }

    /**
     * Until updateSoundState runs in initData, both slots show the unselected icon with empty
     * text. AppHolder.init must have run before this holder is created, or the !! throws.
     */
    class SelectSoundUIStates : StateHolder() {
        val useDrawable = State<Drawable>(AppCompatResources.getDrawable(AppHolder.getApplication()!!, R.drawable.ic_no_select)!!)
        val useText = State<String>("")
        val noDrawable = State<Drawable>(AppCompatResources.getDrawable(AppHolder.getApplication()!!, R.drawable.ic_no_select)!!)
        val noText = State<String>("")
    }

}
