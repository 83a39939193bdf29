package com.vallelia.jumpropeday.model.bean

import com.dalnolin.fitkit.skipping.JumpRopeType

/**
 * 数据统计类型统计数
 */
data class DataStatisticsTypeCountShow(

    val type: JumpRopeType,
    val targetNum: Int,
    var count: Int
)
