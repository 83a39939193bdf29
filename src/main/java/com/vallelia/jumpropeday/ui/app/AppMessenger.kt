/*
 * Passes each AppMessage it handles straight to sendResult unchanged, making this dispatcher a
 * plain message relay.
 */
package com.vallelia.jumpropeday.ui.app

import com.dalnolin.fitkit.app.AppMessage
import com.vallelia.base.MviDispatcher

class AppMessenger : MviDispatcher<AppMessage>() {

    //======= Messenger Handler =========//

    override suspend fun onHandle(intent: AppMessage) {
        sendResult(intent)
    }
}
