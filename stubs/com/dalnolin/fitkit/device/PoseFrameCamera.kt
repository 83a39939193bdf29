/*
 * Stand-in for the device camera (no camera here): it replays a file of pose frames at a steady 30 frames a
 * second on the main looper. The file is named by the system property `jumprope.poseFrames`, else it is
 * `pose_frames.txt` in the app's files folder. One frame per line: 33 landmarks in LandmarkType order, each as
 * `x y score` (x, y from 0 to 1 across the camera image, y downwards; score from 0 to 1), 99 numbers split by
 * spaces. A blank line is a frame with nobody in it; lines starting with `#` are skipped. Each frame goes out as
 * an InputImage whose bytes hold the 99 floats. After the last line no more frames come.
 */
package com.dalnolin.fitkit.device

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalnolin.fitkit.image.InputImage
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

class PoseFrameCamera(private val context: Context) {

    interface Callback {
        fun onOpened()

        fun onFrame(image: InputImage)

        fun onError(e: Exception)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var callback: Callback? = null
    private var frames: List<ByteBuffer> = emptyList()
    private var next = 0

    private val deliver: Runnable = object : Runnable {
        override fun run() {
            val callback = callback ?: return
            if (next >= frames.size) return
            val frame = frames[next++].duplicate()
            handler.postDelayed(this, FRAME_INTERVAL_MS)
            callback.onFrame(InputImage(frame, IMAGE_WIDTH, IMAGE_HEIGHT))
        }
    }

    private val opened = Runnable {
        callback?.let {
            handler.postDelayed(deliver, FRAME_INTERVAL_MS)
            it.onOpened()
        }
    }

    /** Opens the camera: reads the frame file and starts from its first frame. */
    fun start(callback: Callback) {
        stop()
        try {
            frames = readFrames(System.getProperty(FRAMES_PROPERTY)?.let { File(it) } ?: File(context.filesDir, FRAMES_FILE))
        } catch (e: IOException) {
            handler.post { callback.onError(e) }
            return
        }
        this.callback = callback
        next = 0
        handler.post(opened)
    }

    /** Opens again with the other lens: reports opened again and goes on with the next frame. */
    fun reopen() {
        if (callback == null) return
        handler.removeCallbacks(deliver)
        handler.removeCallbacks(opened)
        handler.post(opened)
    }

    fun stop() {
        callback = null
        handler.removeCallbacks(opened)
        handler.removeCallbacks(deliver)
    }

    private fun readFrames(file: File): List<ByteBuffer> =
        file.readLines().withIndex().filterNot { it.value.trimStart().startsWith("#") }.map { (index, line) ->
            val numbers = line.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            if (numbers.isNotEmpty() && numbers.size != VALUES_PER_FRAME) {
                throw IOException("$file:${index + 1}: $VALUES_PER_FRAME numbers expected, found ${numbers.size}")
            }
            val buffer = ByteBuffer.allocate(numbers.size * 4)
            for (number in numbers) {
                buffer.putFloat(number.toFloatOrNull() ?: throw IOException("$file:${index + 1}: not a number: $number"))
            }
            buffer.flip()
            buffer
        }

    companion object {
        const val FRAMES_PROPERTY = "jumprope.poseFrames"
        const val FRAMES_FILE = "pose_frames.txt"
        const val FRAME_INTERVAL_MS = 33L
        const val IMAGE_WIDTH = 720
        const val IMAGE_HEIGHT = 1280
        private const val VALUES_PER_FRAME = 33 * 3
    }
}
