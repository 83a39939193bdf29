/*
 * Keeps the shared database and its three DAOs, filled in on a background IO coroutine, and resets
 * the daily jump rope totals kept in preferences once the day changes. On a new day it may also
 * zero the sign-in streak, after checking yesterday's sign-in rows in the database.
 */
package com.vallelia.jumpropeday.model

import android.content.Context
import com.dalnolin.fitkit.dao.JumpRopeDao
import com.dalnolin.fitkit.dao.JumpRopeTypeRecordStore
import com.dalnolin.fitkit.dao.SignCalendarStore
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object JumpRopeRepository {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * These lateinit fields stay unset until the coroutine in init finishes, so reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var db: JumpRopeDB

    lateinit var jumpRopeDao: JumpRopeDao
    lateinit var jumpRopeTypeDao: JumpRopeTypeRecordStore
    lateinit var jumpRopeSignCalendarDao: SignCalendarStore

    /**
     * Returns at once; the database is opened asynchronously.
     */
    fun init(context: Context) {
        scope.launch {
            db = JumpRopeDB.getDatabase(context)
            jumpRopeDao = db.getJumpRopeDao()
            jumpRopeTypeDao = db.getJumpRopeTypeDao()
            jumpRopeSignCalendarDao = db.getJumpRopeSignCalendarDao()
        }
    }

    fun reSetData() {
        val lastSportsTime = JumpropePrefs.getLastSportsTime()
        // Day keys of the last workout and of now are compared as integers.
        val lastDateInt = DateUtils.formatDateKey(lastSportsTime).toInt()
        val todayCurrentTime = System.currentTimeMillis()
        val todayDateInt = DateUtils.formatDateKey(todayCurrentTime).toInt()
        // Only a today key greater than the last workout's key resets the totals; an equal key,
        // meaning the same day, leaves them.
        if (todayDateInt > lastDateInt) {
            JumpropePrefs.setTodaySportsJumpropeTime(0)
            JumpropePrefs.setTodaySportsJumpropeCount(0)
            JumpropePrefs.setTodaySportsJumpropeNum(0)
            JumpropePrefs.setTodaySign(false)
            val continuousSignNum = JumpropePrefs.getContinuousSignNum()
            // A zero streak has nothing to clear, so the database query is skipped.
            if (continuousSignNum != 0) {
                // The streak is reset when yesterday has no sign-in, or once it has reached seven days
                CoroutineScope(Dispatchers.Default).launch {
                    // Yesterday is found by subtracting one day, and its start and end times bound
                    // the query.
                    val yesterdayDate = DateUtils.getYearMonthDay(
                        DateUtils.dateAddDays(-1).time
                    )
                    val yesterdayStartTime = DateUtils.startOfDay(
                        yesterdayDate[0], yesterdayDate[1], yesterdayDate[2]
                    )
                    val yesterdayEndTime = DateUtils.endOfDay(
                        yesterdayDate[0], yesterdayDate[1], yesterdayDate[2]
                    )
                    // Runs on Dispatchers.Default and relies on init having set the DAO.
                    val yesterdaySigns = jumpRopeSignCalendarDao.getByDateRange(yesterdayStartTime, yesterdayEndTime)
                    if (yesterdaySigns.isNullOrEmpty()) {
                        JumpropePrefs.setContinuousSignNum(0)
                    } else if (continuousSignNum >= 7) {
                        JumpropePrefs.setContinuousSignNum(0)
                    }
                }
            }
        }
    }
}
