/*
 * Builds and shows the app's modal dialogs (feedback, loading, confirm, option list, share cards
 * and a wheel picker) from inflated layouts, and reports user choices through small listener
 * interfaces. Most show methods share the single currentDialog slot. They return early while it is
 * showing, store the newly created AlertDialog there and then call showCenterDialog or
 * showBottomDialog to size, position and show it. Button handlers are local functions that call
 * dismissDialog, which clears the slot, before invoking the caller's listener. The wheel picker is
 * the exception: it uses its own Dialog, bypasses the slot and returns the chosen index through
 * SettingListener.
 */
package com.dalnolin.fitkit.prefs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.drawToBitmap
import com.dalnolin.fitkit.R
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.jumpropeday.util.Util
import com.vallelia.wheelview.WheelView
import java.util.ArrayList
import kotlin.jvm.internal.Ref

object DialogManager {

    /**
     * Single slot for the managed dialog; it keeps that dialog, and so its Context, reachable
     * until dismissDialog clears it, and a value that is no longer showing does not block a new
     * dialog.
     */
    private var currentDialog: AlertDialog? = null

    // ---------------- Dialogs ----------------

    fun showFeedbackDialog(context: Context) {

        // Only one managed dialog is visible at a time: a second request while one is showing is
        // dropped, not queued.
        if (currentDialog?.isShowing == true) return

        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        // Inflating with a null parent drops the root's layout params, so the window size comes
        // from showCenterDialog rather than the layout.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_jumprope_feedback_layout, null, false)

        val inaccurateOption: TextView = view.findViewById(R.id.btn_standard)
        val accurateOption: TextView = view.findViewById(R.id.btn_continuous)
        val submit: TextView = view.findViewById(R.id.submit)
        val closeButton: ImageView = view.findViewById(R.id.iv_feedback_close)

        val selectedIcon = AppCompatResources.getDrawable(context, R.drawable.ic_select)
        val unselectedIcon = AppCompatResources.getDrawable(context, R.drawable.ic_no_select)
        // Mutable holder shared by the local click functions below; it starts true, so submitting
        // without touching either option counts as accurate.
        val isAccurate = Ref.BooleanRef()
        isAccurate.element = true
        fun onAccuracyClick(v: View) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is
            // given its minimum size before being placed on the left of its option.
            selectedIcon?.setBounds(0, 0, selectedIcon.minimumWidth, selectedIcon.minimumHeight)
            accurateOption.setCompoundDrawables(selectedIcon, null, null, null)
            unselectedIcon?.setBounds(0, 0, unselectedIcon.minimumWidth, unselectedIcon.minimumHeight)
            inaccurateOption.setCompoundDrawables(unselectedIcon, null, null, null)
            isAccurate.element = true
        }

        fun onInaccurateClick(v: View) {
            selectedIcon?.setBounds(0, 0, selectedIcon.minimumWidth, selectedIcon.minimumHeight)
            inaccurateOption.setCompoundDrawables(selectedIcon, null, null, null)
            unselectedIcon?.setBounds(0, 0, unselectedIcon.minimumWidth, unselectedIcon.minimumHeight)
            accurateOption.setCompoundDrawables(unselectedIcon, null, null, null)
            isAccurate.element = false
        }

        fun onSubmitFeedbackClick(v: View) {
            // Only the accurate choice is reported; submitting with the inaccurate option selected
            // just closes the dialog.
            if (isAccurate.element) {
                UMPostUtils.onEvent(context.applicationContext, "effect_feedback_accurate_submission")
            }
            dismissDialog()
        }

        fun onCloseFeedbackClick(v: View) {
            UMPostUtils.onEvent(context.applicationContext, "gbxgfk")
            dismissDialog()
        }

        accurateOption.setOnClickListener(::onAccuracyClick)
        inaccurateOption.setOnClickListener(::onInaccurateClick)
        submit.setOnClickListener(::onSubmitFeedbackClick)
        closeButton.setOnClickListener(::onCloseFeedbackClick)

