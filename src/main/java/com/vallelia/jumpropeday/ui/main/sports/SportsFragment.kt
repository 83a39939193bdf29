/*
 * Runs the jump-rope home tab. The user picks free, timed or counted mode, chooses a target on one
 * of two wheels, and starts the workout screen once camera and microphone access are granted. A
 * mode tap is dispatched to the requester as a ResultMode action, and the requester observer
 * passes it on to setSportMode, which rewrites the bound UI state. setSportMode reads the lateinit
 * tabDrawable, so initResources must run before initData. The today and day totals are reread from
 * preferences on start and again whenever the application messenger posts SkipExit.
 */
package com.vallelia.jumpropeday.ui.main.sports

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.click.ClickHandler
import com.dalnolin.fitkit.click.playClickEffect
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.dialog.PermissionDialog
import com.dalnolin.fitkit.dialog.PermissionDialogManager
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.wheel.WheelListener
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity
import com.vallelia.jumpropeday.ui.data.SportDataStatisticsActivity
import com.vallelia.jumpropeday.ui.skipping.JumpRopeActivity
import com.vallelia.wheelview.WheelView

class SportsFragment : BaseDataBindingFragment() {
    private val clickTarget: ClickHandler by lazy { ClickHandler() }
    private val uiStates: SportsFragmentUIStates by viewModels()
    private val requester: SportsRequester by viewModels()
    private val messenger: AppMessenger by lazy { getApplicationScopeViewModel(AppMessenger::class.java) }

    /**
     * The launcher is registered as a field initializer, so it exists before the fragment is
     * created, as the Activity Result API requires; the callback receives one entry per requested
     * permission.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    /**
     * These three are filled by initResources and initData. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabDrawable: Drawable
    private lateinit var timeTargetList: List<Int>
    private lateinit var countTargetList: List<Int>

    /**
     * Mode buttons do not touch the UI state here. They dispatch an action, and the requester
     * observer applies it through setSportMode.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.sport_free_btn -> {
                requester.dispatch(SportsAction.ResultMode(JumpRopeType.FREE))
            }
            R.id.sport_time_btn -> {
                requester.dispatch(SportsAction.ResultMode(JumpRopeType.TIME))
            }
            R.id.sport_count_btn -> {
                requester.dispatch(SportsAction.ResultMode(JumpRopeType.COUNT))
            }
            R.id.sport_btn -> {
                view.playClickEffect(view)
                // Both camera and audio must already be granted to start at once. Otherwise an
                // explanation dialog appears, and the system request is launched only when the
                // user confirms it.
                if (ContextCompat.checkSelfPermission(getHostContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getHostContext(), Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                    startJumpRope()
                } else {
                    PermissionDialogManager.getInstance().show(getHostActivity(), getString(R.string.camera_permission_text),
                        object : PermissionDialog.Callback {
                            override fun onConfirm() {
                                PermissionDialogManager.getInstance().dismiss()
                                permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
                            }
                        }
                    )
                }
            }
            R.id.sport_more_btn -> {
                // An analytics event is recorded before the calendar screen opens. The statistics
                // button below does the same with its own event key.
                UMPostUtils.onEvent(getHostContext(), "syydrl")
                startActivity(Intent(getHostContext(), SportsCalendarActivity::class.java))
            }
            R.id.jump_rope_record_btn -> {
                UMPostUtils.onEvent(getHostContext(), "jrts")
                startActivity(Intent(getHostContext(), SportDataStatisticsActivity::class.java))
            }
        }
    }

    /**
     * A missing or false entry stops the workout and gives no feedback. For example, {CAMERA=true,
     * RECORD_AUDIO=false} does nothing.
     */
    fun onPermissionResult(result: Map<String, Boolean?>) {
        val cameraPermission = result[Manifest.permission.CAMERA]
        val audioPermission = result[Manifest.permission.RECORD_AUDIO]
        if (cameraPermission != null && audioPermission != null && cameraPermission && audioPermission) {
            startJumpRope()
        }
    }

