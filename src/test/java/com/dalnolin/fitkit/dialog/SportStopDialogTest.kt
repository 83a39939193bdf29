/*
 * Checks with Robolectric that each button of SportStopDialog closes the dialog and calls its own
 * listener method.
 */
package com.dalnolin.fitkit.dialog

import android.app.Activity
import android.view.View
import com.dalnolin.fitkit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SportStopDialogTest {

    /** Either button closes the dialog and tells the listener which one was chosen. */
    @Test
    fun stopAndContinueCloseTheDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = ArrayList<String>()
        val listener = object : SportStopDialog.Listener {
            override fun onStop() { calls.add("stop") }
            override fun onContinue() { calls.add("continue") }
        }
        // A fresh dialog for each button, stop first, so the listener calls come in that order.
        for (button in listOf(R.id.stop_challenge, R.id.continue_challenge)) {
            val dialog = SportStopDialog(activity, listener).apply { show() }
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
        }
        // Matching the exact list also proves that neither button calls the other method or calls
        // twice.
        assertEquals(listOf("stop", "continue"), calls)
    }
}
