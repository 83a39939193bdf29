/*
 * Checks MediaStoreHelper.moveToMediaStore against Robolectric's shadow content resolver. A file
 * that exists gets a media row and the method returns the gallery path, while a missing file makes
 * it return null.
 */
package com.dalnolin.fitkit.prefs

import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaStoreHelperTest {

    /** A saved video gets a gallery row in DCIM/AIJumprope/Video and that path; a missing file gets none. */
    @Test
    fun movesAnExistingFileAndRefusesAMissingOne() {
        val context = RuntimeEnvironment.getApplication()
        // Three bytes are enough for the file to exist, and its name gives the "clip.mp4" suffix
        // of the expected path.
        val video = File(context.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        assertEquals(MediaStoreHelper.videoDirectory + "clip.mp4", MediaStoreHelper.moveToMediaStore(context, video.path, true))
        // The shadow resolver records each insert, so the last one is the row written by the call
        // above.
        val row = shadowOf(context.contentResolver).insertStatements.last().contentValues
        assertEquals("DCIM/AIJumprope/Video", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("video/mp4", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))

        // gone.mp4 is never written, so no row is inserted and the result is null.
        assertNull(MediaStoreHelper.moveToMediaStore(context, File(context.cacheDir, "gone.mp4").path, true))
    }
}
