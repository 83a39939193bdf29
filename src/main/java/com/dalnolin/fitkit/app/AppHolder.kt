package com.dalnolin.fitkit.app

import android.app.Application

/**
 * Holds the running Application for code that has no Context of its own. App.onCreate sets it.
 */
object AppHolder {

    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    fun getApplication(): Application? = application
}
