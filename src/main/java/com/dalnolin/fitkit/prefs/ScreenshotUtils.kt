package com.dalnolin.fitkit.prefs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

object ScreenshotUtils {

    /** The view as it is drawn now, or null when it has no size yet. */
    fun takeScreenshot(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Writes the bitmap as a JPEG named [fileName] into the app's own pictures folder and returns
     * its path; null when there is no bitmap or it could not be written.
     */
    fun saveImage(context: Context, bitmap: Bitmap?, fileName: String): String? {
        if (bitmap == null) return null
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        val path = File(dir, fileName).absolutePath
        return if (BitmapSaver.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG)) path else null
    }

    /** Opens the system share sheet for the image at [path]; the result comes back as [requestCode]. */
    fun share(activity: Activity?, path: String?, requestCode: Int) {
        if (activity == null || path == null) return
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }
}
