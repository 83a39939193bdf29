/*
 * Shows a monthly jump-rope calendar, lets the user set a daily count target, and shares a
 * snapshot of the calendar card. Each month change from the calendar view goes through loadMonth,
 * which asks the requester for that month's data; initObserver receives the result and puts the
 * monthly total and per-day map into the bound UI states. Picking a target writes it to
 * preferences, then saveTargetGlobal copies it onto today's stored records on an IO coroutine and
 * reports the change on the main thread. initData must run before any click, because it installs
 * the click listener and fills the target lists the wheel dialog indexes into.
 */
package com.vallelia.jumpropeday.ui.calendar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.click.ClickHandler
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.dialog.PermissionDialogManager
import com.dalnolin.fitkit.dialog.PermissionDialog
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.DialogManager
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.prefs.MediaStoreHelper
import com.dotools.umlibrary.UMPostUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.edit_target.EditTargetActivity
import com.vallelia.jumpropeday.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout reads clickHandler, uiStates and monthChangeListener through the binding parameters
 * set in getDataSourceConfig, so these three must exist before binding happens.
 */
class SportsCalendarActivity : BaseDataBindingActivity() {
    val clickHandler: ClickHandler by lazy { ClickHandler() }
    private val uiStates: SportsCalendarUIStates by viewModels()
    private val requester: SportCalendarRequester by viewModels()
    private val appMessenger: AppMessenger by lazy { getApplicationScopeViewModel(AppMessenger::class.java) }
    private lateinit var countTargetList: List<Int>
    /**
     * Computed once when the activity is created, so it keeps the creation day even if the screen
     * stays open past midnight; index 0 is compared with the year and index 1 with the month.
     */
    private val todayYmd = DateUtils.getYearMonthDay(System.currentTimeMillis())
    /**
     * Kept parallel to countTargetList: the name at index i is the text of the target at index i,
     * so a wheel index maps straight back to a number.
     */
    val countNames = ArrayList<String>()
    private var selectedIndex = 1
    /**
     * Every month the calendar switches to, including swipes, reloads that month's data and
     * navigation flags.
     */
    private val monthChangeListener = CalendarView.OnMonthChangeListener { year, month -> loadMonth(year, month) }
    /**
     * Holds the total from the latest month result so the share dialog can show it.
     */
    private var skippingCount = 0

