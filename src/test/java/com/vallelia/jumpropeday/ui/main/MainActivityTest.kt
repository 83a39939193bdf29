/*
 * Robolectric tests of MainActivity that tap its views with performClick and read the texts and
 * visibility that result. setUp runs the androidx startup provider and then resets the saved
 * choice to TIME mode with index 1 for both the time and count steppers, so every test starts from
 * known values. Start shows a PermissionDialog, requests camera and microphone when they are not
 * both granted, and starts JumpRopeActivity with mode and quantity extras. The resume test changes
 * prefs and drives the activity controller through pause and resume.
 */
package com.vallelia.jumpropeday.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.dalnolin.fitkit.dialog.PermissionDialog
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.vallelia.jumpropeday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen: mode and target choice, today's count, and Start through the permission request. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registering InitializationProvider under this authority runs the androidx.startup
        // initializers before JumpropePrefs is written below.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.vallelia.jumpropeday.androidx-startup")
        JumpropePrefs.setJumpropeMode(JumpRopeType.TIME.ordinal)
        JumpropePrefs.setJumpropeModeTimeIndex(1)
        // Index 1 is 60 s in the time array and 100 jumps in the count array.
        JumpropePrefs.setJumpropeModeNumIndex(1)
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume it later.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Both INVISIBLE and GONE count as not shown.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun countTargetSteppedAndStartedWithPermissions() {
        // With both permissions granted, Start opens the workout without the dialog step.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = start().get()
        home.click(R.id.home_jump_count_clayout)
        assertTrue(home.shown(R.id.jump_home_count_clayout) && !home.shown(R.id.jump_time_clayout))
        assertEquals("100", home.text(R.id.jump_count_tv))
        home.click(R.id.jump_count_add_iv)
        home.click(R.id.jump_count_add_iv)
        // Each tap moves one step through the count array: from 100, two adds give 300 and one
        // decrement gives 200.
        assertEquals("300", home.text(R.id.jump_count_tv))
        home.click(R.id.jump_count_dec_iv)
        assertEquals("200", home.text(R.id.jump_count_tv))

        home.click(R.id.jump_home_bottom_btn)
        val started = shadowOf(home).nextStartedActivity
        assertEquals("com.vallelia.jumpropeday.ui.skipping.JumpRopeActivity", started.component!!.className)
        // The workout gets the chosen mode and the target currently shown, 200.
        assertEquals(JumpRopeType.COUNT.ordinal, started.getIntExtra("mode", -1))
        assertEquals(200, started.getIntExtra("quantity", -1))
    }

    @Test
    fun startAsksFirstAndOpensTheWorkoutOnlyWhenBothAreGranted() {
        // Only the microphone is granted, so Start has to ask.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = start().get()
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Press Start, confirm the PermissionDialog, check that both permissions are requested
        // even though the microphone is already granted, then pass the answer in directly, with
        // camera set to the given result.
        fun startAndAnswer(camera: Int) {
            home.click(R.id.jump_home_bottom_btn)
            val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
            dialog.findViewById<View>(R.id.dialog_ok).performClick()
            val request = shadowOf(home).lastRequestedPermission
            assertEquals(asked.toList(), request.requestedPermissions.toList())
            home.onRequestPermissionsResult(request.requestCode, asked, intArrayOf(camera, PackageManager.PERMISSION_GRANTED))
        }
        // the system request itself is started as an activity too; only the workout counts here
        fun workouts() = generateSequence { shadowOf(home).nextStartedActivity }
            .filter { it.component?.className == "com.vallelia.jumpropeday.ui.skipping.JumpRopeActivity" }.toList()
        // Camera denied: no workout is started.
        startAndAnswer(PackageManager.PERMISSION_DENIED)
        assertTrue(workouts().isEmpty())

        // Camera granted on the second try: exactly one workout is started.
        startAndAnswer(PackageManager.PERMISSION_GRANTED)
        val started = workouts().single()
        assertEquals(JumpRopeType.TIME.ordinal, started.getIntExtra("mode", -1))
        // The TIME mode and time index 1 from setUp give a 60 s quantity.
        assertEquals(60, started.getIntExtra("quantity", -1))
    }

    @Test
    fun steppersStopAtBothEndsOfTheirArrays() {
        val home = start().get()
        home.click(R.id.home_jump_count_clayout)
        // From index 1, the decrements stop at index 0 (50), and the decrement arrow then hides.
        repeat(3) { home.click(R.id.jump_count_dec_iv) }
        assertEquals("50", home.text(R.id.jump_count_tv))
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.jump_count_dec_iv).visibility)
        // 12 adds go past the top of the array; the extra taps are ignored, it stays at 2000 and
        // the add arrow hides.
        repeat(12) { home.click(R.id.jump_count_add_iv) }
        assertEquals("2000", home.text(R.id.jump_count_tv))
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.jump_count_add_iv).visibility)

        home.click(R.id.jump_home_time_clayout)
        repeat(12) { home.click(R.id.jump_time_add_iv) }
        // The time stepper has the same bounds: 30:00 at the top and 00:30 at the bottom, where
        // its decrement arrow hides.
        assertEquals("30:00", home.text(R.id.jump_time_tv))
        repeat(12) { home.click(R.id.jump_time_dec_iv) }
        assertEquals("00:30", home.text(R.id.jump_time_tv))
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.jump_time_dec_iv).visibility)
    }

    @Test
    fun resumeShowsTheSavedChoiceAndTodaysCountAfterTheDailyReset() {
        JumpropePrefs.setJumpropeMode(JumpRopeType.COUNT.ordinal)
        JumpropePrefs.setJumpropeModeNumIndex(3)
        JumpropePrefs.setJumpropeDayTargetNum(500)
        // A last workout time of now makes 42 count as today's jumps.
        JumpropePrefs.setLastSportsTime(System.currentTimeMillis())
        JumpropePrefs.setTodaySportsJumpropeNum(42)
        val controller = start()
        val home = controller.get()
        assertTrue(home.shown(R.id.jump_home_count_clayout))
        // Count index 3 is 300.
        assertEquals("300", home.text(R.id.jump_count_tv))
        assertEquals("42", home.text(R.id.home_jump_count_tv))
        assertEquals("/500个", home.text(R.id.home_jump_count_text_tv))

        // The last workout moves to yesterday. On resume the screen reads the prefs again, sees
        // the last workout was not today and shows 0.
        JumpropePrefs.setLastSportsTime(DateUtils.dateAddDays(-1).time)
        controller.pause().resume()
        assertEquals("0", home.text(R.id.home_jump_count_tv))
    }
}
