/*
 * Intents for the calendar dispatcher: a request for a date range, and the calendar data built in
 * reply.
 */
package com.vallelia.jumpropeday.ui.calendar

import com.vallelia.jumpropeday.model.bean.DataCalendarShow
import java.util.Date

sealed class CalendarIntent {

    data class GetCalendarData(val startDate: Date, val endDate: Date) : CalendarIntent()

    data class ResultCalendarData(val data: DataCalendarShow) : CalendarIntent()
}