    /**
     * Asks for data from the month's first to last date and recomputes the two navigation flags;
     * viewing the current month hides the back-to-today control, and any other month shows it.
     */
    private fun loadMonth(year: Int, month: Int) {
        val startTime = DateUtils.getMonthStartDate(year, month)
        val endTime = DateUtils.getMonthEndDate(year, month)
        uiStates.monthTitle.set(DateUtils.formatYearMonth(startTime.time))
        requester.dispatch(CalendarIntent.GetCalendarData(startTime, endTime))
        if (todayYmd[0] == year && todayYmd[1] == month) {
            uiStates.showBackToToday.set(false)
        } else {
            uiStates.showBackToToday.set(true)
        }
        // Browsing back stops at January three years ago
        if (todayYmd[0] - year == 3 && 1 == month) {
            uiStates.canGoBack.set(false)
        } else {
            uiStates.canGoBack.set(true)
        }
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.back_img -> finish()
            // When the target editor returns RESULT_OK, settingsLauncher reruns initData, which
            // also reloads the current month.
            R.id.edit_target_tv -> settingsLauncher.launch(Intent(this, EditTargetActivity::class.java))
            R.id.export_btn -> {
                view.isEnabled = false
                uiStates.exportEvent.value = true
                view.isEnabled = true
            }
            R.id.share_btn -> {
                view.isEnabled = false
                uiStates.shareEvent.value = true
                view.isEnabled = true
            }
            R.id.target_num_layout -> {
                UMPostUtils.onEvent(this, "edit_the_target_click")
                // The selected index is used for both countTargetList and countNames; a negative
                // value stores a target of 0 and shows "0". Both paths write preferences before
                // saveTargetGlobal, which reads them back.
                DialogManager.showWheelDialog(this, countNames, 15, object : DialogManager.SettingListener {
                    override fun onValueSelected(value: Int) {
                        if (value >= 0) {
                            JumpropePrefs.setJumpropeDayTargetNum(countTargetList[value])
                            uiStates.targetText.set(countNames[value])
                            saveTargetGlobal()
                            UMPostUtils.onEvent(this@SportsCalendarActivity, "confirm_the_target_click")
                        } else {
                            JumpropePrefs.setJumpropeDayTargetNum(0)
                            uiStates.targetText.set("0")
                            saveTargetGlobal()
                        }
                    }
                })
            }
            R.id.go_skipping_text -> {
                UMPostUtils.onEvent(applicationContext, "to_skip_rope_click")
                // Navigation goes through the application-scope messenger, and this screen closes
                // itself right after.
                appMessenger.dispatch(AppMessage.NavigateToSkipRopeAction)
                finish()
            }
            R.id.share -> {
                UMPostUtils.onEvent(applicationContext, "share_calendar_click")
                // Only write permission is checked here; if it is missing, an explanation dialog
                // comes first, and confirming it requests both read and write access.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareCalendarImage()
                } else {
                    PermissionDialogManager.getInstance().show(this, getString(R.string.storage_permission_text), object : PermissionDialog.Callback {
                        override fun onConfirm() {
                            PermissionDialogManager.getInstance().dismiss()
                            permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        }
                    })
                }
            }
        }
    }

    /**
     * Runs on an IO coroutine: loads today's records, and for each one whose stored target time or
     * target count differs from preferences, updates it in place. Each record sits in its own try,
     * so one failing update does not stop the rest. Afterwards it switches to the main thread to
     * set RESULT_OK and broadcast the target change.
     */
    private fun saveTargetGlobal() {
        GlobalScope.launch(Dispatchers.IO) {
            // Today is recomputed here, not taken from todayYmd, so the update hits the day the
            // target was actually changed.
            val today = DateUtils.getYearMonthDay(System.currentTimeMillis())
            val dayStart = DateUtils.startOfDay(today[0], today[1], today[2])
            val dayEnd = DateUtils.endOfDay(today[0], today[1], today[2])
            val todayRecords = JumpRopeRepository.jumpRopeDao.getRecordsBetween(dayStart, dayEnd)
            if (!todayRecords.isNullOrEmpty()) {
                val targetTime = JumpropePrefs.getJumpropeDayTargetTime()
                val targetNum = JumpropePrefs.getJumpropeDayTargetNum()
                for (record in todayRecords) {
                    try {
                        var isNeedSave = false
                        if (targetTime != record.targetTime) {
                            record.targetTime = targetTime
                            isNeedSave = true
                        }
                        if (targetNum != record.targetNum) {
                            record.targetNum = targetNum
                            isNeedSave = true
                        }
                        if (isNeedSave)
                            JumpRopeRepository.jumpRopeDao.update(record)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            withContext(Dispatchers.Main) {
                setResult(Activity.RESULT_OK)
                appMessenger.dispatch(AppMessage.SkipRopeDayTargetSettingChange)
            }
        }
    }

    /**
     * Hides both navigation controls, captures the card 200 ms later so the bitmap is taken while
     * they are hidden, then restores them at 1000 ms. The capture is still pending when the
     * restore is scheduled, so the restore has to wait longer than the capture.
     */
    private fun shareCalendarImage() {
        MediaStoreHelper.createDirectory(MediaStoreHelper.imageDirectory)
        val path = MediaStoreHelper.imageDirectory + "share.jpg"
        // Remember whether "back to today" and going back were available, so the delayed restore
        // puts them back as they were instead of forcing them on.
        val showBack2Today = uiStates.showBackToToday.get()!!
        val canGoBack = uiStates.canGoBack.get()!!
        uiStates.canGoBack.set(false)
        uiStates.showBackToToday.set(false)
        val card = findViewById<CardView>(R.id.content_card_view)
        this.postDelayed({
            uiStates.canGoBack.set(canGoBack)
            uiStates.showBackToToday.set(showBack2Today)
        }, 1000)

        this.postDelayed({
            // drawToBitmap needs the card to be laid out; the share count and target come from
            // skippingCount and preferences at the moment the dialog opens.
            DialogManager.showShareCardDialog(this@SportsCalendarActivity, path, skippingCount, JumpropePrefs.getJumpropeDayTargetNum(), card.drawToBitmap())
        }, 200)
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig().setLayout(R.layout.activity_sport_calendar).addBindingParam(BR.clickProxy, clickHandler).addBindingParam(BR.state, uiStates).addBindingParam(BR.monthChangeListener, monthChangeListener)

    /**
     * Also rerun after the target editor returns OK, so countNames is cleared first to avoid
     * duplicating entries on each call.
     */
    override fun initData() {
        val calendarView = findViewById<CalendarView>(R.id.calendarView)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) calendarView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The wheel choices come from this resource array; their order sets the indexes used by
        // the target dialog.
        countTargetList = applicationContext.resources.getIntArray(R.array.num_target_array).toList()
        countNames.clear()
        countTargetList.forEachIndexed { index, it ->
            countNames.add(it.toString())
            selectedIndex = index
        }
        clickHandler.setOnClickListener { view -> onViewClick(view) }
        // Shows the stored target as-is, so a value not in the array still appears correctly.
        uiStates.targetText.set(JumpropePrefs.getJumpropeDayTargetNum().toString())
        loadMonth(todayYmd[0], todayYmd[1])
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. It shares only when both read and write entries are present
     * and true; any denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it[Manifest.permission.READ_EXTERNAL_STORAGE] != null && it[Manifest.permission.WRITE_EXTERNAL_STORAGE] != null && true == it[Manifest.permission.READ_EXTERNAL_STORAGE] && true == it[Manifest.permission.WRITE_EXTERNAL_STORAGE]) {
            shareCalendarImage()
        }
    }

    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    /**
     * GetCalendarData needs no handling here; only ResultCalendarData changes the screen.
     */
    override fun initObserver() {
        requester.observe(this) { action ->
            when (action) {
                is CalendarIntent.GetCalendarData -> {

                }
                is CalendarIntent.ResultCalendarData -> {
                    skippingCount = action.data.skippingCount
                    // Uses the English total text unless the locale is Chinese, in which case it
                    // uses the Chinese text with a count suffix.
                    val str = if(!Util.shared.isChineseLocale()){
                        "Total this month:${skippingCount}"
                    }else {
                        "本月累计跳绳:${skippingCount}个"
                    }
                    uiStates.totalText.set(str)
                    // The whole map is replaced, so days missing from the new month's data get no
                    // entries.
                    uiStates.calendarDateMap.set(action.data.calendarDateMap)
                }
            }
        }
    }

    /**
     * These fields are bound to the layout through BR.state in getDataBindingConfig. The String states
     * start as "0" until the first month loads.
     */
    class SportsCalendarUIStates : StateHolder() {
        val targetText = State("0")
        val exportEvent = MutableLiveData<Boolean>()
        val shareEvent = MutableLiveData<Boolean>()
        /**
         * Starts with going back allowed and back-to-today hidden, which matches opening on the
         * current month.
         */
        val canGoBack = State(true)
        val showBackToToday = State(false)
        val calendarDateMap = State<HashMap<String, Calendar>>(HashMap())
        val monthTitle = State("0")
        val totalText = State("0")
    }

}
