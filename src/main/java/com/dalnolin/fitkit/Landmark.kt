package com.dalnolin.fitkit

/** One body point in camera-image pixels, with the model's confidence (0..1) that it is in the frame. */
data class Landmark(val type: LandmarkType, val x: Float, val y: Float, val score: Float)
