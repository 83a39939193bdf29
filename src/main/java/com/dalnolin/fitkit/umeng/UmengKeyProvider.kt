package com.dalnolin.fitkit.umeng

import android.content.Context
import android.content.pm.PackageManager

/**
 * The analytics app key, read from the manifest's UMENG_APPKEY meta-data ("" when it has none).
 */
object UmengKeyProvider {

    fun getUmengKey(context: Context): String = readMetaData(context, "UMENG_APPKEY")

    internal fun readMetaData(context: Context, name: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(name)?.toString() ?: ""
    }
}
