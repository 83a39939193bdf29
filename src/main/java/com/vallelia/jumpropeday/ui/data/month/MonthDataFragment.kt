/*
 * Shows jump rope statistics for the calendar month the fragment was created in, using fields from
 * MonthDataFragmentUIStates that the layout binds to. initData works out the month's first and
 * last dates, sets the date-range label and dispatches GetMonthData to the requester. The
 * requester's ResultMonthData reply fills the summary texts, the per-day seconds map, the calendar
 * markers and the type-count list. Picking a date on the calendar, and each new result, calls
 * updateDayDetail, which reads daySecondsMap. So the map must be replaced before today's detail is
 * refreshed.
 */
package com.vallelia.jumpropeday.ui.data.month

import androidx.fragment.app.viewModels
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.prefs.DateUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter
import com.vallelia.jumpropeday.ui.app.AppMessenger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class MonthDataFragment : BaseDataBindingFragment() {

    private val uiStates by viewModels<MonthDataFragmentUIStates>()

    private val requester by viewModels<MonthDataRequester>()

    /**
     * Application-scoped, so RefreshData messages posted anywhere in the app reach this fragment
     * while it observes.
     */
    private val messenger by lazy {
        getApplicationScopeViewModel(AppMessenger::class.java)
    }

    private val typeCountAdapter: DataJumpRopeTypeCountListAdapter by lazy {
        DataJumpRopeTypeCountListAdapter()
    }

    // year, month and day of the current date
    private val dateParts = DateUtils.getYearMonthDay(System.currentTimeMillis())

    /**
     * Only the selected date's day of month is used, because daySecondsMap is keyed by day number
     * alone. Dates outside the allowed range are ignored.
     */
    private val calendarListener = object : CalendarView.OnCalendarSelectListener {
        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            updateDayDetail(calendar.day)
        }

        override fun onCalendarOutOfRange(calendar: Calendar) {

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().setLayout(R.layout.data_month_fragment)
            .addBindingParam(BR.state, uiStates)
            .addBindingParam(BR.selectListener, calendarListener)
            .addBindingParam(BR.adapter, typeCountAdapter)
    }

    /**
     * Looks up the day's total seconds and shows them as minutes. A day with no entry shows "0",
     * and both paths set the same unit.
     */
    private fun updateDayDetail(day: Int) {
        if (uiStates.daySecondsMap.get()!!.containsKey(day)) {
            val seconds = uiStates.daySecondsMap.get()!![day]?.toDouble()
            seconds?.let {
                val minutes = it / 60F
                // Seconds become minutes with one decimal, half-even: 45 s gives 0.75, which
                // becomes "0.8"; 90 s gives "1.5".
                val roundedMinutes = BigDecimal(minutes).setScale(1, RoundingMode.HALF_EVEN)
                uiStates.hoursText.set(roundedMinutes.toString())
                uiStates.hoursUnit.set(getHostContext().getString(R.string.Time_unit))
            }
        } else {
            uiStates.hoursText.set("0")
            uiStates.hoursUnit.set(getHostContext().getString(R.string.Time_unit))
        }
    }

    /**
     * The year and month come from dateParts, which is fixed when the fragment is built. A
     * fragment kept past midnight at month end still asks for its original month. The result
     * arrives later through the requester observer, not as a return value.
     */
    override fun initData() {
        val currentYear = dateParts[0]
        val currentMonth = dateParts[1]

        val startTime = DateUtils.getMonthStartDate(currentYear, currentMonth)
        val endTime = DateUtils.getMonthEndDate(currentYear, currentMonth)

        val start = DateUtils.formatDate(startTime.time)
        val end = DateUtils.formatDate(endTime.time)

        uiStates.totalTimeText.set("($start-$end)")
        requester.dispatch(MonthDataAction.GetMonthData(startTime,endTime))
    }

    override fun initObserver() {

        messenger.observe(this) {
            when (it) {
                is AppMessage.RefreshData -> {
                    // A refresh re-requests the same month and rewrites the range label.
                    initData()
                }
                else -> Unit
            }
        }

        requester.observe(this) {
            when (it) {
                is MonthDataAction.GetMonthData -> {

                }
                is MonthDataAction.ResultMonthData -> {
                    // Each update replaces its field outright, so nothing from a previous result
                    // carries over.
                    updateTimeText(it.trainingDataShow.totalTime)
                    updateTrainingNumText(it.trainingDataShow.trainingNum)
                    updateCountText(it.trainingDataShow.totalCount)
                    uiStates.daySecondsMap.set(it.dayTimeDataMap)
                    // A result without calendar data keeps the markers already shown.
                    it.dataCalendarShow?.let { data ->
                        uiStates.calendarMap.set(data.calendarDateMap)
                    }
                    // Runs after daySecondsMap is replaced so that today's detail reflects the new
                    // month's data rather than the previous map.
                    updateDayDetail(dateParts[2])
                    typeCountAdapter.submitList(it.list)
                    // Drives the empty-state view: true for a null or empty list.
                    uiStates.emptyFlag.set(it.list.isNullOrEmpty())
                }
            }
        }
    }

    /**
     * totalTimeText holds the date-range label. minutesText holds the month's total time.
     * hoursText and hoursUnit hold the selected day's minutes. countText holds the number of
     * sessions.
     */
    class MonthDataFragmentUIStates : StateHolder() {
        val calendarMap =
            State<HashMap<String, Calendar>>(HashMap<String, Calendar>())
        val daySecondsMap = State<HashMap<Int, Int>>(HashMap<Int, Int>())
        val totalTimeText = State<String>("0")
        val hoursText = State<String>("0")
        val hoursUnit = State<String>("")
        val minutesText = State<String>("0")
        val countText = State<String>("0")
        val totalCountText = State<String>("0")
        val emptyFlag = State<Boolean>(false)
        val titleText =
            State<String>(AppHolder.getApplication()!!.getString(R.string.Completed_training_results))
    }

    /**
     * At 10000 or more, the count is shown in units of ten thousand. 20000 gives "2", and 12345
     * gives 1.2345, which "#.00" formats as "1.23". Smaller counts are shown as they are.
     */
    private fun updateCountText(totalCount: Int) {
        val context = getHostContext()
        if (totalCount >= 10000) {
            val value = totalCount / 10000.0
            val valueInt = value.toInt()
            val roundOff = valueInt - value
            // roundOff is zero only when the count is an exact multiple of 10000, which drops the
            // decimals.
            if (roundOff == 0.0) {
                uiStates.totalCountText.set(valueInt.toString() + context.getString(R.string.ten_thousand_unit))
            } else {
                val dfData = DecimalFormat("#.00")
                uiStates.totalCountText.set(dfData.format(value) + context.getString(R.string.ten_thousand_unit))
            }
        } else {
            uiStates.totalCountText.set(totalCount.toString() + context.getString(R.string.hao_times))
        }
    }

    private fun updateTrainingNumText(trainingNum: Int) {
        val context = getHostContext()
        uiStates.countText.set(trainingNum.toString() + context.getString(R.string.Degree))
    }

    /**
     * totalTime is in seconds. Under 60 it is shown as seconds, and 150 seconds shows as 2
     * minutes, truncated. From 3600 up it is shown as hours plus whole leftover minutes. 5400
     * gives 1 hour and 1800 s, so 30 minutes, while 7200 shows hours only.
     */
    private fun updateTimeText(totalTime: Int) {
        val context = getHostContext()
        if (totalTime == 0) {
            uiStates.minutesText.set(totalTime.toString() + context.getString(R.string.Time_unit))
        } else {
            if (totalTime >= 60) {
                if (totalTime >= 60 * 60) {
                    val hour = totalTime / 3600.0
                    val hourInt = hour.toInt()
                    val roundOff = hourInt - hour
                    var leftTime = 0
                    // leftTime stays 0 for exact hours, which selects the hours-only text below.
                    if (roundOff != 0.0) {
                        leftTime = totalTime - hourInt * 3600
                    }

                    if (leftTime != 0) {
                        uiStates.minutesText.set(hourInt.toString() + context.getString(R.string.hour_unit) + (leftTime / 60).toString() + context.getString(
                            R.string.minute))
                    } else {
                        uiStates.minutesText.set(hourInt.toString() + context.getString(R.string.hour_unit))
                    }
                } else {
                    val minutes = totalTime / 60
                    uiStates.minutesText.set(minutes.toString() + context.getString(R.string.Time_unit))
                }

            } else {
                uiStates.minutesText.set(totalTime.toString() + context.getString(R.string.second))
            }
        }
    }
}