        currentDialog = builder.setView(view).create()
        showCenterDialog()
    }

    fun showLoadingDialog(context: Context, titleText: String) {
        if (currentDialog?.isShowing == true) return

        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_msg_wait_layout, null, false)
        view.findViewById<TextView>(R.id.tv_tips).text = titleText

        // The wait dialog ignores back presses and outside taps, so it stays up until code calls
        // dismissDialog.
        currentDialog = builder.setView(view).create().apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        showCenterDialog()
    }

    interface ActionListener {
        fun onLeftClick()
        fun onRightClick()
    }

    fun showConfirmDialog(context: Context, titleText: String, clickListener: ActionListener) {
        if (currentDialog?.isShowing == true) return

        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_msg_layout, null, false)

        val tvTitle = view.findViewById<TextView>(R.id.dialog_title)
        val tvRight = view.findViewById<TextView>(R.id.dialog_ok)
        val tvLeft = view.findViewById<TextView>(R.id.dialog_no)

        tvTitle.text = titleText

        // Dismissing first clears currentDialog, so the listener may open another managed dialog
        // without hitting the isShowing guard.
        fun onRightButtonClick(v: View) {
            dismissDialog()
            clickListener.onRightClick()
        }

        fun onLeftButtonClick(v: View) {
            dismissDialog()
            clickListener.onLeftClick()
        }

        tvRight.setOnClickListener(::onRightButtonClick)
        tvLeft.setOnClickListener(::onLeftButtonClick)


        currentDialog = builder.setView(view).create()
        showCenterDialog()
    }


    @SuppressLint("StringFormatInvalid")
    fun showShareImageDialog(
        context: Context,
        path: String,
        month: Int,
        shareBitmap: Bitmap
    ) {
        if (currentDialog?.isShowing == true) return

        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_calendar_share, null, false)

        val shareLayout: RelativeLayout = view.findViewById(R.id.share_layout)
        val titleView: TextView = view.findViewById(R.id.title)
        val iv: ImageView = view.findViewById(R.id.iv_result)
        val appName: TextView = view.findViewById(R.id.app_name)
        val appVersion: TextView = view.findViewById(R.id.tv_app_version)
        val close: ImageView = view.findViewById(R.id.tv_close)

        // The version label is made visible only for a Chinese locale; otherwise it keeps the
        // visibility set in the layout.
        if (Util.shared.isChineseLocale()) {
            appVersion.visibility = View.VISIBLE
        }
        appName.text = context.packageManager.getApplicationLabel(context.applicationInfo)

        // Any month other than 1 through 11, for example 12, 0 or 13, takes the else branch and
        // yields the twelfth-month label.
        val monthTxt = when (month) {
            1 -> "一月"
            2 -> "二月"
            3 -> "三月"
            4 -> "四月"
            5 -> "五月"
            6 -> "六月"
            7 -> "七月"
            8 -> "八月"
            9 -> "九月"
            10 -> "十月"
            11 -> "十一月"
            else -> "十二月"
        }

        titleView.text = context.getString(R.string.monthly_report, monthTxt)
        iv.setImageBitmap(shareBitmap)

        currentDialog = builder.setView(view).create()
        showCenterDialog()
        // These are applied after show, so once on screen the dialog cannot be dismissed by back
        // or an outside tap; the only way out is the close button wired in the delayed callback.
        currentDialog!!.setCanceledOnTouchOutside(false)
        currentDialog!!.setCancelable(false)

        // --------- callbacks (inner, captures all local variables) ----------
        fun saveShareImage() {
            // drawToBitmap requires the view to be laid out, which is why this runs from the
            // delayed post below rather than right after show; it captures the whole share layout,
            // including the supplied bitmap.
            val cacheBitmap = shareLayout.drawToBitmap()
            // The media scan and share run only if the JPEG was written to path; if writing fails,
            // the dialog stays open with only the close button working.
            if (BitmapSaver.saveBitmap(cacheBitmap, path, Bitmap.CompressFormat.JPEG)) {
                MediaStoreHelper.scanMediaFile(context, path)
                Util.shared.shareMedia(context, path, true)
            }

            // Both bitmaps are recycled after dismissal, so the caller must not use shareBitmap
            // again once the user closes this dialog.
            fun onCloseClick(v: View) {
                dismissDialog()
                cacheBitmap.recycle()
                shareBitmap.recycle()
            }

            // The close listener is attached only after the capture, so taps on close during the
            // first 600 ms do nothing.
            close.setOnClickListener(::onCloseClick)
        }

        // The 600 ms delay gives the newly shown dialog time to measure and lay out before the
        // capture.
        view.postDelayed({ saveShareImage() }, 600L)
    }

    fun interface OptionListener {
        fun onOptionSelected(option: Int)
    }

    @SuppressLint("MissingInflatedId")
    fun showOptionDialog(context: Context, listener: OptionListener) {
        if (currentDialog?.isShowing == true) return

        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_storage_cleanup_layout, null, false)

        val tvOption1 = view.findViewById<TextView>(R.id.tv_option1)
        val tvOption2 = view.findViewById<TextView>(R.id.tv_option2)
        val tvOption3 = view.findViewById<TextView>(R.id.tv_option3)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)

        // The options report fixed indices 0, 1 and 2 in layout order; cancel dismisses without
        // calling the listener.
        fun onFirstOptionClick(v: View) {
            dismissDialog()
            listener.onOptionSelected(0)
        }

        fun onSecondOptionClick(v: View) {
            dismissDialog()
            listener.onOptionSelected(1)
        }

        fun onThirdOptionClick(v: View) {
            dismissDialog()
            listener.onOptionSelected(2)
        }

        fun onCancelOptionClick(v: View) {
            dismissDialog()
        }

        tvOption1.setOnClickListener(::onFirstOptionClick)
        tvOption2.setOnClickListener(::onSecondOptionClick)
        tvOption3.setOnClickListener(::onThirdOptionClick)
        tvCancel.setOnClickListener(::onCancelOptionClick)

        currentDialog = builder.setView(view).create()
        showBottomDialog()
    }

    // ---------------- Internals ----------------

    fun dismissDialog() {
        // Only a showing dialog is dismissed and cleared; a dialog that was created but never
        // shown stays in the slot until it is replaced.
        if (currentDialog != null && currentDialog!!.isShowing) {
            currentDialog!!.dismiss()
            currentDialog = null
        }
    }

    /**
     * Centers the dialog at its content size with the screen animation style; it must be called
     * after currentDialog is assigned, since it dereferences it.
     */
    fun showCenterDialog() {
        // Any exception from window setup or show is swallowed, so a failure leaves the dialog
        // unseen and no error reaches the caller.
        try {
            val dialogWindow = currentDialog!!.window
            val lp = dialogWindow!!.attributes
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            lp.windowAnimations = R.style.ScreenDialogDialogAnimStyle
            dialogWindow.setAttributes(lp)

            if (currentDialog!!.isShowing) {
                dismissDialog()
            }
            currentDialog!!.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Follows the same steps as showCenterDialog but anchors the window to the bottom edge and
     * sets no custom animation style.
     */
    fun showBottomDialog() {
        try {
            val dialogWindow = currentDialog!!.window
            val lp = dialogWindow!!.attributes
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp

            if (currentDialog!!.isShowing) {
                dismissDialog()
            }
            currentDialog!!.show()
        } catch (_: Exception) {
        }
    }

    fun showShareCardDialog(
        context: Context,
        path: String,
        step: Int,
        calorie: Int,
        shareBitmap: Bitmap
    ) {
        if (currentDialog?.isShowing == true) return

        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_calendar_share, null, false)

        val shareLayout: RelativeLayout = view.findViewById(R.id.share_layout)
        val titleView: TextView = view.findViewById(R.id.result_title)
        val iv: ImageView = view.findViewById(R.id.iv_result)
        val shareTips: TextView = view.findViewById(R.id.share_tips)
        val appName: TextView = view.findViewById(R.id.app_name)
        val close: ImageView = view.findViewById(R.id.tv_close)

        appName.text = context.packageManager.getApplicationLabel(context.applicationInfo)

        // Step and calorie are converted to strings before formatting, so the format resources
        // receive text, not numbers.
        titleView.text = context.getString(R.string.share_card_title, step.toString())
        shareTips.text = context.getString(R.string.share_card_tips, calorie.toString())
        iv.setImageBitmap(shareBitmap)

        currentDialog = builder.setView(view).create()
        showCenterDialog()
        currentDialog!!.setCanceledOnTouchOutside(false)
        currentDialog!!.setCancelable(false)

        // --------- callbacks (inner, captures all local variables) ----------
        fun saveShareImageFromView() {
            val cacheBitmap = shareLayout.drawToBitmap()
            if (BitmapSaver.saveBitmap(cacheBitmap, path, Bitmap.CompressFormat.JPEG)) {
                MediaStoreHelper.scanMediaFile(context, path)
                Util.shared.shareMedia(context, path, true)
            }

            fun onCloseClick(v: View) {
                dismissDialog()
                cacheBitmap.recycle()
                shareBitmap.recycle()
            }

            close.setOnClickListener(::onCloseClick)
        }

        // This is the same delayed capture as in the monthly share dialog: the layout is saved,
        // scanned and shared, then close frees both bitmaps.
        view.postDelayed({ saveShareImageFromView() }, 600L)

    }

    fun showWheelDialog(
        context: Context,
        list: ArrayList<String>,
        defaultPosition: Int,
        listener: SettingListener
    ) {
        // A plain Dialog kept outside currentDialog: repeated calls are not guarded against, and
        // dismissDialog cannot close it.
        val dialog = Dialog(context, R.style.MyDialogStyle)
        // 加载XML布局
        val view = View.inflate(context, R.layout.dialog_edit_target, null)
        val wheelView = view.findViewById<WheelView>(R.id.wheel_view)
        val btnConfirm = view.findViewById<TextView>(R.id.confirm)
        val tvCancel = view.findViewById<TextView>(R.id.tv_wheel_cancel)
        val tvClose = view.findViewById<Button>(R.id.btn_wheel_close)

        // 存储选中位置
        val selectedPos = Ref.IntRef()
        // Starts at defaultPosition, so confirming without scrolling returns it;
        // WheelChangeListener overwrites it on each value change.
        selectedPos.element = defaultPosition

        // 确认按钮点击事件
        fun onSettingConfirmed(v: View) {
            // Confirm reports the held index and then dismisses.
            listener.onValueSelected(selectedPos.element)
            dialog.dismiss()
        }

        // 取消按钮点击事件
        fun onSettingCancel(v: View) {
            UMPostUtils.onEvent(context, "cancel_setting_target_click")
            // Cancel reports -1 to mean no selection, while the close button dismisses without
            // calling the listener at all.
            listener.onValueSelected(-1)
            dialog.dismiss()
        }

        // 关闭按钮点击事件
        fun onCloseClick(v: View) {
            UMPostUtils.onEvent(context, "cancel_setting_target_click")
            dialog.dismiss()
        }

        btnConfirm.setOnClickListener(::onSettingConfirmed)
        tvCancel.setOnClickListener(::onSettingCancel)
        tvClose.setOnClickListener(::onCloseClick)

        // 初始化滚轮视图：设置数据、默认选中位置、滚动监听
        wheelView.apply {
            setData(list)
            setDefaultPosition(defaultPosition)
            setOnWheelChangedListener(WheelChangeListener(selectedPos))
        }

        // 设置Dialog底部弹出样式
        dialog.setContentView(view)
        // The window spans the full width with content height and is anchored at the bottom,
        // giving a bottom-sheet layout.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    fun interface SettingListener {
        fun onValueSelected(value: Int)
    }
}