    /**
     * mode is a JumpRopeType ordinal. Exactly one tab gets the shared drawable and the active
     * flag. An int that matches no ordinal still sets tabMode but leaves the icons and flags
     * unchanged.
     */
    fun setSportMode(mode: Int) {
        uiStates.tabMode.set(mode)
        if (mode == JumpRopeType.FREE.ordinal) {
            uiStates.freeIcon.set(tabDrawable)
            uiStates.countIcon.set(null)
            uiStates.timeIcon.set(null)
            uiStates.freeActive.set(true)
            uiStates.timeActive.set(false)
            uiStates.countActive.set(false)
        } else if (mode == JumpRopeType.TIME.ordinal) {
            uiStates.freeIcon.set(null)
            uiStates.timeIcon.set(tabDrawable)
            uiStates.countIcon.set(null)
            uiStates.freeActive.set(false)
            uiStates.timeActive.set(true)
            uiStates.countActive.set(false)
        } else if (mode == JumpRopeType.COUNT.ordinal) {
            uiStates.freeIcon.set(null)
            uiStates.timeIcon.set(null)
            uiStates.countIcon.set(tabDrawable)
            uiStates.freeActive.set(false)
            uiStates.timeActive.set(false)
            uiStates.countActive.set(true)
        }
    }

    /**
     * The chosen mode is saved first, so initData restores the same tab next time.
     */
    fun startJumpRope() {
        val mode = uiStates.tabMode.get()!!
        JumpropePrefs.setJumpropeMode(mode)

        val intent: Intent = when {
            mode == JumpRopeType.TIME.ordinal -> {
                // The wheel index picks the target value, which is passed to the workout and saved
                // as the next default. For example, timeIndex 2 sends and stores
                // timeTargetList[2]. The index must lie within the list, which holds while the
                // wheel labels are built from that same list.
                JumpRopeActivity.createTimeIntent(getHostActivity(),
                    timeTargetList[uiStates.timeIndex.get()!!].also {
                        JumpropePrefs.setJumpropeModeTime(timeTargetList[uiStates.timeIndex.get()!!])
                    }
                )
            }
            mode == JumpRopeType.COUNT.ordinal -> {
                JumpRopeActivity.createCountIntent(getHostActivity(),
                    countTargetList[uiStates.countIndex.get()!!].also {
                        JumpropePrefs.setJumpropeModeNum(countTargetList[uiStates.countIndex.get()!!])
                    }
                )
            }
            else -> {
                JumpRopeActivity.createFreeIntent(getHostActivity())
            }
        }
        // Analytics get the mode name plus three preference flags turned into strings.
        val analyticsParams = HashMap<String, String>()
        analyticsParams["mode"] = when {
            mode == JumpRopeType.TIME.ordinal  -> "TIME"
            mode == JumpRopeType.COUNT.ordinal -> "COUNT"
            else -> "FREE"
        }
        analyticsParams["sound"] = JumpropePrefs.getSelectSoundMode().toString()
        analyticsParams["skeletal"] = JumpropePrefs.getShowSkeletalLine().toString()
        analyticsParams["watermark"] = JumpropePrefs.getVideoWatermark().toString()
        UMPostUtils.onEventMap(getHostContext(), "ksxl", analyticsParams)

        startActivity(intent)
    }

