/*
 * Asks during a workout whether to stop or to continue, logging an analytics event through
 * UMPostUtils when the dialog is created and another when continue is tapped. Both buttons dismiss
 * first and then call the optional Listener, and touches outside the dialog do not cancel it.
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
import com.dotools.umlibrary.UMPostUtils

class SportStopDialog(context: Context, var listener: Listener?) : Dialog(context) {

    var title: String = ""

    interface Listener {
        fun onStop()
        fun onContinue()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        UMPostUtils.onEvent(context, "during_sport_stop_pop_up_show")
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_stop_jump_sure);
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.continue_challenge).setOnClickListener { onContinueClicked(it) }
        findViewById<TextView>(R.id.stop_challenge).setOnClickListener { onStopClicked(it) }
    }

    /**
     * Closes the dialog, then tells the listener to end the workout.
     */
    private fun onStopClicked(view: View) {
        dismiss()
        listener?.onStop()
    }

    private fun onContinueClicked(view: View) {
        // Only the continue path logs a click event; the stop path just dismisses and notifies.
        UMPostUtils.onEvent(context, "sport_stop_continue_challenge_click")
        dismiss()
        listener?.onContinue()
    }

}
