/*
 * Shows the settings screen and keeps two on/off preferences in step with their switch icons. The
 * layout is bound to a shared click handler and to a UI-state holder whose fields it reads.
 * `initData` fills that holder from stored preferences, and `initListener` routes each tapped view
 * id to a toggle, an activity, a feedback email or a two-dialog delete flow. The delete flow
 * dispatches to the requester, and `initObserver` closes the loading dialog when the requester
 * reports the result.
 */
package com.vallelia.jumpropeday.ui.main.setting

import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.click.ClickHandler
import com.dalnolin.fitkit.helper.AppInfo
import com.dalnolin.fitkit.helper.EmailHelper
import com.dalnolin.fitkit.prefs.DialogManager
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dotools.dtcommon.privacy.AgreementActivity
import com.dotools.dtcommon.privacy.PrivacyPolicyActivity
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.State
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.ui.select_sound.SelectSoundActivity

class SettingFragment : BaseDataBindingFragment() {

    /**
     * The same instance is handed to the binding and given its listener in `initListener`, so taps
     * in the layout reach the `when` there.
     */
    private val clickHandler: ClickHandler by lazy {
        ClickHandler()
    }

    /**
     * Both view models are scoped to this fragment through the `viewModels` delegate.
     */
    private val requester by viewModels<SettingRequester>()
    private val uiStates by viewModels<SettingUiStates>()

    /**
     * Loaded once in `initData` and reused by every toggle, so the icons only ever swap between
     * these two instances.
     */
    private lateinit var openDrawable: Drawable
    private lateinit var offDrawable: Drawable

    /**
     * Layout expressions that reference `clickProxy` and `state` resolve to the handler and the
     * UI-state holder passed here.
     */
    override fun getDataBindingConfig() = DataBindingConfig()
        .setLayout(R.layout.main_fragment_setting)
        .addBindingParam(BR.clickProxy, clickHandler)
        .addBindingParam(BR.state, uiStates)

    override fun initData() {
        // With an app name of "Foo" and a version name of "1.2", the text becomes "Foo  1.2", with
        // two spaces between them.
        uiStates.versionInfo.set(
            AppInfo.getAppName(getHostContext(), getHostContext().packageName) +
                    "  ${AppInfo.getVersionName(getHostContext())}"
        )

        // The click handler toggles from these values, so they have to start out matching the
        // stored preferences.
        uiStates.firstSwitch.set(JumpropePrefs.getShowSkeletalLine())
        uiStates.secondSwitch.set(JumpropePrefs.getVideoWatermark())

        openDrawable = AppCompatResources.getDrawable(getHostContext(), R.drawable.switch_open_ic)!!
        // These are `lateinit` and are read by the click handler, so a switch click before
        // `initData` has run would throw.
        offDrawable = AppCompatResources.getDrawable(getHostContext(), R.drawable.switch_off_ic)!!

        // Each icon is chosen from the same preference as its switch, so icon and switch agree
        // once loading finishes.
        if (JumpropePrefs.getShowSkeletalLine()) {
            uiStates.firstIcon.set(openDrawable)
        } else {
            uiStates.firstIcon.set(offDrawable)
        }
        if (JumpropePrefs.getVideoWatermark()) {
            uiStates.secondIcon.set(openDrawable)
        } else {
            uiStates.secondIcon.set(offDrawable)
        }
    }

