/*
 * Starts suspend lambdas, with or without a receiver, and resumes plain Unit continuations through
 * the context's interceptor in cancellable mode. Every path runs inside runSafely, so a throw
 * during creation or the first resume is handed to the completion as a failure and then rethrown
 * to the caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.dalnolin.fitkit.coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Resumes this continuation with the failure and then rethrows it.
internal fun Continuation<*>.resumeWithException(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}

public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    runSafely(completion) {
        // createCoroutineUnintercepted only builds the coroutine; intercepted() wraps it for the
        // context's dispatcher, so the first step runs there instead of on the calling stack.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

internal fun Continuation<Unit>.resumeWithUnit(completion: Continuation<*>) =
    runSafely(completion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Any Throwable from block goes to completion.resumeWithException, which resumes the completion
 * with the failure and then rethrows it, so the caller still sees the exception.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
