/*
 * Shows a workout summary with the finish type, count, time and the current date, then captures
 * the summary layout as a bitmap and passes it to ScreenshotUtils to be saved and shared. The
 * capture is posted 1000 ms after onCreate, so it runs after onCreate returns rather than during
 * it. The close button only dismisses, and touches outside the dialog do not cancel it.
 */
package com.dalnolin.fitkit.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnolin.fitkit.R
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.ScreenshotUtils
import java.util.Date

class SportFinishDialog(activity: Activity, finishType: String, finishNum: String, var finishTime: String) : Dialog(activity) {

    var listener: Listener? = null
    var finishType = finishType
    var finishNum = finishNum
    /**
     * Passed, along with the saved path, to ScreenshotUtils.share when the delayed capture runs.
     */
    var activity: Activity? = activity

    interface Listener



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_share_img);
        setCanceledOnTouchOutside(false)

        val finishTypeView = findViewById<TextView>(R.id.finishType)
        val finishNumView = findViewById<TextView>(R.id.finishNum)
        val finishTimeView = findViewById<TextView>(R.id.finishTime)
        val shareLayout = findViewById<View>(R.id.layout)
        val currentDateView = findViewById<TextView>(R.id.currentDate)
        val close = findViewById<ImageView>(R.id.close)

        finishTypeView.text = finishType
        finishNumView.text = finishNum
        finishTimeView.text = finishTime

        // The date comes from the moment onCreate runs, and its format is whatever
        // DateUtils.formatDate produces.
        currentDateView.text = DateUtils.formatDate(Date(System.currentTimeMillis()))

        close.setOnClickListener { onCloseClicked(it) }
        // Handler() uses the looper of the thread calling onCreate, so the capture later runs on
        // that same thread.
        Handler().postDelayed({
            shareScreenshot(shareLayout)
        }, 1000)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }



    /**
     * The file is named from the current time in milliseconds plus .jpg, and saving and sharing
     * run only when a bitmap was returned.
     */
    private fun shareScreenshot(currentDialog : View) {
        val screenshotBitmap = ScreenshotUtils.takeScreenshot(currentDialog)
        if (null != screenshotBitmap) {
            val imagePath = ScreenshotUtils.saveImage(context, screenshotBitmap, System.currentTimeMillis().toString() + ".jpg")
            ScreenshotUtils.share(activity, imagePath, 111)
        }
    }

}
