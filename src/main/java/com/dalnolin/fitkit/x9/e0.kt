package com.dalnolin.fitkit.x9

import kotlin.coroutines.Continuation

/** A coroutine that completes with a state; [i0] takes a result and returns the state reached. */
abstract class e0<in T> : Continuation<T> {
    abstract fun i0(state: Any?): Any?
}
