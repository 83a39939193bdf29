/*
 * Runs whole workouts in JumpRopeActivity on frames that the pose camera replays from a generated
 * file. Room is replaced by an in-memory database, so saved records can be read on the test
 * thread. frame builds one line of 33 landmark triples for an upright body raised by a lift. stand
 * and jumps turn seconds and jump counts into lists of lifts at 30 frames a second. start writes
 * those lines, points the camera at them through jumprope.poseFrames and builds the activity.
 * Looper time is then advanced with idle or idleUntil, and awaitRecords polls for the share screen
 * before reading the records.
 */
package com.vallelia.jumpropeday.ui.skipping

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.room.Room
import com.dalnolin.fitkit.LandmarkType
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.prefs.VoiceSpeaker
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkipStatusCallback
import com.dalnolin.fitkit.skipping.SkippingController
import com.dalnolin.fitkit.status.SkipState
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeDB
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/** A workout in JumpRopeActivity, fed by the stand-in camera from a generated pose-frame file, up to its saved record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JumpRopeActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the asserts read records directly. setUp points all three
     * repository DAOs at this database.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, JumpRopeDB::class.java).allowMainThreadQueries().build()
    /**
     * The controller is kept so that tearDown, or a second workout in the same test, can destroy
     * the running activity.
     */
    private var activityController: ActivityController<JumpRopeActivity>? = null
    /**
     * A getter, so every read asks SkippingController for its current instance.
     */
    private val controller get() = SkippingController.getInstance()

    @Before
    fun setUp() {
        AppHolder.init(app)
        VoiceSpeaker.getInstance().init(app)
        JumpRopeRepository.jumpRopeDao = db.getJumpRopeDao()
        JumpRopeRepository.jumpRopeTypeDao = db.getJumpRopeTypeDao()
        JumpRopeRepository.jumpRopeSignCalendarDao = db.getJumpRopeSignCalendarDao()
        // By default a workout skips the guide and starts on a day that is already signed in, with
        // a workout just now; tests override these values where they need something else.
        JumpropePrefs.setJumpropeSportsShowGuide(false)
        JumpropePrefs.setTodaySign(true)
        JumpropePrefs.setLastSportsTime(System.currentTimeMillis())
    }

    @After
    fun tearDown() {
        activityController?.destroy()
        // Cleared so that a later test reads the default frame file unless it sets the property
        // itself.
        System.clearProperty("jumprope.poseFrames")
        db.close()
    }

    /** One frame: a standing body raised by [lift] (of the image height); [feet] is where the feet are. */
    private fun frame(lift: Double, feet: Double = 0.70): String = LandmarkType.values().joinToString(" ") { type ->
        val y = when {
            // Every landmark up to RIGHT_MOUTH in enum order shares the height 0.29.
            type.ordinal <= LandmarkType.RIGHT_MOUTH.ordinal -> 0.29
            type.name.endsWith("SHOULDER") -> 0.34
            type.name.endsWith("HIP") -> 0.50
            type.name.endsWith("KNEE") -> 0.60
            // Ankles sit 0.02 above feet, and heels and toes sit at feet. With the default 0.70,
            // that puts ankles at 0.68.
            type.name.endsWith("ANKLE") -> feet - 0.02
            type.name.endsWith("HEEL") || type.name.endsWith("FOOT_INDEX") -> feet
            else -> 0.45
        }
        // x is 0.45 for LEFT landmarks, 0.55 for RIGHT ones and 0.5 for the rest. Since y grows
        // downwards, the lift is subtracted from y, and every score is 0.95. For example, a left
        // hip with lift 0.02 becomes "0.45 0.48 0.95".
        val x = if (type.name.startsWith("LEFT")) 0.45 else if (type.name.startsWith("RIGHT")) 0.55 else 0.5
        "$x ${y - lift} 0.95"
    }

    /**
     * Thirty zero lifts for each second, matching the camera's steady 30 frames a second.
     */
    private fun stand(seconds: Int) = List(seconds * 30) { 0.0 }

    /**
     * Each jump is eight frames: the body rises 0.01 per frame to 0.03, comes back down, then
     * stays two frames on the ground. So jumps(7) is 56 frames.
     */
    private fun jumps(n: Int) = List(n) { listOf(0.0, 0.01, 0.02, 0.03, 0.02, 0.01, 0.0, 0.0) }.flatten()

    /** Starts the workout of [intent] on the frames [lifts]. */
    private fun start(intent: Intent, lifts: List<Double>, feet: Double = 0.70): JumpRopeActivity {
        val file = File(folder.root, "frames.txt")
        // One line per lift; the camera reads this file when the activity opens it.
        file.writeText(lifts.joinToString("\n") { frame(it, feet) })
        System.setProperty("jumprope.poseFrames", file.path)
        // The controller is stored before setup, so tearDown can destroy it even if setup or a
        // later step fails.
        return Robolectric.buildActivity(JumpRopeActivity::class.java, intent).also { activityController = it }.setup().get()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits for the saved workouts (written off the main thread) and for the share screen the last one opens. */
    private fun awaitRecords(jumpRope: JumpRopeActivity, count: Int): List<JumpRopeRecord> {
        val end = System.currentTimeMillis() + 5000
        // Polls until an activity start is queued (the share screen) or five seconds pass. Each
        // round sleeps 20 ms of real time for the background write and advances 100 ms of looper
        // time.
        while (shadowOf(jumpRope).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(100)
        }
        // The assert checks the total number of stored records, so count includes any earlier
        // workout in the same test.
        return db.getJumpRopeDao().getAllRecords().also { assertEquals(count, it.size) }
    }

    private fun sharedUuid(jumpRope: JumpRopeActivity): String? {
        // nextStartedActivity takes the intent off the queue, so each workout's share intent is
        // read once.
        val intent = shadowOf(jumpRope).nextStartedActivity
        assertEquals("com.vallelia.jumpropeday.ui.share.ShareActivity", intent.component!!.className)
        return intent.getStringExtra("uuid")
    }

    /**
     * Advances looper time in 100 ms steps until done holds or maxMillis runs out. It does not
     * fail on a timeout; that is left to the caller's asserts.
     */
    private fun idleUntil(maxMillis: Long, done: () -> Boolean) {
        var left = maxMillis
        while (!done() && left > 0) {
            idle(100)
            left -= 100
        }
    }

    @Test
    fun countWorkoutStopsAtItsTargetAndOnlyTheDaysFirstWorkoutSignsIn() {
        // Yesterday had a workout, today is not signed in, the streak is 2 and there are 10
        // workout days. The first workout should therefore sign in, making the streak 3 and the
        // days 11.
        JumpropePrefs.setTodaySign(false)
        JumpropePrefs.setContinuousSignNum(2)
        JumpropePrefs.setLastSportsTime(DateUtils.dateAddDays(-1).time)
        JumpropePrefs.setSportsJumpropeDay(10)
        JumpropePrefs.setSportsJumpropeCount(0)

        // COUNT 5 on frames holding 7 jumps: the workout ends by itself at 5.
        var jumpRope = start(JumpRopeActivity.createCountIntent(app, 5), stand(8) + jumps(7) + stand(2))
        // The file holds 356 frames, about 11.7 s at 33 ms each. The fifth jump falls within these
        // 11 s, and awaitRecords idles further if needed.
        idle(11000)
        val first = awaitRecords(jumpRope, 1).single()
        assertEquals(JumpRopeType.COUNT, first.jumpRopeType)
        assertEquals(5, first.count)
        assertEquals(5, first.thisTargetNum)
        assertTrue(File(first.videoPath).length() > 0)
        assertEquals(first.uuid.toString(), sharedUuid(jumpRope))
        // The type table ends with a single row whose count is 1.
        assertEquals(1, db.getJumpRopeTypeDao().getAll().single().count)
        assertEquals(3, JumpropePrefs.getContinuousSignNum())
        assertTrue(JumpropePrefs.getTodaySign())
        assertEquals(11, JumpropePrefs.getSportsJumpropeDay())

        // A second, FREE workout the same day, ended from the exit button's stop dialog: saved, no second sign-in.
        activityController!!.destroy()
        jumpRope = start(JumpRopeActivity.createFreeIntent(app), stand(6) + jumps(2) + stand(2))
        // Seven seconds takes the workout through its 180 standing frames (about 5.9 s) and its
        // two jumps before exit is tapped.
        idle(7000)
        jumpRope.findViewById<View>(R.id.exit).performClick()
        // The stop button belongs to a dialog layout from the fitkit library, hence that library's
        // R class.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dalnolin.fitkit.R.id.stop_challenge).performClick()
        val second = awaitRecords(jumpRope, 2).single { it.uuid != first.uuid }
        assertEquals(JumpRopeType.FREE, second.jumpRopeType)
        assertEquals(2, second.count)
        assertEquals(second.uuid.toString(), sharedUuid(jumpRope))
        // The streak, the workout days and the single calendar row between two days ago and
        // tomorrow stay unchanged. The count pref goes from 0 to 2, one for each workout.
        assertEquals(3, JumpropePrefs.getContinuousSignNum())
        assertEquals(1, db.getJumpRopeSignCalendarDao().getByDateRange(DateUtils.dateAddDays(-2), DateUtils.dateAddDays(1)).size)
        assertEquals(11, JumpropePrefs.getSportsJumpropeDay())
        assertEquals(2, JumpropePrefs.getSportsJumpropeCount())
    }

    /** A workout on the first of a month, the day after one on the month's last day, continues the streak. */
    @Test
    @Config(instrumentedPackages = ["com.vallelia.jumpropeday.ui.skipping.JumpRopeActivity\$endSports"])
    fun theStreakGoesOnAcrossAMonthEnd() {
        // Instrumented, the workout's end reads the clock below as the time of day: 1 March 2025 at noon.
        val firstOfMarch = DateUtils.startOfDay(2025, 3, 1).time + 12 * 3600_000L
        // The shadow clock is set to noon on the first of a month, the last workout to one day
        // earlier (the month before's last day), and the continuation to 4.
        SystemClock.setCurrentTimeMillis(firstOfMarch)
        JumpropePrefs.setLastSportsTime(firstOfMarch - 24 * 3600_000L)
        JumpropePrefs.setJumpropeContinuationSportsDay(4)
        val jumpRope = start(JumpRopeActivity.createCountIntent(app, 2), stand(8) + jumps(3) + stand(2))
        idle(10000)
        awaitRecords(jumpRope, 1)
        // A workout on the day right after the last one raises the continuation from 4 to 5.
        assertEquals(5, JumpropePrefs.getJumpropeContinuationSportsDay())
    }

    @Test
    fun timeWorkoutEndsWhenTheTimeRunsOutAndSavesTheJumpsSeen() {
        // The workout starts about 5.5 s in (1 s to the body check, 1.5 s announcement, 3 s countdown) and ends
        // 5.8 s later, at the tick after the last second.
        val jumpRope = start(JumpRopeActivity.createTimeIntent(app, 5), stand(8) + jumps(3) + stand(5))
        idle(10500)
        // At 10.5 s the workout is still running: it started about 5.5 s in and runs 5.8 s, so it
        // ends near 11.3 s.
        assertEquals(SkipState.STARTING, controller.getState())
        idle(1500)
        val record = awaitRecords(jumpRope, 1).single()
        assertEquals(JumpRopeType.TIME, record.jumpRopeType)
        // The three jumps play from about 7.9 s to 8.7 s, inside the timed window, so all three
        // are counted.
        assertEquals(3, record.count)
        assertEquals(5, record.duration)
        assertEquals(record.uuid.toString(), sharedUuid(jumpRope))
    }

    @Test
    fun theFirstWorkoutShowsTheGuideUntilItIsSkipped() {
        // With the guide on, setup stops at the guide and leaves the controller STOPPED until skip
        // is tapped.
        JumpropePrefs.setJumpropeSportsShowGuide(true)
        val jumpRope = start(JumpRopeActivity.createFreeIntent(app), stand(4))
        idle(2000)
        assertEquals(SkipState.STOPPED, controller.getState())
        val banner = jumpRope.findViewById<ViewGroup>(R.id.guideView)
        // The guide's pager holds three pages.
        assertEquals(3, (banner.getChildAt(0) as ViewPager).adapter!!.count)
        jumpRope.findViewById<View>(R.id.demonstration_skip).performClick()
        assertEquals(SkipState.READY_CHECK_HUMAN, controller.getState())
        assertFalse(banner.isShown)
        assertFalse(JumpropePrefs.isJumpropeSportsShowGuide())
    }

    @Test
    fun aBodyNotFullyInFrameNeverGetsReady() {
        // With feet at 0.85, heels and toes sit at 0.85 and ankles at 0.83 instead of 0.70 and
        // 0.68. The body check does not pass within 8 s, so no countdown is shown.
        val jumpRope = start(JumpRopeActivity.createFreeIntent(app), stand(8), feet = 0.85)
        idle(8000)
        assertEquals(SkipState.READY_CHECK_HUMAN, controller.getState())
        assertEquals(View.VISIBLE, jumpRope.findViewById<View>(R.id.check_view_layout).visibility)
        assertEquals(View.GONE, jumpRope.findViewById<View>(R.id.count_down_text).visibility)
    }

    @Test
    fun pauseStopsTheCountAndResumeGoesOn() {
        val jumpRope = start(
            JumpRopeActivity.createFreeIntent(app),
            stand(6) + jumps(2) + stand(1) + jumps(2) + stand(2) + jumps(2) + stand(1)
        )
        // Pausing at a count of 2 and idling 2 s lets the second pair of jumps play while paused,
        // and the count stays 2. After resume, 2.5 s covers the two standing seconds and the third
        // pair, which brings the count to 4.
        idleUntil(10000) { controller.getJumpCount() == 2 }
        jumpRope.findViewById<View>(R.id.pause).performClick()
        idle(2000)
        assertEquals(SkipState.PAUSED, controller.getState())
        assertEquals(2, controller.getJumpCount())
        assertEquals(View.VISIBLE, jumpRope.findViewById<View>(R.id.resume).visibility)

        jumpRope.findViewById<View>(R.id.resume).performClick()
        idle(2500)
        assertEquals(SkipState.STARTING, controller.getState())
        assertEquals(4, controller.getJumpCount())
    }

    @Test
    fun timeTicksKeepTheSecondsOfTheMinuteAndNoneComesWhilePausedRightAfterAResume() {
        val ticks = ArrayList<Pair<Int, Int>>()
        val jumpRope = start(JumpRopeActivity.createTimeIntent(app, 90), stand(30))
        // A dynamic proxy implements SkipStatusCallback by answering every method with null and
        // recording onTick's two Int arguments.
        controller.registerCallback("test", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SkipStatusCallback::class.java)) { _, m, a ->
            if (m.name == "onTick") ticks.add(a[0] as Int to a[1] as Int)
            null
        } as SkipStatusCallback)
        idleUntil(10000) { ticks.size >= 2 }
        // Every tick's first value must equal the second value mod 60; for example, 75 gives 15.
        assertTrue(ticks.isNotEmpty() && ticks.all { (second, left) -> second == left % 60 })

        jumpRope.findViewById<View>(R.id.pause).performClick()
        idle(1500)
        jumpRope.findViewById<View>(R.id.resume).performClick()
        // The test pauses again as soon as the state is STARTING after the resume, and the elapsed
        // seconds must then stay the same through 3 s of looper time.
        idleUntil(3000) { controller.getState() == SkipState.STARTING }
        jumpRope.findViewById<View>(R.id.pause).performClick()
        val left = controller.getElapsedSeconds()
        idle(3000)
        assertEquals(SkipState.PAUSED, controller.getState())
        assertEquals(left, controller.getElapsedSeconds())
    }
}
