package com.dalnolin.fitkit.prefs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

object BitmapSaver {
    /** True once the file is written; false when opening the path or encoding fails. */
    fun saveBitmap(bmp: Bitmap, path: String, format: Bitmap.CompressFormat?): Boolean { //进行压缩
        try {
            // Redraws the source into a new ARGB_8888 bitmap of the same size, so every
            // compression pass below works on that copy.
            val argbCopy = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(argbCopy)
            canvas.drawBitmap(bmp, null, Rect(0, 0, bmp.width, bmp.height), null)
            val baos = ByteArrayOutputStream()
            argbCopy.compress(format, 100, baos)
            var quality = 100
            // Loops while the encoded size is over 2048 KB (size / 1024 > 2048); each pass lowers
            // quality by 10, e.g. 100, 90, 80, and stops at 0, the lowest quality there is.
            while (baos.toByteArray().size / 1024 > 1024 * 2 && quality > 0) {  //循环判断如果压缩后图片是否大于2mb,大于继续压缩
                baos.reset()     //重置baos即清空baos
                quality -= 10    //每次都减少10
                argbCopy.compress(format, quality, baos)
            }
            // Writes with the last quality tried, so the file gets the same encoding as the last
            // pass; the file is opened only now and closed even when encoding throws.
            return FileOutputStream(path).use { fos -> argbCopy.compress(format, quality, fos) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
