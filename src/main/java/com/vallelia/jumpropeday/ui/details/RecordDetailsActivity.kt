/*
 * Screen for one saved workout record. initData sends GetData with the uuid from the intent to the
 * requester, the observer receives ResultData, and showDetails fills uiStates and picks the
 * starting tab. Clicks reach onViewClick through the bound click handler. The ExoPlayer is bound
 * to the layout, started only by playVideo, paused in onPause and released in onDestroy.
 */
package com.vallelia.jumpropeday.ui.details

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableField
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.click.ClickHandler
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.bean.RecordDetailsShow
import java.io.File
import java.util.UUID

/**
 * One workout record: its target, count, duration and date, with the recorded video (tab 0) and
 * the saved picture (tab 1). Opened from the day list with the record's uuid.
 */
class RecordDetailsActivity : BaseDataBindingActivity() {

    private val uiStates: RecordDetailsUIStates by viewModels()
    private val requester: RecordDetailsDataRequester by viewModels()
    private val clickHandler by lazy { ClickHandler() }
    /**
     * Built on first access, which happens at the latest when the binding config passes it to the
     * layout.
     */
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    private var tabDrawable: Drawable? = null

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig()
        .setLayout(R.layout.activity_record_details)
        .addBindingParam(BR.state, uiStates)
        .addBindingParam(BR.clickProxy, clickHandler)
        .addBindingParam(BR.player, player)

    override fun initResources() {
        tabDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_tab_bottom_blue)
    }

    override fun initListener() {
        clickHandler.setOnClickListener { v -> onViewClick(v) }
    }

    override fun initObserver() {
        requester.observe(this) {
            when (it) {
                is RecordDetailsAction.ResultData -> showDetails(it.data)
                else -> Unit
            }
        }
    }

    override fun initData() {
        // The intent must carry the string written by createIntent; any other value makes
        // UUID.fromString throw.
        requester.dispatch(RecordDetailsAction.GetData(UUID.fromString(intent.getStringExtra(EXTRA_UUID))))
    }

    private fun showDetails(details: RecordDetailsShow) {
        uiStates.details.set(details)
        val hasVideo = details.videoUrl.isNotEmpty()
        uiStates.videoEnabled.set(hasVideo)
        // A stored path whose file was removed (e.g. by the storage clean-up) counts as deleted.
        uiStates.deleted.set(hasVideo && !File(details.videoUrl).exists())
        uiStates.imageEnabled.set(details.imgUrl.isNotEmpty())
        // The video tab wins whenever a video path is stored; the image tab opens only for a
        // record with an image and no video, and a record with neither opens on tab 0.
        selectTab(if (hasVideo || details.imgUrl.isEmpty()) 0 else 1)
    }

    private fun onViewClick(v: View) {
        when (v.id) {
            R.id.back_img -> finish()
            R.id.tab_video -> selectTab(0)
            R.id.tab_image -> selectTab(1)
            R.id.video_cover -> playVideo()
        }
    }

    private fun selectTab(index: Int) {
        // Leaving the video tab pauses and hides the player. Returning to tab 0 leaves it hidden
        // until the cover is tapped again.
        if (index != 0 && uiStates.playerVisible.get() == true) {
            player.pause()
            uiStates.playerVisible.set(false)
        }
        uiStates.tabIndex.set(index)
        // The blue tab drawable marks only the selected tab: titleIcon under tab 0, icon under tab
        // 1.
        uiStates.titleIcon.set(if (index == 0) tabDrawable else null)
        uiStates.icon.set(if (index == 1) tabDrawable else null)
    }

    private fun playVideo() {
        // Returns without touching the player when no details are loaded, no path is stored or the
        // file is gone, so a deleted video never starts.
        val path = uiStates.details.get()?.videoUrl ?: return
        if (path.isEmpty() || !File(path).exists()) return
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        player.prepare()
        player.play()
        uiStates.playerVisible.set(true)
    }

    override fun onPause() {
        super.onPause()
        // Playback does not restart on resume; playerVisible stays true and the player waits
        // paused.
        player.pause()
    }

    override fun onDestroy() {
        // Released before super.onDestroy; after this call the player cannot be used again.
        player.release()
        super.onDestroy()
    }

    companion object intentFactory {
        /**
         * Extra key written by createIntent and read back in initData.
         */
        private const val EXTRA_UUID = "uuid"

        fun createIntent(context: Context, uuid: UUID): Intent =
            Intent(context, RecordDetailsActivity::class.java).putExtra(EXTRA_UUID, uuid.toString())
    }

    /**
     * Read by the layout through BR.state. deleted is true only when a video path is stored but
     * its file no longer exists.
     */
    class RecordDetailsUIStates : StateHolder() {
        val details = State(RecordDetailsShow())
        val icon = ObservableField<Drawable>()
        val titleIcon = ObservableField<Drawable>()
        val deleted = State(false)
        val videoEnabled = State(false)
        val playerVisible = State(false)
        val loading = State(false)
        val imageEnabled = State(false)
        val tabIndex = State(0)
    }
}
