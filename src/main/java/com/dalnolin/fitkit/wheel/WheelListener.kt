package com.dalnolin.fitkit.wheel

import com.vallelia.wheelview.WheelView

/**
 * Events of a [WheelView]: a drag starts at the selected position, the offset (pixels from the
 * first item) follows the scroll, and when the wheel settles on an item other than the one it was
 * on, [onValueChanged] reports that item's index before [onScrollFinished].
 */
interface WheelListener {
    fun onScrollStarted(view: WheelView, position: Int)

    fun onScrolling(view: WheelView, offset: Int)

    fun onScrollFinished(view: WheelView)

    fun onValueChanged(view: WheelView, position: Int)
}
