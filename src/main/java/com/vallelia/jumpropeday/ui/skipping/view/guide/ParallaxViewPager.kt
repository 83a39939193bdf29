package com.vallelia.jumpropeday.ui.skipping.view.guide

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages trail the finger: a page moves at parallaxFactor of the scroll speed.
 */
class ParallaxViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var parallaxFactor = 1f

    fun withParallaxFactor(factor: Float): ParallaxViewPager {
        parallaxFactor = factor
        setPageTransformer(false) { page, position ->
            page.translationX = -position * page.width * (1 - parallaxFactor)
        }
        return this
    }
}
