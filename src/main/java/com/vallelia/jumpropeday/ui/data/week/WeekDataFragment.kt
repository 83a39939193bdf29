/*
 * Shows the current week's jump-rope summary. initData works out the week that contains today and
 * sets the date-range label. It then dispatches GetWeekData to the requester, whose ResultWeekData
 * reply initObserver turns into formatted strings, a list, an empty flag and bar-chart data. All
 * of these are written into uiStates, which data binding pushes to the layout. Selecting a bar
 * later overwrites the minutes readout that the result first set from today's entry.
 */
package com.vallelia.jumpropeday.ui.data.week

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.DateUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 周数据展示
 */
class WeekDataFragment : BaseDataBindingFragment() {
    /**
     * State objects read by the layout through BR.state; each set() here updates the bound views.
     */
    class WeekDataFragmentUIStates : StateHolder(){
        val dayDurationMap = State(HashMap<Int, Int>())
        val dateRange = State("0")
        val hoursValue = State("0")
        val hoursUnit = State("")
        val durationText = State("0")
        val trainingNumText = State("0")
        val totalCountText = State("0")
        val stats = State(BarData())
        val empty = State(false)
        /**
         * Resolved when the holder is created, so the application must already be available from
         * AppHolder.
         */
        val title = State(AppHolder.getApplication()!!.getString(R.string.review_list))
    }
    //当前时间拆分出的日期
    private val dateParts = DateUtils.getYearMonthDay(System.currentTimeMillis())
    private val uiStates by viewModels<WeekDataFragmentUIStates>()
    private val requester by viewModels<WeekDataRequester>()

    private val adapter by lazy { DataJumpRopeTypeCountListAdapter() }

    private val chartListener = object : OnChartValueSelectedListener{
        override fun onValueSelected(e: Entry, h: Highlight) {
            // The selected bar's y value is treated as minutes for that day.
            showMinutes(e.y)
        }

        override fun onNothingSelected() {
        }

    }

    /**
     * A non-zero value shows Float.toString (2.5 → "2.5"); zero shows "0" rather than "0.0".
     */
    private fun showMinutes(time: Float) {
        if (time != 0f) {
            uiStates.hoursValue.set(time.toString())
        } else {
            uiStates.hoursValue.set("0")
        }
        uiStates.hoursUnit.set(getHostContext().getString(R.string.dialog_min))
    }

    @SuppressLint("SetTextI18n")
    private fun showTotalCount(count: Int) {
        // 30000 → 3.0 is whole → "3" plus unit; 25000 → 2.5 → "#.00" gives "2.50" plus unit; below
        // 10000 the raw count is shown with the plain unit.
        if (count >= 10000) {
            val tenThousands = count / 10000.0
            val wholeTenThousands = tenThousands.toInt()
            val isWhole = wholeTenThousands - tenThousands == 0.0
            val unit = getHostContext().getString(R.string.ten_thousand_unit)
            if (isWhole) {
                uiStates.totalCountText.set("$wholeTenThousands$unit")
            } else {
                val format = DecimalFormat("#.00")
                uiStates.totalCountText.set(format.format(tenThousands) + unit)
            }
        } else {
            uiStates.totalCountText.set("$count${getHostContext().getString(R.string.unit)}")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTrainingNum(num: Int) {
        uiStates.trainingNumText.set("$num${getHostContext().getString(R.string.times)}")
    }

    @SuppressLint("SetTextI18n")
    private fun showDuration(duration: Int) {
        // Duration is in seconds: 0 → "0" minutes, 45 → "45" seconds, 125 → "2" minutes with the
        // remainder dropped.
        if (duration == 0) {
            uiStates.durationText.set("$duration${getHostContext().getString(R.string.dialog_min)}")
        } else if (duration < 60) {
            uiStates.durationText.set("$duration${getHostContext().getString(R.string.dialog_s)}")
        } else {
            if (duration < 60 * 60) {
                uiStates.durationText.set("${duration / 60}${getHostContext().getString(R.string.dialog_min)}")
            } else {
                // Fractional hours decide whether a minutes part is appended; 3600 → 1.0 → only
                // "1" hour.
                val hours = duration / 3600.0
                var minutes = 0
                if (hours.toInt() - hours != 0.0) {
                    // Holds the leftover seconds, not minutes; 5430 → 5430 − 3600 = 1830, shown as
                    // 1830 / 60 = 30 minutes.
                    minutes = duration - hours.toInt() * 60 * 60
                }
                if (minutes != 0) {
                    uiStates.durationText.set(
                        "${hours.toInt()}${getHostContext().getString(R.string.dialog_hour)}${minutes / 60}${
                            getHostContext().getString(R.string.dialog_minute)
                        }"
                    )
                } else {
                    uiStates.durationText.set(
                        "${hours.toInt()}${
                            getHostContext().getString(
                                R.string.dialog_hour
                            )
                        }"
                    )
                }
            }
        }
    }

    /**
     * Hands the state holder, list adapter and chart listener to the layout, which wires them to
     * its views.
     */
    override fun getDataBindingConfig(): com.dalnolin.fitkit.binding.DataBindingConfig {
        return com.dalnolin.fitkit.binding.DataBindingConfig()
            .setLayout(R.layout.data_week_fragment)
            .addBindingParam(BR.state, uiStates)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.charListener, chartListener)
    }

    override fun initData() {
        // The first date is the week's start; the last is stretched to end of day so that day's
        // records fall inside the range.
        val list = DateUtils.getWeekDates(dateParts[0], dateParts[1], dateParts[2])
        val endTime = list[list.size - 1]!!
        val endYmd = DateUtils.getYearMonthDay(endTime.time)
        val startTime = list[0]!!
        val end = DateUtils.endOfDay(endYmd[0], endYmd[1], endYmd[2])

        uiStates.dateRange.set("(${DateUtils.formatDate(startTime.time)}-${DateUtils.formatDate(end.time)})")
        // The reply arrives asynchronously through the observer registered in initObserver.
        requester.dispatch(WeekDataIntent.GetWeekData(startTime, end))

    }

    override fun initObserver() {
        requester.observe(this) {
            // The echoed request carries no result and is ignored.
            when (it) {
                is WeekDataIntent.GetWeekData -> {

                }

                is WeekDataIntent.ResultWeekData -> {
                    showDuration(it.trainingDataShow.totalTime)
                    showTrainingNum(it.trainingDataShow.trainingNum)
                    showTotalCount(it.trainingDataShow.totalCount)
                    uiStates.dayDurationMap.set(it.dayTimeDataMap)
                    val map = uiStates.dayDurationMap.get()!!
                    // Looks up today's seconds among the week's per-day totals.
                    val value = map[dateParts[2]]
                    if (value != null && value != 0) {
                        // Seconds to minutes at one decimal, half-even: 150 → 2.5, 95 → 1.583 →
                        // 1.6.
                        val minutes = BigDecimal((value / 60.0)).setScale(1, RoundingMode.HALF_EVEN)
                        showMinutes(minutes.toFloat())
                    } else {
                        showMinutes(0f)
                    }
                    adapter.submitList(it.list)
                    // A null or empty list sets the empty flag, which the layout can use to show
                    // an empty view.
                    uiStates.empty.set(it.list.isNullOrEmpty())
                    // The result must carry bar data; a null here throws.
                    uiStates.stats.set(it.barData!!)
                }

            }
        }
    }
}
