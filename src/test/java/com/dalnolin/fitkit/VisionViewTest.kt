/*
 * Writes generated pose frames to a file, one line per frame, and puts the file's path in the
 * jumprope.poseFrames property. It then starts a VisionView in a Robolectric activity and runs the
 * main looper long enough to replay the frames. frame builds each line, and replay collects the
 * last count and pose the view reports. The test checks that small random lifts after a still
 * start give a count of 0 with a full pose.
 */
package com.dalnolin.fitkit

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import kotlin.random.Random

/** VisionView fed by the stand-in camera from a generated pose-frame file counts no jump while the trunk only wobbles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisionViewTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Clears the property so no other test reads this test's frames.
     */
    @After
    fun clearFrames() {
        System.clearProperty("jumprope.poseFrames")
    }

    /** A standing body raised by [lift] (0..1 of the image height), as one line of the frame file. */
    private fun frame(lift: Double): String = LandmarkType.values().joinToString(" ") { type ->
        val y = when {
            // Face landmarks, those declared up to RIGHT_MOUTH, sit highest. Image y grows
            // downward, so subtracting lift raises the body.
            type.ordinal <= LandmarkType.RIGHT_MOUTH.ordinal -> 0.25
            type.name.endsWith("SHOULDER") -> 0.35
            type.name.endsWith("HIP") -> 0.55
            type.name.endsWith("KNEE") -> 0.7
            type.name.endsWith("ANKLE") -> 0.85
            type.name.endsWith("HEEL") || type.name.endsWith("FOOT_INDEX") -> 0.88
            else -> 0.45
        }
        "0.5 ${y - lift} 0.95"
    }

    /** Replays [lifts] through a started VisionView; returns the last count and pose it reported. */
    private fun replay(lifts: List<Double>): Pair<Int, Pose?> {
        val file = File(folder.root, "frames.txt")
        file.writeText(lifts.joinToString("\n") { frame(it) })
        System.setProperty("jumprope.poseFrames", file.path)
        // Stays -1 if the view never reports, which fails the check for 0.
        var count = -1
        var last: Pose? = null
        val view = VisionView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.setOnVisionListener(object : VisionView.OnVisionListener {
            // The sport is started only once the view says it is ready.
            override fun onReady() = view.resumeOrPauseSport()
            override fun onVisionOutput(pose: Pose, jumpCount: Int) {
                count = jumpCount
                last = pose
            }
            override fun onVisionOutput(pose: Pose, sportState: SportState, jumpCount: Int) {}
            override fun onVideoOutput(outputFile: File) {}
            // Any error from the view fails the test.
            override fun onVisionError(e: Exception) = throw e
        })
        (view.context as Activity).setContentView(view)
        // 40 ms per frame plus two frames of slack, e.g. 80 frames give 3280 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * (lifts.size + 2)))
        return count to last
    }

    @Test
    fun aStillOrWobblingBodyMakesNoJump() {
        // A fixed seed, so every run sees the same wobble.
        val random = Random(7)
        // 20 still frames, then 60 frames with lifts within ±0.004 of the image height.
        val (count, pose) = replay(List(20) { 0.0 } + List(60) { random.nextDouble(-0.004, 0.004) })
        assertEquals(0, count)
        assertEquals(33, pose!!.landmarks.size)
    }
}
