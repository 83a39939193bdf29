/*
 * Robolectric tests that fill an in-memory Room database through its DAOs, start the statistics
 * activity and check what its day, week and month fragments and the record details screen show.
 * setUp points JumpRopeRepository's DAO fields at the test database, so the screens read exactly
 * the rows each test inserted, and close releases the database afterwards. Loading is
 * asynchronous, so await keeps idling the main looper until a condition holds. texts collects the
 * visible text under a view, tap sends a down and up pair, and page finds the one fragment of a
 * given type in the started activity.
 */
package com.vallelia.jumpropeday.ui.data

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.TimeFormatter
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.haibin.calendarview.CalendarView
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.adapter.DataDayListAdapter
import com.vallelia.jumpropeday.databinding.ActivityRecordDetailsBindingImpl
import com.vallelia.jumpropeday.databinding.DataDayFragmentBinding
import com.vallelia.jumpropeday.databinding.DataMonthFragmentBinding
import com.vallelia.jumpropeday.databinding.DataWeekFragmentBinding
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsDayBindingImpl
import com.vallelia.jumpropeday.model.JumpRopeDB
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.DataStatisticsDayShow
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.model.entity.JumpRopeTypeRecord
import com.vallelia.jumpropeday.ui.data.day.DayDataFragment
import com.vallelia.jumpropeday.ui.data.month.MonthDataFragment
import com.vallelia.jumpropeday.ui.data.week.WeekDataFragment
import com.vallelia.jumpropeday.ui.details.RecordDetailsActivity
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
import java.util.Calendar
import java.util.Date

