@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnolin.fitkit.coroutines

import com.dalnolin.fitkit.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.dalnolin.fitkit.s9.a0
import com.dalnolin.fitkit.s9.b2
import com.dalnolin.fitkit.x9.e0
import com.dalnolin.fitkit.x9.m0
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume

/**
 * Runs the first step right away on the caller's thread, with no interceptor, and passes the
 * result or exception to completion.
 */
internal fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The value returned here is restored in the finally block, even when starting the
        // coroutine throws.
        val oldValue = m0.c(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            m0.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // A failure in the first step completes the coroutine exceptionally instead of propagating
        // to the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the coroutine will resume completion itself later, so resuming
    // here as well would complete it twice.
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

/**
 * Same as the overload without a receiver, with receiver bound as this.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = m0.c(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            m0.a(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

// Runs the block directly in the producer and returns its completed state, or COROUTINE_SUSPENDED.
internal fun <T, R> produceUndispatched(producer: e0<in T>, receiver: R, block: suspend R.() -> T): Any? {
    return when (val result = try {
        // Exceptions are wrapped in a0 and passed to i0 like any other result.
        block.startCoroutineUninterceptedOrReturn(receiver, producer)
    } catch (e: Throwable) {
        a0(e)
    }) {
        COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            when (val state = producer.i0(result)) {
                // A b2.b state maps to COROUTINE_SUSPENDED, and an a0 state rethrows its a field.
                b2.b -> COROUTINE_SUSPENDED
                is a0 -> throw state.a
                else -> b2.h(state)
            }
        }
    }
}
