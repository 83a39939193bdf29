package com.vallelia.jumpropeday.model.bean

import com.dalnolin.fitkit.p7.a

/**
 * Same map shape as DataCalendarShow, but the total is carried as a String, not an Int.
 */
data class DataSignShow (
    var calendarDateMap: HashMap<String, a>,
    var totalNum: String
)
