/*
 * Stand-in for the device's video encoder (no codec here): it writes each composed frame as a JPEG image, one
 * after another (a plain Motion-JPEG stream, no sound), into the output file.
 */
package com.dalnolin.fitkit.device

import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class FrameVideoEncoder(private val outputFile: File) {
    private val output = outputFile.let {
        it.parentFile?.mkdirs()
        BufferedOutputStream(FileOutputStream(it))
    }

    fun encode(frame: Bitmap) {
        frame.compress(Bitmap.CompressFormat.JPEG, 80, output)
    }

    /** Closes the file and returns it. */
    fun finish(): File {
        output.close()
        return outputFile
    }
}
