package com.dalnolin.fitkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.dalnolin.fitkit.device.FrameVideoEncoder
import com.dalnolin.fitkit.device.PoseFrameCamera
import com.dalnolin.fitkit.image.InputImage
import com.dalnolin.fitkit.pose.PoseResult
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.PoseDetector
import java.io.File
import kotlin.math.abs
import kotlin.math.max

/**
 * The camera view of a workout. While attached to a window it takes the camera's frames, runs the pose detector on
 * each, and reports the pose with the number of jumps counted since the sport started. It also shows the skeleton
 * drawn for it and records the frames composed for the video.
 */
class VisionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnVisionListener {
        /** The camera is open (again, after a switch of lens). */
        fun onReady()

        /** One frame's pose and the jumps counted so far. */
        fun onVisionOutput(pose: Pose, jumpCount: Int)

        fun onVisionOutput(pose: Pose, sportState: SportState, jumpCount: Int)

        fun onVideoOutput(outputFile: File)

        fun onVisionError(e: Exception)
    }

    enum class Facing { FRONT, BACK }

    enum class VideoSize(val width: Int, val height: Int) { RESOLUTION_720P(720, 1280) }

    private var listener: OnVisionListener? = null
    private var facing = Facing.FRONT
    private val camera = PoseFrameCamera(context)
    private var detector: PoseDetector? = null
    private var imageWidth = 0
    private var imageHeight = 0
    private var sportState = SportState.IDLE
    private val jumpCounter = JumpCounter()
    private var poseBitmap: Bitmap? = null

    private var recordEnabled = false
    private var videoSize = VideoSize.RESOLUTION_720P
    private var outputFile: File? = null
    private var encoder: FrameVideoEncoder? = null
    private var recordingPaused = false
    private var frameBitmap: Bitmap? = null

    private val cameraCallback = object : PoseFrameCamera.Callback {
        override fun onOpened() {
            listener?.onReady()
        }

        override fun onFrame(image: InputImage) {
            processFrame(image)
        }

        override fun onError(e: Exception) {
            listener?.onVisionError(e)
        }
    }

    fun setOnVisionListener(listener: OnVisionListener) {
        this.listener = listener
    }

    fun setCameraFacing(facing: Facing) {
        if (this.facing == facing) return
        this.facing = facing
        camera.reopen()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (detector == null) detector = PoseDetection.getClient()
        camera.start(cameraCallback)
    }

    override fun onDetachedFromWindow() {
        camera.stop()
        super.onDetachedFromWindow()
    }

    private fun processFrame(image: InputImage) {
        val detector = detector ?: return
        imageWidth = image.width
        imageHeight = image.height
        detector.process(image)
            .addOnSuccessListener { result -> onPoseResult(result) }
            .addOnFailureListener { e -> listener?.onVisionError(e) }
    }

    private fun onPoseResult(result: PoseResult) {
        val types = LandmarkType.values()
        val pose = Pose(result.allLandmarks.map { Landmark(types[it.type], it.x, it.y, it.inFrameLikelihood) })
        if (sportState == SportState.RUNNING) jumpCounter.update(pose)
        listener?.onVisionOutput(pose, jumpCounter.count)
        listener?.onVisionOutput(pose, sportState, jumpCounter.count)
    }

    /** Image pixels to view pixels: the image fills the view, cropped at the sides that overflow. */
    fun scale(imagePixel: Float): Float = imagePixel * scaleFactor()

    /** An image x as a view x, mirrored for the front camera as its preview is. */
    fun translateX(x: Float): Float {
        if (width == 0 || imageWidth == 0) return x
        val viewX = scale(x) - (imageWidth * scaleFactor() - width) / 2
        return if (facing == Facing.FRONT) width - viewX else viewX
    }

    fun translateY(y: Float): Float {
        if (height == 0 || imageHeight == 0) return y
        return scale(y) - (imageHeight * scaleFactor() - height) / 2
    }

    private fun scaleFactor(): Float {
        if (width == 0 || height == 0 || imageWidth == 0 || imageHeight == 0) return 1f
        return max(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
    }

    /** Starts the count (from zero the first time), pauses it, or goes on after a pause. */
    fun resumeOrPauseSport() {
        sportState = when (sportState) {
            SportState.RUNNING -> SportState.PAUSED
            SportState.PAUSED -> {
                jumpCounter.restart()
                SportState.RUNNING
            }
            SportState.IDLE -> {
                jumpCounter.reset()
                SportState.RUNNING
            }
        }
    }

    fun isSportPaused(): Boolean = sportState == SportState.PAUSED

    /** Sets up the next recording; the encoder (FrameVideoEncoder) writes no sound and keeps no bit rate. */
    fun enableRecord(enable: Boolean, videoSize: VideoSize, bitRate: Int, recordAudio: Boolean, outputFile: File) {
        recordEnabled = enable
        this.videoSize = videoSize
        this.outputFile = outputFile
    }

    fun startRecording() {
        val file = outputFile
        if (!recordEnabled || file == null || encoder != null) return
        try {
            encoder = FrameVideoEncoder(file)
            recordingPaused = false
        } catch (e: Exception) {
            listener?.onVisionError(e)
        }
    }

    fun pauseRecording() {
        recordingPaused = true
    }

    fun resumeRecording() {
        recordingPaused = false
    }

    /** Ends the recording and reports its file. */
    fun stopRecording() {
        val encoder = encoder ?: return
        this.encoder = null
        try {
            listener?.onVideoOutput(encoder.finish())
        } catch (e: Exception) {
            listener?.onVisionError(e)
        }
    }

    /**
     * Adds one frame to the recording: [bitmap] stretched over the frame, laid on the camera picture (here the
     * skeleton on black) when [overlay] is set.
     */
    fun drawToEncode(bitmap: Bitmap, overlay: Boolean) {
        val encoder = encoder ?: return
        if (recordingPaused) return
        val frame = frameBitmap ?: Bitmap.createBitmap(videoSize.width, videoSize.height, Bitmap.Config.ARGB_8888)
            .also { frameBitmap = it }
        val canvas = Canvas(frame)
        val bounds = Rect(0, 0, frame.width, frame.height)
        canvas.drawColor(Color.BLACK)
        if (overlay) poseBitmap?.takeIf { !it.isRecycled }?.let { canvas.drawBitmap(it, null, bounds, null) }
        canvas.drawBitmap(bitmap, null, bounds, null)
        try {
            encoder.encode(frame)
        } catch (e: Exception) {
            listener?.onVisionError(e)
        }
    }

    /** Shows [bitmap] (the skeleton) over the camera picture. */
    fun draw(bitmap: Bitmap) {
        poseBitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        poseBitmap?.takeIf { !it.isRecycled }?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    /** Closes the camera, the detector and any recording, and forgets the listener. */
    fun onDestroy() {
        camera.stop()
        stopRecording()
        detector?.close()
        detector = null
        sportState = SportState.IDLE
        jumpCounter.reset()
        poseBitmap = null
        frameBitmap = null
        listener = null
    }

    /**
     * Counts jumps from the trunk's height (the mean y of shoulders and hips): a rise of more than [RISE] of the body's
     * length (shoulders to ankles) and a fall of as much after it is one jump. Smaller wobbles count for nothing.
     */
    private class JumpCounter {
        var count = 0
            private set
        private var inAir = false
        private var ground = Float.NaN
        private var top = 0f

        fun reset() {
            count = 0
            restart()
        }

        /** Forgets the last height, so that a pause counts no jump. */
        fun restart() {
            inAir = false
            ground = Float.NaN
        }

        fun update(pose: Pose) {
            if (pose.landmarks.isEmpty()) return
            val trunk = listOf(
                pose.getLandmark(LandmarkType.LEFT_SHOULDER), pose.getLandmark(LandmarkType.RIGHT_SHOULDER),
                pose.getLandmark(LandmarkType.LEFT_HIP), pose.getLandmark(LandmarkType.RIGHT_HIP)
            )
            if (trunk.any { it.score < MIN_SCORE }) return
            val level = trunk.map { it.y }.average().toFloat()
            val shoulders = (trunk[0].y + trunk[1].y) / 2
            val ankles = (pose.getLandmark(LandmarkType.LEFT_ANKLE).y + pose.getLandmark(LandmarkType.RIGHT_ANKLE).y) / 2
            val threshold = abs(ankles - shoulders) * RISE
            if (ground.isNaN()) {
                ground = level
            } else if (!inAir) {
                // y grows downwards: ground is the lowest the trunk has been since landing.
                if (level > ground) {
                    ground = level
                } else if (ground - level > threshold) {
                    inAir = true
                    top = level
                }
            } else if (level < top) {
                top = level
            } else if (level - top > threshold) {
                count++
                inAir = false
                ground = level
            }
        }

        companion object {
            private const val RISE = 0.03f
            private const val MIN_SCORE = 0.5f
        }
    }
}
