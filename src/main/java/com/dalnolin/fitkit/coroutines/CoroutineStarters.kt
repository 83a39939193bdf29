package com.dalnolin.fitkit.coroutines

import com.dalnolin.fitkit.x9.k
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Resumes this continuation with the failure and then rethrows it.
internal fun Continuation<*>.resumeWithException(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}

/**
 * Any exception thrown while creating or starting the coroutine is sent to completion as a
 * failure.
 */
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    runSafely(completion) {
        k.b(createCoroutineUnintercepted(completion).intercepted(), Result.success(Unit))
    }

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    runSafely(completion) {
        k.b(createCoroutineUnintercepted(receiver, completion).intercepted(), Result.success(Unit), onCancellation)
    }

internal fun Continuation<Unit>.resumeWithUnit(completion: Continuation<*>) =
    runSafely(completion) {
        k.b(intercepted(), Result.success(Unit))
    }

/**
 * Exceptions are not swallowed: completion receives the failure and the exception still reaches
 * the caller.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
