package com.vallelia.jumpropeday.ui.skipping.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalnolin.fitkit.prefs.VoiceSpeaker
import com.dalnolin.fitkit.skipping.SkipStatusCallback
import com.dalnolin.fitkit.skipping.SkippingController
import com.dalnolin.fitkit.status.SkipState
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.SkippingManageMsgViewBinding

/**
 * The messages over the camera picture: the body check (the outline to stand in, pulsing, with its tips) until
 * the controller finds the whole body in frame, then the workout's announcement and the countdown to the start. A resume after a pause needs no
 * countdown: once the body is back in frame the countdown is called off and the check finished at once.
 */
class JumpRopeMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SkipStatusCallback {

    interface CountDownCallback {
        /** The countdown ran out: the workout starts. */
        fun onCountdownCompleted()

        /** The countdown was called off (a resume): the check is over. */
        fun onCountdownCancelled()
    }

    private val binding: SkippingManageMsgViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.skipping_manage_msg_view, this, true)
    private var countDownCallback: CountDownCallback? = null
    private var pulse: ValueAnimator? = null
    private var countDownTime = 0L

    private val countDownTick = object : Runnable {
        override fun run() {
            countDownTime -= STEP_MS
            if (countDownTime > 0) {
                binding.countDownText.text = (countDownTime / STEP_MS).toString()
                postDelayed(this, STEP_MS)
            } else {
                binding.countDownText.visibility = View.GONE
                binding.readyGotext.visibility = View.VISIBLE
                countDownCallback?.onCountdownCompleted()
            }
        }
    }

    private val countDownStart = Runnable {
        binding.countDownText.text = (countDownTime / STEP_MS).toString()
        binding.countDownText.visibility = View.VISIBLE
        postDelayed(countDownTick, STEP_MS)
    }

    fun setCountDownCallback(callback: CountDownCallback) {
        countDownCallback = callback
    }

    /** What is left of the countdown, in milliseconds. */
    fun getCountDownTime(): Long = countDownTime

    /** Shows the body check with its tips, the outline pulsing. */
    fun startPulseAnimation() {
        binding.checkViewLayout.visibility = View.VISIBLE
        binding.checkTipLayout.visibility = View.VISIBLE
        binding.tips.visibility = View.VISIBLE
        binding.countDownText.visibility = View.GONE
        binding.readyGotext.visibility = View.GONE
        if (pulse == null) {
            pulse = ObjectAnimator.ofPropertyValuesHolder(
                binding.iconHuman,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f)
            ).apply {
                duration = 600L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    private fun stopCheck() {
        pulse?.cancel()
        pulse = null
        binding.iconHuman.scaleX = 1f
        binding.iconHuman.scaleY = 1f
        binding.checkViewLayout.visibility = View.GONE
        binding.checkTipLayout.visibility = View.GONE
        binding.tips.visibility = View.GONE
    }

    private fun stopCountDown() {
        removeCallbacks(countDownStart)
        removeCallbacks(countDownTick)
        countDownTime = 0L
        binding.countDownText.visibility = View.GONE
        binding.readyGotext.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SkippingController.getInstance().registerCallback(TAG, this)
    }

    override fun onDetachedFromWindow() {
        SkippingController.getInstance().unregisterCallback(TAG)
        stopCheck()
        stopCountDown()
        super.onDetachedFromWindow()
    }

    /** The body is in frame for the first time: the voice announces the workout, then the count down 3, 2, 1. */
    override fun onReady() {
        if (countDownTime > 0) return
        stopCheck()
        countDownTime = COUNT_DOWN_MS
        val controller = SkippingController.getInstance()
        val announce = VoiceSpeaker.getInstance().speakWorkout(controller.getSkippingType(), controller.getTarget())
        postDelayed(countDownStart, announce)
    }

    /** During the check before a resume: the check shows while the body is out of frame and ends once it is in. */
    override fun onHumanDetected(detected: Boolean) {
        if (SkippingController.getInstance().getState() != SkipState.RESUME_CHECK_HUMAN) return
        if (!detected) {
            startPulseAnimation()
        } else {
            stopCheck()
            stopCountDown()
            countDownCallback?.onCountdownCancelled()
        }
    }

    override fun onStart() {
        postDelayed({ binding.readyGotext.visibility = View.GONE }, GO_SHOWN_MS)
    }

    override fun onStop() {
        stopCheck()
        stopCountDown()
    }

    override fun onError(e: Exception) {
        stopCheck()
        stopCountDown()
    }

    override fun onVideoOutput(outputEnabled: Boolean) {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onEnd() {}

    override fun onCount(count: Int) {}

    override fun onTick(second: Int, timerSeconds: Int) {}

    companion object {
        private const val TAG = "JumpRopeMsgView"
        private const val STEP_MS = 1000L
        private const val COUNT_DOWN_MS = 3000L
        private const val GO_SHOWN_MS = 800L
    }
}
