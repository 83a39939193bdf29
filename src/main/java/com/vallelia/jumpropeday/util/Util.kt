package com.vallelia.jumpropeday.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

class Util private constructor() {

    fun isChineseLocale(): Boolean = Locale.getDefault().language == Locale.CHINESE.language

    /**
     * Opens the system share sheet for the image or video file at [path], through the app's
     * FileProvider.
     */
    fun shareMedia(context: Context, path: String, isImage: Boolean) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType(if (isImage) "image/*" else "video/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * The spoken words of a whole number, read the Chinese way with the voice clips' names: digits
     * "0".."9" and the units "ten", "hundred", "thousand", "tenthousand". 305 gives
     * [3, hundred, 0, 5]; 12 gives [ten, 2]; 20010 gives [2, tenthousand, 0, 1, ten].
     * Anything that is not a number up to 99999999 gives no words.
     */
    fun toUnitWords(number: String): List<String> {
        val value = number.trim().toLongOrNull() ?: return emptyList()
        if (value < 0 || value > 99_999_999L) return emptyList()
        if (value == 0L) return listOf("0")
        val words = ArrayList<String>()
        val high = (value / 10000).toInt()
        val low = (value % 10000).toInt()
        if (high > 0) {
            addGroup(words, high)
            words.add("tenthousand")
            if (low in 1..999) words.add("0")
        }
        if (low > 0) addGroup(words, low)
        // 10..19 are read "ten", "ten one" ... without a leading "one".
        if (words.size >= 2 && words[0] == "1" && words[1] == "ten") words.removeAt(0)
        return words
    }

    /** One group of up to four digits; inner runs of zeros are read once as "0". */
    private fun addGroup(words: MutableList<String>, group: Int) {
        val units = arrayOf("thousand", "hundred", "ten", "")
        val digits = String.format(Locale.US, "%04d", group)
        var started = false
        var zero = false
        for (i in 0..3) {
            val d = digits[i]
            if (d == '0') {
                if (started) zero = true
                continue
            }
            if (zero) words.add("0")
            zero = false
            words.add(d.toString())
            if (units[i].isNotEmpty()) words.add(units[i])
            started = true
        }
    }

    companion object {
        val shared = Util()
    }
}
