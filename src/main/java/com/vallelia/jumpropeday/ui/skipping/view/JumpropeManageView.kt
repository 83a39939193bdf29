/*
 * Runs the skipping screen. It inflates its layout, connects the flip, pause, resume and exit
 * buttons to the shared SkippingController, and turns the controller's status callbacks into
 * button visibility, voice prompts and calls on the owner's Callback. All setup happens in
 * initView, which every constructor calls. On first use a guide banner is shown and its skip
 * button starts the session; otherwise the session starts one second later. The msgView countdown
 * either starts recording or returns its time to the controller, and the bottom controls hide
 * three seconds after the last showControls call.
 */
package com.vallelia.jumpropeday.ui.skipping.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.dalnolin.fitkit.click.playClickEffect
import com.dalnolin.fitkit.click.setOnThrottledClick
import com.dalnolin.fitkit.dialog.SportStopDialog
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.prefs.VoiceSpeaker
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkipStatusCallback
import com.dalnolin.fitkit.skipping.SkippingController
import com.dalnolin.fitkit.status.SkipState
import com.bumptech.glide.Glide
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.SkippingManageViewBinding
import com.vallelia.jumpropeday.ui.skipping.view.guide.BannerView
import java.io.File
import java.text.SimpleDateFormat

internal class JumpropeManageView : ConstraintLayout {
    private lateinit var dataBinding: SkippingManageViewBinding
    /**
     * Created once near the end of initView and reused, so showControls can cancel and repost the
     * same instance.
     */
    private var hideRunnable: Runnable? = null
    private var callback: Callback? = null
    /**
     * True from the controller's onStart until onStop or onError; the exit button reads it to
     * choose between leaving at once and pausing behind the stop dialog.
     */
    private var running: Boolean = false
    /**
     * Tied to the main looper, so the auto-hide and the delayed session start run on the UI
     * thread; onDetachedFromWindow clears everything posted here.
     */
    private val handler = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView()
    }

    private fun initView() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.skipping_manage_view, this, true
        )
        // In the layout editor only the inflated layout is shown, so previews never reach the
        // controller, the preferences or the analytics calls.
        if (isInEditMode) return
        // 翻转摄像头
        dataBinding.flip.setOnThrottledClick { view ->
            view.playClickEffect(view)
            UMPostUtils.onEvent(context.applicationContext, "flip_over_camera_click")
            SkippingController.getInstance().switchCamera()
        }
        // 暂停
        dataBinding.pause.setOnThrottledClick { view ->
            view.playClickEffect(view)
            // The event carries the enum name of the current skipping type under the key "mode";
            // resume builds the same map.
            val params = mutableMapOf<String, String>().also {
                it["mode"] = SkippingController.getInstance().getSkippingType().name
            }
            UMPostUtils.onEventMap(context.applicationContext, "ydzzt", params)
            SkippingController.getInstance().pauseSkipping()
        }
        // 继续
        dataBinding.resume.setOnThrottledClick { view ->
            view.playClickEffect(view)
            val params = mutableMapOf<String, String>().also {
                it["mode"] = SkippingController.getInstance().getSkippingType().name
            }
            UMPostUtils.onEventMap(context.applicationContext, "ydzthks", params)

            // Both buttons stay hidden until the controller reports onResume, which shows pause
            // again; resuming goes through setResumeCheckHuman, not a direct resume call.
            dataBinding.resume.visibility = View.GONE
            dataBinding.pause.visibility = View.GONE

            SkippingController.getInstance().setResumeCheckHuman()
        }
        // 结束
        dataBinding.exit.setOnThrottledClick { view ->
            // 终止 曝光页面
            UMPostUtils.onEvent(context.applicationContext, "human_detection_page_stops_click")
            view.playClickEffect(view)
            // When not running, the owner's onExit is called and the controller is neither paused
            // nor stopped.
            view.isEnabled = false
            if (!running) {
                callback?.onExit()
                return@setOnThrottledClick
            }
            // While running, skipping is paused before the dialog opens; stop calls stopSkipping,
            // and continue repeats the resume button's steps.
            SkippingController.getInstance().pauseSkipping()
            // 结束跳绳提示
            SportStopDialog(context, object : SportStopDialog.Listener {
                override fun onStop() {
                    SkippingController.getInstance().stopSkipping()
                }

                override fun onContinue() {
                    // 继续
                    view.playClickEffect(view)
                    dataBinding.resume.visibility = View.GONE
                    dataBinding.pause.visibility = View.GONE
                    SkippingController.getInstance().setResumeCheckHuman()
                }
            }).show()
            // Re-enabled right after show() returns, on the running path only.
            view.isEnabled = true
        }
        // The female voice is chosen only when the stored sound mode is 0; any other value turns
        // it off.
        VoiceSpeaker.getInstance().setUseFemaleVoice(JumpropePrefs.getSelectSoundMode() == 0)

        // With the watermark preference on, attach also gets goneDrawLayout; otherwise only the
        // vision view and showDrawLayout are attached.
        if (JumpropePrefs.getVideoWatermark()) {
            SkippingController.getInstance().attach(
                dataBinding.visionView,
                dataBinding.drawView.showDrawLayout,
                dataBinding.drawView.goneDrawLayout
            )
        } else
            SkippingController.getInstance()
                .attach(dataBinding.visionView, dataBinding.drawView.showDrawLayout)
        SkippingController.getInstance().setDrawSkeleton(JumpropePrefs.getShowSkeletalLine())
        // When the countdown completes, recording starts; when it is cancelled, the countdown's
        // current time goes to finishResumeCheck.
        dataBinding.msgView.setCountDownCallback(object : JumpRopeMsgView.CountDownCallback {
            override fun onCountdownCompleted() {
                // 启动录制视频
                startRecording()
            }

            override fun onCountdownCancelled() {
                SkippingController.getInstance()
                    .finishResumeCheck(dataBinding.msgView.getCountDownTime())
            }
        })
        // The key must stay equal to the one passed to unregisterCallback in onDetachedFromWindow,
        // or the listener is left registered.
        SkippingController.getInstance()
            .registerCallback("SkippingManageView", object : SkipStatusCallback {
                override fun onHumanDetected(detected: Boolean) {
                }

                override fun onVideoOutput(outputEnabled: Boolean) {
                }

                override fun onReady() {
                    Log.d("SkippingManageView", "onReady");
                    // Controls are hidden and flip is set to GONE until startSession shows flip
                    // again.
                    dataBinding.bottomControlLayout.visibility = View.INVISIBLE
                    setFlipVisibility(false)
                }

                override fun onStart() {
                    // 开始接收视频流
                    running = true
                    // running is set at once, but the draw layer, pause button, counting voice,
                    // controls and tap listener appear 1.5 seconds later; this uses the view's own
                    // postDelayed, so the handler clearing on detach does not cancel it.
                    postDelayed({
                        dataBinding.drawView.visibility = View.VISIBLE
                        dataBinding.pause.visibility = View.VISIBLE
                        VoiceSpeaker.getInstance().speakSkippingCount()

                        showControls()
                        setupClickListener()
                    }, 1500L)
                }

                override fun onCount(count: Int) {
                    // Numbers are spoken only in COUNT mode and only for multiples of ten: counts
                    // 10, 20 and 30 are spoken, while 0 (excluded by count > 1), 5 and 15 are not.
                    if (SkippingController.getInstance()
                            .getSkippingType() === JumpRopeType.COUNT && count > 1 && count % 10 == 0
                    ) VoiceSpeaker.getInstance().speakNumber(count)
                }

                override fun onTick(second: Int, timerSeconds: Int) {
                }

                override fun onPause() {
                    Log.d("SkippingManageView", "onPause");
                    // Pause is swapped for resume, and resume is enabled again for the next press.
                    dataBinding.pause.visibility = View.INVISIBLE
                    dataBinding.resume.visibility = View.VISIBLE
                    dataBinding.resume.isEnabled = true
                }

                override fun onResume() {
                    Log.d("SkippingManageView", "onResume");
                    dataBinding.pause.visibility = View.VISIBLE
                    dataBinding.pause.isEnabled = true
                }

                override fun onEnd() {
                }

                override fun onStop() {
                    Log.d("SkippingManageView", "onStop");
                    // Clearing running makes a later exit press call onExit directly instead of
                    // opening the stop dialog.
                    running = false
                    callback?.onStop()
                }

                override fun onError(e: Exception) {
                    Log.d("SkippingManageView", "onError");
                    running = false
                    // The exception is reported before the owner is told, and onError also clears
                    // running.
                    UMPostUtils.onEvent(context.applicationContext, "skipping_error")
                    UMPostUtils.onReportError(context.applicationContext, e)
                    e.printStackTrace()
                    callback?.onError()
                }

            })

        if (hideRunnable == null) hideRunnable = Runnable {
            dataBinding.bottomControlLayout.visibility = View.INVISIBLE
        }
        // The guide appears only while the preference flag is true, and showGuideView clears it.
        // Without the guide, flip shows and the session starts after 1000 ms through the handler,
        // so detaching first cancels that start.
        if (JumpropePrefs.isJumpropeSportsShowGuide()) {
            showGuideView()
            dataBinding.flip.visibility = View.VISIBLE
        } else {
            handler.postDelayed({
                dataBinding.flip.visibility = View.VISIBLE
                startSession()
            }, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pending hide and session start are dropped and the controller callback is
        // unregistered under the key used to register it.
        handler.removeCallbacksAndMessages(null)
        SkippingController.getInstance().unregisterCallback("SkippingManageView")
    }

    private fun setupClickListener() {
        // After onStart, a tap anywhere on this view shows the controls and restarts the hide
        // timer, unless the controller state is STOPPED or READY.
        setOnClickListener {
            // 忽略 状态
            if (SkippingController.getInstance()
                    .getState() == SkipState.STOPPED || SkippingController.getInstance()
                    .getState() == SkipState.READY
            ) return@setOnClickListener
            showControls()
        }
    }

    fun setCallback(callback: Callback?) {
        // A null argument is ignored, so a callback already set cannot be cleared through this
        // method.
        if (callback == null) return
        this.callback = callback
    }

    interface Callback {
        /**
         * 退出时
         */
        fun onExit()

        fun onError()

        fun onStop()
    }

    fun showControls() {
        if (dataBinding.bottomControlLayout.visibility != View.VISIBLE) {
            dataBinding.bottomControlLayout.visibility = View.VISIBLE
        }

        // Each call drops the pending hide and posts a fresh one: taps at 0 s and 2 s leave a
        // single hide, which runs at 5 s.
        hideRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 3000)
        }
    }

    private fun setFlipVisibility(visible: Boolean) {
        dataBinding.flip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showGuideView() {
        val viewStub = dataBinding.stubView.getViewStub()
        // The banner pages follow the list order as added: guide_one, guide_three, then guide_two.
        val guideLayout = viewStub?.inflate() as ConstraintLayout
        val list = arrayListOf<Int>()
        list.add(R.mipmap.guide_one)
        list.add(R.mipmap.guide_three)
        list.add(R.mipmap.guide_two)
        val bannerView: BannerView = guideLayout.findViewById(R.id.guideView)
        val skipTv: TextView = guideLayout.findViewById(R.id.demonstration_skip)
        // Each page is a stretched ImageView that Glide fills from the resource id, using the
        // application context.
        bannerView.setViewFactory { mipmapId, i, viewGroup ->
            //ImageView 创建并配置
            val imageView = ImageView(viewGroup.context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(viewGroup.context.applicationContext).load(mipmapId).into(imageView)
            imageView
        }
        bannerView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        bannerView.setDataList(list)
        bannerView.start()
        // On the guide path, this skip press is the only place the session starts; the guide
        // layout is emptied and removed from this view first.
        skipTv.setOnClickListener {
            UMPostUtils.onEvent(context.applicationContext, "skip_action_demonstration_click")
            guideLayout.removeAllViews()
            guideLayout.visibility = GONE
            removeView(guideLayout)
            startSession()
        }
        // The flag is cleared as soon as the guide is shown, before skip is pressed, so leaving
        // the screen during the guide still stops it from appearing again.
        JumpropePrefs.setJumpropeSportsShowGuide(false)
    }

    private fun startSession() {
        setFlipVisibility(true)

        VoiceSpeaker.getInstance().speakStartSkipping()
        dataBinding.exit.visibility = View.VISIBLE
        dataBinding.msgView.startPulseAnimation()
        // A fresh session uses setCheckHuman, while the resume and continue paths use
        // setResumeCheckHuman.
        SkippingController.getInstance().setCheckHuman()
    }

    /**
     * 开始录制
     */
    private fun startRecording() {
        // Names take the form year.month.day.hour.minute.second plus ".mp4" in the app's external
        // Movies directory, so two recordings started in the same second get the same path.
        val sdf = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")
        val moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        val output = moviesDir.absolutePath + File.separator + sdf.format(System.currentTimeMillis()) + ".mp4"
        // The second argument is true exactly when RECORD_AUDIO is denied at the moment recording
        // starts.
        SkippingController.getInstance().startSkipping(
            output, ContextCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_DENIED
        )
    }
}
