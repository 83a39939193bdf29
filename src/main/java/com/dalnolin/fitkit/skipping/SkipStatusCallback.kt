package com.dalnolin.fitkit.skipping

/** What a workout session tells the views that follow it, on the controller's handler thread. */
interface SkipStatusCallback {
    fun onReady()

    fun onStart()

    fun onPause()

    fun onResume()

    /** The recorded video was written; SkippingController.getVideoPath() names it. */
    fun onVideoOutput(outputEnabled: Boolean = true)

    fun onHumanDetected(detected: Boolean)

    fun onHumanLost(lost: Boolean) {}

    fun onEnd()

    fun onStop()

    fun onError(e: Exception)

    fun onCount(count: Int)

    fun onTick(second: Int, timerSeconds: Int)
}
