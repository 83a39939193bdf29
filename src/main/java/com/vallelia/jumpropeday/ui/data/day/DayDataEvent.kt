/*
 * Defines the events passed to and from the day-data requester: a date request, a record-list
 * event that asks for records while its data is null and answers once data is set, and a
 * training-data result.
 */
package com.vallelia.jumpropeday.ui.data.day

import androidx.paging.PagingData
import com.vallelia.jumpropeday.model.bean.DataStatisticsDayShow
import com.vallelia.jumpropeday.model.bean.TrainingDataShow

sealed class DayDataEvent {
    data class TrainingDateRequest(val year: Int, val month: Int, val day: Int) : DayDataEvent() {
        override fun toString(): String = "GetTrainingData(year=$year, month=$month, day=$day)"
    }

    data class RecordListEvent(
        var data: PagingData<DataStatisticsDayShow>? = null
    ) : DayDataEvent() {
        override fun toString(): String = "GetJumpRopeRecordList(data=$data)"
    }

    /**
     * Reply carrying the summary that the fragment shows in the list's header.
     */
    data class TrainingDataEvent(val trainingDataShow: TrainingDataShow) : DayDataEvent() {
        override fun toString(): String = "TrainingDataResult(trainingDataShow=$trainingDataShow)"
    }
}
