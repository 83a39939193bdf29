/*
 * Exercises the share screen for one workout record on the manifest's Application. In setUp the
 * record is inserted through JumpRopeRepository's DAO once androidx startup has provided it, and a
 * small video file is handed to SkippingController as the workout's output. Room rejects
 * main-thread queries and the screen's requester answers from an IO thread. For these reasons
 * offMain runs DAO calls on a joined worker thread, and waitFor pumps the main looper until a
 * condition holds or five seconds pass. The tests cover the card text, video playback, saving with
 * and without storage permission, failed saves and retries, the share chooser, and the feedback
 * dialog's events.
 */
package com.vallelia.jumpropeday.ui.share

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalnolin.fitkit.prefs.MediaStoreHelper
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkippingController
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.ActivityShareBinding
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import java.io.File
import java.time.Duration
import java.util.Date
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast

/** The share screen after a workout, on the real App with a record stored through the DAO. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The card asserts expect 87 as the count text, 01:05 as the time (65 seconds is one minute
     * and five), and 100 in the mode text and the title.
     */
    private val record = JumpRopeRecord(Date(), JumpRopeType.COUNT, 87, 65, 100, 0, 0)
    private lateinit var video: File

    @Before
    fun setUp() {
        // Running the startup provider by hand runs the app's initializers; the next line then
        // polls until reading jumpRopeDao stops throwing.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.vallelia.jumpropeday.androidx-startup")
        waitFor { runCatching { JumpRopeRepository.jumpRopeDao }.isSuccess }
        offMain { JumpRopeRepository.jumpRopeDao.insert(record) }
        // Any non-empty content will do: the tests only compare the file's URI and check lengths.
        // onVideoOutput gives this file to the controller as the video the screen plays and saves.
        video = File(app.cacheDir, "workout.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        SkippingController.getInstance().onVideoOutput(video)
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // join blocks until the worker is done, so result is set before it is read. runCatching
        // carries any exception back so that it is rethrown on the caller's thread.
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [done] holds (the requester answers from an IO thread). */
    private fun waitFor(done: () -> Boolean) {
        // The five-second ceiling stops the loop, and the final assert then fails the test if the
        // condition still does not hold.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Each round runs whatever the IO thread has posted to the main looper in the
            // meantime.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun open(uuid: UUID): ShareActivity =
        Robolectric.buildActivity(ShareActivity::class.java, ShareActivity.createIntent(app, uuid)).setup().get()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun showsTheRecordWritesItsCardAndLoadsItsVideo() {
        val screen = open(record.uuid)
        val card = screen.findViewById<View>(R.id.share_img)
        // The card text is filled asynchronously, so the test waits for the count before reading
        // any card field.
        waitFor { card.findViewById<TextView>(R.id.share_num_text).text.isNotEmpty() }

        assertEquals("87", card.findViewById<TextView>(R.id.share_num_text).text.toString())
        assertEquals("100 jumps mode", card.findViewById<TextView>(R.id.share_mode_text).text.toString())
        assertEquals("01:05", card.findViewById<TextView>(R.id.share_time_text).text.toString())
        val binding = DataBindingUtil.findBinding<ActivityShareBinding>(screen.findViewById(R.id.save_video))!!
        assertEquals("【100-jump training】", binding.trainingTitleText.text.toString())
        // One second of looper time passes before the player's media item and the pictures-folder
        // file are checked.
        idleFor(1000)
        assertEquals(Uri.fromFile(video), binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri)
        // The app's external Pictures folder must hold exactly one file, and that file must be
        // non-empty.
        assertTrue(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().length() > 0)
    }

    @Test
    fun saveVideoAsksForStorageThenPutsTheFileInTheGalleryAndTheRecord() {
        val screen = open(record.uuid)
        val save = screen.findViewById<View>(R.id.save_video)
        // Without WRITE_EXTERNAL_STORAGE, the first tap only shows a dialog and inserts nothing
        // into the content resolver.
        save.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, shadowOf(app.contentResolver).insertStatements.size)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        save.performClick()
        val galleryPath = MediaStoreHelper.videoDirectory + "workout.mp4"
        // The save counts as done when the record's videoPath equals the gallery path. The record
        // is read off the main thread because Room requires it.
        waitFor { offMain { JumpRopeRepository.jumpRopeDao.getRecordByUuid(record.uuid).videoPath } == galleryPath }
        val row = shadowOf(app.contentResolver).insertStatements.last().contentValues
        // The MediaStore row puts the video under this relative path.
        assertEquals("DCIM/AIJumprope/Video", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        waitFor { ShadowToast.showedToast(app.getString(R.string.video_save_success)) }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(galleryPath))
    }

    /** A save that fails says so, and the video can be saved on a later tap. */
    @Test
    fun aFailedSaveIsReportedAndCanBeTriedAgain() {
        val screen = open(record.uuid)
        // Dispatching SaveImg with a path to a file that does not exist drives the failure branch
        // straight through the screen's view model, with no tap.
        ViewModelProvider(screen)[ShareDataRequester::class.java]
            .dispatch(ShareAction.SaveImg(app, record.uuid, File(app.cacheDir, "gone.jpg").path))
        // Toast counts add up over the test: 1 after the failed image save and 2 after the failed
        // video save.
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the video deleted, the next tap also fails. Rewriting three bytes then lets a later
        // tap succeed, which shows that a failure leaves saving open for retries.
        video.delete()
        val save = screen.findViewById<View>(R.id.save_video)
        save.performClick()
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast())
        video.writeBytes(byteArrayOf(1, 2, 3))
        save.performClick()
        waitFor { ShadowToast.showedToast(app.getString(R.string.video_save_success)) }
    }

    /** Leaving within the second after the share tap shows no dialog on the closed screen. */
    @Test
    fun leavingRightAfterTheShareTapShowsNoDialog() {
        // The activity is driven to destroy before the one-second idle, so anything the share tap
        // scheduled runs after the screen is gone; no dialog may appear at all.
        val controller = Robolectric.buildActivity(ShareActivity::class.java, ShareActivity.createIntent(app, record.uuid)).setup()
        controller.get().findViewById<View>(R.id.shareImg).performClick()
        controller.pause().stop().destroy()
        idleFor(1000)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun shareSendsAnImageOfTheResultCard() {
        val screen = open(record.uuid)
        waitFor { screen.findViewById<TextView>(R.id.share_num_text).text.isNotEmpty() }
        screen.findViewById<View>(R.id.shareImg).performClick()
        // After one second the dialog is showing, and after a second idle the chooser has been
        // started.
        idleFor(1000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleFor(1000)

        val chooser = shadowOf(screen).nextStartedActivityForResult
        // The chooser is started for a result with this request code.
        assertEquals(111, chooser.requestCode)
        val send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image goes out through the app's FileProvider. Its first path segment names the
        // root, and the remaining segments resolve to a non-empty file under the external files
        // folder.
        assertEquals("${app.packageName}.fileprovider", image.authority)
        assertEquals("external_files", image.pathSegments.first())
        assertTrue(File(app.getExternalFilesDir(null), image.pathSegments.drop(1).joinToString("/")).length() > 0)
    }

    @Test
    fun feedbackDialogReportsOnlyAnAccurateChoice() {
        val screen = open(record.uuid)
        val feedback = screen.findViewById<View>(R.id.settingImg)
        // UMPostUtils.events collects the posted events; it is cleared so only the events from
        // this point are compared.
        UMPostUtils.events.clear()

        feedback.performClick()
        // First round: choosing the standard option and submitting closes the dialog.
        ShadowDialog.getLatestDialog().apply {
            findViewById<View>(R.id.btn_standard).performClick()
            findViewById<View>(R.id.submit).performClick()
            assertFalse(isShowing)
        }
        feedback.performClick()
        // The second round submits with no choice made. The expected list has one click event for
        // each opening but only one accurate-submission event, which comes from the first round.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit).performClick()
        assertEquals(listOf("effect_feedback_click", "effect_feedback_click", "effect_feedback_accurate_submission"), UMPostUtils.events.toList())
    }
}
