/*
 * Shows one page per item in a ViewPager, each built by a view factory the caller supplies, with a
 * row of round dots laid over the bottom edge. setDataList copies the items, installs a fresh
 * adapter and builds one dot per item; the pager's page-selected callback recolours the dots.
 * start posts turnPage, which moves one page and reposts itself every interval until it reaches
 * the end with looping off. Detaching drops the pending turn, and nothing reposts it until start
 * is called again.
 */
package com.vallelia.jumpropeday.ui.skipping.view.guide

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.vallelia.jumpropeday.R

/**
 * Pages made by a view factory from a list of items, one after another in a ViewPager, with a row of dots for the
 * pages. With `bvIsAuto` it turns to the next page every `bvInterval` ms once started, and with `bvIsLoop` it
 * goes from the last page back to the first.
 */
class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager(context)
    private val indicator = LinearLayout(context)
    /**
     * Null until setViewFactory is called; any page built while it is null is an empty view.
     */
    private var viewFactory: ((Int, Int, ViewGroup) -> View)? = null
    private var dataList: List<Int> = emptyList()
    private val isAuto: Boolean
    private val isLoop: Boolean
    private val interval: Long
    private val indicatorColor: Int
    private val indicatorColorSelected: Int

    /**
     * Reposts itself only after a turn, so on the last page with looping off the chain ends. With
     * looping on, the last page animates back to index 0, e.g. with 3 items, page 2 goes to 0.
     */
    private val turnPage = object : Runnable {
        override fun run() {
            var next = pager.currentItem + 1
            if (next >= dataList.size) {
                if (!isLoop) return
                next = 0
            }
            pager.setCurrentItem(next, true)
            postDelayed(this, interval)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerView, defStyleAttr, 0)
        isAuto = a.getBoolean(R.styleable.BannerView_bvIsAuto, true)
        isLoop = a.getBoolean(R.styleable.BannerView_bvIsLoop, true)
        interval = a.getInt(R.styleable.BannerView_bvInterval, 3000).toLong()
        indicator.visibility = if (a.getBoolean(R.styleable.BannerView_bvIndicatorVisible, true)) VISIBLE else GONE
        indicatorColor = a.getColor(R.styleable.BannerView_bvIndicatorColor, Color.LTGRAY)
        indicatorColorSelected = a.getColor(R.styleable.BannerView_bvIndicatorColorSelected, Color.WHITE)
        a.recycle()
        // The pager is added first, so the indicator added after it draws over the pages.
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 16 dp in pixels, e.g. 32 at density 2.
        val margin = (16 * resources.displayMetrics.density).toInt()
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = margin })
        // Keeps the selected dot in step with the page, whether it was turned by hand, by turnPage
        // or by setCurrentItem.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markDot(position)
        })
    }

    /** Makes the page for an item: (item, position, parent) to the page's view. */
    fun setViewFactory(factory: (Int, Int, ViewGroup) -> View) {
        viewFactory = factory
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pager.addOnPageChangeListener(listener)
    }

    fun setDataList(list: ArrayList<Int>) {
        // A copy, so later changes to the caller's list cannot change getCount under the adapter.
        dataList = ArrayList(list)
        // A new adapter on each call makes the pager drop its pages and rebuild them from the new
        // list.
        pager.adapter = Pages()
        indicator.removeAllViews()
        // Dots are 8 dp squares with 4 dp on each side, e.g. 16 px dots with 8 px margins at
        // density 2.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(dataList.size) {
            indicator.addView(View(context), LinearLayout.LayoutParams(size, size).apply {
                marginStart = size / 2
                marginEnd = size / 2
            })
        }
        // Colours the dots for whatever page the pager shows once the new adapter is in place.
        markDot(pager.currentItem)
    }

    /** Starts turning the pages when `bvIsAuto` is set. */
    fun start() {
        // Clears any pending turn first, so repeated calls never run two chains at once.
        removeCallbacks(turnPage)
        // With one item or none there is nothing to turn to.
        if (isAuto && dataList.size > 1) postDelayed(turnPage, interval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    private fun markDot(position: Int) {
        for (i in 0 until indicator.childCount) {
            // Each call gives every dot a new oval drawable, with the selected colour only at
            // position; a position that has no dot leaves all dots plain.
            indicator.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) indicatorColorSelected else indicatorColor)
            }
        }
    }

    private inner class Pages : PagerAdapter() {
        override fun getCount(): Int = dataList.size

        /**
         * instantiateItem returns the page view itself as its key, so an identity check is the
         * match.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The factory gets the item, its index and the pager. The view it returns is added
            // here, so it must come back without a parent.
            val view = viewFactory?.invoke(dataList[position], position, container) ?: View(container.context)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
