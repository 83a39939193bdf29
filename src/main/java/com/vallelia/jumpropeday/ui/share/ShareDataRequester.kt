/*
 * Handles share-screen actions for jump rope records. GetData reads the record by UUID on the IO
 * dispatcher and sends it back as ResultData. SaveImg and SaveVideo move a file into the media
 * store, store the new path on the record, and send the same event back with its path updated.
 * Incoming ResultData is ignored.
 */
package com.vallelia.jumpropeday.ui.share

import androidx.lifecycle.viewModelScope
import com.dalnolin.fitkit.prefs.MediaStoreHelper
import com.vallelia.base.MviDispatcher
import com.vallelia.jumpropeday.model.JumpRopeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class ShareDataRequester : MviDispatcher<ShareAction>() {


    override suspend fun onHandle(event: ShareAction) {
        when (event) {
            is ShareAction.GetData -> loadRecord(event.uuid)
            is ShareAction.ResultData -> {}
            is ShareAction.SaveImg -> saveImg(event)
            is ShareAction.SaveVideo -> saveVideo(event)
        }

    }

    fun loadRecord(uuid: UUID) {
        viewModelScope.launch(Dispatchers.IO) {
            sendResult(ShareAction.ResultData(JumpRopeRepository.jumpRopeDao.getRecordByUuid(uuid)))
        }
    }

    fun saveImg(event: ShareAction.SaveImg) {
        // A new standalone CoroutineScope is used, so this save is not tied to the dispatcher's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val toPath = MediaStoreHelper.moveToMediaStore(event.context.applicationContext,event.path,false)
            // A null or empty result means the move failed: path becomes empty, the record is left
            // unchanged, and the event is still sent back.
            if (toPath.isNullOrEmpty()){
                event.path = ""
            }else{
                event.path = toPath
                val repository = JumpRopeRepository
                val item = repository.jumpRopeDao.getRecordByUuid(event.uuid)
                item.imagePath = toPath
                repository.jumpRopeDao.update(item)
            }
            sendResult(event)
        }
    }

    fun saveVideo(event: ShareAction.SaveVideo) {
        CoroutineScope(Dispatchers.IO).launch {
            // Same flow as saveImg, but passes true to moveToMediaStore and updates videoPath.
            val toPath = MediaStoreHelper.moveToMediaStore(event.context.applicationContext,event.path,true)
            if (toPath.isNullOrEmpty()){
                event.path = ""
            }else{
                event.path = toPath
                val repository = JumpRopeRepository
                val item = repository.jumpRopeDao.getRecordByUuid(event.uuid)
                item.videoPath = toPath
                repository.jumpRopeDao.update(item)
            }
            sendResult(event)
        }

    }
}
