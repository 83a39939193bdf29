/*
 * Drives the home screen where the user picks a jump-rope mode (time, count or free) and a target
 * for it, then launches the training screen. updateMode writes the selected mode to JumpropePrefs,
 * and startJumpRope reads it back from there, so the mode shown and the mode launched stay the
 * same. The time and count targets are indexes into two integer arrays from resources. They live
 * in timeIndex and countIndex and are saved only when training starts. refreshUi reloads the
 * indexes and today's progress on create and on every resume. Starting needs camera and audio
 * permissions; if either is missing, a dialog asks first and the permission result goes back into
 * startJumpRope.
 */
package com.vallelia.jumpropeday.ui.main

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalnolin.fitkit.dialog.PermissionDialog
import com.dalnolin.fitkit.dialog.PermissionDialogManager
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity
import com.vallelia.jumpropeday.ui.main.setting.SettingActivity
import com.vallelia.jumpropeday.ui.skipping.JumpRopeActivity

class MainActivity : AppCompatActivity() {
    //底部主页
    private val startButton by lazy { findViewById<TextView>(R.id.jump_home_bottom_btn) }//跳绳开始
    //时间
    private val timeModeCard by lazy { findViewById<ConstraintLayout>(R.id.jump_home_time_clayout) }//跳绳时间
    private val timeHintIcon by lazy { findViewById<ImageView>(R.id.home_time_iv) }//跳绳时间图标
    private val timeLabelText by lazy { findViewById<TextView>(R.id.home_time_tv) }//跳绳时间文字
    private val timeIcon by lazy { findViewById<ImageView>(R.id.home_time_venue_iv) }//选择跳绳时间图标
    private val timePanel by lazy { findViewById<ConstraintLayout>(R.id.jump_time_clayout) }//选择跳绳时间布局
    private val timeMinusButton by lazy { findViewById<ImageView>(R.id.jump_time_dec_iv) }//选择跳绳时间减
    private val timePlusButton by lazy { findViewById<ImageView>(R.id.jump_time_add_iv) }//选择跳绳时间加
    private val timeValueText by lazy { findViewById<TextView>(R.id.jump_time_tv) }//选择跳绳时间数
    //计数
    private val countModeCard by lazy { findViewById<ConstraintLayout>(R.id.home_jump_count_clayout) }//跳绳计数
    private val countCardIcon by lazy { findViewById<ImageView>(R.id.home_number_iv) }//跳绳计数图标
    private val countCardText by lazy { findViewById<TextView>(R.id.home_number_tv) }//跳绳计数文字
    private val countIcon by lazy { findViewById<ImageView>(R.id.home_jump_count_venue_iv) }//选择跳绳计数图标
    private val countPanel by lazy { findViewById<ConstraintLayout>(R.id.jump_home_count_clayout) }
    private val countMinusButton by lazy { findViewById<ImageView>(R.id.jump_count_dec_iv) }//选择跳绳计数减
    private val countPlusButton by lazy { findViewById<ImageView>(R.id.jump_count_add_iv) }//选择跳绳计数加
    private val countValueText by lazy { findViewById<TextView>(R.id.jump_count_tv) }//跳绳计数状态
    //自由
    private val freeModeCard by lazy { findViewById<ConstraintLayout>(R.id.home_free_mode_clayout) }//跳绳自由
    private val freeCardIcon by lazy { findViewById<ImageView>(R.id.home_free_iv) }//跳绳自由图标
    private val freeCardText by lazy { findViewById<TextView>(R.id.home_free_tv) }//跳绳自由文字
    private val freeIcon by lazy { findViewById<ImageView>(R.id.home_free_venue_iv) }//选择跳绳自由图标
    private val freePanel by lazy { findViewById<ConstraintLayout>(R.id.home_free_mode_sub_clayout) }//跳绳自由选择
    //头部
    private val titleText by lazy { findViewById<TextView>(R.id.title) }//标题
    private val countHeaderLayout by lazy { findViewById<LinearLayout>(R.id.home_jump_count_header_layout) }//今天打卡
    private val sessionCountText by lazy { findViewById<TextView>(R.id.home_jump_count_tv) }//今天跳绳个数
    private val countLimitText by lazy { findViewById<TextView>(R.id.home_jump_count_text_tv) }//今日目标个数
    private val topBarLayout by lazy { findViewById<LinearLayout>(R.id.home_toolbar_layout) }//头部布局
    private val settingsButton by lazy { findViewById<ImageView>(R.id.home_toolbar_settings_iv) }//跳绳设置
    private val calendarButton by lazy { findViewById<TextView>(R.id.jump_calendar_tv) }//跳绳日历


