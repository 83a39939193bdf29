package com.dalnolin.fitkit.skipping

import android.graphics.PointF
import android.graphics.RectF
import com.dalnolin.fitkit.Landmark
import com.dalnolin.fitkit.VisionView
import kotlin.math.abs
import kotlin.math.atan2

/** Measures on pose landmarks for the body-in-frame check. */
object PoseGeometry {

    /** The smallest box holding every landmark, in image pixels. */
    fun getBounds(landmarks: List<Landmark>): RectF {
        val bounds = RectF(landmarks[0].x, landmarks[0].y, landmarks[0].x, landmarks[0].y)
        for (landmark in landmarks) {
            bounds.union(landmark.x, landmark.y)
        }
        return bounds
    }

    /** The angle at [mid] between the lines to [first] and [last], in degrees from 0 to 180. */
    fun angle(first: Landmark, mid: Landmark, last: Landmark): Double {
        val degrees = Math.toDegrees(
            (atan2(last.y - mid.y, last.x - mid.x) - atan2(first.y - mid.y, first.x - mid.x)).toDouble()
        )
        val turn = abs(degrees) % 360
        return if (turn > 180) 360 - turn else turn
    }

    /**
     * Whether [point], in the view's coordinates, lies on the screen at least [marginX] from the left and right
     * edges and [marginY] from the top and bottom.
     */
    fun isInRange(
        visionView: VisionView, screenWidth: Int, screenHeight: Int, marginX: Float, marginY: Float, point: PointF
    ): Boolean {
        val location = IntArray(2)
        visionView.getLocationOnScreen(location)
        val x = location[0] + point.x
        val y = location[1] + point.y
        return x >= marginX && x <= screenWidth - marginX && y >= marginY && y <= screenHeight - marginY
    }
}
