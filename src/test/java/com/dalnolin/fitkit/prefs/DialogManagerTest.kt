/*
 * Drives DialogManager's wheel and share-card dialogs in a Robolectric activity by touch and
 * click. Results are read through the callback, ShadowDialog and the activity's started intents.
 */
package com.dalnolin.fitkit.prefs

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalnolin.fitkit.R
import com.vallelia.wheelview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogManagerTest {

    /** Confirm reports the item the wheel settled on (a drag of 2.3 rows from 2 gives 4); cancel reports -1. */
    @Test
    fun wheelDialogReportsTheSettledItemOrMinusOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val picked = ArrayList<Int>()
        val list = arrayListOf("10", "20", "30", "40", "50", "60", "70")

        // Starts the wheel at index 2 of the seven items.
        DialogManager.showWheelDialog(activity, list, 2) { picked.add(it) }
        looper.idle()
        var dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.wheel_view)
        // Row height taken as a fifth of the wheel's height, matching five visible rows.
        val row = wheel.height / 5f
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        for (i in 1..10) {
            // Ten steps of 0.23 row each, 500 ms apart, so the release is slow and snaps instead
            // of flinging: 2 + 2.3 rounds to 4.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, MotionEvent.ACTION_MOVE, 10f, 100f - 2.3f * row * i / 10, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5500L, MotionEvent.ACTION_UP, 10f, 100f - 2.3f * row, 0))
        // Long enough for the snap animation to finish before confirm reads the wheel.
        looper.idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.confirm).performClick()
        assertFalse(dialog.isShowing)

        // A second dialog with the same start; cancelling it reports -1 without any scrolling.
        DialogManager.showWheelDialog(activity, list, 2) { picked.add(it) }
        looper.idle()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_wheel_cancel).performClick()

        assertEquals(listOf(4, -1), picked)
    }

    /** A share card whose file cannot be written goes to no share sheet, and the dialog still closes. */
    @Test
    fun shareCardThatCannotBeWrittenIsNotShared() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)

        // The folder named in the path does not exist, so the file cannot be written there.
        DialogManager.showShareCardDialog(activity, File(activity.cacheDir, "missing/share.jpg").path, 100, 5, card)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No share sheet was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        // Closing still works after the failed write.
        dialog.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(dialog.isShowing)
    }
}
