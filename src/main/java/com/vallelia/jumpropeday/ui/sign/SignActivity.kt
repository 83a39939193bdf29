/*
 * Shows the current month's sign-in calendar, a seven-slot row of weekday labels and the sign
 * streak, and lets the user share an image of the calendar. initData sends a GetData event for
 * this month to SignDataRequester and fills the labels and streak from stored preferences.
 * initObserver then puts the returned ResultData into uiStates.signData, which the layout reads
 * through the binding set up in getDataBindingConfig. A share click goes through the requester as
 * ShareSign and comes back to the observer. The observer then either draws the image at once or
 * asks for storage permission, and a grant leads to the same image step.
 */
package com.vallelia.jumpropeday.ui.sign

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.click.ClickHandler
import com.dalnolin.fitkit.dialog.PermissionDialog
import com.dalnolin.fitkit.dialog.PermissionDialogManager
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.DialogManager
import com.dalnolin.fitkit.prefs.MediaStoreHelper
import com.dalnolin.fitkit.prefs.PreferenceStore
import com.dotools.umlibrary.UMPostUtils
import com.haibin.calendarview.CalendarView
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.bean.DataSignShow
import com.vallelia.jumpropeday.util.Util

class SignActivity : BaseDataBindingActivity() {

    /**
     * Holds the UI state the layout reads through the state binding param. The defaults (an empty
     * map with a "0" total, seven identical labels, position -1 and streak "0") stay on screen
     * until initData and the requester's result replace them.
     */
    class SignUIStates : StateHolder() {
        val signData = State<DataSignShow>(DataSignShow(HashMap(), "0"))
        val currentDate = State(DateUtils.formatDate(System.currentTimeMillis()))
        val weekLabels = State(
            arrayListOf(
                "今天",
                "今天",
                "今天",
                "今天",
                "今天",
                "今天",
                "今天"
            )
        )
        val selectedPosition = State(-1)
        val continuousDays = State("0")
    }