    /**
     * The wheel listeners are declared further down, but they are property initializers that run
     * at construction. By the time this config is requested they are already set.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
      return DataBindingConfig().setLayout(R.layout.main_fragment_sports)
          .addBindingParam(BR.clickProxy, clickTarget)
          .addBindingParam(BR.state, uiStates)
          .addBindingParam(BR.timelistener, timeWheelListener)
          .addBindingParam(BR.countlistener, countWheelListener)
    }

    override fun initData() {
        timeTargetList = getHostContext().resources.getIntArray(R.array.jumprope_mode_time_target_array).toList()
        countTargetList = getHostContext().resources.getIntArray(R.array.jumprope_mode_num_target_array).toList()

        val timeLabels = ArrayList<String>()
        val countLabels = ArrayList<String>()
        // Index 1 is the fallback. It is used when the saved value matches no entry, and on first
        // run, because the preference default is element 1 itself. Each resource array needs at
        // least two entries.
        var defaultTimeIndex = 1
        var defaultCountIndex = 1
        val defaultTime = JumpropePrefs.getJumpropeModeTime(timeTargetList[1])
        val defaultCount = JumpropePrefs.getJumpropeModeNum(countTargetList[1])
        for (i in timeTargetList.indices) {
            val number = timeTargetList[i]
            // Time targets are shown through DateUtils.formatTime, and count targets as plain
            // numbers.
            timeLabels.add(DateUtils.formatTime(number))
            // If the array repeats the saved value, the last matching position wins.
            if (number == defaultTime) {
                defaultTimeIndex = i
            }
        }
        for (i in countTargetList.indices) {
            val number = countTargetList[i]
            countLabels.add(number.toString())
            if (number == defaultCount) {
                defaultCountIndex = i
            }
        }
        uiStates.timeLabels.set(timeLabels)
        uiStates.timeIndex.set(defaultTimeIndex)
        uiStates.countLabels.set(countLabels)
        uiStates.countIndex.set(defaultCountIndex)

        // primaryText holds today's jump count and secondaryText the day total, both read from
        // preferences.
        uiStates.primaryText.set(JumpropePrefs.getTodaySportsJumpropeNum().toString())
        uiStates.secondaryText.set(JumpropePrefs.getSportsJumpropeDay().toString())
        // This restores the saved tab and uses tabDrawable, which initResources must have loaded
        // already.
        setSportMode(JumpropePrefs.getJumpropeMode())
    }

    override fun initResources() {
        // This single drawable instance moves between the three icon fields. setSportMode gives it
        // to only one field at a time.
        tabDrawable = AppCompatResources.getDrawable(AppHolder.getApplication()!!, R.drawable.ic_tab_bottom_blue)!!
    }
    override fun initListener() {
        clickTarget.setOnClickListener(this::onViewClick)
    }

    /**
     * When the messenger posts SkipExit, the on-screen totals are reread from preferences so they
     * show any change.
     */
    override fun initObserver() {
        // Only SkipExit (the share screen after a workout was left) refreshes the totals; other
        // events are ignored.
        messenger.observe(this) {
            when (it) {
                is AppMessage.SkipExit -> {
                    uiStates.primaryText.set(JumpropePrefs.getTodaySportsJumpropeNum().toString())
                    uiStates.secondaryText.set(JumpropePrefs.getSportsJumpropeDay().toString())
                }
                else -> Unit
            }
        }
        // ResultMode is the only action handled. It is the path that mode taps from onViewClick
        // take back to the UI.
        requester.observe(this) {
            when (it) {
                is SportsAction.ResultMode -> {
                    setSportMode(it.jumpRopeType.ordinal)
                }
            }
        }
    }

    /**
     * Only onValueChanged matters here. It stores the wheel position, which startJumpRope later
     * uses as the index into timeTargetList.
     */
    private val timeWheelListener = object : WheelListener {
        override fun onScrollStarted(view: WheelView, position: Int) {  }
        override fun onScrollFinished(view: WheelView) {  }
        override fun onScrolling(view: WheelView, offset: Int) {  }
        override fun onValueChanged(view: WheelView, position: Int) {
            uiStates.timeIndex.set(position)
        }
    }

    /**
     * This mirrors the time wheel: the position becomes countIndex, which indexes countTargetList
     * when a counted workout starts.
     */
    private val countWheelListener = object : WheelListener {
        override fun onScrollStarted(view: WheelView, position: Int) {  }
        override fun onScrollFinished(view: WheelView) {  }
        override fun onScrolling(view: WheelView, offset: Int) {  }
        override fun onValueChanged(view: WheelView, position: Int) {
            uiStates.countIndex.set(position)
        }
    }

    /**
     * These states are bound to the layout as the state variable. Their defaults show TIME
     * selected at index 1 until initData and setSportMode replace them.
     */
    class SportsFragmentUIStates : StateHolder() {
        val tabMode = State(JumpRopeType.TIME.ordinal)
        /**
         * The TIME icon is preloaded so that the default TIME tab is marked before setSportMode
         * first runs.
         */
        val timeIcon = ObservableField<Drawable>(
            AppCompatResources.getDrawable(AppHolder.getApplication()!!,
                R.drawable.ic_tab_bottom_blue)!!
        )
        val countIcon = ObservableField<Drawable>()
        val freeIcon = ObservableField<Drawable>()
        val primaryText = State("0")
        val secondaryText = State("0")

        val countIndex = State(1)
        val timeIndex = State(1)

        val freeActive = State(false)
        val timeActive = State(true)
        val countActive = State(false)

        /**
         * The wheel labels start empty and are replaced in initData with lists built in the same
         * order as the target arrays. That order keeps wheel positions aligned with the list
         * indices.
         */
        val countLabels = State<ArrayList<String>>(ArrayList())
        val timeLabels = State<ArrayList<String>>(ArrayList())
    }
}
