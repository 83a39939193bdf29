/*
 * Drives the settings screen in one Robolectric test. It checks that the watermark checkbox and
 * JumpropePrefs agree across two toggles, that the version text ends in 1.0, that the privacy,
 * agreement and feedback cards each start their page or a mailto intent, and that the back image
 * finishes the screen. AppHolder is initialised before the activity is built.
 */
package com.vallelia.jumpropeday.ui.main.setting

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dotools.dtcommon.privacy.AgreementActivity
import com.dotools.dtcommon.privacy.PrivacyPolicyActivity
import com.vallelia.jumpropeday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen: watermark, agreement, privacy, feedback, version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingActivityTest {

    @Test
    fun watermarkIsStoredAndTheCardsOpenTheirPages() {
        AppHolder.init(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val watermark = screen.findViewById<CheckBox>(R.id.chkWatermark)
        assertEquals(JumpropePrefs.getVideoWatermark(), watermark.isChecked)
        // Clicking twice checks both directions, so the test holds whatever value the prefs had
        // before it ran.
        watermark.performClick()
        assertEquals(watermark.isChecked, JumpropePrefs.getVideoWatermark())
        watermark.performClick()
        assertEquals(watermark.isChecked, JumpropePrefs.getVideoWatermark())
        assertTrue(screen.findViewById<TextView>(R.id.verstionTxt).text.endsWith("1.0"))

        // The shadow queues every started intent and each nextStartedActivity takes the oldest
        // one, so each card is clicked and then checked before the next card is clicked.
        val shadow = shadowOf(screen)
        screen.findViewById<View>(R.id.privacy_cv).performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.agreement_cv).performClick()
        assertEquals(AgreementActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.feed_cv).performClick()
        // Feedback is checked only as a SENDTO intent with a mailto URI, not by its address or
        // contents.
        val mail = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        screen.findViewById<View>(R.id.back_img).performClick()
        assertTrue(screen.isFinishing)
    }
}
