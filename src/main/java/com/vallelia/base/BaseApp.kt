package com.vallelia.base

import android.app.Application

/**
 * Base of the app's Application class; the app overrides attachBaseContext and onCreate.
 */
open class BaseApp : Application()
