/*
 * Loads one jump-rope record by UUID and turns it into ready-to-show strings for the details
 * screen. A GetData action reaching onHandle starts loadRecordDetails. That method reads the
 * record, and a type record matching its type and target, from the JumpRopeRepository DAOs on the
 * IO dispatcher. It then builds the target, duration, date and count texts and sends them back as
 * a ResultData action through sendResult.
 */
package com.vallelia.jumpropeday.ui.details

import androidx.lifecycle.viewModelScope
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.bean.RecordDetailsShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class RecordDetailsDataRequester: MviDispatcher<RecordDetailsAction>() {

    fun loadRecordDetails(uuid: UUID) {
        // The DAO reads run on the IO dispatcher, and the result is sent from that
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val record = JumpRopeRepository.jumpRopeDao.getRecordByUuid(uuid)

            // DateUtils formats the date from the time value of record.date.
            val dateText = DateUtils.formatDate(record.date.time)
            val jumpCount = record.count.toString()
            val videoPath = record.videoPath
            val imagePath = record.imagePath

            val targetText =
                when (record.jumpRopeType) {
                    // For count goals, the text is the jump_rope_uiunit string, then the raw
                    // target number, then the count_unit string.
                    JumpRopeType.COUNT -> {
                        AppHolder.getApplication()!!.resources.getString(R.string.jump_rope_uiunit) +
                                record.thisTargetNum + AppHolder.getApplication()!!.resources.getString(R.string.count_unit)
                    }
                    JumpRopeType.TIME -> {
                        // Targets above 59 seconds are shown in whole minutes
                        val countText = if (record.thisTargetNum > 59) (record.thisTargetNum / 60).toString() else record.thisTargetNum.toString()
                        if (record.thisTargetNum > 59) {
                            countText +
                                    AppHolder.getApplication()!!.resources.getString(R.string.minute) +
                                    AppHolder.getApplication()!!.resources.getString(R.string.jump_rope_uiunit)
                        } else {
                            countText +
                                    AppHolder.getApplication()!!.resources.getString(R.string.second) +
                                    AppHolder.getApplication()!!.resources.getString(R.string.jump_rope_uiunit)
                        }
                    }
                    else -> {
                        AppHolder.getApplication()!!.resources.getString(R.string.jump_rope_count)
                    }
                }

            val minuteText: String
            val secondText: String
            // The duration is split into unpadded parts: 125 gives minute "2" and second "5", and
            // 59 gives minute "0" and second "59".
            if (record.duration > 59) {
                secondText = ((record.duration) % 60).toString()
                minuteText = ((record.duration) / 60).toString()
            } else {
                secondText = record.duration.toString()
                minuteText = "0"
            }

            // The lookup uses the same type and target pair as the record and may return null.
            val typeRecord = JumpRopeRepository.jumpRopeTypeDao.queryByTypeAndQuantity(record.jumpRopeType, record.thisTargetNum)
            // When no type record matches, the count shows as 0.
            val targetCount = (typeRecord?.count ?: 0).toString()

            // The arguments are positional, so their order must match the RecordDetailsShow
            // constructor.
            sendResult(RecordDetailsAction.ResultData(
                RecordDetailsShow(
                    targetText, targetCount, minuteText, secondText, dateText, jumpCount, imagePath, videoPath
                )))
        }
    }

    override suspend fun onHandle(action: RecordDetailsAction) {
        when (action) {
            is RecordDetailsAction.GetData -> {
                // This returns as soon as the load is launched; ResultData arrives later through
                // sendResult.
                loadRecordDetails(action.uuid)
            }

            is RecordDetailsAction.ResultData -> {
                // nothing to do
            }
        }
    }

}
