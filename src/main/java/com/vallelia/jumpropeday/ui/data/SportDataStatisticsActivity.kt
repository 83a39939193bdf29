package com.vallelia.jumpropeday.ui.data

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.click.ClickHandler
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity
import com.vallelia.jumpropeday.ui.data.day.DayDataFragment
import com.vallelia.jumpropeday.ui.data.month.MonthDataFragment
import com.vallelia.jumpropeday.ui.data.week.WeekDataFragment

class SportDataStatisticsActivity : BaseDataBindingActivity() {

    private val viewModel: SportDataStatisticsUIStates by viewModels()
    private val messenger by lazy { getApplicationScopeViewModel(AppMessenger::class.java) }
    private val navigationBar by lazy { ClickHandler() }

    private lateinit var tabDrawable: Drawable

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig().setLayout(2131558442).addBindingParam(3, navigationBar)
            .addBindingParam(19, viewModel)

    /**
     * tabDrawable is lateinit, so selectTab throws if it runs before this.
     */
    override fun initResources() {
        val application = AppHolder.getApplication()!!
        tabDrawable = AppCompatResources.getDrawable(application, 2131231019)!!
    }

    override fun initListener() {
        navigationBar.setOnClickListener { v ->
            onNavClick(v)
        }

        // Keys 0, 1 and 2 match the tab indexes that onNavClick passes to selectTab.
        val list = HashMap<Int, Fragment>()
        list[0] = DayDataFragment()
        list[1] = WeekDataFragment()
        list[2] = MonthDataFragment()
        viewModel.fragments.set(list)
    }

    private fun onNavClick(v: View) {
        when (v.id) {
            R.id.back_img -> {
                finish()
            }
            R.id.day_text -> {
                UMPostUtils.onEvent(applicationContext, "day")
                selectTab(0)
            }
            R.id.week_text -> {
                UMPostUtils.onEvent(applicationContext, "week")
                selectTab(1)
            }
            R.id.month_text -> {
                UMPostUtils.onEvent(applicationContext, "month")
                selectTab(2)
            }
            R.id.calendar_img -> {
                // The event is logged before the calendar screen opens.
                UMPostUtils.onEvent(applicationContext, "rzyyydrl")
                startActivity(Intent(this, SportsCalendarActivity::class.java))
            }
        }
    }


    override fun initObserver() {
        // Only FinishActivity is acted on, and it closes this screen. Other messages are ignored.
        messenger.observe(this) { msgState ->
            when (msgState) {
                is AppMessage.FinishActivity -> {
                    finish()
                }
                else -> Unit

            }
        }
    }

    /**
     * For 0, 1 or 2, only the chosen tab holds tabDrawable and the others are cleared. Any other
     * index changes tabIndex but leaves the drawables as they were.
     */
    fun selectTab(index: Int) {
        viewModel.tabIndex.set(index)
        when (index) {
            0 -> {
                viewModel.dayDrawable.set(tabDrawable)
                viewModel.weekDrawable.set(null)
                viewModel.monthDrawable.set(null)
            }
            1 -> {
                viewModel.dayDrawable.set(null)
                viewModel.weekDrawable.set(tabDrawable)
                viewModel.monthDrawable.set(null)
            }
            2 -> {
                viewModel.dayDrawable.set(null)
                viewModel.weekDrawable.set(null)
                viewModel.monthDrawable.set(tabDrawable)
            }
        }

    }


    /**
     * State bound to the layout: the selected tab index, one highlight drawable per tab, and the
     * fragments keyed by tab index.
     */
    class SportDataStatisticsUIStates : StateHolder() {
        val tabIndex = State(0)
        /**
         * This starts filled from the same resource as tabDrawable, so the day tab shows as
         * selected at tabIndex 0 before any tap.
         */
        val dayDrawable = ObservableField<Drawable>(
            AppCompatResources.getDrawable(
                AppHolder.getApplication()!!, 2131231019)!!)
        val weekDrawable = ObservableField<Drawable>()
        val monthDrawable = ObservableField<Drawable>()
        val fragments = State<HashMap<Int, Fragment>>(HashMap<Int, Fragment>())
    }
}
