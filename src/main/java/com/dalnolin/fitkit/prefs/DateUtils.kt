package com.dalnolin.fitkit.prefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers in the device's time zone. Months are 1-based (1 = January) everywhere here, as in
 * the calendar views; weeks run from Monday to Sunday.
 */
object DateUtils {

    /** [year, month, day of month] of a timestamp. */
    fun getYearMonthDay(time: Long): IntArray {
        val c = calendarOf(time)
        return intArrayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** [hour of day, minute] of a timestamp. */
    fun splitHourMinute(time: Long): IntArray {
        val c = calendarOf(time)
        return intArrayOf(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
    }

    fun getDayOfMonth(time: Long): Int = calendarOf(time).get(Calendar.DAY_OF_MONTH)

    /** Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
    fun getWeekDay(time: Long): Int = calendarOf(time).get(Calendar.DAY_OF_WEEK)

    fun getWeekDayLabel(weekDay: Int, isEn: Boolean): String {
        val labels = if (isEn) arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        else arrayOf("日", "一", "二", "三", "四", "五", "六")
        return labels[(weekDay - 1) % 7]
    }

    fun getDaysInMonth(year: Int, month: Int): Int =
        startOfDay(year, month, 1).let { calendarOf(it.time).getActualMaximum(Calendar.DAY_OF_MONTH) }

    fun startOfDay(year: Int, month: Int, day: Int): Date {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, day, 0, 0, 0)
        return c.time
    }

    fun endOfDay(year: Int, month: Int, day: Int): Date =
        Date(startOfDay(year, month, day + 1).time - 1)

    fun getMonthStartDate(year: Int, month: Int): Date = startOfDay(year, month, 1)

    fun getMonthEndDate(year: Int, month: Int): Date = endOfDay(year, month, getDaysInMonth(year, month))

    /** Today's date at this time of day, moved by [days] (negative: in the past). */
    fun dateAddDays(days: Int): Date {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, days)
        return c.time
    }

    /** The start of each day, Monday to Sunday, of the week holding the given day. */
    fun getWeekDates(year: Int, month: Int, day: Int): List<Date?> {
        val c = calendarOf(startOfDay(year, month, day).time)
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        return List(7) { index ->
            if (index > 0) c.add(Calendar.DAY_OF_MONTH, 1)
            c.time
        }
    }

    /** yyyyMMdd: a later day gives a larger number. */
    fun formatDateKey(time: Long): String = format("yyyyMMdd", time)

    fun formatDate(time: Long): String = format("yyyy.MM.dd", time)

    fun formatDate(date: Date): String = formatDate(date.time)

    fun formatYearMonth(time: Long): String = format("yyyy.MM", time)

    /** A timestamp as date and time of day. */
    fun formatTime(time: Long): String = format("yyyy.MM.dd HH:mm", time)

    /** A duration in seconds as mm:ss. */
    fun formatTime(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(time))

    private fun calendarOf(time: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = time }
}
