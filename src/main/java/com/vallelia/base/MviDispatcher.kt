package com.vallelia.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One-way message loop between a screen and its requester: the screen sends an intent with
 * [dispatch], the requester works on it in [onHandle] and answers with [sendResult], and every
 * observer registered with [observe] receives each result, in the order sent, on the main thread.
 */
abstract class MviDispatcher<T> : ViewModel() {

    private val observers = ArrayList<(T) -> Unit>()

    /**
     * Each intent is handled in its own coroutine, so a handler that keeps collecting does not
     * hold back the next intent.
     */
    fun dispatch(intent: T) {
        viewModelScope.launch { onHandle(intent) }
    }

    protected abstract suspend fun onHandle(intent: T)

    protected suspend fun sendResult(result: T) {
        withContext(Dispatchers.Main.immediate) {
            for (observer in observers.toList()) {
                observer(result)
            }
        }
    }

    /**
     * The observer stays registered until the owner is destroyed.
     */
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observers.add(observer)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
        })
    }
}
