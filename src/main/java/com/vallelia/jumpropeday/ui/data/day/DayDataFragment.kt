package com.vallelia.jumpropeday.ui.data.day

import android.view.View
import androidx.fragment.app.viewModels
import com.dalnolin.fitkit.prefs.b0
import com.dalnolin.fitkit.q7.d
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.StateHolder
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.adapter.DataDayListAdapter
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.ui.details.RecordDetailsActivity

class DayDataFragment : BaseDataBindingFragment() {

    private val uiStatesViewModel: DayDataFragmentUIStates by viewModels()
    private val requesterViewModel: DayDataRequester by viewModels()

    /**
     * Lazy so the instance bound to the layout is the same one that gets the click listener.
     */
    private val adapter: DataDayListAdapter by lazy {
        DataDayListAdapter()
    }

    // Binding variable ids: 19 for the UI states, 1 for the list adapter
    override fun createBindingConfig(): d = d()
        .f(R.layout.fragment_day_data)
        .a(19, uiStatesViewModel)
        .a(1, adapter)

    override fun loadInitialData() {
        // [year, month, day] of the current time
        val dateParts = b0.a.h(System.currentTimeMillis())

        // Named arguments map the index order [year, month, day] onto the fields, so the call
        // order here does not matter.
        requesterViewModel.send(
            DayDataEvent.TrainingDateRequest(
                day = dateParts[2],
                month = dateParts[1],
                year = dateParts[0]
            )
        )

        // Sent with data left null, which makes it a request; the answer arrives in
        // observeUiStates as the same event type with data set.
        requesterViewModel.send(DayDataEvent.RecordListEvent())

    }

    override fun bindListeners() {
        adapter.setOnClickListener(object : DataDayListAdapter.OnItemClickListener {
            override fun onItemClick(jumpRopeRecord: JumpRopeRecord, view: View) {
                UMPostUtils.onEvent(hostContext(), "ckydjlxq")
                val intent = RecordDetailsActivity.intentFactory.createIntent(
                    hostActivity(),
                    jumpRopeRecord.uuid
                )
                startActivity(intent)
            }
        })
    }

    override fun observeUiStates() {
        requesterViewModel.observe(this) {
            when (it) {
                is DayDataEvent.RecordListEvent -> adapter.submitPagingData(it.data!!)
                is DayDataEvent.TrainingDataEvent -> adapter.updateHeadData(it.trainingDataShow)
                else -> Unit
            }
        }
    }

    class DayDataFragmentUIStates : StateHolder() {

    }

}
