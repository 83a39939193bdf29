package com.vallelia.jumpropeday.ui.main.setting

import android.content.Context

sealed class SettingAction {
    /**
     * dayOffset of -1 deletes all records' videos; otherwise it counts days back.
     */
    data class DeleteVideo(
        val context: Context,
        val dayOffset: Int
    ) : SettingAction()
    /**
     * isOk is true only if at least one video path was collected.
     */
    data class ResultDelete(val isOk: Boolean) : SettingAction()
}
