/*
 * Lets the user pick a daily jump-rope time target and count target from wheel dialogs, and
 * applies the choice to today's stored records on leaving. initData loads the value arrays from
 * resources and builds parallel label lists and preselected indices in EditTargetUIStates, which
 * the layout binds to. Each confirmed or cancelled dialog writes JumpropePrefs at once, refreshes
 * the summary text and sets targetChanged. Every exit path goes through saveBack, which copies the
 * current prefs into today's records on the IO dispatcher and only then finishes on the main
 * thread.
 */
package com.vallelia.jumpropeday.ui.edit_target

import android.app.Activity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.dalnolin.fitkit.click.ClickHandler
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.DialogManager
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.ui.app.AppMessenger
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditTargetActivity : BaseDataBindingActivity() {

    private val uiStates: EditTargetUIStates by viewModels()
    private val appMessenger by lazy { getApplicationScopeViewModel(AppMessenger::class.java) }
    private val clickHandler: ClickHandler by lazy { ClickHandler() }

    /**
     * Set by any wheel-dialog callback, including a cancel; saveBack touches the database only
     * when it is true.
     */
    private var targetChanged = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().setLayout(R.layout.activity_edit_target)
            .addBindingParam(BR.clickProxy, clickHandler)
            .addBindingParam(BR.state, uiStates)
    }

    override fun initData() {
        // 系统返回按钮
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveBack()
            }
        })

        // Time values are treated as seconds: the labels show time / 60, so 300 becomes "5" plus
        // the minute string.
        timeTargetList = applicationContext.resources.getIntArray(R.array.time_target_array).toList()
        countTargetList = applicationContext.resources.getIntArray(R.array.num_target_array).toList()

        val timeMinutes = arrayListOf<String>()
        val countValues = arrayListOf<String>()

        var targetTime = JumpropePrefs.getJumpropeDayTargetTime()
        // A stored 0 means no target, so the wheel opens on the second array entry; both arrays
        // need at least two entries.
        if(targetTime == 0){
            targetTime  = timeTargetList[1]
        }
        var targetCount = JumpropePrefs.getJumpropeDayTargetNum()
        if(targetCount == 0){
            targetCount  = countTargetList[1]
        }

        // Stays 1 when the stored value is not in the list; with duplicate values the last match
        // wins.
        var timeIndex = 1
        timeTargetList.forEachIndexed(action = { index, time ->
            timeMinutes.add("${time / 60}${getString(R.string.minute)}")

            if (time == targetTime) {
                timeIndex = index
            }
        })
        var countIndex = 1
        countTargetList.forEachIndexed(action = { index, count ->
            countValues.add("${count}${getString(R.string.count_unit)}")

            if (count == targetCount) {
                countIndex = index
            }
        })

        // Labels and indices are kept parallel to timeTargetList and countTargetList, which the
        // dialog callbacks index into.
        uiStates.timeLabels.set(timeMinutes)
        uiStates.timeIndex.set(timeIndex)

        uiStates.countLabels.set(countValues)
        uiStates.countIndex.set(countIndex)
    }

    /**
     * Assigned in initData and read in the dialog callbacks, so initData must run before any click
     * is handled.
     */
    private lateinit var timeTargetList: List<Int>
    private lateinit var countTargetList: List<Int>

    private var timeMode = true

    override fun initListener() {
        clickHandler.setOnClickListener { onClick(it) }

        // Reads prefs rather than the wheel index, so an unset target shows empty text even though
        // the wheel preselects a default.
        refreshTargetLabels()
    }

    /**
     * Each value maps to text independently: time 0 gives "", and count 500 gives "500" plus the
     * count unit.
     */
    private fun refreshTargetLabels() {
        val time = JumpropePrefs.getJumpropeDayTargetTime()
        val count = JumpropePrefs.getJumpropeDayTargetNum()
        var targetTimeText = ""
        if (time > 0) {
            targetTimeText = "${time / 60}${getString(R.string.minute)}"
        }
        var targetCountText = ""
        if(count > 0){
            targetCountText = "${count}${getString(R.string.count_unit)}"
        }
        uiStates.timeText.set(targetTimeText)
        uiStates.countText.set(targetCountText)
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.target_time_layout -> {
                timeMode = true

                // The non-null assertion holds because EditTargetUIStates starts both states with
                // non-null values.
                val timeLabels = uiStates.timeLabels.get()!!
                val timeIndex = uiStates.timeIndex.get()!!

                DialogManager.showWheelDialog(this, timeLabels, timeIndex) {
                    targetChanged = true
                    if (it >= 0) uiStates.timeIndex.set(it)
                    // The wheel index maps straight into the value list, because the labels were
                    // built in the same order. Cancel (-1) clears the target to 0, as the sports
                    // calendar does.
                    val time = if (it >= 0) timeTargetList[it] else 0
                    // The pref is saved on confirm, so saveBack only has to copy it into existing
                    // records.
                    JumpropePrefs.setJumpropeDayTargetTime(time)
                    refreshTargetLabels()

                    val typeMap = HashMap<String, String>()
                    typeMap["type"] = "time"
                    UMPostUtils.onEventMap(applicationContext, "confirm_the_target_click", typeMap)
                }

                // Posted when the dialog opens, before any choice; the confirm event is posted
                // only inside the callback.
                val typeMap = HashMap<String, String>()
                typeMap["type"] = "time"
                UMPostUtils.onEventMap(applicationContext, "edit_the_target_click", typeMap)
            }
            R.id.target_num_layout -> {
                timeMode = false
                val countLabels = uiStates.countLabels.get()!!
                val countIndex = uiStates.countIndex.get()!!

                DialogManager.showWheelDialog(this, countLabels, countIndex) {
                    targetChanged = true
                    if (it >= 0) uiStates.countIndex.set(it)
                    // Same mapping as the time branch: a cancel stores 0 but leaves the wheel
                    // index unchanged.
                    val count = if (it >= 0) countTargetList[it] else 0
                    JumpropePrefs.setJumpropeDayTargetNum(count)
                    refreshTargetLabels()

                    val typeMap = HashMap<String, String>()
                    typeMap["type"] = "count"
                    UMPostUtils.onEventMap(applicationContext, "confirm_the_target_click", typeMap)
                }
                val typeMap = HashMap<String, String>()
                typeMap["type"] = "count"
                UMPostUtils.onEventMap(applicationContext, "edit_the_target_click", typeMap)
            }
            R.id.back_img -> {
                saveBack()
            }
        }
    }

    private fun saveBack() {
        if (targetChanged) {
            // The coroutine is not tied to the activity lifecycle; the screen stays open until the
            // record updates finish.
            GlobalScope.launch(Dispatchers.IO) {
                val dateArray = DateUtils.getYearMonthDay(System.currentTimeMillis())
                val year = dateArray[0]
                val month = dateArray[1]
                val day = dateArray[2]
                // Today's bounds come from the current clock, so only records dated today are
                // rewritten.
                val startOfDay = DateUtils.startOfDay(year, month, day)
                val endOfDay = DateUtils.endOfDay(year, month, day)

                val list: List<JumpRopeRecord>? = JumpRopeRepository.jumpRopeDao.getRecordsBetween(startOfDay,endOfDay)
                if(list != null && list.isNotEmpty()){
                    // Rereads the prefs rather than the UI state, so a cleared target is written
                    // to the records as 0.
                    val targetTime = JumpropePrefs.getJumpropeDayTargetTime()
                    val targetNum = JumpropePrefs.getJumpropeDayTargetNum()
                    for (item in list) {
                        // A failure here skips only this record; the loop goes on and the activity
                        // still finishes.
                        try {
                            var changed = false
                            if(targetTime != item.targetTime){
                                item.targetTime = targetTime
                                changed = true
                            }
                            if(targetNum != item.targetNum){
                                item.targetNum = targetNum
                                changed = true
                            }
                            // Rows whose targets already match are not written.
                            if(changed){
                                JumpRopeRepository.jumpRopeDao.update(item)
                            }
                        }catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // setResult, the message dispatch and finish must run on the main thread after the
                // IO work.
                withContext(Dispatchers.Main){
                    setResult(Activity.RESULT_OK)
                    appMessenger.dispatch(AppMessage.FinishActivity)
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Bound to the layout as BR.state; both indices default to 1, matching the defaults in
     * initData.
     */
    class EditTargetUIStates : StateHolder() {
        // 文字内容参数定义
        val timeText = State("")
        val countText = State("")
        // 时间可设置项
        val timeLabels = State(arrayListOf<String>())
        // 个数可设置项
        val countLabels = State(arrayListOf<String>())
        val countIndex = State(1)
        val timeIndex = State(1)
    }

}
