/*
 * Actions for the share screen: record load requests, the loaded record, and media saves.
 */
package com.vallelia.jumpropeday.ui.share

import android.content.Context
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import java.util.UUID

sealed class ShareAction {

    data class GetData(val uuid: UUID):ShareAction()
    data class ResultData(val data:JumpRopeRecord):ShareAction()
    /**
     * path is var because the dispatcher replaces it with the saved path, or with empty on
     * failure.
     */
    data class SaveImg(val context: Context,val uuid:UUID,var path:String):ShareAction()
    data class SaveVideo(val context: Context,val uuid:UUID,var path:String):ShareAction()
}
