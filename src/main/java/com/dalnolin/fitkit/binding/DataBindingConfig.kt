package com.dalnolin.fitkit.binding

import android.util.SparseArray

/**
 * What a data-binding screen inflates: its layout and the values for the layout's binding
 * variables (variable id -> value), handed to the binding by the base screen classes.
 */
class DataBindingConfig {
    var layout: Int = 0
        private set
    val bindingParams = SparseArray<Any>()

    fun setLayout(layout: Int): DataBindingConfig {
        this.layout = layout
        return this
    }

    fun addBindingParam(variableId: Int, value: Any): DataBindingConfig {
        bindingParams.put(variableId, value)
        return this
    }
}
