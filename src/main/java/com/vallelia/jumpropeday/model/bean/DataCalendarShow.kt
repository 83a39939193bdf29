package com.vallelia.jumpropeday.model.bean

import com.dalnolin.fitkit.p7.a

/**
 * Pairs the date-keyed calendar map with a skipping count. Both are var, so holders may replace
 * them.
 */
data class DataCalendarShow (
    var calendarDateMap: HashMap<String, a>,
    var skippingCount: Int
)
