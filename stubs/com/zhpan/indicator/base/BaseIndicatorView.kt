/*
 * Keeps the page count and checked page that a ViewPager reports. Slide mode and style are only
 * stored, and scroll offsets are ignored, so the checked slider jumps on selection where the
 * library's smooth mode slides it.
 */
package com.zhpan.indicator.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Stand-in for zhpan's BaseIndicatorView (the indicator library is not served by a registry):
 * follows a ViewPager's pages and keeps the look the caller sets. IndicatorView draws it.
 */
abstract class BaseIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    interface OnPointChangeListener {
        fun pointChange(currentIndex: Int)
    }

    protected var normalColor = 0xFF888888.toInt()
    protected var checkedColor = 0xFF000000.toInt()
    protected var sliderWidth = 20f
    protected var sliderHeight = 10f
    protected var slideMode = 0
    protected var indicatorStyle = 0

    var pageSize = 0
        protected set
    var currentPosition = 0
        protected set

    private var pointChangeListener: OnPointChangeListener? = null

    fun setSliderColor(normalColor: Int, checkedColor: Int): BaseIndicatorView = apply {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
    }

    fun setSliderWidth(width: Float): BaseIndicatorView = apply { sliderWidth = width }

    fun setSliderHeight(height: Float): BaseIndicatorView = apply { sliderHeight = height }

    fun setSlideMode(mode: Int): BaseIndicatorView = apply { slideMode = mode }

    fun setIndicatorStyle(style: Int): BaseIndicatorView = apply { indicatorStyle = style }

    fun setPointChangeCallBack(listener: OnPointChangeListener) {
        pointChangeListener = listener
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        pageSize = viewPager.adapter?.count ?: 0
        currentPosition = viewPager.currentItem
        viewPager.addOnPageChangeListener(this)
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPosition = position
        invalidate()
        pointChangeListener?.pointChange(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
