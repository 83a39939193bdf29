/*
 * Builds a cached, paged list of jump rope records for a day-statistics screen and computes totals
 * for a chosen day. Events reach onHandle: a record-list request collects the paging flow and
 * re-sends the event with each new page set, while a date request runs loadDayData, which stores
 * totals in trainingData and emits them. The paging pipeline wraps each record, inserts date
 * separators, then prepends a title and a head item built from trainingData as it is when each
 * page set passes through.
 */
package com.vallelia.jumpropeday.ui.data.day

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.dalnolin.fitkit.prefs.DateUtils
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.DataStatisticsDayShow
import com.vallelia.jumpropeday.model.bean.TrainingDataShow
import com.vallelia.jumpropeday.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DayDataRequester : MviDispatcher<DayDataEvent>() {
    private var trainingData:TrainingDataShow? = null

    /**
     * Picks separator granularity: full dates when true, year-month otherwise; the date above the
     * first record always uses the full date.
     */
    private val useDayFormat = Util.shared.isChineseLocale()

    /**
     * Pages of 20 with a first load of 60; placeholders are off, so the separator step only ever
     * sees loaded records as neighbours.
     */
    private val pagingFlow: Flow<PagingData<DataStatisticsDayShow>> =
        Pager(
            PagingConfig(pageSize = 20, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = 60),
            pagingSourceFactory = {
                JumpRopeRepository.jumpRopeDao.getRecordsPagingSource()
            }
        ).flow.map { pagingData ->
            pagingData.map { record ->
                DataStatisticsDayShow.JumpRopeItem(record)
            }
        }.map { pagingData ->
            pagingData.insertSeparators { before: DataStatisticsDayShow.JumpRopeItem?, after: DataStatisticsDayShow.JumpRopeItem? ->
                // Date above the first record, or a placeholder when there are no records
                if (before == null) {
                    // A null before means the top of the list; if after is also null the list is
                    // empty and NoJumpRopeDateItem is shown instead.
                    after?.let {
                        DataStatisticsDayShow.JumpRopeDateItem(DateUtils.formatDate(after.jumpRopeRecord.date.time))
                    } ?: DataStatisticsDayShow.NoJumpRopeDateItem()
                }else {
                    // A null after is the end of the list, so no separator goes below the last
                    // record.
                    after?.let {
                       val oldTime = if (useDayFormat) {
                            DateUtils.formatDate(before.jumpRopeRecord.date.time)
                        } else {
                            DateUtils.formatYearMonth(before.jumpRopeRecord.date.time)
                        }
                       val newTime = if(useDayFormat)
                           DateUtils.formatDate(after.jumpRopeRecord.date.time)
                       else
                           DateUtils.formatYearMonth(after.jumpRopeRecord.date.time)

                        // Example: in year-month mode two neighbouring records from the same month
                        // give equal strings and no separator, while a record from a different
                        // month gets a new date item.
                        if(newTime != oldTime) {
                            DataStatisticsDayShow.JumpRopeDateItem(newTime)
                        } else {
                            null
                        }
                    }
                }
            }
        }.map { pagingData ->
            pagingData.insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, DataStatisticsDayShow.TitleTimeItem())
        }.map { pagingData ->
            var head = trainingData
            // Until loadDayData has finished, the head shows zero counts.
            if (head == null) {
                head = TrainingDataShow(0, 0, 0)
            }
            // Added after the title header, so this head sits above the title; FULLY_COMPLETE
            // keeps both headers from appearing until the list has loaded back to its start.
            pagingData.insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, DataStatisticsDayShow.JumpRopeHead(head))
        }.cachedIn(viewModelScope)


    fun loadDayData(year:Int, month:Int, day:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val start = DateUtils.startOfDay(year, month, day)
            val end = DateUtils.endOfDay(year, month, day)
            val records = JumpRopeRepository.jumpRopeDao.getRecordsBetween(start,end)
            var count = 0
            var duration = 0
            // No records for the day leaves count and duration at zero, and the record count falls
            // back to 0 for null.
            if(!records.isNullOrEmpty()){
                records.forEach {
                    count += it.count
                    duration += it.duration
                }
            }
            trainingData = TrainingDataShow(count, duration, records?.size ?: 0)
            sendResult(DayDataEvent.TrainingDataEvent(trainingData!!))
        }
    }

    override suspend fun onHandle(event: DayDataEvent) {
        if (event is DayDataEvent.RecordListEvent) {
            // collectLatest keeps this call suspended while the flow lives, reusing the same event
            // object for every new page set.
            pagingFlow.collectLatest{
                event.data = it
                sendResult(event)
            }
        } else if (event is DayDataEvent.TrainingDateRequest) {
            // Only launches the load and returns; results arrive later through sendResult.
            loadDayData(event.year, event.month, event.day)
        } else if(event is DayDataEvent.TrainingDataEvent){
        }
    }
}
