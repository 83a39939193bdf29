/*
 * Turns a range of jump rope records into one week-statistics result. A GetWeekData intent starts
 * a background load of records between its two dates. buildWeekState groups and sums those
 * records, maps each day of the week around startDate to minutes, and passes them to
 * createBarData. The finished ResultWeekData is sent back through sendResult.
 */
package com.vallelia.jumpropeday.ui.data.week

import androidx.lifecycle.viewModelScope
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.StackedValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow
import com.vallelia.jumpropeday.model.bean.TrainingDataShow
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class WeekDataRequester : MviDispatcher<WeekDataIntent>(){
    override suspend fun onHandle(action: WeekDataIntent) {
        when(action){
            is WeekDataIntent.GetWeekData-> {
                getWeekData(action.startDate,action.endDate)
            }
            is WeekDataIntent.ResultWeekData -> {
            }
        }

    }

    /**
     * A null or empty list still produces a result, with an empty type list, zero totals and
     * zero-height bars.
     */
    suspend fun buildWeekState(date: Date, dataList: List<JumpRopeRecord>?) {
        val list = java.util.ArrayList<DataStatisticsTypeCountShow>()
        val dayTimeDataMap = HashMap<Int, Int>() // 按天统计每日跳绳时间
        val dayTargetMap = HashMap<Int, Int>() // 按天统计每日跳绳目标个数
        val dayCountDataMap = HashMap<Int, Int>()// 按天统计每日跳绳次数
        var totalJumpCount = 0
        var totalDuration = 0
        var recordCount = 0
        if (!dataList.isNullOrEmpty()) {
            var lastDay:Int = 0
            var dayDuration:Int = 0
            var dayJumpCount:Int = 0
            for (record in dataList) {
                var isExist = false
                // FREE records merge by type alone, while other types merge by type and
                // thisTargetNum. For example, two non-FREE records of one type with targets 60 and
                // 120 give two entries of count 1, but two FREE records give one entry of count 2
                // that keeps the first target.
                for (data in list) {
                    // 判断当前跳绳结束基础计数模式、间隔模式、高频模式：1、跳绳类型和目标是否相等
                    if (data.type == record.jumpRopeType &&
                        (record.jumpRopeType == JumpRopeType.FREE || data.targetNum == record.thisTargetNum)
                    ) {
                        data.count++
                        isExist = true
                        break
                    }
                }
                if (!isExist) {
                    list.add(DataStatisticsTypeCountShow(record.jumpRopeType, record.thisTargetNum, 1))
                }
                // Day totals assume that records of one day arrive next to each other; a day that
                // reappears after another day restarts at zero and overwrites its earlier map
                // entry.
                val day = DateUtils.getDayOfMonth(record.date.time)
                // 同一天的连续记录累加，换天后重新计数
                if (day != lastDay) {
                    dayDuration = 0
                    dayJumpCount = 0
                }
                dayDuration += record.duration
                dayJumpCount += record.thisTargetNum
                dayTimeDataMap[day] = dayDuration // 按天统计
                dayCountDataMap[day] = dayJumpCount // 按天统计
                dayTargetMap[day] = record.targetNum
                totalDuration += record.duration // 按次统计
                totalJumpCount += record.count // 按次统计
                lastDay = day

            }
            recordCount = dataList.size
        }
        val ymd = DateUtils.getYearMonthDay(date.time)
        val dates = DateUtils.getWeekDates(ymd[0],ymd[1],ymd[2])
        val dayMinutes = ArrayList<Float>()
        dates.forEach {
            // Lookups use only the day of month, so each week date finds its own total; dates
            // without records get a bar of 0.
            val day = DateUtils.getYearMonthDay(it!!.time)
            val dayDuration = dayTimeDataMap[day[2]]
            // Seconds are divided by 60 and rounded to one decimal, so 95 becomes 1.58… and then
            // 1.6.
            if (dayDuration!=null){
                // 秒转分钟，保留一位小数
                dayMinutes.add(BigDecimal(dayDuration / 60.0).setScale(1, RoundingMode.HALF_EVEN).toFloat())
            }else{
                dayMinutes.add(0f)
            }
        }

        val trainingDataShow = TrainingDataShow(totalJumpCount, totalDuration, recordCount)
        sendResult(WeekDataIntent.ResultWeekData(list, trainingDataShow, dayTimeDataMap, createBarData(dayMinutes, "")))
    }

    fun createBarData(
        yAxisList: List<Float>, dataSetLabel: String
    ): BarData {
        val yVals: ArrayList<BarEntry> = ArrayList()
        var isHighlight = false
        for (i in yAxisList.indices) {
            // Highlighting is enabled only when at least one bar is above zero.
            if (yAxisList[i] > 0) {
                isHighlight = true
            }
            // x is the list position, so bar 0 is the first date returned by getWeekDates.
            yVals.add(BarEntry(i.toFloat(), yAxisList[i]))
        }
        val dataSet = BarDataSet(yVals, dataSetLabel)

        dataSet.setColor(ColorTemplate.rgb("#00C2FF"))
        dataSet.setDrawValues(true)
        dataSet.setValueTextColor(ColorTemplate.rgb("#00C2FF"))
        dataSet.setBarBorderWidth(1f)
        dataSet.setValueTextSize(10f)
        // Prints each value with one decimal and no suffix.
        dataSet.setValueFormatter(StackedValueFormatter(false, "", 1))
        dataSet.setHighlightEnabled(isHighlight)

        val barData = BarData(dataSet)
        barData.setHighlightEnabled(isHighlight)
        barData.setBarWidth(0.5f)
        return barData
    }

    fun getWeekData(startDate: Date, endDate: Date){
        // Runs the query and state building on the IO dispatcher, and they are cancelled with the
        // view model's scope.
        viewModelScope.launch(Dispatchers.IO) {
            buildWeekState(startDate,JumpRopeRepository.jumpRopeDao.getRecordsBetween(startDate, endDate))
        }
    }
}
