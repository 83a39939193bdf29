package com.dalnolin.fitkit.pose

/** What the pose detector found in one frame: a point per landmark type (0..32), or none. */
class PoseResult(val allLandmarks: List<Point>) {

    /** [x], [y] in image pixels; [inFrameLikelihood] from 0 to 1. */
    class Point(val type: Int, val x: Float, val y: Float, val inFrameLikelihood: Float)
}
