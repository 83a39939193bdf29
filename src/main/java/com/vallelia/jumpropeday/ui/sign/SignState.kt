/*
 * Sealed set of sign-screen states: a date range to load, a share flag, or the loaded sign display
 * data.
 */
package com.vallelia.jumpropeday.ui.sign

import com.vallelia.jumpropeday.model.bean.DataSignShow
import java.util.Date

sealed class SignState {
    data class GetData(val startDate: Date, val endDate: Date) : SignState()

    data class ShareSign(val data: Boolean = true) : SignState()

    data class ResultData(val data: DataSignShow) : SignState()
}
