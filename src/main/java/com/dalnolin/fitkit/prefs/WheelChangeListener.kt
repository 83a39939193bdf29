package com.dalnolin.fitkit.prefs

import com.dalnolin.fitkit.wheel.WheelListener
import com.vallelia.wheelview.WheelView
import kotlin.jvm.internal.Ref

/**
 * Keeps only the final selected position in the shared holder; start, scroll and finish events are
 * ignored.
 */
class WheelChangeListener(private val selectedPos: Ref.IntRef) : WheelListener {
    override fun onScrolling(view: WheelView, offset: Int) {}

    override fun onScrollFinished(view: WheelView) {}

    override fun onValueChanged(view: WheelView, position: Int) {
        selectedPos.element = position
    }

    override fun onScrollStarted(view: WheelView, position: Int) {}
}
