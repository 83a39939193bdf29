/*
 * Starts suspend lambdas right in the calling thread without dispatching, reporting the outcome
 * either to a completion continuation or, in produceUndispatched, to a coroutine's completion
 * state. The two startCoroutineUndispatched overloads differ only in the receiver; each installs
 * the completion's thread context around the first run and restores it even on a throw. A thrown
 * exception or an immediate value is sent to the completion, while a COROUTINE_SUSPENDED result
 * leaves the later resume to the coroutine itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package com.dalnolin.fitkit.coroutines

import com.dalnolin.fitkit.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // probeCoroutineCreated lets the debug probes wrap the completion, so every later resume in
    // this function goes to the returned continuation, not the original one.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // updateThreadContext returns the previous thread-local values, which the finally block
        // hands back to restoreThreadContext, so the caller's thread state comes back on both
        // return and throw.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // Any value other than the marker means the block finished without suspending; a block that
    // returns 5 at once makes the completion resume with 5 here.
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

// Runs the block directly in the producer and returns its completed state, or COROUTINE_SUSPENDED.
internal fun <T, R> produceUndispatched(producer: AbstractCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    return when (val result = try {
        // Exceptions are wrapped in CompletedExceptionally and passed to makeCompletingOnce like any other result.
        block.startCoroutineUninterceptedOrReturn(receiver, producer)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }) {
        COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            when (val state = producer.makeCompletingOnce(result)) {
                // A COMPLETING_WAITING_CHILDREN state maps to COROUTINE_SUSPENDED, and a CompletedExceptionally state rethrows its cause.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> throw state.cause
                else -> state.unboxState()
            }
        }
    }
}