    /**
     * Both uiStates and dataRequester come from viewModels(), so they survive configuration
     * changes of this activity.
     */
    private val uiStates: SignUIStates by viewModels()
    private val clickHandler by lazy { ClickHandler() }
    private val dataRequester: SignDataRequester by viewModels()
    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The callback only forwards the grant map.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> onPermissionResult(result) }

    /**
     * Each binding param id must match a variable declared in activity_sign. clickProxy delivers
     * clicks to onViewClicked, and state exposes uiStates.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().setLayout(R.layout.activity_sign)
            .addBindingParam(BR.clickProxy, clickHandler)
            .addBindingParam(BR.state, uiStates)
    }

    override fun initData() {
        clickHandler.setOnClickListener { onViewClicked(it) }

        // ymd holds the year at index 0 and the month at index 1. The start and end dates limit
        // the database query to the current month.
        val ymd = DateUtils.getYearMonthDay(System.currentTimeMillis())
        val startDate = DateUtils.getMonthStartDate(ymd[0], ymd[1])
        val endDate = DateUtils.getMonthEndDate(ymd[0], ymd[1])
        dataRequester.dispatch(SignState.GetData(startDate, endDate))

        // Read with a default of 0, so a missing preference gives no past-day labels and shows "0"
        // as the streak.
        val continuousSignDays = PreferenceStore.read(
            applicationContext,
            "continuous_sign_num",
            0
        )
        buildWeekLabels(continuousSignDays)
        uiStates.continuousDays.set(continuousSignDays.toString())
        // With 0 days this is -1, the same as the default. In the week list built below, this
        // index lands on "Today" only when today is already signed; otherwise it lands on the last
        // past day. Longer streaks keep to the six past days that the week list shows.
        val signedToday = PreferenceStore.read(applicationContext, "today_sign", false)
        uiStates.selectedPosition.set(minOf(continuousSignDays, if (signedToday) 7 else 6) - 1)
    }

    /**
     * Ids other than share_sign and back_img are ignored. A share is not drawn here: the event
     * goes through the requester and returns to initObserver.
     */
    private fun onViewClicked(v: View) {
        when (v.id) {
            R.id.share_sign -> {
                dataRequester.dispatch(SignState.ShareSign())
            }
            R.id.back_img -> {
                finish()
            }
        }
    }

    override fun initObserver() {
        dataRequester.observe(this) {
            if (it is SignState.GetData) {
            } else if (it is SignState.ResultData) {
                uiStates.signData.set(it.data)
            } else if (it is SignState.ShareSign) {
                // Only the write permission is checked before drawing, even though the request
                // also asks for read access. The check runs on every share.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    shareSignImage()
                } else {
                    requestStoragePermission()
                }
            }
        }
    }

    /**
     * A denial and a missing key both count as not granted, and then nothing happens. The
     * read-permission entry is not consulted.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        val storageGranted = result[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false
        if (storageGranted) {
            shareSignImage()
        }
    }

    /**
     * Builds seven weekday labels: past streak days, then "Today", then upcoming days. Example
     * with 3 days: if signed today, offsets -2 and -1, then Today, then 4 future days; if not,
     * offsets -3 to -1, Today, then 3 future days. With 0 days: Today plus 6 future days. Longer
     * streaks show only the last 6 past days, residue goes negative and no future days are added.
     */
    private fun buildWeekLabels(continuousDays: Int) {
        val dataList = arrayListOf<String>()
        // isEn is true for any locale that is not Chinese, and it selects the English weekday
        // labels and the English "Today".
        val isEn = !Util.shared.isChineseLocale()
        val todaySignKey = "today_sign"
        // residue is the number of future-day slots. It starts as 7 minus the streak and loses one
        // more slot unless today is already signed.
        var residue = 7 - continuousDays
        if (continuousDays > 0) {
            var firstOffset = -continuousDays
            // Signed today: skip the oldest day, otherwise leave one slot less for upcoming days
            if (PreferenceStore.read(
                    applicationContext,
                    todaySignKey,
                    false
                )
            ) {
                firstOffset += 1
            } else {
                residue -= 1
            }
            // The maxOf clamps the range so that at most six past labels are added. Example: a
            // streak of 10, signed today, gives firstOffset -9, which becomes -6, so offsets
            // -6..-1 are used.
            for (index in maxOf(firstOffset, -6)..-1) {
                val date = DateUtils.dateAddDays(index)
                dataList.add(DateUtils.getWeekDayLabel(DateUtils.getWeekDay(date.time), isEn))
            }
        } else {
            residue -= 1
        }
        dataList.add(
            if (!isEn) "今天" else "Today"
        )
        // A residue of zero or less makes this range empty. Future offsets start at +1 because
        // "Today" was added just above.
        for (index in 0 until residue) {
            val date = DateUtils.dateAddDays(index + 1)
            dataList.add(DateUtils.getWeekDayLabel(DateUtils.getWeekDay(date.time), isEn))
        }
        // For any streak of zero or more, the list always has exactly seven labels, and the index
        // set in initData points into it.
        uiStates.weekLabels.set(dataList)
    }

    /**
     * drawToBitmap needs the cl_date card to be laid out already. The image directory is created
     * before the file path inside it is passed to the share dialog, together with the calendar's
     * shown month and the bitmap.
     */
    private fun shareSignImage() {
        UMPostUtils.onEvent(applicationContext, "fxdkdjs")
        MediaStoreHelper.createDirectory(MediaStoreHelper.imageDirectory)
        val imageFullPath = MediaStoreHelper.imageDirectory + "share_sign.jpg"
        val bottomView = findViewById<CardView>(R.id.cl_date)
        val calendarView = findViewById<CalendarView>(R.id.calendarView)
        DialogManager.showShareImageDialog(
            this,
            imageFullPath,
            calendarView.curMonth,
            bottomView!!.drawToBitmap()
        )
    }

    /**
     * The dialog explains the request first. Only its confirm callback dismisses it and launches
     * the system request for both storage permissions.
     */
    private fun requestStoragePermission() {
        PermissionDialogManager.getInstance().show(
            this,
            this.getString(R.string.storage_permission_text),
            object : PermissionDialog.Callback {
                override fun onConfirm() {
                    PermissionDialogManager.getInstance()
                        .dismiss()
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            })
    }
}