    override fun initListener() {
        // Ids not listed in this `when` are ignored.
        clickHandler.setOnClickListener {
            when (it.id) {
                R.id.mRlvSkeletalLine -> {
                    // A toggle updates the switch state, the stored preference and the icon
                    // together. Changing only one of them would let the screen and the saved value
                    // drift apart.
                    if (uiStates.firstSwitch.get()!!) {
                        uiStates.firstSwitch.set(false)
                        JumpropePrefs.setShowSkeletalLine(false)
                        uiStates.firstIcon.set(offDrawable)
                    } else {
                        uiStates.firstSwitch.set(true)
                        JumpropePrefs.setShowSkeletalLine(true)
                        uiStates.firstIcon.set(openDrawable)
                    }
                }
                R.id.mRlvVideoWatermark -> {
                    // This branch follows the same three-step toggle as the skeletal-line branch,
                    // applied to the watermark preference.
                    if (uiStates.secondSwitch.get()!!) {
                        uiStates.secondSwitch.set(false)
                        JumpropePrefs.setVideoWatermark(false)
                        uiStates.secondIcon.set(offDrawable)
                    } else {
                        uiStates.secondSwitch.set(true)
                        JumpropePrefs.setVideoWatermark(true)
                        uiStates.secondIcon.set(openDrawable)
                    }
                }
                R.id.mRlvBackgroundMusic -> {
                    startActivity(Intent(getHostActivity(), SelectSoundActivity::class.java))
                }
                R.id.mRlvReset -> {
                    // Deleting needs two choices from the user: an option index from this dialog,
                    // then a confirmation in the dialog it opens.
                    DialogManager.showOptionDialog(getHostActivity(), object : DialogManager.OptionListener {
                        override fun onOptionSelected(selectedOption: Int) {
                            DialogManager.showConfirmDialog(getHostActivity(), getString(R.string.delete_storage_tip),
                                object : DialogManager.ActionListener {
                                override fun onRightClick() {
                                    // The loading dialog stays up until `initObserver` receives
                                    // `ResultDelete` and dismisses it.
                                    DialogManager.showLoadingDialog(
                                        getHostActivity(), getString(R.string.wait_tip)
                                    )
                                    // Each option resets a different range of days
                                    when (selectedOption) {
                                        // The chosen index becomes the day argument of
                                        // `DeleteVideo`: 0 gives -30, 1 gives -90 and 2 gives -1.
                                        0 -> {
                                            requester.dispatch(SettingAction.DeleteVideo(getHostContext(), -30))
                                        }
                                        1 -> {
                                            requester.dispatch(SettingAction.DeleteVideo(getHostContext(), -90))
                                        }
                                        2 -> {
                                            requester.dispatch(SettingAction.DeleteVideo(getHostContext(), -1))
                                        }
                                    }
                                }

                                // Declining the confirmation does nothing, so no loading dialog
                                // appears and nothing is dispatched.
                                override fun onLeftClick() {
                                }
                            })
                        }
                    })
                }
                R.id.mRlvComment -> {
                    // Starts a feedback email through the helper, with a fixed recipient and
                    // subject.
                    EmailHelper.sendEmail(getHostContext(), "support@contact.example", "意见反馈")
                }
                R.id.mRlvPrivacy -> {
                    startActivity(
                        Intent(
                            getHostActivity(),
                            PrivacyPolicyActivity::class.java
                        )
                    )
                }

                R.id.mRlvUserAgreement -> {
                    startActivity(
                        Intent(
                            getHostActivity(),
                            AgreementActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun initObserver() {
        // The fragment is passed as the lifecycle owner, so results are delivered in line with the
        // fragment's lifecycle.
        requester.observe(this) {
            // Only `ResultDelete` is handled; any other output from the requester is ignored.
            when (it) {
                is SettingAction.ResultDelete -> {
                    DialogManager.dismissDialog()
                    // `isOk` chooses the toast: a success message, or the message saying there was
                    // no video to delete.
                    if (it.isOk) {
                        Toast.makeText(
                            getHostContext(),
                            getString(R.string.delete_storage_ok),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        Toast.makeText(
                            getHostContext(),
                            getString(R.string.delete_no_video),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * These defaults only hold until `initData` replaces the switches and icons with the stored
     * preferences.
     */
    class SettingUiStates : ViewModel() {
        /**
         * Empty until `initData` sets the app name and version.
         */
        val versionInfo = State("")
        val firstSwitch = State(false)
        val secondSwitch = State(true)
        /**
         * The drawables are loaded from the application object because a ViewModel holds no
         * fragment context. `AppHolder.getApplication()` must already return a value when this
         * holder is created.
         */
        val firstIcon = State(
            AppCompatResources.getDrawable(
                AppHolder.getApplication()!!,
                R.drawable.switch_open_ic
            )!!
        )
        val secondIcon = State(
            AppCompatResources.getDrawable(
                AppHolder.getApplication()!!,
                R.drawable.switch_off_ic
            )!!
        )
    }

}
