/*
 * Drives VoiceSpeaker's clip queue on Robolectric's main looper. After each simulated playback
 * finishes, the test checks which raw clip its MediaPlayer holds.
 */
package com.dalnolin.fitkit.prefs

import android.app.Application
import android.os.Looper
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkippingController
import com.vallelia.jumpropeday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceSpeakerTest {

    /** COUNT mode: a finished screen tip drops the words queued behind it but one, and the next speech still plays. */
    @Test
    fun aFinishedTipInCountModeDropsTheRestAndLaterSpeechPlays() {
        // Every clip reports 500 ms with no preparation delay, so idling 600 ms lets exactly one
        // clip finish.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // The expected drop of queued words holds in COUNT mode, so the mode is set before the
        // speaker starts.
        SkippingController.getInstance().configure(JumpRopeType.COUNT, 50)
        val speaker = VoiceSpeaker().apply { init(RuntimeEnvironment.getApplication()) }
        val clip = { shadowOf(speaker.mediaPlayer!!).sourceResId }
        val looper = shadowOf(Looper.getMainLooper())

        speaker.speakTip(0)
        // Queued while the tip is still playing, so the player keeps the tip clip until it
        // completes.
        speaker.speakNumber(35)
        assertEquals(R.raw.girl_tip_whole_in_screen, clip())
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(R.raw.girl_three, clip())
        // A second wait changes nothing: the one kept word is the end of the queue.
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(R.raw.girl_three, clip())

        // After the drop, new speech is loaded into the player straight away.
        speaker.speakNumber(7)
        assertEquals(R.raw.girl_seven, clip())
    }
}
