package com.dalnolin.fitkit.click

import android.os.SystemClock
import android.view.View

private const val THROTTLE_INTERVAL_MS = 500L
private const val PRESS_SCALE = 0.9f
private const val PRESS_DURATION_MS = 80L

/**
 * A click listener that ignores further clicks on this view for half a second after one it
 * passed on.
 */
fun View.setOnThrottledClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= THROTTLE_INTERVAL_MS) {
            lastClick = now
            action(view)
        }
    }
}

/**
 * A short press animation: the target shrinks a little and springs back.
 */
fun View.playClickEffect(target: View) {
    target.animate().cancel()
    target.animate().scaleX(PRESS_SCALE).scaleY(PRESS_SCALE).setDuration(PRESS_DURATION_MS)
        .withEndAction {
            target.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION_MS).start()
        }.start()
}
