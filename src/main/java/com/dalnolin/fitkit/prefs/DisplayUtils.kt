package com.dalnolin.fitkit.prefs

import android.content.Context

object DisplayUtils {
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Density-independent pixels to pixels for this display, not rounded. */
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
