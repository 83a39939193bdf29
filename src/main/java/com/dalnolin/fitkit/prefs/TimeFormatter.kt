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
        var remainingSeconds = seconds % 3600
        var minutes = 0
        var hours = 0

        if (seconds >= 3600) {
            hours = seconds / 3600
            if (remainingSeconds != 0) {
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60
                    remainingSeconds %= 60
                }
            } else {
                remainingSeconds = 0
            }
        } else {
            minutes = seconds / 60
            remainingSeconds = seconds % 60
        }

        val sb = StringBuilder()
        if (hours > 0) sb.append(hours).append(":")
        sb.append(if (minutes < 10) "0$minutes" else "$minutes")
        sb.append(":")
        sb.append(if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds")
        return sb.toString()
    }
}
