/*
 * Turns the jump-rope records of a date range into per-day calendar markings. A GetCalendarData
 * intent launches a coroutine on the IO dispatcher. The coroutine reads the records between the
 * two dates from the repository's DAO and hands them to buildCalendarData. That method adds up
 * counts per day of the month and makes a marking for each day of the start date's month. It then
 * sends the map, with the month's total, as a ResultCalendarData. Handling a ResultCalendarData
 * does nothing.
 */
package com.vallelia.jumpropeday.ui.calendar

import androidx.lifecycle.viewModelScope
import com.dalnolin.fitkit.prefs.DateUtils
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.DataCalendarShow
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportCalendarRequester : MviDispatcher<CalendarIntent>() {

    /**
     * The month and its length come from startDate alone, and each record is keyed only by its day
     * of month.
     */
    private suspend fun buildCalendarData(startDate: Date, recordList: List<JumpRopeRecord>?) {
        val ymd = DateUtils.getYearMonthDay(startDate.time)
        val days = DateUtils.getDaysInMonth(ymd[0], ymd[1])

        val schemeMap = HashMap<String, com.haibin.calendarview.Calendar>()

        val valueMap = HashMap<Int, Int>()
        val targetNumMap = HashMap<Int, Int>()

        var sumCount = 0
        var lastTimeDay = 0
        if (recordList?.isNotEmpty() == true) {

            // records of the same day follow each other, so their counts are added up
            recordList.forEach {
                val timeDay = DateUtils.getDayOfMonth(it.date.time)
                var newCount = it.count
                if (timeDay == lastTimeDay) {
                    newCount += valueMap[timeDay]!!
                }
                valueMap[timeDay] = newCount
                // When a day has several records, the target kept is the one from the last record
                // of that day. Counts 100 then 50 on day 3 give valueMap[3] = 150.
                targetNumMap[timeDay] = it.targetNum
                lastTimeDay = timeDay
            }

        }

        // Every day from 1 to the month's length gets an entry, so the map always holds one
        // marking per day, whether or not a record exists.
        for (actualDay in 1..days) {
            val countVal = valueMap[actualDay]
            val targetNum = targetNumMap[actualDay]
            if (countVal != null) {
                sumCount += countVal
                // countVal and targetNum are written together above, so a present count always has
                // a target. For example, 120 jumps against 200 gives "120,200".
                val sportData =
                    "$countVal,$targetNum"
                val dayScheme =
                    createScheme(ymd[0], ymd[1], actualDay, 0xFF13ACF0.toInt(), countVal.toString())
                // The key is the string form of a blue scheme for this day. The stored value is a
                // separate green scheme carrying the "count,target" text.
                schemeMap[dayScheme.toString()] = createScheme(
                    ymd[0],
                    ymd[1],
                    actualDay + 1,
                    0xFF40DB25.toInt(),
                    sportData
                )
            } else {
                // Days without records get "0,0" and add nothing to sumCount.
                val emptyDayScheme =
                    createScheme(ymd[0], ymd[1], actualDay, 0xFF13ACF0.toInt(), "0,0")
                schemeMap[emptyDayScheme.toString()] = createScheme(
                    ymd[0],
                    ymd[1],
                    actualDay + 1,
                    0xFF40DB25.toInt(),
                    "0,0"
                )
            }
        }
        // sumCount is the sum of the merged daily counts over the days of the month.
        sendResult(CalendarIntent.ResultCalendarData(DataCalendarShow(schemeMap, sumCount)))
    }


    /**
     * A null or empty result from the DAO is fine: buildCalendarData then marks every day "0,0"
     * with a total of 0.
     */
    private fun loadCalendarData(startDate: Date, endDate: Date) {
        viewModelScope.launch(Dispatchers.IO) {
            buildCalendarData(startDate, JumpRopeRepository.jumpRopeDao.getRecordsBetween(startDate, endDate))
        }
    }

    /**
     * Builds one calendar-view marking for a single date with the given colour and text.
     */
    private fun createScheme(year: Int, month: Int, day: Int, color: Int, schemeDesc: String): com.haibin.calendarview.Calendar {
        val scheme = com.haibin.calendarview.Calendar()
        scheme.schemeColor = color
        scheme.setYear(year)
        scheme.setMonth(month)
        scheme.setDay(day)
        scheme.scheme = schemeDesc

        return scheme
    }


    /**
     * Only GetCalendarData starts work. The result intent is what sendResult emits, so receiving
     * one here is a no-op.
     */
    override suspend fun onHandle(intent: CalendarIntent) {
        when (intent) {
            is CalendarIntent.GetCalendarData -> {
                loadCalendarData(intent.startDate, intent.endDate)
            }
            is CalendarIntent.ResultCalendarData -> {

            }
        }
    }
}
