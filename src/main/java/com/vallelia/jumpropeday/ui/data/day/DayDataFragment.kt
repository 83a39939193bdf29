/*
 * Shows one day's jump-rope data as a list. On start it asks the requester for today's training
 * summary and the paged record list. The observer sends each reply to the adapter, either as
 * header data or as list pages. Tapping a row opens that record's details. The adapter is shared
 * with the layout binding and released when the fragment is destroyed.
 */
package com.vallelia.jumpropeday.ui.data.day

import android.view.View
import androidx.fragment.app.viewModels
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.adapter.DataDayListAdapter
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.ui.details.RecordDetailsActivity

class DayDataFragment : BaseDataBindingFragment() {

    private val uiStatesViewModel: DayDataFragmentUIStates by viewModels()
    private val requesterViewModel: DayDataRequester by viewModels()

    /**
     * Lazy, so one instance is given to the binding in getDataBindingConfig and is also used by
     * the listener, the observer and onDestroy.
     */
    private val adapter: DataDayListAdapter by lazy {
        DataDayListAdapter()
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig()
        .setLayout(R.layout.data_day_fragment)
        .addBindingParam(BR.state, uiStatesViewModel)
        .addBindingParam(BR.adapter, adapter)

    override fun initData() {
        // [year, month, day] of the current time
        val dateParts = DateUtils.getYearMonthDay(System.currentTimeMillis())

        // The named arguments take index 0 as year, 1 as month and 2 as day, whatever order they
        // are written in.
        requesterViewModel.dispatch(
            DayDataEvent.TrainingDateRequest(
                day = dateParts[2],
                month = dateParts[1],
                year = dateParts[0]
            )
        )

        // Sent with data left null, which makes it a request; the answer arrives in
        // initObserver as the same event type with data set.
        requesterViewModel.dispatch(DayDataEvent.RecordListEvent())

    }

    override fun initListener() {
        adapter.setOnClickListener(object : DataDayListAdapter.OnItemClickListener {
            override fun onItemClick(jumpRopeRecord: JumpRopeRecord, view: View) {
                // Logs an analytics event for the tap before navigating.
                UMPostUtils.onEvent(getHostContext(), "ckydjlxq")
                val intent = RecordDetailsActivity.intentFactory.createIntent(
                    getHostActivity(),
                    jumpRopeRecord.uuid
                )
                startActivity(intent)
            }
        })
    }

    override fun initObserver() {
        requesterViewModel.observe(this) {
            when (it) {
                is DayDataEvent.RecordListEvent -> adapter.submit(it.data!!)
                is DayDataEvent.TrainingDataEvent -> adapter.updateHeadData(it.trainingDataShow)
                else -> Unit
            }
        }
    }

    /**
     * Frees the adapter's resources after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    /**
     * Holds no state of its own. It is only bound to the layout as BR.state.
     */
    class DayDataFragmentUIStates : StateHolder() {

    }

}
