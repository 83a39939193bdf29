package com.dalnolin.fitkit

/** The body found in one camera frame: all 33 landmarks in [LandmarkType] order, or none when nobody is seen. */
class Pose(val landmarks: List<Landmark>) {

    fun getLandmark(type: LandmarkType): Landmark = landmarks.first { it.type == type }
}
