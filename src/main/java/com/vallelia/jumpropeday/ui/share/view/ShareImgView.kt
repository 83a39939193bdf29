/*
 * Shows a jump-rope result as a share card, saves a picture of it, and can shrink it into a
 * thumbnail in the screen corner. setData fills the card's texts and registers a global layout
 * listener. After the first layout pass, the card is drawn to a JPEG at savePath after 300 ms.
 * setThumbnailAnimation moves the view from its parent into the Activity's decor view, records its
 * parent, index, params and transform, and animates it down to the bottom-right corner. Tapping
 * the thumbnail puts the view back in its recorded place, animates it to the recorded transform,
 * and then calls ShareCallback.onShareFinished.
 */
package com.vallelia.jumpropeday.ui.share.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import com.dalnolin.fitkit.prefs.BitmapSaver
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.DisplayUtils
import com.dalnolin.fitkit.prefs.TimeFormatter
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.ViewShareBinding
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.util.Util

/**
 * 分享图片展示View
 *
 */
class ShareImgView : RelativeLayout {
    /**
     * Assigned by initBinding from every constructor, so it is ready before any other method runs.
     */
    private lateinit var dataBinding: ViewShareBinding

    /**
     * Only ever set to true, so the save is scheduled for the first layout pass alone, even if
     * setData runs again.
     */
    private var layoutReady = false
    /**
     * Read when the delayed save runs, not when setData is called, so setSavePath must come before
     * that moment.
     */
    private var savePath = ""
    private var callback: ShareCallback? = null

    /**
     * 保存原始位置、变换参数和布局信息
     */
    private var originalParent: ViewGroup? = null
    /**
     * Stays -1 if the view had no parent when the thumbnail was made.
     */
    private var originalIndex: Int = -1
    private var originalParams: ViewGroup.LayoutParams? = null
    private var savedX: Float = 0f
    private var savedY: Float = 0f
    private var savedScaleX: Float = 0f
    private var savedScaleY: Float = 0f
    private var savedPivotX: Float = 0f
    private var savedPivotY: Float = 0f

    /**
     * Set when the view moves to the decor view and cleared when the restore animation ends, so a
     * repeat call while shrunk does nothing.
     */
    private var thumbnailShown: Boolean = false

    /**
     * Called once the card has animated back to its recorded place.
     */
    interface ShareCallback {
        fun onShareFinished()
    }

