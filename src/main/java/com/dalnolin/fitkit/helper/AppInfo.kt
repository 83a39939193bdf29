package com.dalnolin.fitkit.helper

import android.content.Context
import android.content.pm.PackageManager

object AppInfo {
    /** The label of the installed package, or "" when it is not installed. */
    fun getAppName(context: Context, packageName: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** The versionName of the package (this app by default), or "" when it has none. */
    fun getVersionName(context: Context, packageName: String = context.packageName): String = try {
        context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
