package com.vallelia.base

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' UI-state classes; a ViewModel so that the states outlive a configuration
 * change.
 */
open class StateHolder : ViewModel()
