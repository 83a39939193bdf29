/*
 * Defines the two requests the sports-data dispatcher handles; each carries a nullable result
 * field that is empty on the way in and filled before being sent back.
 */
package com.vallelia.jumpropeday.ui.main.data

import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow
import com.vallelia.jumpropeday.model.bean.MainSportsDataToDay

sealed class SportsDataAction {
    data class GetJumpRopeTypeRecordList(
        var list :List<DataStatisticsTypeCountShow>? = null
    ): SportsDataAction()

    data class GetToDayData(
        var mainSportsDataToDay: MainSportsDataToDay? = null
    ): SportsDataAction()
}
