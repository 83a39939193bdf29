/*
 * Turns SignState events into results for SignActivity. GetData starts a background query of sign
 * records in the given date range and builds a per-day map of Calendar entries plus a total, which
 * is sent back as ResultData. ShareSign is passed back unchanged so the activity can handle it,
 * and an incoming ResultData is ignored. Every result reaches the activity through sendResult,
 * inherited from MviDispatcher.
 */
package com.vallelia.jumpropeday.ui.sign

import androidx.lifecycle.viewModelScope
import com.haibin.calendarview.Calendar
import com.dalnolin.fitkit.prefs.DateUtils
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.DataSignShow
import com.vallelia.jumpropeday.model.entity.SignCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class SignDataRequester : MviDispatcher<SignState>() {

    override suspend fun onHandle(event: SignState) {
        when (event) {
            is SignState.GetData -> {
                requestCalendarData(event.startDate, event.endDate)
            }
            is SignState.ResultData -> {

            }
            is SignState.ShareSign -> {
                sendResult(event)
            }
        }
    }

    /**
     * Launching on Dispatchers.Default keeps the DAO query off the main thread, and onHandle
     * returns before the query finishes.
     */
    private fun requestCalendarData(startDate: Date, endDate: Date) {
        viewModelScope.launch(Dispatchers.Default) {
            val data =
                JumpRopeRepository.jumpRopeSignCalendarDao.getByDateRange(startDate, endDate)
            // startDate fixes the year and month of every Calendar built from the records.
            sendMonthSigns(startDate, data)
        }
    }

    /**
     * When there are no records, the map stays empty. Otherwise every day of the month first gets
     * a key with a null value; for a 30-day month that is keys for days 1 to 30. Then each record
     * adds an entry keyed by formatDateKey, holding a Calendar for that record's day.
     */
    private suspend fun sendMonthSigns(date: Date, list: List<SignCalendar>?) {
        val ymd = DateUtils.getYearMonthDay(date.time)
        val daysCount = DateUtils.getDaysInMonth(ymd[0], ymd[1])
        var calendarDateMap = HashMap<String, Calendar?>()
        if (!list.isNullOrEmpty()) {
            for (i in 1..daysCount) {
                val day = createSchemeDay(ymd[0], ymd[1], i, 0, "").toString()
                calendarDateMap.put(day, null)
            }
            list.forEach {
                val day =
                    createSchemeDay(
                        ymd[0],
                        ymd[1],
                        DateUtils.getDayOfMonth(it.date.time),
                        0,
                        ""
                    )
                calendarDateMap.put(DateUtils.formatDateKey(it.date.time), day)
            }
        }
        // totalNum is the id of the last record, or 0 when queryLast returns null, and it is sent
        // as a string.
        val lastSign = JumpRopeRepository.jumpRopeSignCalendarDao.queryLast()
        var totalNum: Long = 0
        if (lastSign != null) {
            totalNum = lastSign.id
        }

        withContext(Dispatchers.IO) {
            sendResult(SignState.ResultData(DataSignShow(calendarDateMap, totalNum.toString())))
        }
    }

    /**
     * Builds a bare Calendar from the given fields. Each caller here passes color 0 and an empty
     * scheme.
     */
    private fun createSchemeDay(
        year: Int,
        month: Int,
        day: Int,
        schemeColor: Int,
        scheme: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = schemeColor
        calendar.scheme = scheme
        return calendar
    }
}
