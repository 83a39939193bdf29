package com.vallelia.jumpropeday.ui.skipping.view.guide

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager with a parallax page change: the page being left lags behind by parallaxFactor of the
 * scroll while the next page slides over it.
 */
class ParallaxViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var parallaxFactor = 1f

    fun withParallaxFactor(factor: Float): ParallaxViewPager {
        parallaxFactor = factor
        setPageTransformer(false) { page, position ->
            page.translationX = if (position in -1f..0f) -position * page.width * parallaxFactor else 0f
        }
        return this
    }
}
