/*
 * Saves app-made images and videos into a shared folder under DCIM and keeps the media index
 * current. moveToMediaStore is the entry point: from API 26 it inserts a MediaStore row with
 * insertMediaUri, streams the source file into it through copyToUri, then has the media scanner
 * index the target path; below 26 it renames the file into the folder. imageDirectory and
 * videoDirectory give the absolute folder paths, which insertMediaUri writes as DATA only before
 * Android Q. deleteFile and scanMediaFile refresh the index after files change.
 */
package com.dalnolin.fitkit.prefs

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

object MediaStoreHelper {
    /**
     * Absolute path ending in a separator, so callers append a bare file name; both folders share
     * the AIJumprope parent under DCIM.
     */
    val imageDirectory =
        (Environment.getExternalStorageDirectory().path + File.separator + Environment.DIRECTORY_DCIM + File.separator + "AIJumprope" + File.separator + "Image" + File.separator);
    val videoDirectory =
        (Environment.getExternalStorageDirectory().path + File.separator + Environment.DIRECTORY_DCIM + File.separator + "AIJumprope" + File.separator + "Video" + File.separator);


    /**
     * 复制文件到
     */
    private fun copyToUri(context: Context, path: String, uri: Uri?): Boolean {
        // True only when the source exists and every chunk was written; a null uri throws at the
        // !! below and is caught, giving false.
        var copied = false
        var res: ContentResolver = context.getContentResolver()
        var fin: FileInputStream? = null
        var out: OutputStream? = null
        try {

            out = res.openOutputStream(uri!!, "rw")
            // 写入
            val buffer = ByteArray(1024)
            val file = File(path)
            // A missing source file writes nothing, and the result stays false.
            if (file.exists()) {
                fin = FileInputStream(file)
                var read: Int
                // Copies up to 1024 bytes per pass until read returns -1; a 2500-byte file goes
                // 1024, 1024, 452.
                while (fin.read(buffer).also { read = it } != -1) {
                    out!!.write(buffer, 0, read)
                    out.flush()
                }
                copied = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not copying failed; close errors are printed and leave the result as
            // it was.
            try {
                out?.close()
                fin?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return copied
    }


    /**
     * 创建文件夹
     */
    fun createDirectory(path: String) {
        val file = File(path)
        if (!file.exists()) {
            // mkdirs also creates missing parents, e.g. both AIJumprope and Image on first use;
            // its result is ignored.
            file.mkdirs()
        }
    }

    /**
     * 删除文件
     */
    fun deleteFile(context: Context, filePath: String): Boolean {
        val file = File(filePath);
        // Starts true, so a missing path or a directory counts as success; only an actual delete
        // can return false.
        var result = true
        if (file.isFile && file.exists()) {
            result = file.delete()
        }
        try {
            // The broadcast and the scan below both tell the media index the file changed;
            // getUriForFile throws IllegalArgumentException for paths outside the provider's
            // configured roots, which is caught here without affecting the result.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val contentUri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",  // 与清单文件中android: 保持一致名称
                    File(filePath)
                )
            intent.setData(contentUri)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        scanMediaFile(context, filePath)
        return result
    }

    /**
     * 文件是否存在
     */
    fun fileExists(path: String): Boolean {
        return File(path).exists();
    }

    /**
     * 获取文件名
     */
    private fun getFileName(path: String?): String {
        // Returns the text after the last slash: "/a/b/c.png" gives "c.png", while "a/" gives "".
        if (path.isNullOrEmpty()) {
            return ""
        }
        val arrays = "/".toRegex().split(path)
        return if (arrays.isEmpty()) {
            ""
        } else arrays[arrays.size - 1]
    }

    /**
     * 插入图片到媒体库数据库
     */
    fun insertMediaUri(
        context: Context,
        isVideo: Boolean,
        fileName: String,
    ): Uri? {

        try {
            val values = ContentValues()

            val resolver: ContentResolver = context.contentResolver
            // The MIME subtype is the text after the last dot: "run.mp4" gives "video/mp4"; a name
            // without a dot uses the whole name.
            val nameArray = fileName.split(".")
            var uri: Uri? = null
            if (isVideo) {
                // From Q the file is placed through RELATIVE_PATH under DCIM; before Q the DATA
                // column carries the full absolute path instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + "AIJumprope" + File.separator + "Video"
                    )
                } else {
                    values.put(MediaStore.MediaColumns.DATA, videoDirectory + fileName)
                }
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/" + nameArray[nameArray.lastIndex])
                values.put(MediaStore.MediaColumns.TITLE, fileName)
                values.put(MediaStore.MediaColumns.TITLE, fileName)
                // DATE_MODIFIED is stored in seconds, hence the division of milliseconds by 1000.
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                // VOLUME_EXTERNAL_PRIMARY exists only from API 29, so older versions insert into
                // EXTERNAL_CONTENT_URI.
                uri =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) resolver.insert(
                        MediaStore.Video.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL_PRIMARY
                        ), values
                    ) else resolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values
                    )

            } else {
                // Same steps as the video branch, with the Images columns and the Image folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + "AIJumprope" + File.separator + "Image"
                    )
                } else {
                    values.put(MediaStore.Images.Media.DATA, imageDirectory + fileName)
                }
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + nameArray[nameArray.lastIndex])
                values.put(MediaStore.Images.Media.TITLE, fileName)
                values.put(
                    MediaStore.Images.Media.DATE_MODIFIED,
                    System.currentTimeMillis() / 1000
                )
                values.put(MediaStore.Images.Media.TITLE, fileName)
                uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) resolver.insert(
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL_PRIMARY
                    ), values
                ) else resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

            }
            // Null when the resolver's insert returns null or any step throws, so callers must
            // check before writing.
            return uri
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun scanMediaFile(context: Context, filePath: String) {
        // Passes no MIME types and no callback, so the scanner infers the type and the call
        // returns before scanning ends.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(filePath),
            null,
            null
        )
    }

    /**
     * 保存 和扫描
     */
    fun moveToMediaStore(context: Context, oldPathStr: String, isVideo: Boolean): String? {
        val fileName = getFileName(oldPathStr)
        val directory = if (isVideo) {
            videoDirectory
        } else {
            imageDirectory
        }
        // From API 26 the file is copied through the resolver; older versions move it with a plain
        // rename.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val file = File(oldPathStr)
                var uri = insertMediaUri(context.applicationContext, isVideo, fileName)
                if (uri == null) {
                    return null
                }
                if (copyToUri(context.applicationContext, file.absolutePath, uri)) {
                    // The returned value is the absolute folder path plus name, not the content
                    // URI, on every version.
                    scanMediaFile(context.applicationContext, directory + fileName)
                    return directory + fileName;
                }
                // A failed copy leaves no empty row behind in the gallery.
                context.applicationContext.contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else {
            val file = File(oldPathStr)
            val newFile = File(directory + fileName)
            // renameTo returns false, e.g. when the target folder doesn't exist, and then null is
            // returned with the source left in place.
            if (file.renameTo(newFile)) {
                scanMediaFile(context.applicationContext, directory + fileName)
                return directory + fileName;
            }
        }
        return null
    }


}
