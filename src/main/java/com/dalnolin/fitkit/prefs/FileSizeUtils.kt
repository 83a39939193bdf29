/*
 * Returns a file's length in bytes, or 0 when the file does not exist.
 */
package com.dalnolin.fitkit.prefs

import java.io.File

object FileSizeUtils {

    fun getFileSize(file: File): Long {
        if (file.exists()) {
            return file.length()
        }
        return 0
    }
}
