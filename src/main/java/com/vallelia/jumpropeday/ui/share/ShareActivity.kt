/*
 * Shows the result of a finished jump rope session: it loads the record for the UUID passed in the
 * intent, fills the UI states with its duration and title, gives the record to the share image
 * view and prepares the session video in an ExoPlayer. Requests go to shareDataRequester as
 * ShareAction values, and results come back through the observer set in initObserver, which
 * updates the states and the saved flags. Saving the image or video first checks the storage write
 * permission. If it is missing, a dialog leads to the permission launcher, whose callback resumes
 * the save chosen by permissionAction. The lifecycle overrides pause, stop, re-prepare and release
 * the one player the layout is bound to.
 */
package com.vallelia.jumpropeday.ui.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dalnolin.fitkit.dialog.PermissionDialog
import com.dalnolin.fitkit.dialog.PermissionDialogManager
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.dalnolin.fitkit.prefs.DialogManager
import com.dalnolin.fitkit.prefs.MediaStoreHelper
import com.dalnolin.fitkit.prefs.TimeFormatter
import com.dalnolin.fitkit.click.ClickHandler
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkippingController
import com.google.android.exoplayer2.video.VideoSize
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.dialog.SportFinishDialog
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.share.view.ShareImgView
import com.vallelia.jumpropeday.util.Util
import java.io.File
import java.text.SimpleDateFormat
import java.util.UUID

class ShareActivity: BaseDataBindingActivity() {
    /**
     * View-model scoped, so these states survive configuration changes, and imagePath keeps the
     * timestamped file name it got when the states were first created.
     */
    private val uiStates: ShareUIStates by viewModels()
    /**
     * Application-scope messenger; onDestroy uses it to send SkipExit to the rest of the app.
     */
    private val appMessenger: AppMessenger by lazy { getApplicationScopeViewModel(AppMessenger::class.java) }
    private val clickHandler: ClickHandler by lazy { ClickHandler() }
    /**
     * Receives ShareAction dispatches and emits results that the observer in initObserver handles.
     */
    private val shareDataRequester: ShareDataRequester by viewModels()
    /**
     * Set from the intent extra in initData; every later `!!` on it assumes initData has already
     * run.
     */
    private var shareUuid: UUID? = null
    /**
     * 0 resumes saveImage after the permission result, any other value resumes saveVideo; it is
     * set just before each permission request.
     */
    private var permissionAction: Int = 0
    /**
     * Read when an image save result arrives: if it is true, the saved image is shared instead of
     * showing the success message, and the flag is cleared first.
     */
    private var pendingShare = false
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var shareDialog: SportFinishDialog? = null
    /**
     * Runs the delayed share dialog; onDestroy removes all of its pending callbacks.
     */
    private var mainHandler: Handler = Handler()
    /**
     * These flags are set only after a save returns a non-empty path. Once true, the save methods
     * show the success message again instead of dispatching another save.
     */
    private var videoSaved = false
    private var imageSaved = false
    /**
     * One player per activity instance, built from the application context. Buffer duration
     * thresholds take precedence over size thresholds. It is bound into the layout, paused,
     * stopped and released by the lifecycle overrides.
     */
    private val player: ExoPlayer = AppHolder.getApplication()!!.let { context ->
        ExoPlayer.Builder(context)
            .setLoadControl(DefaultLoadControl.Builder().setPrioritizeTimeOverSizeThresholds(true).build())
            .build()
    }

    /**
     * The UUID travels as a string under "uuid"; initData parses it back, and a missing extra
     * makes UUID.fromString throw.
     */
    companion object ShareIntentFactory {
        fun createIntent(context: Context, uuid: UUID): Intent {
            return Intent(context, ShareActivity::class.java).also{
                it.putExtra("uuid", uuid.toString())
            }
        }
    }


