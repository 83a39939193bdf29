package com.dalnolin.fitkit.dialog

import android.app.Activity

/** Shows one permission explanation at a time; a new one replaces the one still open. */
class PermissionDialogManager private constructor() {

    private var dialog: PermissionDialog? = null

    fun show(activity: Activity, message: String, callback: PermissionDialog.Callback) {
        dismiss()
        if (activity.isFinishing) return
        dialog = PermissionDialog(activity, message, callback).also { it.show() }
    }

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    companion object {
        private val instance = PermissionDialogManager()

        @JvmStatic
        fun getInstance(): PermissionDialogManager = instance
    }
}
