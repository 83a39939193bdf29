/*
 * Sealed set of row kinds for a day statistics list: header, title, no-data marker, date label and
 * single record rows.
 */
package com.vallelia.jumpropeday.model.bean

import com.vallelia.jumpropeday.model.entity.JumpRopeRecord

sealed class DataStatisticsDayShow {
    data class JumpRopeHead(var trainingDataShow: TrainingDataShow) : DataStatisticsDayShow()
    /**
     * The default timestamp flag makes instances created at different milliseconds compare
     * unequal.
     */
    data class TitleTimeItem(val flag: Long = System.currentTimeMillis()) : DataStatisticsDayShow()
    data class NoJumpRopeDateItem(val flag: Long = System.currentTimeMillis()) : DataStatisticsDayShow()
    data class JumpRopeDateItem(val date: String) : DataStatisticsDayShow()
    data class JumpRopeItem(val jumpRopeRecord: JumpRopeRecord) : DataStatisticsDayShow()
}
