/*
 * Drives three screens against an in-memory database wired into JumpRopeRepository.
 * SportsCalendarActivity shows month marks, a monthly total, paging and the daily target wheel.
 * EditTargetActivity covers the time and count wheels and the result it returns, and SignActivity
 * covers signed-day marks, the week strip, the streak text and the share dialog. Data loads off
 * the main thread, so waitUntil alternates idling the main looper and sleeping. marks reads
 * CalendarView's private schemes map by reflection, and pickInWheel drags the open wheel dialog
 * before confirming or cancelling.
 */
package com.vallelia.jumpropeday.ui.calendar

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.prefs.PreferenceStore
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.ActivityEditTargetBinding
import com.vallelia.jumpropeday.model.JumpRopeDB
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.model.entity.SignCalendar
import com.vallelia.jumpropeday.ui.edit_target.EditTargetActivity
import com.vallelia.jumpropeday.ui.sign.SignActivity
import com.vallelia.jumpropeday.ui.sign.view.SignInView
import com.vallelia.wheelview.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** The sports calendar, the edit-target screen and the sign-in calendar over an in-memory database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, JumpRopeDB::class.java).allowMainThreadQueries().build()
    private val now = java.util.Calendar.getInstance()
    private val year = now.get(java.util.Calendar.YEAR)
    /**
     * One-based month, matching date and key.
     */
    private val month = now.get(java.util.Calendar.MONTH) + 1

    @Before
    fun setUp() {
        AppHolder.init(app)
        JumpRopeRepository.jumpRopeDao = db.getJumpRopeDao()
        JumpRopeRepository.jumpRopeSignCalendarDao = db.getJumpRopeSignCalendarDao()
        // Clears both daily targets so each test starts without one.
        JumpropePrefs.setJumpropeDayTargetNum(0)
        JumpropePrefs.setJumpropeDayTargetTime(0)
    }

    @After
    fun close() = db.close()

    /**
     * Noon on the given day, well inside it; m is 1-based and is shifted to Calendar's 0-based
     * months.
     */
    private fun date(y: Int, m: Int, d: Int): Date =
        java.util.Calendar.getInstance().apply { clear(); set(y, m - 1, d, 12, 0) }.time

    /**
     * Builds a yyyyMMdd key, e.g. 2024, 3, 5 gives "20240305", which is the key form the test
     * expects in the schemes map.
     */
    private fun key(y: Int, m: Int, d: Int) = String.format("%04d%02d%02d", y, m, d)

    /**
     * Inserts and returns a COUNT record; only the date, count and targetNum vary between calls.
     */
    private fun record(date: Date, count: Int, targetNum: Int = 0): JumpRopeRecord =
        JumpRopeRecord(date, JumpRopeType.COUNT, count, 60, 100, targetNum, 0).also { db.getJumpRopeDao().insert(it) }

    /**
     * Re-reads the row by uuid so assertions see what the screens wrote, not the local object.
     */
    private fun stored(r: JumpRopeRecord) = db.getJumpRopeDao().getRecordByUuid(r.uuid)!!

    /**
     * Each round runs posted main-thread work and sleeps 10 ms; after 5 s the assert fails if
     * check still does not hold.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /** The calendar view's marks: day key -> mark text, for the days that carry one. */
    @Suppress("UNCHECKED_CAST")
    private fun marks(view: CalendarView): Map<String, String> {
        val field = CalendarView::class.java.getDeclaredField("schemes").apply { isAccessible = true }
        // Drops days whose entry or scheme is null, so only marked days remain.
        return (field.get(view) as Map<String, Calendar?>).filterValues { it?.scheme != null }.mapValues { it.value!!.scheme }
    }

    /**
     * The asserts show marks as "total,target", so "0,0" is a day with no count and no target,
     * which workoutDays ignores.
     */
    private fun workoutDays(view: CalendarView) = marks(view).filterValues { it != "0,0" }

    /** Drags the open wheel dialog's wheel up by about two rows, confirms (or cancels) and returns the row it stood on. */
    private fun pickInWheel(confirm: Boolean = true): Int {
        // Lets the dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.wheel_view)
        val t = SystemClock.uptimeMillis()
        // A negative offset of 45% of the wheel's height drags upward.
        val dy = -wheel.height * 0.45f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 100f, 0))
        // Ten move events 500 ms apart make a slow, even drag lasting 5 s.
        for (i in 1..10) wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, MotionEvent.ACTION_MOVE, 50f, 100f + dy * i / 10, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5500L, MotionEvent.ACTION_UP, 50f, 100f + dy, 0))
        // Gives the wheel a second to settle on a row before a button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(if (confirm) R.id.confirm else R.id.tv_wheel_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return wheel.currentPosition
    }

    @Test
    fun calendarMarksTheWorkoutDaysOfTheShownMonthAndPagesBackToJanuaryThreeYearsAgo() {
        // Previous month, wrapping January to December of the year before.
        val (py, pm) = if (month == 1) year - 1 to 12 else year to month - 1
        record(date(year, month, 3), 100, 500)
        // Both day-3 records are summed into the mark: 100 + 50 gives 150, with the 500 target
        // beside it.
        record(date(year, month, 3), 50, 500)
        record(date(year, month, 10), 70)
        // Falls in the previous month, so it shows only after paging back.
        record(date(py, pm, 5), 30)

        val activity = Robolectric.buildActivity(SportsCalendarActivity::class.java).setup().get()
        val calendar = activity.findViewById<CalendarView>(R.id.calendarView)
        waitUntil { workoutDays(calendar).isNotEmpty() }
        assertEquals(mapOf(key(year, month, 3) to "150,500", key(year, month, 10) to "70,0"), workoutDays(calendar))
        // 220 = 150 + 70; the 30 from the previous month is not counted.
        assertEquals("Total this month:220", activity.findViewById<TextView>(R.id.total_text).text.toString())
        // The current month is the newest page, so there is no forward arrow.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.calendar_right_arrow).visibility)

        val back = activity.findViewById<View>(R.id.calendar_left_arrow)
        back.performClick()
        waitUntil { workoutDays(calendar).keys == setOf(key(py, pm, 5)) }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.calendar_right_arrow).visibility)

        // one month back already; January three years ago is 36 + (month - 1) months back
        var steps = 1
        // The cap of 60 stops the loop if the back arrow never hides.
        while (back.visibility == View.VISIBLE && steps < 60) {
            back.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            steps++
        }
        // For example, with month = 4 the loop ends at 39: 36 months back to the same month, plus
        // 3 more to January.
        assertEquals(36 + month - 1, steps)
    }

    @Test
    fun dailyTargetWheelStoresTheChoiceAndRewritesOnlyTodaysRecords() {
        // A non-zero time target shows that writing the count target leaves the time target alone.
        JumpropePrefs.setJumpropeDayTargetTime(600)
        val today = record(Date(), 80)
        // Two days ago, outside today, so its target must stay 0.
        val earlier = record(Date(System.currentTimeMillis() - 2 * 86_400_000L), 80)
        val targets = app.resources.getIntArray(R.array.num_target_array)

        val activity = Robolectric.buildActivity(SportsCalendarActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.target_num_layout).performClick()
        val chosen = targets[pickInWheel()]
        assertTrue(chosen != targets[15])
        assertEquals(chosen, JumpropePrefs.getJumpropeDayTargetNum())
        assertEquals(chosen.toString(), activity.findViewById<TextView>(R.id.target_num_text).text.toString())
        // Today's record is rewritten in the background; its time target stays at the 600 set
        // above.
        waitUntil { stored(today).targetNum == chosen }
        assertEquals(600, stored(today).targetTime)
        assertEquals(0, stored(earlier).targetNum)
        // The screen reports RESULT_OK after the target changes.
        waitUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }

        // cancel clears the target
        activity.findViewById<View>(R.id.target_num_layout).performClick()
        // Cancelling resets the count target to 0 instead of keeping the earlier choice.
        pickInWheel(confirm = false)
        assertEquals(0, JumpropePrefs.getJumpropeDayTargetNum())
        waitUntil { stored(today).targetNum == 0 }

        // the edit-target control opens the edit screen; its OK result shows the stored target again
        activity.findViewById<View>(R.id.edit_target_tv).performClick()
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditTargetActivity::class.java.name, edit.intent.component!!.className)
        // Set before the OK result arrives, so the screen has a new stored value to reload.
        JumpropePrefs.setJumpropeDayTargetNum(700)
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("700", activity.findViewById<TextView>(R.id.target_num_text).text.toString())
        // countNames holds one label for each entry of num_target_array.
        assertEquals(targets.size, activity.countNames.size)
    }

    @Test
    fun editTargetSavesBothWheelsAndCancelClearsOne() {
        val today = record(Date(), 80)
        val times = app.resources.getIntArray(R.array.time_target_array)
        val counts = app.resources.getIntArray(R.array.num_target_array)

        val activity = Robolectric.buildActivity(EditTargetActivity::class.java).setup().get()
        // The content view's first child is the layout root, and getBinding returns its binding.
        val binding = DataBindingUtil.getBinding<ActivityEditTargetBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(listOf(R.id.icon, R.id.arrow_icon), listOf(binding.icon.id, binding.arrowIcon.id))
        activity.findViewById<View>(R.id.target_time_layout).performClick()
        val time = times[pickInWheel()]
        activity.findViewById<View>(R.id.target_num_layout).performClick()
        val count = counts[pickInWheel()]
        assertEquals(time, JumpropePrefs.getJumpropeDayTargetTime())
        assertEquals(count, JumpropePrefs.getJumpropeDayTargetNum())
        // The last text inside the count row shows the chosen count followed by "jumps".
        assertEquals("${count} jumps", (activity.findViewById<View>(R.id.target_num_layout) as android.view.ViewGroup)
            .let { findTexts(it) }.last())

        activity.findViewById<View>(R.id.target_time_layout).performClick()
        pickInWheel(confirm = false)
        // Cancelling the time wheel clears only the time target; the count picked above stays.
        assertEquals(0, JumpropePrefs.getJumpropeDayTargetTime())

        // Going back finishes with RESULT_OK and writes both current targets into today's record.
        activity.findViewById<View>(R.id.back_img).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(count, stored(today).targetNum)
        // The time target that the cancel set to 0 reaches the record too.
        assertEquals(0, stored(today).targetTime)
    }

    /**
     * Collects TextView texts depth-first in child order; views that are neither groups nor text
     * add nothing.
     */
    private fun findTexts(group: android.view.ViewGroup): List<String> = (0 until group.childCount).flatMap {
        when (val v = group.getChildAt(it)) {
            is android.view.ViewGroup -> findTexts(v)
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
    }

    @Test
    fun signInShowsTheStreakMarksTheSignedDaysAndOpensTheShareCard() {
        // Writes the preference keys directly: a streak of 3 and signed today.
        PreferenceStore.save(app, "continuous_sign_num", 3)
        PreferenceStore.save(app, "today_sign", true)
        val (py, pm) = if (month == 1) year - 1 to 12 else year to month - 1
        // A sign in the previous month must not appear among this month's marks.
        db.getJumpRopeSignCalendarDao().insert(SignCalendar(date(py, pm, 20)))
        db.getJumpRopeSignCalendarDao().insert(SignCalendar(date(year, month, 1)))
        db.getJumpRopeSignCalendarDao().insert(SignCalendar(date(year, month, 2)))

        // Three calendar rows exist in all, matching the "3 check-ins in total" asserted below.
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val calendar = activity.findViewById<CalendarView>(R.id.calendarView)
        waitUntil { marks(calendar).isNotEmpty() }
        assertEquals(setOf(key(year, month, 1), key(year, month, 2)), marks(calendar).keys)
        val strip = activity.findViewById<SignInView>(R.id.sign_in_view)
        // The seven-day strip selects index 2, which is labelled "Today".
        assertEquals(2, strip.selectedPosition)
        assertEquals("Today", strip.weekLabels!![2])
        assertEquals(7, strip.weekLabels!!.size)
        assertTrue(findTexts(activity.window.decorView as android.view.ViewGroup).contains("3 days in a row · 3 check-ins in total"))

        // Storage permissions are granted before tapping share, and the test expects a dialog
        // holding share_layout afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.share_sign).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_layout) != null)
    }
}
