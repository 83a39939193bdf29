package com.dotools.umlibrary

import android.content.Context

/**
 * Stand-in for the analytics SDK's UMPostUtils (not served by any registry). Sends nothing: it
 * records each call in [events] ("name" or "name {k=v}") so a run or a test can see what the app
 * reported.
 */
object UMPostUtils {

    val events: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    var initialized = false
        private set

    fun preInit(context: Context?, appKey: String, channel: String) {
        events.add("preInit $appKey/$channel")
    }

    fun initAuto(context: Context?) {
        initialized = true
        events.add("initAuto")
    }

    fun onEvent(context: Context?, eventId: String) {
        events.add(eventId)
    }

    fun onEventMap(context: Context?, eventId: String, map: Map<String, String>) {
        events.add("$eventId $map")
    }

    fun onReportError(context: Context?, error: Throwable) {
        events.add("error ${error.javaClass.name}")
    }
}
