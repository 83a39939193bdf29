package com.vallelia.jumpropeday.model.bean

import com.haibin.calendarview.Calendar

/**
 * Same map shape as DataCalendarShow (a day without a sign-in maps to null), but the total is
 * carried as a String, not an Int.
 */
data class DataSignShow (
    var calendarDateMap: HashMap<String, Calendar?>,
    var totalNum: String
)
