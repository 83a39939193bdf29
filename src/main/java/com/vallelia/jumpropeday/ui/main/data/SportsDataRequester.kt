/*
 * Turns sports-data actions into results by reading either the jump-rope type table or stored
 * preference counters on the IO dispatcher in the view model scope, then handing a filled action
 * back through sendResult. onHandle only routes by action type; each loader launches its own
 * coroutine, so onHandle returns before any result is sent. The type-list path sets the list on
 * the incoming action and resends that same instance, while the today path sends a copy with the
 * summary attached.
 */
package com.vallelia.jumpropeday.ui.main.data

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow
import com.vallelia.jumpropeday.model.bean.MainSportsDataToDay
import com.vallelia.jumpropeday.ui.main.data.SportsDataAction.GetJumpRopeTypeRecordList
import com.vallelia.jumpropeday.ui.main.data.SportsDataAction.GetToDayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.NumberFormat

class SportsDataRequester : MviDispatcher<SportsDataAction>() {

    override suspend fun onHandle(action: SportsDataAction) {
        when(action){
            is GetJumpRopeTypeRecordList -> loadTypeList(action)
            is GetToDayData -> loadTodayData(action)
        }
    }

    fun loadTypeList(request: GetJumpRopeTypeRecordList){
        viewModelScope.launch(Dispatchers.IO){
            // The DAO is read directly inside the IO coroutine.
            val typeRecords = JumpRopeRepository.jumpRopeTypeDao.all
            val list = mutableListOf<DataStatisticsTypeCountShow>()
            // A null or empty table still yields an empty list, so receivers get an empty list
            // rather than the default null.
            if (!typeRecords.isNullOrEmpty()) {
                typeRecords.forEach {
                    list.add(
                        DataStatisticsTypeCountShow(
                            it.jumpRopeType,
                            it.thisTargetNum,
                            it.count
                        )
                    )
                }
            }
            // Mutates the caller's action object in place before sending it back.
            request.list = list
            sendResult(request)
        }
    }

    fun loadTodayData(request: GetToDayData) {
        viewModelScope.launch(Dispatchers.IO){
            // This throws if AppHolder has no application yet.
            val context: Context = AppHolder.getApplication()!!
            // Total days are turned into text once and used both inside the title string and as
            // their own field.
            val allDay = "${JumpropePrefs.getSportsJumpropeDay()}"
            // The total_days string takes two arguments: total days, then continuation days.
            val allDayTitle = context.resources.getString(
                R.string.total_days, allDay,
                "${JumpropePrefs.getJumpropeContinuationSportsDay()}"
            )
            val toDayCount = JumpropePrefs.getTodaySportsJumpropeCount()
            val allCount = JumpropePrefs.getSportsJumpropeCount()
            val allTime = JumpropePrefs.getSportsJumpropeTime()
            val toDayTime = JumpropePrefs.getTodaySportsJumpropeTime()
            val targetTime = JumpropePrefs.getJumpropeDayTargetTime()
            val toDayNumber = JumpropePrefs.getTodaySportsJumpropeNum()
            val targetNum = JumpropePrefs.getJumpropeDayTargetNum()
            // The "0.0" pattern always shows one decimal place.
            val decimalFormat: NumberFormat = DecimalFormat("0.0")

            val mainSportsDataToDay = MainSportsDataToDay()
            mainSportsDataToDay.allDayTitle = allDayTitle
            mainSportsDataToDay.allDay = allDay
            // Stored totals are divided by 60.0, so a stored 150 formats as "2.5".
            mainSportsDataToDay.allTime = decimalFormat.format(allTime / 60.0)
            mainSportsDataToDay.allCount = allCount.toString()
            mainSportsDataToDay.toDayTime = decimalFormat.format(toDayTime / 60.0)
            mainSportsDataToDay.toDayNumber = toDayNumber.toString() //当天次数
            mainSportsDataToDay.toDayCount = toDayCount.toString() //当天个数
            // Divides by 60, not 60.0, so an integer target drops its remainder: 150 gives "/2"
            // followed by the minute string.
            mainSportsDataToDay.targetTime =
                "/" + targetTime / 60 + context.resources.getString(R.string.minute)
            mainSportsDataToDay.targetCount =
                "/" + targetNum + context.resources.getString(R.string.times)

            // copy leaves the incoming action unchanged and sends a new instance carrying the
            // summary.
            sendResult(request.copy(mainSportsDataToDay = mainSportsDataToDay))
        }
    }
}
