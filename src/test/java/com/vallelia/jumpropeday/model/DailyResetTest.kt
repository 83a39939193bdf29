/*
 * Runs JumpRopeRepository.reSetData against preferences and an in-memory sign calendar. On the
 * same day nothing changes. On a new day today's counters and sign flag are zeroed, and the test
 * keeps a 3-day streak signed yesterday but ends a streak with no sign yesterday or a 7-day one.
 * lastWorkout seeds the state before each call, and awaitStreak polls because the streak may
 * update after reSetData returns.
 */
package com.vallelia.jumpropeday.model

import android.app.Application
import androidx.room.Room
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.vallelia.jumpropeday.model.entity.SignCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** JumpRopeRepository.reSetData: today's counters and the sign-in streak on the first call of a new day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyResetTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the tests use the DAO directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, JumpRopeDB::class.java).allowMainThreadQueries().build()

    @Before
    fun setUp() {
        AppHolder.init(app)
        // Points the repository at this database so reSetData sees the calendar rows inserted
        // here.
        JumpRopeRepository.jumpRopeSignCalendarDao = db.getJumpRopeSignCalendarDao()
    }

    @After
    fun close() = db.close()

    /**
     * Fills every counter with non-zero values so a reset is visible, and dates the last workout
     * daysAgo days back.
     */
    private fun lastWorkout(daysAgo: Int, streak: Int, signedYesterday: Boolean) {
        JumpropePrefs.setLastSportsTime(DateUtils.dateAddDays(-daysAgo).time)
        JumpropePrefs.setTodaySportsJumpropeNum(120)
        JumpropePrefs.setTodaySportsJumpropeTime(300)
        JumpropePrefs.setTodaySportsJumpropeCount(2)
        JumpropePrefs.setTodaySign(true)
        JumpropePrefs.setContinuousSignNum(streak)
        // A calendar row for yesterday decides whether the streak survives a new day.
        if (signedYesterday) db.getJumpRopeSignCalendarDao().insert(SignCalendar(DateUtils.dateAddDays(-1)))
    }

    private fun awaitStreak(expected: Int) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s; the final assert then reports the value if it never
        // arrived.
        while (JumpropePrefs.getContinuousSignNum() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(expected, JumpropePrefs.getContinuousSignNum())
    }

    @Test
    fun sameDayChangesNothing() {
        lastWorkout(0, 3, false)
        JumpRopeRepository.reSetData()
        assertEquals(120, JumpropePrefs.getTodaySportsJumpropeNum())
        assertTrue(JumpropePrefs.getTodaySign())
        assertEquals(3, JumpropePrefs.getContinuousSignNum())
    }

    @Test
    fun newDayClearsTodayAndKeepsAStreakSignedYesterday() {
        lastWorkout(1, 3, true)
        JumpRopeRepository.reSetData()
        assertEquals(0, JumpropePrefs.getTodaySportsJumpropeNum())
        assertEquals(0, JumpropePrefs.getTodaySportsJumpropeTime())
        assertEquals(0, JumpropePrefs.getTodaySportsJumpropeCount())
        assertFalse(JumpropePrefs.getTodaySign())
        // There is no change to wait for, so a fixed pause gives any background update time to run
        // before checking that the streak stayed at 3.
        Thread.sleep(500)
        assertEquals(3, JumpropePrefs.getContinuousSignNum())
    }

    @Test
    fun newDayEndsTheStreakWithoutYesterdayOrAfterSevenDays() {
        // Last workout two days back and no sign yesterday, so the streak of 3 must drop to 0.
        lastWorkout(2, 3, false)
        JumpRopeRepository.reSetData()
        awaitStreak(0)
        // Even with yesterday signed, a streak of 7 is reset to 0.
        lastWorkout(1, 7, true)
        JumpRopeRepository.reSetData()
        awaitStreak(0)
    }
}
