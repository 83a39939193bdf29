/*
 * Checks that the generated R carries fixed numeric ids and that an app layout inflates under
 * Theme_JumpRope.
 */
package com.vallelia.jumpropeday

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.R as AppCompatR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The generated R carries the pinned id table (src/main/ids), and the app's layouts inflate under its AppCompat theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceTableTest {

    @Test
    fun pinnedIdsInflateUnderTheAppTheme() {
        // Exact values are asserted, so any change to the pinned id table fails here.
        assertEquals(2131558439, R.layout.activity_skipping)
        assertEquals(2131362647, R.id.vision_view)
        assertEquals(2131886116, R.string.app_name)
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_JumpRope)
        val attrs = themed.obtainStyledAttributes(intArrayOf(AppCompatR.attr.windowActionBar))
        // The theme must resolve AppCompat's windowActionBar attribute, which shows it inherits an
        // AppCompat theme.
        assertTrue(attrs.hasValue(0))
        attrs.recycle()
        val row = LayoutInflater.from(themed).inflate(R.layout.item_no_more_data_bg, null)
        // The data-binding tag on the root shows that the layout was processed for binding.
        assertEquals("layout/item_no_more_data_bg_0", row.tag)
        // Looked up by raw number, so a child must carry exactly that pinned id.
        assertNotNull(row.findViewById(2131362300))
    }
}
