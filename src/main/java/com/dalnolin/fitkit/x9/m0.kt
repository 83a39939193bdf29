package com.dalnolin.fitkit.x9

import kotlin.coroutines.CoroutineContext

/** Thread-context hooks around an undispatched start; no context element here keeps thread state. */
object m0 {
    @JvmStatic
    fun c(context: CoroutineContext, countOrElement: Any?): Any? = null

    @JvmStatic
    fun a(context: CoroutineContext, oldState: Any?) {}
}
