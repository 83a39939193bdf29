package com.dalnolin.fitkit.umeng

import android.content.Context

/**
 * The distribution channel, read from the manifest's UMENG_CHANNEL meta-data ("" when it has none).
 */
object UmengChannelProvider {

    fun getUmengChannel(context: Context): String = UmengKeyProvider.readMetaData(context, "UMENG_CHANNEL")
}
