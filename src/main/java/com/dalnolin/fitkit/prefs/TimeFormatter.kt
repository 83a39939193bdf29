package com.dalnolin.fitkit.prefs

/**
 * 时间格式转换：秒 → mm:ss
 */
object TimeFormatter {

    /**
     * Below 3600 seconds, splits the value into minutes and seconds, each padded to two digits.
     * For example, 125 gives "02:05" and 3599 gives "59:59". From 3600 on, the hours come first:
     * 3725 gives "1:02:05".
     */
    fun formatDuration(seconds: Int): String {
        var temp = seconds % 3600
        var sec = 0
        var hours = 0

        if (seconds >= 3600) {
            hours = seconds / 3600
            if (temp != 0) {
                if (temp >= 60) {
                    sec = temp / 60
                    temp %= 60
                    if (temp == 0) temp = 0
                }
            } else {
                temp = 0
            }
        } else {
            sec = seconds / 60
            temp = seconds % 60
            if (temp == 0) temp = 0
        }

        val sb = StringBuilder()
        if (hours > 0) sb.append(hours).append(":")
        sb.append(if (sec < 10) "0$sec" else "$sec")
        sb.append(":")
        sb.append(if (temp < 10) "0$temp" else "$temp")
        return sb.toString()
    }
}
