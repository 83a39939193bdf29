/*
 * Pins formatDuration's two shapes: zero-padded MM:SS below 3600 seconds, then H:MM:SS with
 * unpadded hours.
 */
package com.dalnolin.fitkit.prefs

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatterTest {

    @Test
    fun minutesAndSecondsBelowAnHourThenHoursFirst() {
        assertEquals("02:05", TimeFormatter.formatDuration(125))
        assertEquals("59:59", TimeFormatter.formatDuration(3599))
        // 3600 is the first input that switches to the hour form.
        assertEquals("1:00:00", TimeFormatter.formatDuration(3600))
        assertEquals("1:00:59", TimeFormatter.formatDuration(3659))
        assertEquals("1:01:00", TimeFormatter.formatDuration(3660))
        assertEquals("2:00:00", TimeFormatter.formatDuration(7200))
    }
}
