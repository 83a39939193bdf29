/*
 * Inflates the statistics count row through DataBindingUtil under the app theme. It sets variables
 * by BR id and checks that their values reach the bound text views and that the binding's view
 * fields match the layout's ids.
 */
package com.vallelia.jumpropeday.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * DataBindingUtil finds the count row's binding through the mappers, the layout carries the tags and
 * ids its binding looks up, and the BR ids reach the binding's variables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemDataStatisticsCountBindingTest {

    @Test
    fun variablesSetByBrIdReachTheirViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_JumpRope)
        val binding = DataBindingUtil.inflate<ItemDataStatisticsCountBinding>(
            LayoutInflater.from(context), R.layout.item_data_statistics_count, null, false)
        val root = binding.root

        // setVariable returns true only for variables this binding declares.
        assertTrue(binding.setVariable(BR.count, "120"))
        assertTrue(binding.setVariable(BR.name, "jumps"))
        // state is not one of this layout's variables, so the binding refuses it and returns
        // false.
        assertFalse(binding.setVariable(BR.state, Any()))
        // Bound values are applied lazily, so this forces them before the texts are read.
        binding.executePendingBindings()

        assertEquals("120", binding.valueText.text.toString())
        assertEquals("jumps", binding.unitText.text.toString())
        // The root view itself is the card.
        assertSame(root, binding.cardView)
        assertSame(root.findViewById(R.id.tv_name), binding.labelText)
        assertSame(root.findViewById(R.id.iv_icon), binding.imageView)
    }
}
