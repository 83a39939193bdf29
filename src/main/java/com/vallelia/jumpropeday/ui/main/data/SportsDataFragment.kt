/*
 * Shows today's jump rope totals and a per-type count list, binding a click handler, UI state
 * holder and list adapter into the layout. initData sends requests to the requester, and the
 * requester's observer writes each result into the adapter or the UI states. App-wide messages for
 * leaving a workout or changing the daily target trigger both requests again. Tapping the
 * statistics label logs an event and opens the statistics screen.
 */
package com.vallelia.jumpropeday.ui.main.data

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.app.AppMessage.SkipExit
import com.dalnolin.fitkit.app.AppMessage.SkipRopeDayTargetSettingChange
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.click.ClickHandler
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter
import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow
import com.vallelia.jumpropeday.model.bean.MainSportsDataToDay
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.data.SportDataStatisticsActivity
import com.vallelia.jumpropeday.ui.main.data.SportsDataAction.GetJumpRopeTypeRecordList
import com.vallelia.jumpropeday.ui.main.data.SportsDataAction.GetToDayData

/**
 * [运动数据]
 */
class SportsDataFragment : BaseDataBindingFragment() {

    private val clickHandler: ClickHandler by lazy {
        ClickHandler()
    }

    /**
     * uiStates and requester are fragment-scoped ViewModels, so their state survives configuration
     * changes of this fragment.
     */
    private val uiStates: SportsDataFragmentUIStates by viewModels()

    private val requester: SportsDataRequester by viewModels()

    /**
     * Obtained from an application-scope ViewModel, so messages posted from other screens reach
     * this fragment.
     */
    private val messenger: AppMessenger by lazy { getApplicationScopeViewModel(AppMessenger::class.java) }

    private val adapter: DataJumpRopeTypeCountListAdapter by lazy { DataJumpRopeTypeCountListAdapter() }

    override fun getDataBindingConfig() = DataBindingConfig().setLayout(R.layout.main_fragment_data)
        .addBindingParam(BR.clickProxy, clickHandler)
        .addBindingParam(BR.state, uiStates)
        .addBindingParam(BR.adapter, adapter)

    override fun initData() {
        requester.dispatch(GetToDayData())
        // Today's data is requested every time, while the type list request is sent only when
        // typeCountList is empty.
        if (uiStates.typeCountList.isEmpty()) {
            requester.dispatch(GetJumpRopeTypeRecordList())
        }
    }

    override fun initListener() {
        clickHandler.setOnClickListener {
            onStatisticsClick(it)
        }
    }

    private fun onStatisticsClick(view: View) {
        // Only the statistics label is handled; other views routed through the same handler are
        // ignored.
        if (view.id == R.id.tv_sports_data_statistics) {
            UMPostUtils.onEvent(getHostContext(),"sjtjdjs")
            startActivity(Intent(getHostActivity(), SportDataStatisticsActivity::class.java))
        }
    }

    override fun initObserver() {
        messenger.observe(this) {
            when(it){
                is SkipExit, is SkipRopeDayTargetSettingChange -> {
                    // The end of a workout (its share screen left) or a new daily target
                    // re-requests both results, skipping the empty check used in initData.
                    requester.dispatch(GetToDayData())
                    requester.dispatch(GetJumpRopeTypeRecordList())
                }
                else -> {
                }
            }
        }
        requester.observe(this) {
            when (it) {
                is GetJumpRopeTypeRecordList -> {
                    adapter.submitList(it.list)
                    // isNullOrEmpty treats a null list like an empty one, so the empty-state flag
                    // is set for both.
                    uiStates.isEmpty.set(it.list.isNullOrEmpty())
                }
                is GetToDayData -> {
                    // The today-data result must carry non-null data; the !! throws a
                    // NullPointerException otherwise.
                    uiStates.todayData.set(it.mainSportsDataToDay!!)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so each return to this screen counts, not only the first
        // display.
        UMPostUtils.onEvent(this.getHostContext(),"ydsjyzss")
    }

    /**
     * data stored by this module
     */
    class SportsDataFragmentUIStates : StateHolder() {
        val typeCountList = mutableListOf<DataStatisticsTypeCountShow>()
        /**
         * Starts with a default MainSportsDataToDay so the layout has a value before the first
         * result arrives.
         */
        val todayData: State<MainSportsDataToDay> = State(MainSportsDataToDay())
        val isEmpty = State(false)
        /**
         * Read once from the application's resources when the holder is created; AppHolder must
         * already hold the application by then.
         */
        val title: State<String> = State(AppHolder.getApplication()!!.getString(R.string.after_training_tip))
    }
}
