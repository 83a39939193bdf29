/*
 * Defines the messages for the monthly data flow: a request carrying a date range, and a result
 * that bundles type counts, calendar marks, totals and per-day durations.
 */
package com.vallelia.jumpropeday.ui.data.month

import com.vallelia.jumpropeday.model.bean.DataCalendarShow
import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow
import com.vallelia.jumpropeday.model.bean.TrainingDataShow
import java.util.Date
import java.util.HashMap

sealed class MonthDataAction {
    /**
     * 获取月度数据
     * **/
    data class GetMonthData(
        val startDate: Date,
        val endDate: Date,
    ) : MonthDataAction()

    /**
     * 月度数据结果
     * **/
    data class ResultMonthData(
        val list: List<DataStatisticsTypeCountShow>?,
        val dataCalendarShow: DataCalendarShow?,
        val trainingDataShow: TrainingDataShow,
        val dayTimeDataMap: HashMap<Int, Int>
    ) : MonthDataAction()
}
