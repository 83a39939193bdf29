/*
 * Defines the two messages of the week statistics screen: a request carrying the date range to
 * load, and a result holding per-type counts, totals, per-day durations and chart data.
 */
package com.vallelia.jumpropeday.ui.data.week

import com.github.mikephil.charting.data.BarData
import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow
import com.vallelia.jumpropeday.model.bean.TrainingDataShow
import java.util.Date

sealed class WeekDataIntent{
    data class GetWeekData(val startDate: Date, val endDate: Date):WeekDataIntent()
    /**
     * Sent as state by buildWeekState; onHandle does nothing when it receives one.
     */
    data class ResultWeekData(
        var list: List<DataStatisticsTypeCountShow>?,
        var trainingDataShow: TrainingDataShow,
        var dayTimeDataMap: HashMap<Int, Int>,
        var barData: BarData?,
    ):WeekDataIntent()
}
