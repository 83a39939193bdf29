package com.dalnolin.fitkit.click

import android.view.View

/**
 * Bound to a layout as its click proxy: every view the layout wires to it reports here, and the
 * screen tells the views apart by id.
 */
class ClickHandler {
    private var listener: ((View) -> Unit)? = null

    val onClickListener = View.OnClickListener { view -> listener?.invoke(view) }

    fun setOnClickListener(listener: (View) -> Unit) {
        this.listener = listener
    }
}
