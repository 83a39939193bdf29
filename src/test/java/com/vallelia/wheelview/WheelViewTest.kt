package com.vallelia.wheelview

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.dalnolin.fitkit.wheel.WheelListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A release settles on the nearest whole item, the ends hold, and only a new item is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WheelViewTest {

    private lateinit var wheel: WheelView
    private val changes = ArrayList<Int>()

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        wheel = WheelView(activity)
        // 5 visible rows in 500 px: one item per 100 px.
        activity.setContentView(FrameLayout(activity).apply { addView(wheel, FrameLayout.LayoutParams(200, 500)) })
        shadowOf(Looper.getMainLooper()).idle()
        wheel.setData(arrayListOf("a", "b", "c", "d", "e", "f"))
        wheel.setDefaultPosition(1)
        wheel.setOnWheelChangedListener(object : WheelListener {
            override fun onScrollStarted(view: WheelView, position: Int) {}
            override fun onScrolling(view: WheelView, offset: Int) {}
            override fun onScrollFinished(view: WheelView) {}
            override fun onValueChanged(view: WheelView, position: Int) {
                changes.add(position)
            }
        })
    }

    /** Drags the finger slowly (no fling) by [dy] px and lets the wheel settle. */
    private fun drag(dy: Float) {
        val t = SystemClock.uptimeMillis()
        val steps = 10
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 250f, 0))
        for (i in 1..steps) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, MotionEvent.ACTION_MOVE, 100f, 250f + dy * i / steps, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + (steps + 1) * 500L, MotionEvent.ACTION_UP, 100f, 250f + dy, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun dragSettlesOnTheNearestItemAndStopsAtTheEnds() {
        drag(-230f)   // 2.3 items up
        assertEquals(3, wheel.currentPosition)
        drag(40f)     // less than half an item: back to the same item, nothing reported
        assertEquals(3, wheel.currentPosition)
        drag(-900f)   // past the last item
        assertEquals(5, wheel.currentPosition)
        assertEquals(listOf(3, 5), changes)

        wheel.setDefaultPosition(9)
        assertEquals(5, wheel.currentPosition)
        wheel.setData(arrayListOf("x", "y"))
        assertEquals(1, wheel.currentPosition)
        assertEquals(listOf(3, 5), changes)
    }
}
