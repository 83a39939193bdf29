package com.dalnolin.fitkit.x9

import kotlin.coroutines.Continuation

/** Resumes a continuation with a result (called by coroutines/CoroutineStarters.kt). */
object k {
    @JvmStatic
    fun <T> b(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)? = null) {
        continuation.resumeWith(result)
    }
}
