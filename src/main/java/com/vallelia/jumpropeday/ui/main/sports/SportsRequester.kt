/*
 * Hands each ResultMode action to sendResult unchanged and does no other work.
 */
package com.vallelia.jumpropeday.ui.main.sports

import com.vallelia.base.MviDispatcher

class SportsRequester : MviDispatcher<SportsAction>() {
    override suspend fun onHandle(action: SportsAction) {
        when (action) {
            is SportsAction.ResultMode -> {
                sendResult(action)
            }
        }
    }
}
