package com.vallelia.jumpropeday.ui.skipping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.TimeFormatter
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkipStatusCallback
import com.dalnolin.fitkit.skipping.SkippingController
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.SkippingManageDrawViewBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The workout's figures over the camera picture: the jumps, the time (left in a TIME workout, else gone by) and
 * the target. [showDrawLayout] is shown and drawn into every video frame; [goneDrawLayout], the watermark (app,
 * date, start time), is never shown and only drawn at the bottom of the video frames.
 */
class JumpRopeDrawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkipStatusCallback {

    private val binding: SkippingManageDrawViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.skipping_manage_draw_view, this, true)

    val showDrawLayout: View get() = binding.secondContainer

    val goneDrawLayout: View get() = binding.firstContainer

    private var started = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SkippingController.getInstance().registerCallback(TAG, this)
    }

    override fun onDetachedFromWindow() {
        SkippingController.getInstance().unregisterCallback(TAG)
        super.onDetachedFromWindow()
    }

    override fun onStart() {
        if (started) return
        started = true
        val controller = SkippingController.getInstance()
        val now = System.currentTimeMillis()
        binding.secondText.text = DateUtils.formatDate(now)
        binding.fourthText.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        binding.rollingText.setText("0")
        binding.seventhText.text = TimeFormatter.formatDuration(
            if (controller.getSkippingType() == JumpRopeType.TIME) controller.getTarget() else 0
        )
        when (controller.getSkippingType()) {
            JumpRopeType.COUNT -> binding.sixthText.text =
                context.getString(R.string.skipping_target, controller.getTarget().toString())
            JumpRopeType.TIME -> binding.sixthText.text =
                context.getString(R.string.skipping_target, TimeFormatter.formatDuration(controller.getTarget()))
            else -> binding.listContainer.visibility = View.GONE
        }
    }

    override fun onCount(count: Int) {
        binding.rollingText.setText(count.toString())
    }

    /** [timerSeconds] is the seconds left in a TIME workout, else the seconds gone by. */
    override fun onTick(second: Int, timerSeconds: Int) {
        binding.seventhText.text = TimeFormatter.formatDuration(timerSeconds)
    }

    override fun onReady() {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onVideoOutput(outputEnabled: Boolean) {}

    override fun onHumanDetected(detected: Boolean) {}

    override fun onEnd() {}

    override fun onStop() {}

    override fun onError(e: Exception) {}

    companion object {
        private const val TAG = "JumpRopeDrawView"
    }
}