/** Statistics screen (day, week and month tabs) and the record details it opens, over records put in through the DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportDataStatisticsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new instance of the test class is made for each test, so every test gets an empty
     * database. allowMainThreadQueries lets record() insert directly from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, JumpRopeDB::class.java).allowMainThreadQueries().build()
    /**
     * now[1] is used as a 1-based month: the month test subtracts 1 before passing it to Calendar
     * and formats it straight into the yyyyMMdd keys.
     */
    private val now = DateUtils.getYearMonthDay(System.currentTimeMillis())
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        AppHolder.init(app)
        // Both DAO fields must be set before start(), or the screens would not query this
        // database.
        JumpRopeRepository.jumpRopeDao = db.getJumpRopeDao()
        JumpRopeRepository.jumpRopeTypeDao = db.getJumpRopeTypeDao()
    }

    @After
    fun close() = db.close()

    /**
     * Inserts the record and returns it, so tests can compare its uuid, date and count with what
     * the screen shows. The two zero arguments are the same in every test, and the video path is
     * empty unless one is given.
     */
    private fun record(date: Date, type: JumpRopeType, count: Int, duration: Int, target: Int, video: String = "") =
        JumpRopeRecord(date, type, count, duration, target, 0, 0, videoPath = video).also { db.getJumpRopeDao().insert(it) }

    /**
     * Polls for up to 5 s. Each pass idles the main looper so posted UI work runs, then sleeps 10
     * ms so background loads can progress. The final assert checks again, so a timeout fails with
     * the message in what.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /**
     * Works depth first and drops any view that is not VISIBLE together with its whole subtree, so
     * text hidden by an INVISIBLE or GONE parent is never counted. Views that are neither TextView
     * nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * x and y are in v's own coordinates. The up event follows 50 ms after the down, and the
     * looper is idled so click handlers have run before the caller checks the screen.
     */
    private fun tap(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Started by name: on a branch without SportsCalendarActivity the statistics activity is left out of the build. */
    private fun start(): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.vallelia.jumpropeday.ui.data.SportDataStatisticsActivity") as Class<FragmentActivity>
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // have views when page() is called.
        return Robolectric.buildActivity(cls).setup().get()
    }

    /**
     * single() throws when there are no fragments of type T or more than one, so such a layout
     * fails the test right away.
     */
    private inline fun <reified T : Fragment> FragmentActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun dayListShowsRecordsUnderDateHeadersAndARowOpensItsDetails() {
        // Local midnight today; the records below are placed at fixed hours after it.
        val today = DateUtils.startOfDay(now[0], now[1], now[2]).time
        val late = record(Date(today + 9 * hour), JumpRopeType.COUNT, 120, 75, 100, video = "/gone/late.mp4")
        val early = record(Date(today + 8 * hour), JumpRopeType.TIME, 90, 60, 60)
        val old = record(Date(today - 40 * 24 * hour), JumpRopeType.FREE, 30, 20, 0)
        // The type record shares late's date, and its count 3 is what the details screen shows as
        // completedNumText.
        db.getJumpRopeTypeDao().insert(JumpRopeTypeRecord(late.date, JumpRopeType.COUNT, 3, 100))

        val activity = start()
        val list = DataBindingUtil.getBinding<DataDayFragmentBinding>(activity.page<DayDataFragment>().requireView())!!.recyclerView
        val adapter = list.adapter as DataDayListAdapter
        // Waits for the three records rather than for any items, because head and title entries
        // can appear before the query returns.
        await("three records listed") { adapter.snapshot().items.count { it is DataStatisticsDayShow.JumpRopeItem } == 3 }
        // Each item becomes one comparable string: the text of a date header, the uuid of a
        // record, or the class name of any other entry.
        val rows = adapter.snapshot().items.map {
            when (it) {
                is DataStatisticsDayShow.JumpRopeDateItem -> it.date
                is DataStatisticsDayShow.JumpRopeItem -> it.jumpRopeRecord.uuid.toString()
                else -> it!!.javaClass.simpleName
            }
        }
        // Newest first; the first header is the day, later headers (this locale) the month.
        assertEquals(listOf("JumpRopeHead", "TitleTimeItem", DateUtils.formatDate(late.date), late.uuid.toString(),
            early.uuid.toString(), DateUtils.formatYearMonth(old.date.time), old.uuid.toString()), rows)
        // Today's totals in the head: 135 s, two workouts, 210 jumps.
        await("today's totals") { texts(list.getChildAt(0)).containsAll(listOf("2 min", "2 workouts", "210 jumps")) }

        // Position 3 is the first record row after the head, the title and the first date header,
        // so this opens late.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Robolectric records the started intent instead of launching it, so the test builds the
        // details activity from that intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RecordDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(RecordDetailsActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityRecordDetailsBindingImpl>(
            details.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // 120 is late's count, so the details have loaded once it appears.
        await("details shown") { binding.numText.text.toString() == "120" }
        // late is a COUNT record with target 100.
        assertEquals("skipping 100 jumps", binding.titleText.text.toString().trim())
        // late's 75 s duration splits into 1 minute and 15 seconds.
        assertEquals(listOf("1", "15", DateUtils.formatDate(late.date), "3"), listOf(binding.durationMinuteText, binding.durationSecondText,
            binding.dateText, binding.completedNumText).map { it.text.toString() })
        // Its video file was removed: the video tab shows the notice instead of the cover.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(binding.videoMissingLayout.visibility, binding.thumbnail.parent.let { (it as View).visibility }))
    }

    @Test
    fun dayRowShowsEachValueInItsOwnViewAndATargetUnderAMinuteInSeconds() {
        val today = DateUtils.startOfDay(now[0], now[1], now[2]).time
        // The only record: a TIME workout at 8:05 with 90 jumps, 45 s long and a 45 s target.
        record(Date(today + 8 * hour + 5 * 60_000L), JumpRopeType.TIME, 90, 45, 45)

        val list = DataBindingUtil.getBinding<DataDayFragmentBinding>(start().page<DayDataFragment>().requireView())!!.recyclerView
        // Position 3 is the single record row, below the head, the title and the date header.
        await("row bound") { list.findViewHolderForAdapterPosition(3) != null }
        val row = DataBindingUtil.getBinding<ItemDataStatisticsDayBindingImpl>(list.findViewHolderForAdapterPosition(3)!!.itemView)!!
        // The 45 s target is under a minute, so it is given in seconds, and the count 90 is the
        // value.
        val shown = listOf("AM 8:05", "45 s target ", "90", TimeFormatter.formatDuration(45))
        assertEquals(shown, listOf(row.date, row.value, row.unit, row.desc))
        // Checking the bound fields and the rendered texts separately catches both wrong data and
        // a layout that puts a field into the wrong view.
        assertEquals(shown, listOf(row.titleText, row.dayText, row.valueText, row.descText).map { it.text.toString() })
    }

    @Test
    fun weekTotalsAndBarsFollowTheMinutesPerDayAndATappedBarShowsItsMinutes() {
        // Seven day starts for the current week; their order matches the order of the bar entries
        // checked below.
        val week = DateUtils.getWeekDates(now[0], now[1], now[2]).map { it!!.time }
        val todayIndex = week.indexOf(DateUtils.startOfDay(now[0], now[1], now[2]).time)
        // a, b and c are the first three week indices other than today, in increasing order, so c
        // is the rightmost of the three bars.
        val (a, b, c) = (0..6).filter { it != todayIndex }
        record(Date(week[a] + 8 * hour), JumpRopeType.TIME, 100, 90, 60)
        record(Date(week[a] + 9 * hour), JumpRopeType.TIME, 40, 30, 60)
        record(Date(week[b] + 9 * hour), JumpRopeType.COUNT, 50, 45, 50)
        record(Date(week[c] + 9 * hour), JumpRopeType.FREE, 900, 600, 0)
        record(Date(week[0] - 24 * hour), JumpRopeType.FREE, 999, 999, 0) // the Sunday before: not this week

        val activity = start()
        val binding = DataBindingUtil.getBinding<DataWeekFragmentBinding>(activity.page<WeekDataFragment>().requireView())!!
        await("bars drawn") { binding.barChart.data != null }
        // Minutes per day, rounded to one decimal: a has 90+30 = 120 s = 2.0, b has 45 s = 0.75,
        // shown as 0.8, and c has 600 s = 10.0. All other days stay 0.
        val bars = FloatArray(7).also { it[a] = 2.0f; it[b] = 0.8f; it[c] = 10.0f }.toList()
        assertEquals(bars, binding.barChart.data.dataSets.single().entries.map { it.y })
        // 765 s, four workouts, 1090 jumps; three type rows (TIME 60, COUNT 50, FREE).
        assertTrue(texts(binding.root).containsAll(listOf("12 min", "4 times", "1090 jumps")))
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        // The no-data view is hidden once the week has records.
        assertEquals(View.GONE, binding.noDataBinding.root.visibility)

        // Opens the week tab, so the chart is laid out with a width and can take taps.
        activity.findViewById<View>(R.id.week_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chart = binding.barChart
        assertTrue(chart.isShown && chart.width > 0)
        // Tapping from the right edge leftwards: the first bar with minutes is day c.
        var x = chart.width - 1f
        // Steps 4 px leftwards along the middle of the chart until the tapped bar's value shows.
        // The x > 0 bound ends the loop if no tap ever hits, and the assert below then fails.
        while (x > 0 && texts(binding.root).none { it == "10.0" }) {
            tap(chart, x, chart.height / 2f)
            x -= 4f
        }
        assertTrue(texts(binding.root).contains("10.0"))
    }

    @Test
    fun monthMarksExactlyTheWorkoutDaysAndATappedDayShowsItsTime() {
        val first = DateUtils.getMonthStartDate(now[0], now[1]).time
        // Day 1 gets two COUNT workouts: 60+90 = 150 s and 100+150 = 250 jumps.
        record(Date(first + 8 * hour), JumpRopeType.COUNT, 100, 60, 100)
        record(Date(first + 9 * hour), JumpRopeType.COUNT, 150, 90, 100)
        // Day 2 gets 300 s and 200 jumps.
        record(Date(first + 24 * hour + 9 * hour), JumpRopeType.TIME, 200, 300, 300)
        record(Date(first - 24 * hour), JumpRopeType.FREE, 999, 999, 0) // last day of the month before

        val activity = start()
        val fragment = activity.page<MonthDataFragment>()
        // ViewModelProvider on the fragment returns the fragment's own states instance, so the
        // test sees the map the screen fills.
        val states = ViewModelProvider(fragment)[MonthDataFragment.MonthDataFragmentUIStates::class.java]
        val binding = DataBindingUtil.getBinding<DataMonthFragmentBinding>(fragment.requireView())!!
        await("month loaded") { states.calendarMap.get()!!.isNotEmpty() }
        // Days without workouts carry the scheme "0,0". The keys are yyyyMMdd strings, and the
        // checked first numbers match each day's jumps: 250 and 200.
        val marked = states.calendarMap.get()!!.filterValues { it.scheme != "0,0" }
        assertEquals(setOf("%04d%02d01".format(now[0], now[1]), "%04d%02d02".format(now[0], now[1])), marked.keys)
        assertEquals(setOf("250,0", "200,0"), marked.values.map { it.scheme }.toSet())
        // Totals: 60+90+300 = 450 s = 7.5 minutes, shown as 7 min, three workouts and 100+150+200
        // = 450 jumps.
        assertTrue(texts(binding.root).containsAll(listOf("7 min", "3 workouts", "450 jumps")))

        activity.findViewById<View>(R.id.month_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tap a day other than today: day 1 has 150 s, day 2 has 300 s.
        val day = if (now[2] == 2) 1 else 2
        val calendar: CalendarView = binding.calendarView
        // Grid cell of the day, counted from 0 at the top left, with weeks starting on Sunday. For
        // example, if the 1st is a Wednesday, DAY_OF_WEEK 4 minus 1 gives 3, and day 2 is cell 4:
        // row 0, column 4. Calendar months are 0-based, hence now[1] - 1.
        val cell = Calendar.getInstance().apply { clear(); set(now[0], now[1] - 1, 1) }.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1
        val density = calendar.resources.displayMetrics.density
        // Taps the centre of the cell's column and row. The 32 and 52 offsets are multiplied by
        // density, so they are in dp.
        tap(calendar, calendar.width / 7f * (cell % 7 + 0.5f), (32 + 52 * (cell / 7 + 0.5f)) * density)
        // Minutes of the tapped day: 150 s = 2.5 and 300 s = 5.0.
        assertTrue(texts(binding.root).contains(if (day == 1) "2.5" else "5.0"))
    }

    @Test
    fun noRecordsShowsTheNoDataViews() {
        val activity = start()
        val day = DataBindingUtil.getBinding<DataDayFragmentBinding>(activity.page<DayDataFragment>().requireView())!!
        // With no records the day list still holds three items, one of which carries the
        // empty-state text.
        await("day list loaded") { day.recyclerView.adapter!!.itemCount == 3 }
        assertTrue(texts(day.recyclerView).contains("No skipping records yet"))
        val week = DataBindingUtil.getBinding<DataWeekFragmentBinding>(activity.page<WeekDataFragment>().requireView())!!
        val month = DataBindingUtil.getBinding<DataMonthFragmentBinding>(activity.page<MonthDataFragment>().requireView())!!
        // isShown requires the view and every ancestor to be visible, so hidden week or month
        // pages do not pass.
        await("week and month loaded") { week.noDataBinding.root.isShown && month.noDataLayout.root.isShown }
        assertTrue(texts(week.root).contains("Workouts you do this week show up here"))
        assertTrue(texts(month.root).contains("Workouts you do this month show up here"))
    }
}