    constructor(context: Context?) : super(context) {
        initBinding()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand;
     * executePendingBindings applies any pending bindings right away.
     */
    fun initBinding() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_share,
            this,
            false
        )
        addView(dataBinding.root)
        dataBinding.executePendingBindings()
    }

    /**
     *  view布局完成后标记布局已就绪
     * */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The listener fires on every layout pass until saveCardBitmap removes it, so the flag
        // keeps the save from being scheduled more than once.
        if (!layoutReady) {
            layoutReady = true
            saveCardBitmap()
        }
    }

    /**
     * 通过动画将View移动到指定位置并缩放到指定大小
     *
     * @param toX 结束时的X坐标
     * @param toY 结束时的Y坐标
     */
    fun animateTo(
        restore: Boolean,
        pivotX: Float,
        pivotY: Float,
        scaleX: Float,
        scaleY: Float,
        toX: Float,
        toY: Float
    ) {
        // 设置缩放使用的中心点
        this@ShareImgView.pivotX = pivotX
        // The pivot is set straight away rather than animated, so all scaling happens around this
        // point. The ViewPropertyAnimator starts on its own, and OvershootInterpolator with
        // tension 0 eases out without any overshoot.
        this@ShareImgView.pivotY = pivotY

        // 创建动画
        animate()
            .scaleX(scaleX)
            .scaleY(scaleY)
            .x(toX)
            .y(toY)
            .setInterpolator(OvershootInterpolator(0f))
            .setDuration(800)  // 动画持续时间
            .setListener(AnimationListener(restore, this))
    }

    /**
     * 动画结束后处理点击恢复或结束回调
     */
    class AnimationListener(private val restore: Boolean, private val shareView: ShareImgView) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // The restore animation has finished: the tap handler is dropped so taps on the
            // full-size card no longer trigger a restore.
            if (restore) {
                shareView.thumbnailShown = false
                shareView.dataBinding.shareLayout.setOnClickListener(null)
                shareView.callback?.onShareFinished()
            } else {
                // The shrink animation has finished: a tap on the thumbnail now logs an event and
                // starts the way back.
                shareView.dataBinding.shareLayout.setOnClickListener {
                    UMPostUtils.onEvent(shareView.context.applicationContext, "slt")
                    //从临时容器中恢复布局
                    val parent = shareView.parent
                    // A view that already has a parent cannot be added to another one, so it must
                    // first leave the decor view.
                    if (parent is ViewGroup) {
                        parent.removeView(shareView)
                    }
                    // 恢复至原位布局样式动画
                    shareView.originalParent?.addView(shareView, shareView.originalIndex, shareView.originalParams)
                    // restore is true, so when this animation ends the branch above runs and
                    // notifies the callback.
                    shareView.animateTo(
                        true,
                        shareView.savedPivotX,
                        shareView.savedPivotY,
                        shareView.savedScaleX,
                        shareView.savedScaleY,
                        shareView.savedX,
                        shareView.savedY
                    )
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: JumpRopeRecord) {
        // If the duration is zero, no text is filled in and no layout listener is added, so no
        // picture is ever saved.
        if (data.duration == 0) return
        dataBinding.shareAppName.text =
            context.packageManager.getApplicationLabel(context.applicationInfo)
        // The tag is only ever made visible here, never hidden again.
        if (Util.shared.isChineseLocale()) {
            dataBinding.shareAppTag.visibility = View.VISIBLE
        }
        dataBinding.shareDateText.text = DateUtils.formatTime(System.currentTimeMillis())
        val targetNum = data.thisTargetNum
        when (data.jumpRopeType) {
            JumpRopeType.TIME -> {
                // The target is in seconds. For 120 this gives "2" plus the minute and mode
                // strings. Integer division turns 90 into 1 minute, and 45 gives "45" plus the
                // second and mode strings.
                dataBinding.shareModeText.text =
                    if (targetNum > 59) (targetNum / 60).toString() + context.getString(R.string.minute) + context.getString(
                        R.string.mode
                    )
                    else targetNum.toString() + context.getString(R.string.second) + context.getString(
                        R.string.mode
                    )
            }

            JumpRopeType.COUNT -> {
                dataBinding.shareModeText.text =
                    targetNum.toString() + context.getString(R.string.n) + context.getString(R.string.mode)
            }

            else -> {
                // Any type other than TIME or COUNT is shown as free mode.
                dataBinding.shareModeText.text = context.getString(R.string.mode_free)
            }
        }
        dataBinding.shareTimeText.text = TimeFormatter.formatDuration(data.duration)
        dataBinding.shareNumText.text = data.count.toString()

        // 监听UI布局完成
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The 300 ms delay lets drawing settle after layout. The listener is removed only at the end
     * of the delayed block, so an early return leaves it registered but inert.
     */
    private fun saveCardBitmap() {
        postDelayed({
            val layout = dataBinding.shareLayout;
            // A screen closed in the meantime has taken the card off its window: nothing to draw.
            if (!layout.isLaidOut) return@postDelayed
            // drawToBitmap throws if the view has not been laid out, which is why the check above
            // comes first.
            val bitmap = layout.drawToBitmap()
            BitmapSaver.saveBitmap(bitmap, savePath, Bitmap.CompressFormat.JPEG)
            //移除布局监听
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }, 300)
    }

    fun setSavePath(savePath: String) {
        this.savePath = savePath
    }

    fun setShareImgViewCallBack(callBack: ShareCallback) {
        this.callback = callBack
    }

    /**
     * Requires the view's context to be an Activity, or the cast fails. When autoShow is false,
     * nothing happens.
     */
    fun setThumbnailAnimation(autoShow: Boolean) {
        // 获取view的位置坐标和尺寸后执行缩放动画
        if (autoShow) {
            // 直接添加到Activity的根布局
            val rootView = (context as Activity).window.decorView as ViewGroup
            // 检查是否已经显示为缩略图
            if (!thumbnailShown) {
                //获取原始坐标
                val originalPosition = IntArray(2)
                getLocationOnScreen(originalPosition)
                //获取原始尺寸
                val originalWidth: Int = width
                val originalHeight: Int = height
                // 缩略图尺寸：宽度为根布局宽度的20%，高宽比16:9.5
                var thumbnailWidth = Math.round(rootView.width * 0.2f)
                // With a 1080 px root, the width is 216 and the height is round(3456 / 9.5) = 364,
                // so the thumbnail is taller than it is wide.
                var thumbnailHeight = Math.round(thumbnailWidth * 16 / 9.5f)
                // A pivot at 0,0 scales toward the top-left corner, so toX and toY are where that
                // corner ends up.
                var pivotX = 0f
                var pivotY = 0f
                val scaleX = thumbnailWidth.toFloat() / originalWidth
                // The extra 100 dp is added to the height only in this divisor. At 3 px per dp and
                // a height of 1600, this gives 364 / 1900 ≈ 0.19.
                val scaleY =
                    thumbnailHeight.toFloat() / (originalHeight + DisplayUtils.dpToPx(context, 100f))

                // 位置：距离右侧10dp，距离底部115dp
                val toX =
                    (rootView.width - DisplayUtils.dpToPx(context, 10f) - thumbnailWidth).toFloat()
                // At 3 px per dp with a 1080 x 2340 root, this gives toX = 1080 − 30 − 216 = 834
                // and toY = 2340 − 345 − 364 = 1631.
                val toY =
                    (rootView.height - DisplayUtils.dpToPx(context, 115f) - thumbnailHeight).toFloat()

                // 将View移到根布局，保存原始父布局
                val parent = parent as ViewGroup?
                originalParent = parent
                // With no parent, originalParent stays null, and the restore tap removes the view
                // without adding it back anywhere.
                if (parent != null) {
                    originalIndex = parent.indexOfChild(this)
                    originalParams = layoutParams
                    parent.removeView(this)
                }

                // 使用原始尺寸作为布局参数
                val thumbnailParams = FrameLayout.LayoutParams(
                    originalWidth,
                    originalHeight
                )
                // The view keeps its full original size here; only the scale shrinks it on screen.
                rootView.addView(this, thumbnailParams)
                // These values are recorded after the move but before animateTo changes the pivot,
                // scale and position.
                savedPivotX = this.pivotX
                savedPivotY = this.pivotY
                savedScaleX = this.scaleX
                savedScaleY = this.scaleY
                savedX = this.x
                savedY = this.y
                this.thumbnailShown = true
                // 启动缩放和移动动画
                animateTo(false, pivotX, pivotY, scaleX, scaleY, toX, toY)
            }
        }
    }
}
