/*
 * Pairs a string-keyed calendar marker map with a skipping count.
 */
package com.vallelia.jumpropeday.model.bean

import com.haibin.calendarview.Calendar

data class DataCalendarShow (
    var calendarDateMap: HashMap<String, Calendar>,
    var skippingCount: Int
)
