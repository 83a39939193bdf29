/*
 * Robolectric tests of NewMainActivity, whose three tab views switch a ViewPager2 between the
 * sports, data and settings fragments. As in the statistics tests, an in-memory Room database is
 * wired into JumpRopeRepository before each start, and startHome idles the looper so the first
 * page has settled. The sports tests drag the count wheel and start a workout or hit the
 * permission dialog. The data test posts AppMessage.SkipExit through the application-scoped
 * AppMessenger to make the list reload. The settings test toggles a stored switch and runs the
 * video cleanup against real files in filesDir.
 */
package com.vallelia.jumpropeday.ui.main

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeDB
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.model.entity.JumpRopeTypeRecord
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.main.data.SportsDataFragment
import com.vallelia.jumpropeday.ui.main.setting.SettingFragment
import com.vallelia.jumpropeday.ui.main.sports.SportsFragment
import com.vallelia.jumpropeday.ui.skipping.JumpRopeActivity
import com.vallelia.wheelview.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Date

/** The tab home (NewMainActivity) with its sports, data and settings tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabHomeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, JumpRopeDB::class.java).allowMainThreadQueries().build()
    /**
     * Kept as a field so every helper idles the same main looper.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        AppHolder.init(app)
        JumpRopeRepository.jumpRopeDao = db.getJumpRopeDao()
        JumpRopeRepository.jumpRopeTypeDao = db.getJumpRopeTypeDao()
    }

    @After
    fun close() = db.close()

    private fun startHome(): NewMainActivity =
        Robolectric.buildActivity(NewMainActivity::class.java).setup().get().also { looper.idle() }

    /**
     * Clicks the tab, idles so the page change and fragment creation run, then returns the one
     * fragment of cls. It throws if there is none or more than one.
     */
    private fun NewMainActivity.open(tabId: Int, cls: Class<out Fragment>): Fragment {
        findViewById<View>(tabId).performClick()
        looper.idle()
        return supportFragmentManager.fragments.single { cls.isInstance(it) }
    }

    /**
     * Polls for up to 5 s, sleeping and then idling the looper on each pass. The final assert
     * fails the test on timeout.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        assertTrue(what())
    }

    /**
     * Searches depth first and includes the view itself. Unlike shownTexts, it does not filter by
     * visibility.
     */
    private fun <T : View> View.all(cls: Class<T>): List<T> =
        if (cls.isInstance(this)) listOf(cls.cast(this)!!)
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(cls) } else emptyList()

    /** The texts the user sees under [view]. */
    private fun shownTexts(view: View): List<String> = view.all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    @Test
    fun theThreeTabsEachShowTheirPage() {
        val home = startHome()
        val pager = home.findViewById<ViewPager2>(R.id.viewPager)
        val tabs = listOf(R.id.main_tab_sports, R.id.main_tab_data, R.id.main_tab_setting).map { home.findViewById<TextView>(it) }
        assertEquals(listOf(R.string.home_sports, R.string.home_data, R.string.home_setting).map { app.getString(it) }, tabs.map { it.text.toString() })

        val pages = listOf(SportsFragment::class.java, SportsDataFragment::class.java, SettingFragment::class.java)
        // Going from the last tab back to the first makes every click move the pager away from the
        // page before it.
        for (i in 2 downTo 0) {
            val page = home.open(tabs[i].id, pages[i])
            assertEquals(i, pager.currentItem)
            assertTrue(page.isResumed && page.view!!.isShown)
            // Only the open tab is drawn as selected.
            val selected = app.getColor(R.color.colorPrimary)
            // A tab's text colour equals colorPrimary exactly when it is the open tab.
            assertEquals(tabs.indices.map { it == i }, tabs.map { it.currentTextColor == selected })
        }
    }

    @Test
    fun sportsTabStartsTheWorkoutWithTheWheelsTarget() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = startHome()
        val page = home.open(R.id.main_tab_sports, SportsFragment::class.java)
        // Switches the sports page to count mode, which shows the count wheel searched for next.
        home.findViewById<View>(R.id.sport_count_btn).performClick()
        looper.idle()
        val countWheel = page.view!!.all(WheelView::class.java).single { it.isShown }

        // A slow drag of two rows up moves the wheel two targets on from the one it opened on.
        val opened = countWheel.currentPosition
        // The wheel is treated as five rows high. The drag starts on row 3 and ends on row 1,
        // moving two rows up.
        val row = countWheel.height / 5f
        val t = SystemClock.uptimeMillis()
        countWheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, row * 3, 0))
        // Ten moves spaced 500 ms apart keep the drag slow. idleFor then lets the wheel settle on
        // a row before Start is pressed.
        for (i in 1..10) {
            countWheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, MotionEvent.ACTION_MOVE, 10f, row * 3 - 2 * row * i / 10, 0))
        }
        countWheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5500L, MotionEvent.ACTION_UP, 10f, row, 0))
        looper.idleFor(Duration.ofSeconds(1))

        home.findViewById<View>(R.id.sport_btn).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(JumpRopeActivity::class.java.name, started.component!!.className)
        assertEquals(JumpRopeType.COUNT.ordinal, started.getIntExtra("mode", -1))
        // The quantity is the array entry two positions after the one the wheel opened on.
        assertEquals(app.resources.getIntArray(R.array.jumprope_mode_num_target_array)[opened + 2], started.getIntExtra("quantity", -1))
    }

    @Test
    fun sportsTabAsksForCameraAndMicrophoneBeforeStarting() {
        // No permissions are granted, so Start shows the dialog and nothing is started.
        val home = startHome()
        home.open(R.id.main_tab_sports, SportsFragment::class.java)
        home.findViewById<View>(R.id.sport_btn).performClick()
        looper.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun dataTabShowsThePerTypeCountsAndReloadsWhenAWorkoutEnds() {
        val types = db.getJumpRopeTypeDao()
        types.insert(JumpRopeTypeRecord(Date(), JumpRopeType.TIME, 3, 60))
        types.insert(JumpRopeTypeRecord(Date(), JumpRopeType.COUNT, 2, 100))
        val home = startHome()
        val page = home.open(R.id.main_tab_data, SportsDataFragment::class.java)
        val list = page.view!!.all(RecyclerView::class.java).single()
        // One row per type record.
        waitFor { list.childCount == 2 }
        assertTrue(shownTexts(list).containsAll(listOf("3", "2")))
        // The after-training tip is not shown when there is data.
        assertFalse(shownTexts(page.view!!).contains(app.getString(R.string.after_training_tip)))

        // The share screen of a finished workout sends SkipExit when it is left.
        types.insert(JumpRopeTypeRecord(Date(), JumpRopeType.FREE, 5, 0))
        (page as SportsDataFragment).getApplicationScopeViewModel(AppMessenger::class.java).dispatch(AppMessage.SkipExit)
        // Waits for the reload to show the FREE row next to the other two.
        waitFor { list.childCount == 3 }
        assertTrue(shownTexts(list).containsAll(listOf("3", "2", "5")))
    }

    @Test
    fun settingsTabStoresTheSkeletonSwitchAndDeletesVideosOlderThan30Days() {
        val dao = db.getJumpRopeDao()
        // Three videos aged 45, 31 and 10 days, each with a record whose videoPath points at its
        // file.
        val files = listOf(45, 31, 10).map { days ->
            File(app.filesDir, "video_$days.mp4").apply { writeText("v") }.also {
                dao.insert(JumpRopeRecord(DateUtils.dateAddDays(-days), JumpRopeType.FREE, 10, 60, 0, 0, 0, "", it.absolutePath))
            }
        }
        val home = startHome()
        home.open(R.id.main_tab_setting, SettingFragment::class.java)
        // Reads the current value first, so the toggle is checked whatever state earlier runs left
        // behind.
        val skeleton = JumpropePrefs.getShowSkeletalLine()
        home.findViewById<View>(R.id.mRlvSkeletalLine).performClick()
        assertEquals(!skeleton, JumpropePrefs.getShowSkeletalLine())
        // The reset opens an option dialog, then a confirmation. tv_option1 picks the option and
        // dialog_ok confirms.
        home.findViewById<View>(R.id.mRlvReset).performClick()
        looper.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_option1).performClick()
        looper.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        // The deletion finishes asynchronously; the toast marks its end.
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(app.getString(R.string.delete_storage_ok), ShadowToast.getTextOfLatestToast())
        // Only the two videos older than 30 days, 45 and 31, are deleted; the 10-day one stays.
        assertEquals(listOf(false, false, true), files.map { it.exists() })
        // Sorting by date, oldest first, lines the paths up with the order of files.
        val paths = dao.allRecords.sortedBy { it.date }.map { it.videoPath }
        // The records of the deleted videos have their videoPath replaced with "delete".
        assertEquals(listOf("delete", "delete", files[2].absolutePath), paths)
    }
}
