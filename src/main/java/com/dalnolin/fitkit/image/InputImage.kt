package com.dalnolin.fitkit.image

import java.nio.ByteBuffer

/** One camera frame handed to the pose detector: the frame's bytes and its size in pixels. */
class InputImage(val buffer: ByteBuffer, val width: Int, val height: Int)
