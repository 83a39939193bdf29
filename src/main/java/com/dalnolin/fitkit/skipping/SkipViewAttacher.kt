package com.dalnolin.fitkit.skipping

import android.view.View
import com.dalnolin.fitkit.VisionView

/** Binds a session to the camera view, the overlay drawn into the video and an optional bottom strip. */
interface SkipViewAttacher {
    fun attach(visionView: VisionView, drawShowOverlay: View, bottomView: View? = null)
}
