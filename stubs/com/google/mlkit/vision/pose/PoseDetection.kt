/*
 * Stand-in for the pose model behind com.google.mlkit.vision.pose.PoseDetector (no model here). The stand-in
 * camera (com.dalnolin.fitkit.device.PoseFrameCamera) puts a frame's 33 landmarks into the image bytes as
 * normalised x, y, score floats; this detector reads them back as image pixels. A frame with no numbers or
 * with every score 0 is a frame with nobody in it.
 */
package com.google.mlkit.vision.pose

import com.dalnolin.fitkit.image.InputImage
import com.dalnolin.fitkit.pose.PoseResult
import com.dalnolin.fitkit.task.Task

object PoseDetection {

    @JvmStatic
    fun getClient(): PoseDetector = FramePoseDetector()
}

private const val LANDMARK_COUNT = 33

private class FramePoseDetector : PoseDetector {
    private var closed = false

    override fun process(image: InputImage): Task<PoseResult> {
        if (closed) return Task.forException(IllegalStateException("The pose detector is closed"))
        val buffer = image.buffer.duplicate()
        if (buffer.remaining() < LANDMARK_COUNT * 3 * 4) return Task.forResult(PoseResult(emptyList()))
        val points = List(LANDMARK_COUNT) { type ->
            val x = buffer.float * image.width
            val y = buffer.float * image.height
            PoseResult.Point(type, x, y, buffer.float)
        }
        return Task.forResult(PoseResult(if (points.all { it.inFrameLikelihood == 0f }) emptyList() else points))
    }

    override fun M(): Task<Void?> = Task.forResult(null)

    override fun p(): Task<Void?> = Task.forResult(null)

    override fun close() {
        closed = true
    }
}