    /**
     * Passed both as a binding parameter and directly to the share image view once data arrives.
     * It brings the cover back and pauses the video.
     */
    private val shareImgListener = object : ShareImgView.ShareCallback{
        override fun onShareFinished() {
            uiStates.showCover.set(true)
            player.pause()
        }
    }

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * starts. Only the write permission result is checked, and a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
            if(permissionAction == 0){
                saveImage()
            }else{
                saveVideo()
            }
        }
    }
    /**
     * The keys must match the variables declared in activity_share, which reach the click proxy,
     * states, share callback and player through these names.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig().setLayout(R.layout.activity_share)
            .addBindingParam(BR.clickProxy, clickHandler)
            .addBindingParam(BR.state, uiStates)
            .addBindingParam(BR.shareImgCallBack, shareImgListener)
            .addBindingParam(BR.player, player)

    /**
     * GetData needs no handling here; the record arrives later as ResultData.
     */
    override fun initObserver() {
        shareDataRequester.observe(this){
            when(it) {
                is ShareAction.GetData -> {

                }
                is ShareAction.ResultData -> {
                    uiStates.recordState.set(it.data)
                    uiStates.durationText.set(TimeFormatter.formatDuration(it.data.duration))
                    // For a COUNT record with target 200, the title is the bracket, "200", the
                    // double_jump and training strings, then the closing bracket.
                    uiStates.trainingTitle.set("【${formatTrainingTitle(it.data.jumpRopeType, it.data.thisTargetNum)}】")
                    findViewById<ShareImgView>(R.id.share_img).apply {
                        setShareImgViewCallBack(shareImgListener)
                        // The share view saves to the same imagePath that saveImage later sends
                        // with SaveImg.
                        setSavePath(uiStates.imagePath.get()!!)
                        setData(it.data)
                        // The thumbnail animation starts one second after the data is set.
                        postDelayed({ setThumbnailAnimation(true) }, 1000)
                    }
                }
                is ShareAction.SaveImg -> {
                    // An empty path means the save failed: the stored path and flag stay, so a
                    // later tap tries again.
                    if (it.path.isEmpty()) {
                        showMessage(getString(R.string.save_failed))
                        return@observe
                    }
                    MediaStoreHelper.scanMediaFile(
                        applicationContext,
                        it.path
                    )
                    // The returned path replaces the default so the share uses the file that was
                    // actually saved.
                    uiStates.imagePath.set(it.path)
                    imageSaved = true
                    if(pendingShare){
                        pendingShare = false
                        // The share starts half a second after the save result, with the saved
                        // path.
                        postDelayed({
                            Util.shared.shareMedia(
                                this,
                                it.path,
                                true
                            )
                        },500)
                    } else {
                        showMessage(getString(R.string.img_save_success))
                    }
                }
                is ShareAction.SaveVideo -> {
                    if (it.path.isEmpty()) {
                        showMessage(getString(R.string.save_failed))
                        return@observe
                    }
                    MediaStoreHelper.scanMediaFile(
                        applicationContext,
                        it.path
                    )
                    videoSaved = true
                    // Switches the player to the saved copy with play false. It ends up prepared
                    // and paused.
                    loadVideo(it.path, false)
                    showMessage(getString(R.string.video_save_success))
                }
            }
        }
    }

    /**
     * For TIME, 90 gives 90 / 60 = 1 with the minute label and the remaining 30 seconds are
     * dropped. 60 also takes the minute path, and 45 keeps the seconds label. Types other than
     * COUNT and TIME fall back to free_skipping.
     */
    fun formatTrainingTitle(jumpRopeType: JumpRopeType, targetNum: Int): String {
        // Example: COUNT with 200 gives "200" followed by the double_jump and training strings.
        if(jumpRopeType == JumpRopeType.COUNT) {
            return targetNum.toString() + getString(R.string.double_jump)+ getString(R.string.training)
        } else if (jumpRopeType == JumpRopeType.TIME) {
            // Any target of 60 or more takes the minute label, and integer division drops the
            // leftover seconds.
            return if(targetNum > 59) {
                (targetNum / 60).toString() + getString(R.string.double_jump_minute)+ getString(R.string.training)
            } else {
                targetNum.toString() + getString(R.string.double_seconds)+ getString(R.string.training)
            }
        }
        return getString(R.string.free_skipping)
    }


    /**
     * An empty path loads nothing. The listener is attached only when play is true, so reloading
     * after a video save reuses the listener attached in initData instead of adding a second one.
     */
    private fun loadVideo(path:String, play: Boolean) {
        // The player setup runs one second later, on the posted callback.
        if(path.isNotEmpty()) {
            postDelayed({
                if(play) {
                    // The playing callback hides the cover. onPause and onResume act only while
                    // the cover is hidden, so they affect only a video the user has started.
                    player.addListener(object : Player.Listener {
                        override fun onPlayerError(error: PlaybackException) {
                            super.onPlayerError(error)
                            Toast.makeText(applicationContext, "播放失败了", Toast.LENGTH_SHORT).show()
                        }

                        override fun onIsPlayingChanged(playing: Boolean) {
                            super.onIsPlayingChanged(playing)
                            if (playing) {
                                UMPostUtils.onEvent(applicationContext, "play_video_click")
                                uiStates.showCover.set(false)
                                uiStates.playStarted.set(true)
                            }
                        }

                        override fun onVideoSizeChanged(videoSize: VideoSize) {
                            super.onVideoSizeChanged(videoSize)
                            // Example: a 1920x1080 video gives landscape and 720x1280 gives
                            // portrait. A square video counts as landscape because of the >= test.
                            requestedOrientation  = if (videoSize.width >= videoSize.height) {
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                        }
                    })
                }
                // Preparing and then pausing loads the media but keeps playWhenReady false, so the
                // video waits for the user to start it.
                player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
                player.prepare()
                player.pause()
            },1000)
        }
    }

    /**
     * Saves the session video from SkippingController's path, keyed by shareUuid, which initData
     * must have set.
     */
    private fun saveVideo() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            if(!videoSaved) {
                shareDataRequester.dispatch(
                    ShareAction.SaveVideo(
                        applicationContext,
                        shareUuid!!,
                        SkippingController.getInstance().getVideoPath()
                    )
                )
            } else {
                showMessage(getString(R.string.video_save_success))
            }
        } else {
            // Marks the request so the permission callback resumes saveVideo rather than
            // saveImage.
            permissionAction = 1
            requestStoragePermission()
        }
    }

    private fun saveImage(){
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            if(!imageSaved) {
                // Sends the same path the share image view was given. After a successful save,
                // imagePath holds the returned path.
                shareDataRequester.dispatch(ShareAction.SaveImg(applicationContext, shareUuid!!, uiStates.imagePath.get()!!))
            } else {
                showMessage(getString(R.string.img_save_success))
            }
        } else {
            // Marks the request so the permission callback resumes saveImage.
            permissionAction = 0
            requestStoragePermission()
        }
    }

    /**
     * The click handler is set first. Then the UUID is parsed, the record is requested and the
     * video is loaded with its listener, in that order, so shareUuid exists before any save can
     * use it.
     */
    override fun initData() {
        UMPostUtils.onEvent(this, "sport_end_page_show")
        clickHandler.setOnClickListener {
            when(it.id) {
                R.id.backImg -> {
                    finish()
                }
                R.id.shareImg -> {
                    UMPostUtils.onEvent(applicationContext, "share_picture_click")
                    // The dialog is built one second after the tap, from whatever title, count and
                    // duration the states hold at that moment.
                    mainHandler.postDelayed({
                        val trainingTitle = uiStates.trainingTitle.get().toString()
                        val finishNum = uiStates.recordState.get()?.count.toString()
                        val finishTime = TimeFormatter.formatDuration(uiStates.recordState.get()!!.duration)
                        shareDialog = SportFinishDialog(this, trainingTitle, finishNum, finishTime)
                        shareDialog?.show()
                    },1000)
                }
                R.id.save_video -> {
                    saveVideo()
                    //视频保存
                    UMPostUtils.onEvent(applicationContext, "save_the_video_click")
                }
                R.id.settingImg -> {
                    UMPostUtils.onEvent(applicationContext, "effect_feedback_click")
                    DialogManager.showFeedbackDialog(this)
                }
            }
        }
        // shareUuid is set here, and every later `!!` on it depends on this line.
        shareUuid = UUID.fromString(intent.getStringExtra("uuid"))
        shareDataRequester.dispatch(ShareAction.GetData(shareUuid!!))

        loadVideo(SkippingController.getInstance().getVideoPath(), true)

    }

    private fun requestStoragePermission() {
        // An explanation dialog comes first. The system request for read and write storage starts
        // only after the user confirms it.
        PermissionDialogManager.getInstance().show(this, getString(R.string.storage_permission_text), object : PermissionDialog.Callback {
            override fun onConfirm() {
                PermissionDialogManager.getInstance().dismiss()
                permissionLauncher.launch(arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            }
        })
    }

    /**
     * Observable states bound into the layout as BR.state. Each starts with the default shown
     * until ResultData replaces it.
     */
    class ShareUIStates: StateHolder() {
        val recordState: State<JumpRopeRecord> = State(JumpRopeRecord())
        val playStarted: State<Boolean> = State(false)
        val durationText: State<String> = State("00:00")
        val trainingTitle: State<String> = State("30秒跳绳")
        /**
         * The default image file sits in the app's external Pictures directory. Its name is the
         * creation time in yyyy.MM.dd.HH.mm.ss form followed by ".jpg".
         */
        val imagePath: State<String> = State(AppHolder.getApplication()!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + File.separator +
                SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(System.currentTimeMillis()) + ".jpg")
        /**
         * True until playback starts, and set back to true when a share finishes.
         */
        val showCover: State<Boolean> = State(true)
    }

    override fun onPause() {
        super.onPause()

        // Pauses only a video that is playing and that the user started, meaning the cover is
        // hidden.
        if(player.isPlaying() && uiStates.showCover.get() == false) {
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // The cover check stops a video the user never started from playing on return.
        // onStop left the player idle, so it is prepared again before playing.
        if(player.currentPosition > 0 && uiStates.showCover.get() == false) {
            player.prepare()
            player.play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A share dialog still pending or showing goes with the screen.
        mainHandler.removeCallbacksAndMessages(null)
        shareDialog?.dismiss()
        try {
            player.release()
        } catch (e: Exception) {
        }
        // Tells the app-scope listeners that the skip flow has ended once this screen is
        // destroyed.
        appMessenger.dispatch(AppMessage.SkipExit)
    }
    override fun onStop() {
        super.onStop()
        // Stopping frees the player's media resources but keeps its position. onResume relies on
        // that position when it prepares again.
        player.stop()
    }
}
