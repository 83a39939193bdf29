/*
 * Shows a dialog on a transparent window background with two choices: confirm closes it and
 * notifies the optional Listener, and exit ends the whole process with status 0. Touches outside
 * the dialog do not cancel it.
 */
package com.dalnolin.fitkit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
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
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_unagree_sure);
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.confirm).setOnClickListener { onConfirmClicked(it) }
        findViewById<TextView>(R.id.exit).setOnClickListener { onExitClicked(it) }
    }

    private fun onExitClicked(view: View) {
        exitProcess(0)
    }

    private fun onConfirmClicked(view: View) {
        // The dialog is dismissed before the callback runs, so the listener acts while the dialog
        // is already closing.
        dismiss()
        listener?.onConfirm()
    }

}