    /**
     * This launcher is registered as a field initializer, which runs during construction, so it
     * exists before the activity starts, as the result API requires. Its result goes to
     * onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionResult(it) }

    /**
     * Both lists are filled in onCreate from integer-array resources; reading a lateinit property
     * before that throws.
     */
    private lateinit var timeTargetList: List<Int>//时间数据集
    private lateinit var countTargetList: List<Int>//数量数据集
    /**
     * refreshUi overwrites both indexes from JumpropePrefs before the user can press anything. The
     * plus and minus handlers keep them within 0..size-1.
     */
    private var timeIndex = 0//时间选择器索引
    private var countIndex = 1//数量选择器索引
    /**
     * Holds a JumpRopeType ordinal, or -1 when no mode is selected; after construction, updateMode
     * is the only code that changes it.
     */
    private var currentMode = JumpRopeType.FREE.ordinal//跳绳选择模式类型
    /**
     * Read from prefs when the activity object is built; the toggle handlers compare against it to
     * decide whether a tap deselects.
     */
    private var lastMode = JumpropePrefs.getJumpropeMode()//上次跳绳选择模式类型

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jumprope_home)

        timeTargetList = getTimeTargetList()//时间数据集
        countTargetList = getCountTargetList()//数量数据集

        startButton.setOnClickListener { onStartClick(it) }//跳绳开始

        // refreshUi indexes into both lists, so they must be filled before this call.
        refreshUi()//更新页面数据

        // Posting defers the mode restore until after onCreate has returned, when the view handles
        // its message queue. updateMode then saves the same mode to prefs again.
        freeModeCard.post { restoreLastMode() }//更新跳绳选择模式

        setupListeners()
    }

    /**
     * Reloads the indexes and today's counts each time the screen comes back, for example after
     * training or settings.
     */
    override fun onResume() {
        super.onResume()
        refreshUi()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources calls the overridden getResources, which resets a non-default font
        // scale before the superclass handles the change.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Whenever the system font scale is not 1, this replaces the configuration, so text sizes
     * ignore the user's font setting. Configuration.setToDefaults resets every field of the new
     * object, not only fontScale, and that whole configuration is applied to the returned
     * Resources.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Tapping a card always selects its mode, while tapping its small icon goes through the toggle
     * handlers, which can also deselect.
     */
    private fun setupListeners() {
        timeModeCard.setOnClickListener { onTimeModeClick(it) }
        timeIcon.setOnClickListener { onTimeModeToggle(it) }

        countModeCard.setOnClickListener { onCountModeClick(it) }
        countIcon.setOnClickListener { onCountModeToggle(it) }
        countMinusButton.setOnClickListener { onCountDecreaseClick(it) }
        countPlusButton.setOnClickListener { onCountIncreaseClick(it) }

        freeModeCard.setOnClickListener { onFreeModeClick(it) }
        freeIcon.setOnClickListener { onFreeModeToggle(it) }

        timeMinusButton.setOnClickListener { onTimeDecreaseClick(it) }
        timePlusButton.setOnClickListener { onTimeIncreaseClick(it) }

        settingsButton.setOnClickListener { onSettingsClick(it) }
        calendarButton.setOnClickListener { onCalendarClick(it) }
        // Tapping the today's-count header opens the sign screen; tapping the title opens
        // NewMainActivity.
        countHeaderLayout.setOnClickListener { startActivity(Intent(this, com.vallelia.jumpropeday.ui.sign.SignActivity::class.java)) }
        titleText.setOnClickListener { startActivity(Intent(this, NewMainActivity::class.java)) }
    }

    /**
     * Shows the settings panel of the chosen mode, gives its icon the selected image and hides
     * that icon, then stores the mode in lastMode and JumpropePrefs. Any value other than the
     * three ordinals, such as -1, hides every panel and sets every icon to the unselected image
     * without changing icon visibility.
     */
    private fun updateMode(modeIndex: Int) {
        currentMode = modeIndex//模式

        if (modeIndex == JumpRopeType.TIME.ordinal) {//时间选择
            timePanel.visibility = View.VISIBLE//时间设置
            countPanel.visibility = View.GONE//计数设置
            freePanel.visibility = View.GONE//自由设置

            // 图标切换
            timeIcon.setImageResource(R.mipmap.ic_select)
            countIcon.setImageResource(R.mipmap.ic_no_select)
            freeIcon.setImageResource(R.mipmap.ic_no_select)

            timeIcon.visibility = View.INVISIBLE//隐藏选中时间图标
            countIcon.visibility = View.VISIBLE//显示选中计数图标
            freeIcon.visibility = View.VISIBLE//显示选中自由图标
            lastMode = JumpRopeType.TIME.ordinal//上一次跳绳模式
        } else if (modeIndex == JumpRopeType.COUNT.ordinal) {//计数选择
            timePanel.visibility = View.GONE//时间设置
            countPanel.visibility = View.VISIBLE//计数设置
            freePanel.visibility = View.GONE//自由设置

            timeIcon.setImageResource(R.mipmap.ic_no_select)
            countIcon.setImageResource(R.mipmap.ic_select)
            freeIcon.setImageResource(R.mipmap.ic_no_select)

            timeIcon.visibility = View.VISIBLE//显示选中时间图标
            countIcon.visibility = View.INVISIBLE//隐藏选中计数图标
            freeIcon.visibility = View.VISIBLE//显示选中自由图标
            lastMode = JumpRopeType.COUNT.ordinal
        } else if (modeIndex == JumpRopeType.FREE.ordinal) {//自由选择
            timePanel.visibility = View.GONE//时间设置
            countPanel.visibility = View.GONE//计数设置
            freePanel.visibility = View.VISIBLE//自由设置

            timeIcon.setImageResource(R.mipmap.ic_no_select)
            countIcon.setImageResource(R.mipmap.ic_no_select)
            freeIcon.setImageResource(R.mipmap.ic_select)

            timeIcon.visibility = View.VISIBLE//时间选择
            countIcon.visibility = View.VISIBLE//计数选择
            freeIcon.visibility = View.INVISIBLE
            lastMode = JumpRopeType.FREE.ordinal
        } else {
            timePanel.visibility = View.GONE
            countPanel.visibility = View.GONE
            freePanel.visibility = View.GONE

            timeIcon.setImageResource(R.mipmap.ic_no_select)
            countIcon.setImageResource(R.mipmap.ic_no_select)
            freeIcon.setImageResource(R.mipmap.ic_no_select)
            // With lastMode at -1, the next toggle tap on any icon selects that icon's mode
            // instead of deselecting.
            lastMode = -1
        }
        // currentMode is saved even when it is -1. startJumpRope later reads this stored value,
        // and any value there other than TIME or COUNT falls back to free mode.
        JumpropePrefs.setJumpropeMode(currentMode)
    }

    // 获取时间选择列表数据
    private fun getTimeTargetList(): List<Int> {
        // These values are passed to DateUtils.formatTime for display, and the chosen one is sent
        // unchanged as the time target.
        return resources.getIntArray(R.array.jumprope_mode_time_target_array).toList()
    }

    // 获取计数选择列表数据
    private fun getCountTargetList(): List<Int> {
        return resources.getIntArray(R.array.jumprope_mode_num_target_array).toList()
    }

    // 更新计数数据
    private fun onCountIncreaseClick(view: View) {
        // Steps to the next count target and stops at the last index. Example with five targets:
        // countIndex 3 becomes 4, which reaches size-1, so it stays 4 and the plus button is
        // hidden.
        countIndex++
        if (countIndex >= countTargetList.size - 1) {
            countIndex = countTargetList.size - 1
            countPlusButton.visibility = View.INVISIBLE//加号隐藏
            countValueText.text =
                countTargetList[countIndex].toString()//计数数据
            return
        }
        countMinusButton.visibility = View.VISIBLE//减号显示
        countValueText.text = countTargetList[countIndex].toString()//计数数据
    }

    // 更新时间数据
    private fun onTimeDecreaseClick(view: View) {
        // Steps the time index down, never below 0. Example: index 1 becomes 0, so the minus
        // button is hidden and the first time target is shown; any higher result shows the plus
        // button again.
        timeIndex--
        if (timeIndex <= 0) {
            timeMinusButton.visibility = View.INVISIBLE
            timeIndex = 0
            timeValueText.text = DateUtils.formatTime(timeTargetList[timeIndex])
            return
        }
        timePlusButton.visibility = View.VISIBLE
        timeValueText.text = DateUtils.formatTime(timeTargetList[timeIndex])
    }

    // 更新时间数据
    private fun onTimeIncreaseClick(view: View) {
        // Stops at size-1 like the count stepper. The choice stays in memory only until
        // startJumpRope saves it to prefs.
        timeIndex++
        if (timeIndex >= timeTargetList.size - 1) {
            timePlusButton.visibility = View.INVISIBLE
            timeIndex = timeTargetList.size - 1
            timeValueText.text = DateUtils.formatTime(timeTargetList[timeIndex])
            return
        }
        timeMinusButton.visibility = View.VISIBLE
        timeValueText.text = DateUtils.formatTime(timeTargetList[timeIndex])
    }

    // 更新计数数据
    private fun onCountDecreaseClick(view: View) {
        // Lowers the count target index, never below 0; above 0 the plus button is shown again
        // because another higher step exists.
        countIndex--
        if (countIndex <= 0) {
            countIndex = 0
            countMinusButton.visibility = View.INVISIBLE
            countValueText.text =
                countTargetList[countIndex].toString()
            return
        }
        countPlusButton.visibility = View.VISIBLE
        countValueText.text = countTargetList[countIndex].toString()
    }

    /**
     * Keeps a reference to the activity so that confirming the permission dialog can reach its
     * launcher.
     */
    private class PermissionRequestCallback(
        private val activity: MainActivity
    ) : PermissionDialog.Callback {

        /**
         * Dismisses the shared dialog first, then asks for camera and microphone together; the
         * outcome arrives in onPermissionResult.
         */
        override fun onConfirm() {
            PermissionDialogManager.getInstance().dismiss()
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            activity.permissionLauncher.launch(permissions)
        }
    }

    /**
     * Logs the tap event first, then continues to training only if both permissions are already
     * granted.
     */
    private fun onStartClick(view: View) {
        UMPostUtils.onEvent(this, "start_training_click_p")
        val hasAllPermissions = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        // If either permission is missing, shows an explaining dialog and stops here; training
        // then starts only from the permission callback.
        if (!hasAllPermissions) {
            val message = getString(R.string.camera_permission_text)
            PermissionDialogManager.getInstance().show(this, message, PermissionRequestCallback(this))
            return
        }

        startJumpRope()
    }

    private fun onTimeModeClick(view: View) {
        updateMode(JumpRopeType.TIME.ordinal)
    }

    private fun onCountModeClick(view: View) {
        updateMode(JumpRopeType.COUNT.ordinal)
    }

    private fun onFreeModeClick(view: View) {
        updateMode(JumpRopeType.FREE.ordinal)
    }

    /**
     * If lastMode already holds this mode, the tap stores -1 and shows no panel. Otherwise it
     * first clears everything and then selects the tapped mode.
     */
    private fun onTimeModeToggle(view: View) {
        val targetMode = JumpRopeType.TIME
        if (lastMode == targetMode.ordinal) {
            updateMode(-1)
            return
        }
            // The -1 call resets all panels and icons, and the next call overwrites the -1 it
            // stored in prefs.
            updateMode(-1)
            updateMode(targetMode.ordinal)
    }

    /**
     * Same rule as the time toggle, applied to count mode.
     */
    private fun onCountModeToggle(view: View) {
        val targetMode = JumpRopeType.COUNT
        if (lastMode == targetMode.ordinal) {
            updateMode(-1)
            return
        }
        updateMode(-1)
        updateMode(targetMode.ordinal)
    }

    /**
     * Same rule as the time toggle, applied to free mode.
     */
    private fun onFreeModeToggle(view: View) {
        val targetMode = JumpRopeType.FREE
        if (lastMode == targetMode.ordinal) {
            updateMode(-1)
            return
        }
        updateMode(-1)
        updateMode(targetMode.ordinal)
    }

    /**
     * Rebuilds the steppers and the header from prefs. The stored indexes default to 1 when
     * nothing is saved, so each array needs at least two entries. Each plus or minus button is
     * shown only where another step exists in that direction.
     */
    private fun refreshUi() {
        JumpRopeRepository.reSetData()
        timeIndex = JumpropePrefs.getJumpropeModeTimeIndex(1)
        timeValueText.text = DateUtils.formatTime(timeTargetList[timeIndex])
        timeMinusButton.visibility = if (timeIndex > 0) View.VISIBLE else View.INVISIBLE
        timePlusButton.visibility = if (timeIndex < timeTargetList.size - 1) View.VISIBLE else View.INVISIBLE

        countIndex = JumpropePrefs.getJumpropeModeNumIndex(1)
        countValueText.text = countTargetList[countIndex].toString()
        countMinusButton.visibility = if (countIndex > 0) View.VISIBLE else View.INVISIBLE
        countPlusButton.visibility = if (countIndex < countTargetList.size - 1) View.VISIBLE else View.INVISIBLE

        // A daily target of 0 hides the goal text; the text below is still set either way.
        if (JumpropePrefs.getJumpropeDayTargetNum() == 0) {
            countLimitText.visibility = View.GONE
        }else {
            countLimitText.visibility = View.VISIBLE
        }
        countLimitText.text = "/${JumpropePrefs.getJumpropeDayTargetNum()}个"

        // Today's jump total is read from prefs, so it reflects whatever training stored there.
        sessionCountText.text = JumpropePrefs.getTodaySportsJumpropeNum().toString()
    }

    /**
     * Reads the mode from prefs rather than lastMode; it runs after onCreate because onCreate
     * posts it.
     */
    private fun restoreLastMode() {
        updateMode(JumpropePrefs.getJumpropeMode())
    }

    /**
     * Uses the stored mode, which updateMode keeps equal to currentMode. For time and count it
     * saves both the target value and its index, so refreshUi restores the same choice next time.
     * Free mode and any other stored value, including -1, get a free intent with no target.
     */
    private fun startJumpRope() {
        val selectedMode = JumpropePrefs.getJumpropeMode()
        val target: Int
        val intent = when (selectedMode) {
            JumpRopeType.TIME.ordinal -> {
                target = timeTargetList[timeIndex]
                JumpropePrefs.setJumpropeModeTime(timeTargetList[timeIndex])
                JumpropePrefs.setJumpropeModeTimeIndex(timeIndex)
                JumpRopeActivity.createTimeIntent(this, target)
            }

            JumpRopeType.COUNT.ordinal -> {
                target = countTargetList[countIndex]
                JumpropePrefs.setJumpropeModeNum(countTargetList[countIndex])
                JumpropePrefs.setJumpropeModeNumIndex(countIndex)
                JumpRopeActivity.createCountIntent(this, target)
            }

            else -> {
                JumpRopeActivity.createFreeIntent(this)
            }
        }
        // The analytics map labels any mode other than TIME and COUNT as FREE, matching the intent
        // chosen above, and adds three preference flags as strings.
        val map = HashMap<String, String>()
        if (selectedMode == JumpRopeType.TIME.ordinal) {
            map["mode"] = "TIME"
        } else if (selectedMode == JumpRopeType.COUNT.ordinal) {
            map["mode"] = "COUNT"
        } else {
            map["mode"] = "FREE"
        }
        map["sound"] = JumpropePrefs.getSelectSoundMode().toString()
        map["skeletal"] = JumpropePrefs.getShowSkeletalLine().toString()
        map["watermark"] = JumpropePrefs.getVideoWatermark().toString()
        UMPostUtils.onEventMap(this, "ksxl", map)
        startActivity(intent)
    }

    /**
     * Starts training only when both permissions appear in the result and both are true. A denial
     * or a missing entry leaves the user on this screen with no message.
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        val cameraGranted = results[Manifest.permission.CAMERA]
        val audioGranted = results[Manifest.permission.RECORD_AUDIO]
        if (cameraGranted != null && audioGranted != null) {
            if (cameraGranted && audioGranted) {
                startJumpRope()
            }
        }
    }

    /**
     * Returning from settings triggers onResume, which runs refreshUi.
     */
    private fun onSettingsClick(view: View) {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    /**
     * Logs the calendar tap event before opening the calendar screen.
     */
    private fun onCalendarClick(view: View) {
        UMPostUtils.onEvent(this, "home_today_jump_rope_click")
        startActivity(Intent(this, SportsCalendarActivity::class.java))
    }


}
