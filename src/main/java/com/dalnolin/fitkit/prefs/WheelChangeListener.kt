package com.dalnolin.fitkit.prefs

import com.dalnolin.fitkit.wheel.OnWheelChangedListener
import com.vallelia.wheelview.WheelView
import kotlin.jvm.internal.Ref

/**
 * Keeps only the final selected position in the shared holder; scroll, finish and state events are
 * ignored.
 */
class WheelChangeListener(private val selectedPos: Ref.IntRef) : OnWheelChangedListener {
    override fun onWheelScrolled(view: WheelView, offset: Int) {}

    override fun onWheelFinished(view: WheelView) {}

    override fun onWheelSelected(view: WheelView, position: Int) {
        selectedPos.element = position
    }

    override fun onWheelStateChanged(view: WheelView, state: Int) {}
}
