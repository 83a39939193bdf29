package com.dalnolin.fitkit.skipping

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import com.dalnolin.fitkit.Landmark
import com.dalnolin.fitkit.LandmarkType
import com.dalnolin.fitkit.Pose
import com.dalnolin.fitkit.SportState
import com.dalnolin.fitkit.VisionView
import com.dalnolin.fitkit.prefs.DisplayUtils
import com.dalnolin.fitkit.prefs.VoiceSpeaker
import com.dalnolin.fitkit.status.SkipState
import java.io.File
import kotlin.math.abs

class SkippingController : VisionView.OnVisionListener, SkipViewAttacher {
    private val MSG_START: Int = 1
    private val MSG_PAUSE: Int = 2
    private val MSG_RESUME: Int = 3
    private val MSG_VIDEO_OUTPUT: Int = 4
    private val MSG_HUMAN_DETECTED: Int = 5
    private val MSG_HUMAN_LOST: Int = 6
    private val MSG_END: Int = 7
    private val MSG_ERROR: Int = 8
    private val MSG_COUNT: Int = 9
    private val MSG_TICK: Int = 10
    private val MSG_STOP: Int = 11
    /**
     * Zero is also the default what of an obtained Message, so any message sent without a what is
     * handled as ready.
     */
    private var MSG_READY: Int = 0
    /**
     * Looper.myLooper() is non-null only on a looper thread, so the first getInstance call must
     * come from such a thread. Every callback below then runs on it.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == MSG_READY) {
                state = SkipState.READY
                // Callbacks must not register or unregister from inside these calls, because
                // changing a HashMap while iterating it throws ConcurrentModificationException.
                for ((_, value) in callbacks.entries) {
                    value.onReady()
                }
            } else if (what == MSG_START) {
                state = SkipState.STARTING
                for ((_, value) in callbacks.entries) {
                    value.onStart()
                }
                // The first tick comes 800 ms after start.
                timeRunnable?.let { postDelayed(it, 800L) }
            } else if (what == MSG_PAUSE) {
                state = SkipState.PAUSED
                for ((_, value) in callbacks.entries) {
                    value.onPause()
                }
            } else if (what == MSG_RESUME) {
                Log.e("aabb", "msgResume")
                state = SkipState.STARTING
                for ((_, value) in callbacks.entries) {
                    value.onResume()
                }
            } else if (what == MSG_VIDEO_OUTPUT) {
                for ((_, value) in callbacks.entries) {
                    value.onVideoOutput()
                }
            } else if (what == MSG_HUMAN_DETECTED) {
                for ((_, value) in callbacks.entries) {
                    value.onHumanDetected(msg.obj as Boolean)
                }
            } else if (what == MSG_HUMAN_LOST) {
                for ((_, value) in callbacks.entries) {
                    value.onHumanLost(msg.obj as Boolean)
                }
            } else if (what == MSG_END) {
                for ((_, value) in callbacks.entries) {
                    value.onEnd()
                }
            } else if (what == MSG_ERROR) {
                state = SkipState.STOPPED
                for ((_, value) in callbacks.entries) {
                    value.onError(msg.obj as Exception)
                }
            } else if (what == MSG_COUNT) {
                val count = msg.obj as Int
                for ((_, value) in callbacks.entries) {
                    value.onCount(count)
                }
                // In COUNT mode the session stops once the reported value equals target.
                if (skippingType == JumpRopeType.COUNT && count == target) {
                    stopSkipping()
                }
            } else if (what == MSG_TICK) {
                for ((_, value) in callbacks.entries) {
                    value.onTick(msg.arg1, msg.arg2)
                }
            } else if (what == MSG_STOP) {
                for ((_, value) in callbacks.entries) {
                    value.onStop()
                }
            }
        }
    }
    private var target = 0
    private var callbacks = HashMap<String, SkipStatusCallback>()
    private var jumpCount = 0
    private var marginX = 30.0f
    private var marginY = 60.0f
    private var minAngle = 170
    private var screenWidth = 0
    private var screenHeight = 0
    private var visionView: VisionView? = null
    private var overlayView: View? = null
    private var overlayBitmap: Bitmap? = null
    private var bottomView: View? = null
    private var bottomBitmap: Bitmap? = null
    private var bitmapPaint: Paint? = null
    private var overlayCanvas: Canvas? = null
    private var drawSkeleton = false
    private var poseBitmap: Bitmap? = null
    private var poseCanvas: Canvas? = null
    private var facing = VisionView.Facing.FRONT
    private var linePaint: Paint? = null
    fun getJumpCount(): Int {
        return jumpCount
    }

    private var poseCleared = false
    private var videoPath = ""

    fun getVideoPath(): String {
        return videoPath
    }

    private var state: SkipState = SkipState.STOPPED

    fun getState(): SkipState {
        return state
    }

    private var skippingType = JumpRopeType.TIME

    fun getSkippingType(): JumpRopeType {
        return skippingType
    }

    fun getTarget(): Int {
        return target
    }

    fun configure(skippingType: JumpRopeType, target: Int) {
        this.skippingType = skippingType
        this.target = target
        if (this.skippingType == JumpRopeType.TIME) {
            timerSeconds = target
            // In TIME mode timerSeconds holds the seconds left and seconds holds the part within the
            // current minute. Target 90 gives timerSeconds 90 and seconds 30, so the first tick gives 29
            // with timerSeconds 89; target 120 starts seconds at 0, which the first tick wraps to 60 and
            // then makes 59. Target 45 starts both at 45.
            seconds = if (target > 59) {
                target % 60
            } else {
                target
            }
        }
    }

    private var humanDetected = false
    private var humanLost = false
    private var ready = false
    private val bonePairs = listOf(
        Pair(LandmarkType.NOSE, LandmarkType.NOSE),
        // Arms
        Pair(LandmarkType.LEFT_WRIST, LandmarkType.LEFT_ELBOW),
        Pair(LandmarkType.LEFT_ELBOW, LandmarkType.LEFT_SHOULDER),
        Pair(LandmarkType.LEFT_SHOULDER, LandmarkType.RIGHT_SHOULDER),
        Pair(LandmarkType.RIGHT_SHOULDER, LandmarkType.RIGHT_ELBOW),
        Pair(LandmarkType.RIGHT_ELBOW, LandmarkType.RIGHT_WRIST),

        // Torso
        Pair(LandmarkType.LEFT_SHOULDER, LandmarkType.LEFT_HIP),
        Pair(LandmarkType.LEFT_HIP, LandmarkType.RIGHT_HIP),
        Pair(LandmarkType.RIGHT_HIP, LandmarkType.RIGHT_SHOULDER),

        // Legs
        Pair(LandmarkType.LEFT_HIP, LandmarkType.LEFT_KNEE),
        Pair(LandmarkType.LEFT_KNEE, LandmarkType.LEFT_ANKLE),
        Pair(LandmarkType.RIGHT_HIP, LandmarkType.RIGHT_KNEE),
        Pair(LandmarkType.RIGHT_KNEE, LandmarkType.RIGHT_ANKLE)
    )

    private val jointRadius = 15f
    fun setCheckHuman() {
        try {
            if (state != SkipState.READY_CHECK_HUMAN) {
                state = SkipState.READY_CHECK_HUMAN
                Log.e(TAG, "setCheckHuman");
            }
        } catch (e: Exception) {
            val message = Message.obtain()
            message.what = MSG_ERROR
            message.obj = e
            handler.sendMessage(message)
        }
    }

    fun registerCallback(className: String, callback: SkipStatusCallback) {
        // One callback is kept per name; registering the same name replaces the earlier one.
        this.callbacks[className] = callback
    }

    fun unregisterCallback(className: String) {
        this.callbacks.remove(className)
    }

    fun startSkipping(path: String, audioRecord: Boolean) {
        try {
            // MSG_START is queued first; recording begins 500 ms later on the view.
            val message = Message.obtain()
            message.what = MSG_START
            handler.sendMessage(message)
            visionView?.let { view ->
                view.postDelayed({ startVideoRecording(view, audioRecord, path) }, 500)
            }
            Log.e(TAG, "startSkipping:$path")
        } catch (e: Exception) {
            val message = Message.obtain()
            message.what = MSG_ERROR
            message.obj = e
            handler.sendMessage(message)
        }
    }

    companion object {
        private val TAG = SkippingController::class.java.simpleName
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: SkippingController? = null

        fun getInstance(): SkippingController =
            instance ?: synchronized(SkippingController::class.java) {
                instance ?: SkippingController().also { instance = it }
            }
    }

    private fun sendHumanState(
        humanLost: Boolean,
        humanDetected: Boolean,
        resumeCheck: Boolean
    ) {
        // humanLost takes priority and ends the session. Otherwise `resumeCheck` picks the message kind,
        // and the object is always humanDetected.
        if (humanLost) {
            val message = Message.obtain()
            message.what = MSG_END
            handler.sendMessage(message)
        } else {
            val message = Message.obtain()
            if (resumeCheck) {
                message.what = MSG_HUMAN_DETECTED
            } else {
                message.what = MSG_HUMAN_LOST
            }
            message.obj = humanDetected
            handler.sendMessage(message)
        }
    }

    private fun updateHumanDetection(visionView: VisionView, pose: Pose) {
        if (pose.landmarks.isNotEmpty()) {
            val bounds = PoseGeometry.getBounds(pose.landmarks)
            val viewSquare: RectF =
                RectF(0.0f, 0.0f, visionView.width.toFloat(), visionView.width.toFloat())
            // The reference area is the view width squared, so the pose box must cover more than a
            // twentieth of it. At width 1080 that is 1,166,400 / 20 = 58,320 px². A zero-area box
            // divides to infinity and counts as lost.
            if ((viewSquare.width() * viewSquare.height()) / (abs(bounds.width() * bounds.height())) < 20.0f) {
                humanLost = false
                val rightShoulder = pose.getLandmark(LandmarkType.RIGHT_SHOULDER)
                val rightHip = pose.getLandmark(LandmarkType.RIGHT_HIP)
                val rightAnkle = pose.getLandmark(LandmarkType.RIGHT_ANKLE)
                val leftShoulder = pose.getLandmark(LandmarkType.LEFT_SHOULDER)
                val leftHip = pose.getLandmark(LandmarkType.LEFT_HIP)
                val leftAnkle = pose.getLandmark(LandmarkType.LEFT_ANKLE)
                // Both shoulder-hip-ankle angles must exceed minAngle (170), so the body must be
                // nearly straight. If it is not, humanDetected keeps its value from the previous
                // frame.
                if (PoseGeometry.angle(rightShoulder, rightHip, rightAnkle) > minAngle && PoseGeometry.angle(
                        leftShoulder,
                        leftHip,
                        leftAnkle
                    ) > minAngle
                ) {
                    val visible: MutableList<Landmark> = ArrayList<Landmark>()
                    for (lk in pose.landmarks) {
                        if (lk.type == LandmarkType.LEFT_SHOULDER || lk.type == LandmarkType.RIGHT_SHOULDER || lk.type == LandmarkType.LEFT_HIP || lk.type == LandmarkType.RIGHT_HIP || lk.type == LandmarkType.LEFT_KNEE || lk.type == LandmarkType.RIGHT_KNEE || lk.type == LandmarkType.LEFT_FOOT_INDEX || lk.type == LandmarkType.RIGHT_FOOT_INDEX) {
                            visible.add(lk)
                        }
                    }
                    // Every selected landmark must score at least 0.9 and lie inside the margins.
                    // The first one that fails clears the flag and ends the scan. If none of these
                    // types is present, the flag is left unchanged.
                    for (lk in visible) {
                        if (0.9 <= lk.score && lk.score <= 1.0
                            && PoseGeometry.isInRange(
                                visionView,
                                screenWidth,
                                screenHeight,
                                marginX,
                                marginY,
                                PointF(
                                    visionView.translateX(lk.x),
                                    visionView.translateY(lk.y)
                                )
                            )
                        ) {
                            humanDetected = true
                        } else {
                            humanDetected = false
                            break
                        }
                    }
                }
            } else {
                humanDetected = false
                humanLost = true
            }
        } else {
            humanDetected = false
        }
        // READY is sent on every detected frame while the state stays READY_CHECK_HUMAN. The state
        // only changes once the handler processes the message.
        if (state === SkipState.READY_CHECK_HUMAN) {
            if (humanDetected) {
                val message = Message.obtain()
                message.what = MSG_READY
                handler.sendMessage(message)
            }
        } else if (state === SkipState.RESUME_CHECK_HUMAN) {
            sendHumanState(humanLost, humanDetected, true)
        } else if (state === SkipState.STARTING) {
            sendHumanState(humanLost, humanDetected, false)
        }
    }

    private var timerSeconds = 0

    fun getElapsedSeconds(): Int {
        return if (skippingType == JumpRopeType.TIME) {
            // In TIME mode timerSeconds runs down from target, so this yields elapsed seconds. In other
            // modes timerSeconds itself is the elapsed seconds.
            target - timerSeconds
        } else {
            timerSeconds
        }
    }

    private var seconds = 0
    private var timeRunnable: Runnable? = null
    fun finishResumeCheck(countDownTime: Long) {
        try {
            if (state === SkipState.RESUME_CHECK_HUMAN) {
                // In PAUSED, detection is skipped for frames during the 500 ms before MSG_RESUME
                // sets STARTING again.
                state = SkipState.PAUSED
                visionView?.let { visionView ->
                    visionView.postDelayed({ resumeSkipping(visionView) }, 500)
                }
            }
        } catch (e: Exception) {
            val message = Message.obtain()
            message.what = MSG_ERROR
            message.obj = e
            handler.sendMessage(message)
        }
    }

    fun setResumeCheckHuman() {
        if (state !== SkipState.RESUME_CHECK_HUMAN) {
            state = SkipState.RESUME_CHECK_HUMAN
            Log.e(TAG, "resume_check_human")
            // This makes listeners start the resume check from "not detected".
            val message = Message.obtain()
            message.what = MSG_HUMAN_DETECTED
            message.obj = false
            handler.sendMessage(message)
        }
    }

    private fun scheduleTick() {
        val message = Message.obtain()
        message.what = MSG_TICK
        message.arg1 = seconds
        message.arg2 = timerSeconds
        handler.sendMessage(message)
        // Each tick reposts the same runnable one second later. Removing it from the handler ends
        // the chain.
        handler.postDelayed(timeRunnable!!, 1000L)
    }

    fun pauseSkipping() {
        try {
            // resumeOrPauseSport toggles, so this guard keeps a second pause from restarting the
            // sport.
            if (state === SkipState.STOPPED || state === SkipState.PAUSED) {
                return
            }
            if (timeRunnable != null) {
                handler.removeCallbacks(timeRunnable!!)
            }
            visionView?.resumeOrPauseSport()
            visionView?.pauseRecording()
            Log.e(TAG, "pauseSkipping")
            val message = Message.obtain()
            message.what = MSG_PAUSE
            handler.sendMessage(message)
        } catch (e: Exception) {
            val message = Message.obtain()
            message.what = MSG_ERROR
            message.obj = e
            handler.sendMessage(message)
        }
    }

    private fun resumeSkipping(visionView: VisionView) {
        // Toggle only when paused; an unconditional call would pause a running sport.
        if (visionView.isSportPaused()) {
            visionView.resumeOrPauseSport()
            this.visionView?.resumeRecording()
        }
        Log.e(TAG, "resumeSkipping")
        val message = Message.obtain()
        message.what = MSG_RESUME
        handler.sendMessage(message)
        // Posted on the handler, so a pause or stop right after this removes it again.
        if (timeRunnable != null) {
            handler.postDelayed(timeRunnable!!, 300)
        }
    }

    fun release() {
        try {
            state = SkipState.STOPPED
            // Each bitmap is recycled before its reference is cleared; already recycled ones are
            // skipped so none is recycled twice.
            if (overlayBitmap != null && !overlayBitmap!!.isRecycled) {
                overlayBitmap?.recycle()
            }
            if (bottomBitmap != null && !bottomBitmap!!.isRecycled) {
                bottomBitmap?.recycle()
            }
            if (poseBitmap != null && !poseBitmap!!.isRecycled) {
                poseBitmap?.recycle()
            }

            overlayBitmap = null
            bottomBitmap = null
            poseBitmap = null
            visionView?.onDestroy()
            timeRunnable?.let { handler.removeCallbacks(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This resets counters, callbacks and views even if recycling or onDestroy throws. The
            // instance itself remains and must be configured and attached again.
            timerSeconds = 0
            seconds = timerSeconds
            jumpCount = 0
            callbacks.clear()
            visionView = null
            overlayView = null
            bottomView = null
        }
    }

    private fun startVideoRecording(visionView: VisionView, recordAudio: Boolean, videoPath: String) {
        visionView.enableRecord(
            true, VisionView.VideoSize.RESOLUTION_720P, 2048000,
            recordAudio, File(videoPath)
        )
        visionView.resumeOrPauseSport()
        visionView.startRecording()
    }

    fun stopSkipping() {
        try {
            // Repeated stops are ignored. MSG_STOP goes out after the recording has reported its file.
            if (state !== SkipState.STOPPED) {
                state = SkipState.STOPPED
                visionView?.stopRecording()
                // 移除定时器回调
                if (timeRunnable != null) {
                    handler.removeCallbacks(timeRunnable!!)
                }
                val message = Message.obtain()
                message.what = MSG_STOP
                handler.sendMessage(message)
            }
        } catch (e: Exception) {
            val message = Message.obtain()
            message.what = MSG_ERROR
            message.obj = e
            handler.sendMessage(message)
        }
    }

    fun initTimeRunnable() {
        Log.e("aabb", "initTimeRunnable")
        // A single runnable is kept so that removeCallbacks always matches the instance that was
        // posted.
        if (timeRunnable == null) {
            timeRunnable = Runnable { this@SkippingController.onTimerTick() }
        }
    }

    private fun onTimerTick() {
        if (skippingType != JumpRopeType.TIME) {
            timerSeconds++
            seconds++
            scheduleTick()
            // The wrap happens after the tick is sent, so a full minute is reported once as 60
            // before seconds returns to 0.
            if (seconds >= 60) {
                seconds = 0
            }
        } else {
            if (timerSeconds > 0) {
                if (seconds == 0) {
                    seconds = 60
                }
                timerSeconds--
                seconds--
                if (target > 0) {
                    // This uses integer division: target 45 announces at timerSeconds 22, and target 60
                    // at timerSeconds 30. With target 20 both prompts fall on timerSeconds 10, and only the
                    // half-time one plays.
                    if (target / 2 == timerSeconds) {
                        VoiceSpeaker.getInstance().speakHalfTime()
                    } else if (10 == timerSeconds) {
                        VoiceSpeaker.getInstance().speakLastTenSeconds()
                    }
                }
                scheduleTick()
            } else {
                // Once timerSeconds reaches 0, the next tick stops the session instead of rescheduling.
                stopSkipping()
            }
        }
    }

    fun switchCamera() {
        // ready stays cleared until onReady runs again, so taps while the camera switches are
        // ignored.
        if (ready) {
            ready = false
            facing = if (facing === VisionView.Facing.FRONT) VisionView.Facing.BACK else VisionView.Facing.FRONT
            visionView?.setCameraFacing(facing)
        }
    }

    override fun attach(visionView: VisionView, drawShowOverlay: View, bottomView: View?) {
        this.visionView = visionView
        this.overlayView = drawShowOverlay
        // A null bottomView keeps the one from an earlier attach.
        if (bottomView != null) {
            this.bottomView = bottomView
        }
        // Each attach returns to the front camera.
        this@SkippingController.facing = VisionView.Facing.FRONT
        screenHeight =
            DisplayUtils.screenHeight(visionView.context.applicationContext)
        screenWidth = DisplayUtils.screenWidth(visionView.context.applicationContext)

        visionView.setCameraFacing(facing)
        visionView.setOnVisionListener(this)
        visionView.postDelayed({ this@SkippingController.updateDimensions(visionView) }, 1000L)
        marginX = DisplayUtils.dpToPx(visionView.context, 28.0f)
        marginY = DisplayUtils.dpToPx(visionView.context, 100.0f)
        initTimeRunnable()
    }

    private fun updateDimensions(visionView: VisionView) {
        // 重新计算边距
        marginX = DisplayUtils.dpToPx(visionView.context, 28.0f)
        marginY = DisplayUtils.dpToPx(visionView.context, 100.0f)
    }

    override fun onReady() {
        // Paints are created once and kept across later onReady calls.
        if (this.bitmapPaint == null) {
            this.bitmapPaint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
            }
        }
        if (this.linePaint == null) {
            this.linePaint = Paint().apply {
                setColor(Color.parseColor("#00FF00"))
                style = Paint.Style.FILL_AND_STROKE
                strokeCap = Paint.Cap.SQUARE
                strokeJoin = Paint.Join.ROUND
                strokeWidth = 10.0f
                isAntiAlias = true
                isFilterBitmap = true
            }
        }
        ready = true
    }

    override fun onVisionOutput(pose: Pose, jumpCount: Int) {
        try {
            visionView?.let { visionView ->
                if (drawSkeleton) {
                    drawSkeleton(pose, visionView)
                }
                // Detection is skipped while paused, but the skeleton is still drawn.
                if (state !== SkipState.PAUSED) {
                    updateHumanDetection(visionView, pose)
                }
                if (state === SkipState.STARTING) {
                    // jumpCount carries the jumps VisionView has counted; a count message goes out
                    // only when that number changes.
                    if (this.jumpCount != jumpCount) {
                        this.jumpCount = jumpCount
                        val message = Message.obtain()
                        message.what = MSG_COUNT
                        message.obj = getJumpCount()
                        handler.sendMessage(message)
                    }
                    drawOverlay(visionView)
                }
            }
        } catch (e: Exception) {
            val message = Message.obtain()
            message.what = MSG_ERROR
            message.obj = e
            handler.sendMessage(message)
        }
    }

    override fun onVisionOutput(pose: Pose, sportState: SportState, jumpCount: Int) {}

    override fun onVideoOutput(outputFile: File) {
        videoPath = outputFile.absolutePath
        val message = Message.obtain()
        message.what = MSG_VIDEO_OUTPUT
        handler.sendMessage(message)
    }

    override fun onVisionError(e: Exception) {
        Log.e(TAG, "Vision engine error: " + e.localizedMessage)
        val message = Message.obtain()
        message.what = MSG_ERROR
        message.obj = e
        handler.sendMessage(message)
    }

    private fun captureView(view: View, rect: Rect, scale: Float): Bitmap? {
        val w = (rect.width() * scale).toInt()
        val h = (rect.height() * scale).toInt()
        val px = -rect.left * scale
        val py = -rect.top * scale

        // A view that is not laid out yet has zero width or height and yields null.
        if (w * h <= 0) {
            return null
        }
        val bitmap: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val matrix = Matrix()
        matrix.preScale(scale, scale)
        // The scale is applied first, then the shift by -left·scale, so the rect's top-left lands
        // at the origin. Left 10 at scale 2 gives -20.
        matrix.postTranslate(px, py)
        canvas.setMatrix(matrix)
        view.draw(canvas)
        return bitmap
    }

    private fun drawOverlay(visionView: VisionView) {
        val overlayView = overlayView
        if (overlayView != null) {
            overlayBitmap =
                Bitmap.createBitmap(visionView.width, visionView.height, Bitmap.Config.ARGB_8888)

            overlayCanvas = Canvas(overlayBitmap!!)
            overlayCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val width = overlayView.width
            val height = overlayView.height
            val contentBitmap = captureView(overlayView, Rect(0, 0, width, height), 1.0f)
            // The bottom view is captured once and reused every frame until release clears it.
            if (bottomView != null && bottomBitmap == null) {
                val bottomView = bottomView
                if (bottomView != null) {
                    // A hidden view may have no size, so it is laid out by hand before capture.
                    if (bottomView.visibility != View.VISIBLE) {
                        measureView(bottomView, bottomView.width, bottomView.height)
                    }

                    bottomBitmap =
                        captureView(
                            bottomView,
                            Rect(0, 0, bottomView.width, bottomView.height),
                            1.0f
                        )
                }
            }
            // Nothing is sent to the encoder when the overlay view could not be captured.
            if (contentBitmap != null) {
                overlayCanvas?.drawBitmap(contentBitmap, 0f, 0f, bitmapPaint)
                if (bottomBitmap != null) {
                    // The bottom bitmap is pinned to the bottom edge: a 1920 px overlay with a 300
                    // px bottom view draws it at y 1620.
                    overlayCanvas?.drawBitmap(
                        bottomBitmap!!, 0f,
                        (this.overlayBitmap!!.height - bottomBitmap!!.height).toFloat(), bitmapPaint
                    )
                }
                visionView.drawToEncode(this.overlayBitmap!!, true)
            }
        }
    }

    private fun measureView(view: View, width: Int, height: Int) {
        view.layout(0, 0, width, height)
        // Width is fixed and height may shrink to fit; the view is then laid out again at its
        // measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    fun setDrawSkeleton(drawSkeleton: Boolean) {
        this@SkippingController.drawSkeleton = drawSkeleton
    }

    private fun drawSkeleton(pose: Pose, visionView: VisionView) {
        if (pose.landmarks.isNotEmpty()) {
            this.poseBitmap = Bitmap.createBitmap(visionView.width, visionView.height, Bitmap.Config.ARGB_8888)

            this.poseCanvas = Canvas(this.poseBitmap!!)
            for (bonePair in this.bonePairs) {
                // Landmarks are indexed by LandmarkType ordinal, so pose.landmarks must hold every
                // type in enum order.
                val startVisible: Boolean = pose.landmarks[bonePair.first.ordinal].score > 0.5
                val endVisible: Boolean = pose.landmarks[bonePair.second.ordinal].score > 0.5
                if (startVisible && endVisible) {
                    if (pose.landmarks[bonePair.first.ordinal].type == LandmarkType.NOSE) {
                        val x = pose.landmarks[bonePair.first.ordinal].x
                        // Only y goes through visionView.scale; x is drawn as reported.
                        val y = visionView.scale(pose.landmarks[bonePair.first.ordinal].y)
                        this.poseCanvas!!.drawCircle(x, y, this.jointRadius, this.linePaint!!)
                        val leftShoulderY: Float = visionView.scale(pose.landmarks[LandmarkType.LEFT_SHOULDER.ordinal].y)
                        val rightShoulderY: Float = visionView.scale(pose.landmarks[LandmarkType.RIGHT_SHOULDER.ordinal].y)
                        val leftShoulderX: Float = pose.landmarks[LandmarkType.LEFT_SHOULDER.ordinal].x
                        val rightShoulderX: Float = pose.landmarks[LandmarkType.RIGHT_SHOULDER.ordinal].x
                        val neckX: Float = (leftShoulderX + rightShoulderX) / 2
                        // Both branches reduce to the smaller of the two shoulder y values.
                        // Shoulders at 400 and 420 give 400, and the line ends 5 px below it.
                        val neckY: Float = if (leftShoulderY > rightShoulderY) leftShoulderY - (leftShoulderY - rightShoulderY) - y + y else y + (rightShoulderY - (rightShoulderY - leftShoulderY) - y)
                        poseCanvas!!.drawLine(x, y, neckX, neckY + 5f, linePaint!!)
                    } else {
                        val xa: Float = pose.landmarks[bonePair.first.ordinal].x
                        val ya: Float = visionView.scale(pose.landmarks[bonePair.first.ordinal].y)
                        val xb: Float = pose.landmarks[bonePair.second.ordinal].x
                        val yb: Float = visionView.scale(pose.landmarks[bonePair.second.ordinal].y)
                        this.poseCanvas!!.drawCircle(xa, ya, this.jointRadius, this.linePaint!!)
                        this.poseCanvas!!.drawCircle(xb, yb, this.jointRadius, this.linePaint!!)
                        this.poseCanvas!!.drawLine(xa, ya, xb, yb, this.linePaint!!)
                    }
                }
            }
            visionView.draw(this.poseBitmap!!)
            poseCleared = false
        } else if (!poseCleared && this.poseBitmap != null) {
            poseCleared = true
            this.poseBitmap = Bitmap.createBitmap(visionView.width, visionView.height, Bitmap.Config.ARGB_8888)
            visionView.draw(this.poseBitmap!!)
        }
    }
}
