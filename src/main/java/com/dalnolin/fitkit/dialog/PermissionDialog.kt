package com.dalnolin.fitkit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import com.dalnolin.fitkit.R

/**
 * Explains why a permission is needed before the system asks for it. Confirm hands over to the
 * callback, which closes the dialog and starts the request; cancel only closes it.
 */
class PermissionDialog(context: Context, private val message: String, private val callback: Callback?) : Dialog(context) {

    interface Callback {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_msg_layout)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.dialog_title).setText(R.string.permission_dialog_title)
        findViewById<TextView>(R.id.dialog_msg).text = message
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener { callback?.onConfirm() }
        findViewById<TextView>(R.id.dialog_no).setOnClickListener { dismiss() }
    }
}
