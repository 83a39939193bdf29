/*
 * Defines the two MVI actions for the record details screen: a GetData request keyed by UUID and
 * its ResultData reply.
 */
package com.vallelia.jumpropeday.ui.details

import com.vallelia.jumpropeday.model.bean.RecordDetailsShow
import java.util.UUID

sealed class RecordDetailsAction {

    data class GetData(val uuid: UUID): RecordDetailsAction()

    data class ResultData(val data: RecordDetailsShow): RecordDetailsAction()
}
