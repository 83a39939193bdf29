/*
 * Turns a GetMonthData request into a ResultMonthData. onHandle routes the request to
 * loadMonthData, which reads the records between the two dates on an IO coroutine and passes them
 * to buildMonthData. That method groups the records by rope type and target, and sums jumps and
 * duration per day of the month and overall. It then builds a pair of calendar marks for each day
 * of the start date's month, using zeros for days without records. The type counts, calendar
 * marks, totals and per-day durations go back in one result.
 */
package com.vallelia.jumpropeday.ui.data.month

import androidx.lifecycle.viewModelScope
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.haibin.calendarview.Calendar
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.DataCalendarShow
import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow
import com.vallelia.jumpropeday.model.bean.TrainingDataShow
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class MonthDataRequester : MviDispatcher<MonthDataAction>() {

    override suspend fun onHandle(action: MonthDataAction){
        when (action) {
            is MonthDataAction.GetMonthData -> loadMonthData(action.startDate, action.endDate)
            is MonthDataAction.ResultMonthData->{

            }
        }
    }

    private fun loadMonthData(startDate: Date, endDate: Date) {
        viewModelScope.launch (Dispatchers.IO){
            buildMonthData(startDate, JumpRopeRepository.jumpRopeDao.getRecordsBetween(startDate, endDate))
        }
    }

    /**
     * date only selects the month whose days are marked. A null or empty data list gives zero
     * totals, an empty type list and "0,0" marks for every day.
     */
    private suspend fun buildMonthData(date: Date, data: List<JumpRopeRecord>?) {
        val allData = mutableListOf<DataStatisticsTypeCountShow>()
        var day: Int
        var count = 0
        var allTime = 0
        val dayCountMap = HashMap<Int, Int>()
        val dayTimeDataMap = HashMap<Int, Int>()
        val dayTargetMap = HashMap<Int, Int>()
        var lastDay = 0
        if (!data.isNullOrEmpty()) {
            for (item in data) {
                var isAddType = false
                for (typeCount in allData) {
                    // FREE records share one entry per type whatever their target. Other types are
                    // split by target, so targets 100 and 200 of one type give two entries.
                    if (typeCount.type == item.jumpRopeType && (item.jumpRopeType == JumpRopeType.FREE || typeCount.targetNum == item.thisTargetNum)) {
                        typeCount.count += 1
                        isAddType = true
                        break
                    }
                }
                if (!isAddType) {
                    allData.add(
                        DataStatisticsTypeCountShow(
                            item.jumpRopeType,
                            item.thisTargetNum,
                            1
                        )
                    )
                }
                day = DateUtils.getDayOfMonth(item.date.time)
                var timeData = item.duration
                var jumpData = item.count
                // A day's totals build up only while its records follow one another. For example,
                // durations 60 then 90 on day 5 store 150.
                if (day == lastDay) {
                    timeData += dayTimeDataMap[day]!!
                    jumpData += dayCountMap[day]!!
                }
                dayTimeDataMap[day] = timeData
                dayCountMap[day] = jumpData
                // The target kept for a day comes from its last record.
                dayTargetMap[day] = item.targetNum
                allTime += item.duration
                count += item.count
                lastDay = day
            }
        }
        val recordCount = data?.size ?: 0
        val dataSchemesMap = HashMap<String, Calendar>()
        val ymd = DateUtils.getYearMonthDay(date.time)
        // One is added because until excludes its bound: a 30-day month gives 31, so i runs from 1
        // to 30.
        val maxDay = DateUtils.getDaysInMonth(ymd[0], ymd[1]) + 1
        for (i in 1 until maxDay) {
            val jumpData = dayCountMap[i]
            val targetData = dayTargetMap[i]
            // Keyed by the day's scheme, holding the scheme of the following day
            jumpData?.let {
                // For example, 320 jumps against a target of 500 gives "320,500", while the day's
                // own mark carries only the jump count.
                val status = "$jumpData,$targetData"
                val scheme1: Calendar =
                    createScheme(ymd[0], ymd[1], i, -15487760, it.toString())
                val scheme2: Calendar =
                    createScheme(ymd[0], ymd[1], i + 1, -12526811, status)
                dataSchemesMap[scheme1.toString()] = scheme2
            } ?: kotlin.run {
                val statusStr = "0,0"

                val scheme1: Calendar =
                    createScheme(ymd[0], ymd[1], i, -15487760, statusStr)
                val scheme2: Calendar =
                    createScheme(ymd[0], ymd[1], i + 1, -12526811, statusStr)
                dataSchemesMap[scheme1.toString()] = scheme2
            }
        }
        val dataCalendar = DataCalendarShow(dataSchemesMap, count)
        val trainingDataShow = TrainingDataShow(count, allTime, recordCount)
        // Sent once per request, after every record and every day has been processed.
        sendResult(MonthDataAction.ResultMonthData(allData, dataCalendar, trainingDataShow, dayTimeDataMap))
    }

    /**
     * 创建标记对象
     */
    private fun createScheme(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String?,
    ): Calendar {
        val scheme = Calendar()
        scheme.year = year
        scheme.month = month
        scheme.day = day
        scheme.schemeColor = color
        scheme.scheme = text
        return scheme
    }
}
