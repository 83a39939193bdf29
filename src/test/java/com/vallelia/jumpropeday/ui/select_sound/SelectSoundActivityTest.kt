package com.vallelia.jumpropeday.ui.select_sound

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.vallelia.jumpropeday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectSoundActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The buttons of the female (mode 0) and the male (mode 1) voice, as the user reads them. */
    private fun buttons(): List<String> {
        val screen = Robolectric.buildActivity(SelectSoundActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return listOf(R.id.no, R.id.yes).map { screen.findViewById<TextView>(it).text.toString() }
    }

    /** The choice is stored under the setting the workout hands to its speaker, and shown again on return. */
    @Test
    fun theChosenVoiceIsStoredAndShownAgain() {
        AppHolder.init(app)
        val used = app.getString(R.string.used)
        val use = app.getString(R.string.use)
        assertEquals(listOf(used, use), buttons())

        val screen = Robolectric.buildActivity(SelectSoundActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, JumpropePrefs.getSelectSoundMode())
        assertEquals(listOf(use, used), listOf(R.id.no, R.id.yes).map { screen.findViewById<TextView>(it).text.toString() })
        screen.finish()

        assertEquals(listOf(use, used), buttons())
    }
}
