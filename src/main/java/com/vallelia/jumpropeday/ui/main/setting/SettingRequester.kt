/*
 * Deletes stored jump rope videos on request and reports whether any were deleted. A DeleteVideo
 * action starts a coroutine on the IO dispatcher that reads records from the DAO, sets each
 * record's video path to "delete", saves it, and then removes the collected files through
 * MediaStoreHelper. A ResultDelete is then passed to sendResult on the main thread. deleteJob
 * holds only the latest job, so a new request takes the place of the one before it.
 */
package com.vallelia.jumpropeday.ui.main.setting

import androidx.lifecycle.viewModelScope
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.MediaStoreHelper
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingRequester : MviDispatcher<SettingAction>() {

    override suspend fun onHandle(action: SettingAction) {
        when (action) {
            is SettingAction.ResultDelete -> {

            }
            is SettingAction.DeleteVideo -> {
                deleteVideo(action)
            }
        }
    }

    private var deleteJob: Job? = null

    private fun deleteVideo(action: SettingAction.DeleteVideo) {
        // An earlier deletion that is still running is cancelled first, and withContext will not
        // send its result after that.
        deleteJob?.cancel()
        deleteJob = viewModelScope.launch(Dispatchers.IO) {
            val delPathList = mutableListOf<String>()
            var list: List<JumpRopeRecord>? = null
            // -1 takes every record; otherwise records from the earliest record's date up to
            // dayOffset days ago.
            if (action.dayOffset == -1) {
                list = JumpRopeRepository.jumpRopeDao.allRecords;
            } else {
                val cutoffDate = DateUtils.dateAddDays(action.dayOffset);
                val firstDayRecord =
                    JumpRopeRepository.jumpRopeDao.firstRecord;
                // With no first record, list stays null, so nothing is deleted and the result is
                // false.
                if (null != firstDayRecord) {
                    list =
                        JumpRopeRepository.jumpRopeDao.getRecordsBetween(
                            firstDayRecord!!.date, cutoffDate
                        );
                }
            }
            if (list != null && list!!.isNotEmpty()) {
                list!!.map {
                    // Empty paths and paths already set to "delete" are skipped. For example,
                    // records with the paths "a", "" and "delete" collect only "a", and the result
                    // is true.
                    if (it.videoPath.isNotEmpty() && it.videoPath != "delete") {
                        delPathList.add(it.videoPath)
                        it.videoPath = "delete"
                        JumpRopeRepository.jumpRopeDao.update(it);
                    }
                }
                delPathList.forEach {
                    try {
                        // A failed deletion is logged and the loop goes on to the next path. The
                        // record keeps its "delete" mark.
                        MediaStoreHelper.deleteFile(action.context, it);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The result is true only when at least one path was collected, whether or not the
            // files were actually removed.
            withContext(Dispatchers.Main) {
                sendResult(SettingAction.ResultDelete(delPathList.isNotEmpty()))
            }
        }
    }

}
