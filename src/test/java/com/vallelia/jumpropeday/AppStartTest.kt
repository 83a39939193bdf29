/*
 * Starts the manifest's App and launcher activity under Robolectric and checks first-start and
 * later-start behaviour. startLauncher asks the package manager for the launcher each time, so the
 * tests follow whatever activity the manifest names. The androidx-startup provider is set up
 * before each test so its initializers run as they would on a phone.
 */
package com.vallelia.jumpropeday

import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentActivity
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.jumpropeday.model.JumpRopeRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's App and launcher activity, as a phone starts them. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.vallelia.jumpropeday.androidx-startup")
    }

    private fun startLauncher(): FragmentActivity {
        // Fails here if the manifest declares no MAIN/LAUNCHER activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun appRunsToTheEndOfOnCreate() {
        assertEquals("com.vallelia.jumpropeday.App", app.javaClass.name)
        assertSame(app, AppHolder.getApplication())
        // An event starting with "preInit" must be recorded while full initialization stays off.
        assertTrue(UMPostUtils.events.any { it.startsWith("preInit") })
        assertFalse(UMPostUtils.initialized)
        val end = System.currentTimeMillis() + 5000
        // The DAO may not be readable right after onCreate returns, so this polls every 20 ms for
        // up to 5 s until reading it stops throwing.
        while (System.currentTimeMillis() < end && runCatching { JumpRopeRepository.jumpRopeDao }.isFailure) Thread.sleep(20)
        assertTrue(runCatching { JumpRopeRepository.jumpRopeDao }.isSuccess)
    }

    @Test
    fun firstStartShowsGuidePageOneAndSkipOpensHome() {
        // Turns the guide flag on so the launcher shows the three-page guide.
        JumpropePrefs.setShowSplashGuide(true)
        val guide = startLauncher()
        val pager = guide.findViewById<ViewPager>(R.id.vp_ParallaxViewPager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        val page1 = guide.supportFragmentManager.fragments.first { it.javaClass.simpleName == "GuideFragment1" }
        assertTrue(page1.isResumed && page1.view!!.isShown)
        // Nothing has been started yet; the guide waits for the user.
        assertNull(shadowOf(guide).nextStartedActivity)

        guide.findViewById<View>(R.id.tv_skip).performClick()
        assertEquals("com.vallelia.jumpropeday.ui.main.MainActivity", shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun secondStartSkipsTheGuide() {
        JumpropePrefs.setShowSplashGuide(true)
        // The first start is expected to use up the guide flag, so the second start goes straight
        // to MainActivity and finishes.
        startLauncher()
        val second = startLauncher()
        assertEquals("com.vallelia.jumpropeday.ui.main.MainActivity", shadowOf(second).nextStartedActivity.component!!.className)
        assertTrue(second.isFinishing)
    }
}
