/*
 * Statistics screen that switches between day, week and month fragments and opens the sports
 * calendar. The data-binding layout receives the click handler and the UI state holder. Clicks are
 * routed by view id to one of three actions: closing the screen, choosing a tab with an analytics
 * event, or starting SportsCalendarActivity. selectTab records the tab index and gives the tab
 * underline drawable to one of three fields, clearing the other two. An application-scope
 * AppMessenger is observed, so a FinishActivity message sent from elsewhere also closes this
 * screen.
 */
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
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.calendar.SportsCalendarActivity
import com.vallelia.jumpropeday.ui.data.day.DayDataFragment
import com.vallelia.jumpropeday.ui.data.month.MonthDataFragment
import com.vallelia.jumpropeday.ui.data.week.WeekDataFragment

class SportDataStatisticsActivity : BaseDataBindingActivity() {

    private val viewModel: SportDataStatisticsUIStates by viewModels()
    private val messenger by lazy { getApplicationScopeViewModel(AppMessenger::class.java) }
    private val clickHandler by lazy { ClickHandler() }

    /**
     * Set in initResources. selectTab reads it, so tabs must not be selected before initResources
     * has run.
     */
    private lateinit var tabDrawable: Drawable

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig().setLayout(R.layout.activity_sport_data_statistics).addBindingParam(BR.clickProxy, clickHandler)
            .addBindingParam(BR.state, viewModel)

    override fun initResources() {
        tabDrawable = AppCompatResources.getDrawable(AppHolder.getApplication()!!, R.drawable.ic_tab_bottom_blue)!!
    }

    override fun initListener() {
        clickHandler.setOnClickListener { v ->
            onNavClick(v)
        }

        // Keys are tab indexes: 0 day, 1 week, 2 month. They match the indexes selectTab and the
        // click routing use.
        val fragments = HashMap<Int, Fragment>()
        fragments[0] = DayDataFragment()
        fragments[1] = WeekDataFragment()
        fragments[2] = MonthDataFragment()
        viewModel.fragments.set(fragments)
    }

    private fun onNavClick(v: View) {
        when (v.id) {
            R.id.back_img -> {
                finish()
            }
            // Each tab click logs its analytics event before switching the tab.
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
                // Opens the calendar screen on top of this one, without finishing it.
                UMPostUtils.onEvent(applicationContext, "rzyyydrl")
                startActivity(Intent(this, SportsCalendarActivity::class.java))
            }
        }
    }


    override fun initObserver() {
        // Only FinishActivity matters here. Any other app-wide message is ignored.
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
     * The index is stored first. An index outside 0 to 2 changes tabIndex but leaves all three
     * drawables as they were.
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


    class SportDataStatisticsUIStates : StateHolder() {
        val tabIndex = State(0)
        /**
         * The day tab starts with the underline, matching the initial tabIndex of 0 before any
         * click.
         */
        val dayDrawable = ObservableField<Drawable>(
            AppCompatResources.getDrawable(
                AppHolder.getApplication()!!, R.drawable.ic_tab_bottom_blue)!!)
        val weekDrawable = ObservableField<Drawable>()
        val monthDrawable = ObservableField<Drawable>()
        /**
         * Empty until initListener fills it with the three fragments.
         */
        val fragments = State<HashMap<Int, Fragment>>(HashMap<Int, Fragment>())
    }
}
