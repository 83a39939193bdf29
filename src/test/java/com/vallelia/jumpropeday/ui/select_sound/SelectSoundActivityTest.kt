/*
 * Checks voice selection from end to end. The select-sound screen shows the current voice as used,
 * and a tap on the other button stores mode 1 and swaps the labels. A new screen then shows the
 * stored choice, and a workout set up afterwards makes the shared VoiceSpeaker play the matching
 * end-time clip. buttons reads the two labels in no, yes order, and endTimeClip makes the speaker
 * speak and reads the resource its MediaPlayer was given. The main looper is idled after each
 * setup and click so that posted UI updates land before the asserts.
 */
package com.vallelia.jumpropeday.ui.select_sound

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.prefs.VoiceSpeaker
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.ui.skipping.JumpRopeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectSoundActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    /** The buttons of the female (mode 0) and the male (mode 1) voice, as the user reads them. */
    private fun buttons(screen: SelectSoundActivity): List<String> =
        listOf(R.id.no, R.id.yes).map { screen.findViewById<TextView>(it).text.toString() }

    /** The clip the speaker plays for the end of a timed workout. */
    private fun endTimeClip(): Int {
        VoiceSpeaker.getInstance().speakEndTime()
        return shadowOf(VoiceSpeaker.getInstance().mediaPlayer!!).sourceResId
    }

    @Test
    fun theChosenVoiceIsStoredShownAgainAndSpokenInTheWorkout() {
        AppHolder.init(app)
        // ShadowMediaPlayer needs media info for a source before it will prepare it, so giving
        // every source an empty MediaInfo lets the speaker's player load any raw clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        VoiceSpeaker.getInstance().init(app)
        val used = app.getString(R.string.used)
        val use = app.getString(R.string.use)

        val screen = Robolectric.buildActivity(SelectSoundActivity::class.java).setup().get()
        looper.idle()
        // On first open the order is [used, use], so the no button (mode 0) holds the default
        // choice.
        assertEquals(listOf(used, use), buttons(screen))
        screen.findViewById<TextView>(R.id.yes).performClick()
        looper.idle()
        assertEquals(1, JumpropePrefs.getSelectSoundMode())
        assertEquals(listOf(use, used), buttons(screen))
        screen.finish()

        val again = Robolectric.buildActivity(SelectSoundActivity::class.java).setup().get()
        looper.idle()
        assertEquals(listOf(use, used), buttons(again))

        // The workout hands the stored choice to its speaker: the male set. (No pose frames: nobody
        // in front of the camera.)
        File(app.filesDir, "pose_frames.txt").writeText("")
        // The workout is only set up, with no frames delivered, and the speaker is read right
        // after setup.
        val workout = Robolectric.buildActivity(JumpRopeActivity::class.java, JumpRopeActivity.createFreeIntent(app)).setup()
        assertEquals(R.raw.man_endtime, endTimeClip())
        workout.destroy()

        // The tap on no goes to the second screen, which is still open, and switches back to mode
        // 0. The stored choice is in place at once: the workout set up on the next line already
        // gets the female clip without any looper idle.
        again.findViewById<TextView>(R.id.no).performClick()
        Robolectric.buildActivity(JumpRopeActivity::class.java, JumpRopeActivity.createFreeIntent(app)).setup()
        assertEquals(R.raw.girl_endtime, endTimeClip())
    }
}
