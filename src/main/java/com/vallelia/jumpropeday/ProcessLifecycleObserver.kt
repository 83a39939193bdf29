/*
 * Receives process-wide lifecycle events from ProcessLifecycleOwner, logs each one, and records
 * when the whole app last went to the background; App writes currentActivity from its activity
 * callbacks.
 */
package com.vallelia.jumpropeday

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ProcessLifecycleObserver(val application: App) : DefaultLifecycleObserver {

    /**
     * Wall-clock milliseconds from the latest process onStop; it stays 0 until the app has been
     * backgrounded once.
     */
    var lastStopTime: Long = 0
    var startMode = 1
    var currentActivity: String? = null
    var firstStart = true
    var excludedActivities = arrayOf(
        "SplashActivity"
    )

    override fun onCreate(owner: LifecycleOwner) {
        Log.e("AppObserver", "onCreate")
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.e("AppObserver", "onResume")
    }

    override fun onStart(owner: LifecycleOwner) {
        if (firstStart) {
            firstStart = false
        }
        Log.e("AppObserver", "onStart")
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.e("AppObserver", "onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.e("AppObserver", "onStop")
        lastStopTime = System.currentTimeMillis()
    }

}
