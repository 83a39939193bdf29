/*
 * Data-binding adapters that turn layout attributes into view state: a TextView's bottom drawable
 * and selected style, Glide image loading, a ViewPager2 fed from a map of fragments, two
 * visibility toggles, one-time bar-chart setup and calendar paging. Generated binding code calls
 * each function whenever its bound expression changes. The object holds no state, so repeated
 * calls check the view's current state, such as chart data already set or visibility already
 * matching, to skip work.
 */
package com.dalnolin.fitkit.prefs

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.haibin.calendarview.CalendarView
import com.vallelia.jumpropeday.adapter.MainPagerAdapter

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("textViewBottomDrawable")
    fun bindBottomDrawable(view: TextView, drawable: Drawable?) {
        drawable?.let {
            // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without
            // bounds, so the drawable's minimum size is used.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            // Left, top and right are passed as null, so any drawable on those sides is removed on
            // every call.
            view.setCompoundDrawables(null, null, null, drawable)
        }?: run {
            view.setCompoundDrawables(null, null, null, null)
        }
    }
    @JvmStatic
    @BindingAdapter("modeTextViewSelect")
    fun bindModeTextViewSelect(view: TextView, isSelect: Boolean?) {
        // Null counts as not selected; selected text is 18 sp with fake bold on the paint,
        // otherwise 16 sp plain.
        if (isSelect == true) {
            view.textSize = 18f
            view.paint.isFakeBoldText = true
        } else {
            view.textSize = 16f
            view.paint.isFakeBoldText = false
        }
    }
    @JvmStatic
    @BindingAdapter("imageFromUrl")
    fun bindImageUrl(view: ImageView, imageUrl: String?) {
        // A null or empty URL leaves the ImageView untouched, so whatever it showed before stays.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(imageUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["initFragmentPageAdapter2"], requireAll = false)
    fun bindFragmentPageAdapter(viewPager: ViewPager2, map: Map<Int, Fragment>?) {
        // A null or empty map leaves the pager unchanged; each non-empty value builds a new
        // adapter.
        if (!map.isNullOrEmpty()) {
            viewPager.apply {
                // Keeps pages up to two positions either side of the current one attached.
                offscreenPageLimit = 2
                // Throws ClassCastException unless the view's context is itself a
                // FragmentActivity.
                val activity = context as FragmentActivity
                adapter = MainPagerAdapter(activity, map)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["invisible"], requireAll = false)
    fun bindInvisible(view: View, isVisible: Boolean) {
        // Unlike bindVisible, hiding uses INVISIBLE, so the view keeps its layout space;
        // visibility is only written when it changes.
        if (isVisible && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        } else if (!isVisible && view.visibility == View.VISIBLE) {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("chartViewData")
    fun bindChartData(barChart: BarChart, dataSet: BarData?) {
        // Setup runs while the chart has no data, so once data is attached later values are
        // ignored, and the axis labels stay those of the week the chart was first set up.
        if(barChart.data == null && dataSet != null){
            val dateArray = DateUtils.getYearMonthDay(System.currentTimeMillis())
            val weekDates = DateUtils.getWeekDates(dateArray[0], dateArray[1], dateArray[2])
            val dayLabels = mutableListOf<String>()
            // Index i of the label list names bar x = i, so bars are expected at x 0 to 6;
            // getWeekDates must give at least seven non-null dates or this throws.
            for (index in 0 until 7) {
                dayLabels.add(DateUtils.formatDate(weekDates[index]!!.time))
            }
            val xAxis = barChart.xAxis
            xAxis.setValueFormatter(IndexAxisValueFormatter(dayLabels))
            //设置 x 轴显示位置(默认剧顶
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            //绘制网格X轴数据
            xAxis.setDrawGridLines(false)
            xAxis.setDrawGridLinesBehindData(false)
            xAxis.setDrawLimitLinesBehindData(false)
            //是否画X轴线
            xAxis.setCenterAxisLabels(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setTextSize(10f)
            
            // The right axis is the only value axis shown (the left one is disabled below),
            // starting at 0 with about three labels.
            val axisRight = barChart.axisRight
            //隐藏右侧 y 轴及线
            axisRight.setDrawAxisLine(false)
            axisRight.setLabelCount(3)
            axisRight.setAxisMinimum(0f)
            axisRight.setGridColor(3)

            val leftAxis = barChart.axisLeft
            // 隐藏左侧 y 轴及线
            leftAxis.setEnabled(false)
            
            val legend = barChart.legend
            //隐藏图例
            legend.setEnabled(false)
            
            //是否可以缩放
            barChart.setScaleEnabled(false)
            //是否可以拖动
            barChart.setDragEnabled(false)
            //不显示描述
            barChart.description.setEnabled(false)
            //使x轴完全适合所有条形
            barChart.setFitBars(true)
            // 扩展显示（一个手指左右移动显示before/ after数据；两个手指放大缩小图形）
            barChart.setPinchZoom(false)
            
            // An empty data set is not attached, so barChart.data stays null and the next binding
            // repeats the whole setup.
            if(dataSet.getEntryCount() > 0){
                barChart.setData(dataSet)
            }
            barChart.invalidate()
        }
    }

    @JvmStatic
    @BindingAdapter("calendarViewLast")
    fun bindCalendarLast(view: CalendarView, smoothScroll: Boolean?) {
        // The bound value is the animation flag, not a trigger: false still scrolls back a page,
        // without animation, and only null does nothing.
        smoothScroll?.let {
            view.scrollToPre(it)
        }
    }
    @JvmStatic
    @BindingAdapter("calendarViewNext")
    fun bindCalendarNext(view: CalendarView, smoothScroll: Boolean?) {
        smoothScroll?.let {
            // Same rule as bindCalendarLast, scrolling forward one page.
            view.scrollToNext(it)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun bindVisible(view: View, isVisible: Boolean) {
        // Hiding uses GONE, so the view gives up its layout space; visibility is only written when
        // it changes.
        if (isVisible && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        } else if (!isVisible && view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        }
    }
}
