/*
 * Checks that AppMessenger delivers dispatched AppMessages to every registered observer in
 * dispatch order, and stops delivering to an owner once that owner is destroyed. Two hand-built
 * owners act as screens. The main looper is idled before each check so that queued deliveries run.
 */
package com.vallelia.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dalnolin.fitkit.app.AppMessage
import com.vallelia.jumpropeday.ui.app.AppMessenger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A message sent to the app's messenger reaches its handler, and the handler's result reaches every observer, in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MviDispatcherTest {

    /**
     * A bare LifecycleOwner whose state the test sets directly through registry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun resultsReachEachLiveObserverInOrder() {
        val messenger = AppMessenger()
        val screen = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        // Only CREATED, not started, yet the test expects it to receive the same messages as the
        // resumed owner.
        val other = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val first = ArrayList<AppMessage>()
        val second = ArrayList<AppMessage>()
        messenger.observe(screen) { first += it }
        messenger.observe(other) { second += it }

        messenger.dispatch(AppMessage.RefreshData)
        messenger.dispatch(AppMessage.FinishActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AppMessage.RefreshData, AppMessage.FinishActivity), first)
        assertEquals(first, second)

        // A destroyed owner's observer gets nothing more; the others still do.
        other.registry.currentState = Lifecycle.State.DESTROYED
        messenger.dispatch(AppMessage.SkipExit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppMessage.SkipExit, first.last())
        // Still only the two messages that arrived before the owner was destroyed.
        assertEquals(2, second.size)
    }
}
