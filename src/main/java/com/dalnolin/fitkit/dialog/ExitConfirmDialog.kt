package com.dalnolin.fitkit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dalnolin.fitkit.R
import kotlin.system.exitProcess

class ExitConfirmDialog(context: Context, var listener: Listener?) : Dialog(context) {

    var title: String = ""

    interface Listener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val window = window!!
        // Color 0 leaves only the layout's own background visible.
        window.setBackgroundDrawable(ColorDrawable(0));
        setContentView(R.layout.dialog_unagree_sure);
        setCanceledOnTouchOutside(false)

        val confirm = findViewById<TextView>(R.id.confirm)
        confirm.setOnClickListener { onConfirmClicked(it) }
        val exit = findViewById<TextView>(R.id.exit)
        exit.setOnClickListener { onExitClicked(it) }
    }

    /**
     * Ends the whole process with status 0, not just the dialog, and calls no listener.
     */
    private fun onExitClicked(view: View) {
        exitProcess(0)
    }

    private fun onConfirmClicked(view: View) {
        // Dismisses first, then calls onConfirm only if a listener is set.
        dismiss()
        listener?.onConfirm()
    }

}
