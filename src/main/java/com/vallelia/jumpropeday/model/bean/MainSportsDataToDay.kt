/*
 * Groups nine mutable text values for day totals, today's figures and targets into one record.
 */
package com.vallelia.jumpropeday.model.bean

//今日运动记录数据
data class MainSportsDataToDay(
    var allDayTitle: String,
    var allDay: String,
    var allTime: String,
    var allCount: String,
    var toDayTime: String,
    var toDayCount: String,
    var toDayNumber: String,
    var targetTime: String,
    var targetCount: String
) {
    /**
     * Sets all nine fields, allDayTitle included, to "0" when no values are given.
     */
    constructor() : this("0", "0", "0", "0", "0", "0", "0", "0", "0")
}
