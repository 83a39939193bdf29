/*
 * Shows a day's jump-rope statistics as a paged list: a totals header, title rows, date rows, one
 * row per record, and a no-data placeholder. submit hands PagingData to the adapter through a
 * coroutine on the main thread. getItemViewType maps each item subtype to a view-type constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in.
 * updateHeadData changes the loaded header in place and rebinds row 0. Clicks on record rows go to
 * the OnItemClickListener. NoMoreAdapter supplies the footer, and DataDayDiffCallback decides
 * which rows change between pages.
 */
package com.vallelia.jumpropeday.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.TimeFormatter
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.ItemDataDayTimeBinding
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsDayBinding
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsTitleTimeBinding
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBinding
import com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding
import com.vallelia.jumpropeday.databinding.ItemNoMoreDataBgBinding
import com.vallelia.jumpropeday.model.bean.DataStatisticsDayShow
import com.vallelia.jumpropeday.model.bean.TrainingDataShow
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DataDayListAdapter :
    PagingDataAdapter<DataStatisticsDayShow, ViewHolder>(DataDayDiffCallback()) {

    private var submitJob: Job? = null
    /**
     * Uses the Main dispatcher because submitData and notify calls must run on the main thread.
     * The adapter owns this scope, and only release ends it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    fun submit(data: PagingData<DataStatisticsDayShow>) {
        if (submitJob?.isActive == true) {
            submitJob?.cancel()
        }

        // submitData suspends for as long as the PagingData is being collected, so this job stays
        // active until the next submit or release cancels it. Cancelling the old job first leaves
        // one collector at a time.
        submitJob = scope.launch {
            submitData(data)
        }
    }

    /** Cancels the scope and its collecting job; the owning screen calls it when it is destroyed. */
    fun release() = scope.cancel()

    override fun getItemViewType(position: Int): Int {
        // A null item falls to the else branch, since getItem returns null for a position that is
        // not loaded yet. NoJumpRopeDateItem falls there too, and both get TYPE_NO_DATA.
        return when (getItem(position)) {
            is DataStatisticsDayShow.JumpRopeHead -> TYPE_HEAD
            is DataStatisticsDayShow.TitleTimeItem -> TYPE_TITLE_TIME
            is DataStatisticsDayShow.JumpRopeDateItem -> TYPE_DATE
            is DataStatisticsDayShow.JumpRopeItem -> TYPE_ITEM
            else -> TYPE_NO_DATA
        }
    }

    fun updateHeadData(trainingDataShow: TrainingDataShow?) {
        if (trainingDataShow != null && itemCount > 0) {
            // Changes the header object in place, so DiffUtil would see no difference.
            // notifyItemChanged(0) is what makes the header rebind. A null argument or an empty
            // list does nothing.
            val head = snapshot()[0] as DataStatisticsDayShow.JumpRopeHead
            head.trainingDataShow = trainingDataShow
            notifyItemChanged(0)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ItemDataViewHeadHolder) {
            // A header that is not loaded yet is skipped, and the view keeps whatever it showed
            // before.
            if (getItem(position) != null) {
                val headData = getItem(position) as DataStatisticsDayShow.JumpRopeHead
                holder.setCount(headData.trainingDataShow.trainingNum)
                holder.setDuration(headData.trainingDataShow.totalTime)
                holder.setAmount(headData.trainingDataShow.totalCount)
                holder.binding.executePendingBindings()
            }
        } else if (holder is ItemDataStatisticsTitleTimeViewHolder) {
            holder.bindTitle()
            holder.binding.executePendingBindings()
        }else if (holder is ItemNoDataViewHolder) {
            // The placeholder shows only in a short list. For example, a header, a title and this
            // row make 3 items, so it is visible. With a fourth row it is hidden.
            holder.binding.setVisible(itemCount <= 3)
            holder.binding.setText(holder.binding.root.context.getString(R.string.no_skipping_record_tip))
            holder.binding.executePendingBindings()
        } else if (holder is ItemDayDataViewTimeHolder) {
            if (getItem(position) != null) {
                val dateItem = getItem(position) as DataStatisticsDayShow.JumpRopeDateItem
                holder.binding.setText(dateItem.date)
                holder.binding.executePendingBindings()
            }
        } else if (holder is ItemDataStatisticsViewHolder) {
            val itemData = getItem(position) as DataStatisticsDayShow.JumpRopeItem
            val jumpRopeRecord = itemData.jumpRopeRecord
            holder.binding.apply {
                val context = root.context
                var valueStr = ""
                // Builds the target text from the record type.
                when (jumpRopeRecord.jumpRopeType) {
                    JumpRopeType.TIME -> {
                        // Targets above 59 are shown in whole minutes: 120 becomes "2" plus the
                        // minute unit, while 45 stays "45" plus the second unit. In both cases
                        // my_f comes after the unit.
                        var targetText =
                            if (jumpRopeRecord.thisTargetNum > 59) (jumpRopeRecord.thisTargetNum / 60).toString() else jumpRopeRecord.thisTargetNum.toString()
                        valueStr += if (jumpRopeRecord.thisTargetNum > 59) {
                            targetText + context.getString(R.string.my_target_m) + context.getString(R.string.my_f)
                        } else {
                            targetText + context.getString(R.string.my_target_s) + context.getString(R.string.my_f)
                        }
                    }
                    // COUNT puts my_f before the number and my_target_c after it, as in my_f +
                    // "100" + my_target_c. Any other type shows only my_target_fw.
                    JumpRopeType.COUNT -> valueStr =
                        context.getString(R.string.my_f) + jumpRopeRecord.thisTargetNum + context.getString(
                            R.string.my_target_c
                        )

                    else -> valueStr =
                        context.getString(R.string.my_target_fw)
                }
                // desc holds the formatted duration, unit holds the jump count, and value holds
                // the target text built above.
                setDesc(TimeFormatter.formatDuration(jumpRopeRecord.duration))
                setUnit(jumpRopeRecord.count.toString())
                setValue(valueStr)

                val date = jumpRopeRecord.date
                // The first element is used as the hour and the second as the minute.
                val hm = DateUtils.splitHourMinute(date.time)
                // Pads the minute to two digits, so 5 becomes "05" and 30 stays "30".
                val minuteText = if (hm[1] >= 10) hm[1].toString() else "0" + hm[1]
                // Hours above 12 get the afternoon label and are printed unchanged. Hour 14 and
                // minute 5 give the afternoon label with "14:05", and 9 and 30 give the morning
                // label with "9:30".
                setDate(if (hm[0] > 12) {
                    context.getString(R.string.afternoon) + " " + hm[0] + ":" + minuteText
                } else {
                    context.getString(R.string.morning) + " " + hm[0] + ":" + minuteText
                })

                // Reads the listener when the click happens, so a listener set after binding still
                // applies. While it is null, clicks do nothing.
                root.setOnClickListener {
                    mOnItemClickListener?.onItemClick(jumpRopeRecord, it)
                }

                // Pushes the bound values onto the views now rather than on the next frame, so a
                // recycled row does not briefly show the previous record.
                executePendingBindings()
            }
        }
    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_HEAD) {
            val itemBinding = ItemDataStatisticsTopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemDataViewHeadHolder(itemBinding)
        }

        if (viewType == TYPE_TITLE_TIME) {
            val itemBinding = ItemDataStatisticsTitleTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemDataStatisticsTitleTimeViewHolder(itemBinding)
        }

        if (viewType == TYPE_DATE) {
            val itemBinding = ItemDataDayTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemDayDataViewTimeHolder(itemBinding)
        }

        if (viewType == TYPE_ITEM) {
            val itemBinding = ItemDataStatisticsDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemDataStatisticsViewHolder(itemBinding)
        }

        if (viewType == TYPE_NO_DATA) {
            val itemBinding = ItemNoDataBgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemNoDataViewHolder(itemBinding)
        }

        // getItemViewType returns only the five constants handled above, so this is reached only
        // for some other viewType.
        throw ClassCastException("Unknown viewType $viewType")
    }

    fun setOnClickListener(l: OnItemClickListener?) {
        mOnItemClickListener = l
    }

    /**
     * Null until setOnClickListener is called.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(jumpRopeRecord: JumpRopeRecord, view: View)
    }

    /**
     * Footer meant for use as a load-state adapter next to this list.
     */
    class NoMoreAdapter : LoadStateAdapter<ItemNoMoreDataViewHolder>() {
        override fun onBindViewHolder(holder: ItemNoMoreDataViewHolder, loadState: LoadState) {
            // INVISIBLE, not GONE, so the footer keeps its height while loading or after an error,
            // and the label appears only once the last page is loaded.
            holder.binding.label.visibility =
                if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) View.VISIBLE else View.INVISIBLE
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            loadState: LoadState
        ): ItemNoMoreDataViewHolder {
            val itemBinding = DataBindingUtil.inflate<ItemNoMoreDataBgBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_no_more_data_bg,
                parent,
                false
            )
            return ItemNoMoreDataViewHolder(itemBinding)
        }

        /**
         * Adds the footer row for Loading, for Error and once the end is reached. A NotLoading
         * state before the end shows no footer.
         */
        override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
            return loadState is LoadState.Loading || loadState is LoadState.Error || loadState is LoadState.NotLoading && loadState.endOfPaginationReached
        }
    }

    class DataDayDiffCallback : DiffUtil.ItemCallback<DataStatisticsDayShow>() {

        override fun areItemsTheSame(
            oldItem: DataStatisticsDayShow,
            newItem: DataStatisticsDayShow
        ): Boolean {
            // Rows count as the same entry only when the whole items are equal, and DiffUtil
            // consults areContentsTheSame only for such pairs.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DataStatisticsDayShow,
            newItem: DataStatisticsDayShow
        ): Boolean {
            // Compares, for each subtype, the fields the row shows. A pair of different subtypes
            // never matches.
            return when (oldItem) {
                is DataStatisticsDayShow.JumpRopeHead -> {
                    if (newItem is DataStatisticsDayShow.JumpRopeHead) {
                        oldItem.trainingDataShow == newItem.trainingDataShow
                    } else {
                        false
                    }
                }

                is DataStatisticsDayShow.TitleTimeItem -> {
                    if (newItem is DataStatisticsDayShow.TitleTimeItem) {
                        oldItem.flag == newItem.flag
                    } else {
                        false
                    }
                }

                is DataStatisticsDayShow.JumpRopeDateItem -> {
                    if (newItem is DataStatisticsDayShow.JumpRopeDateItem) {
                        oldItem.date == newItem.date
                    } else {
                        false
                    }
                }

                is DataStatisticsDayShow.JumpRopeItem -> {
                    if (newItem is DataStatisticsDayShow.JumpRopeItem) {
                        // A record row is unchanged when uuid, duration, count and date all match.
                        // Other record fields, such as the target number, are not compared.
                        oldItem.jumpRopeRecord.uuid == newItem.jumpRopeRecord.uuid && oldItem.jumpRopeRecord.duration == newItem.jumpRopeRecord.duration && oldItem.jumpRopeRecord.count == newItem.jumpRopeRecord.count && oldItem.jumpRopeRecord.date == newItem.jumpRopeRecord.date
                    } else {
                        false
                    }
                }

                is DataStatisticsDayShow.NoJumpRopeDateItem -> {
                    if (newItem is DataStatisticsDayShow.NoJumpRopeDateItem) {
                        oldItem.flag == newItem.flag
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * getItemViewType and onCreateViewHolder must agree on these values, and the values must be
     * distinct.
     */
    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_TITLE_TIME = 1 // 时间
        private const val TYPE_DATE = 2
        private const val TYPE_ITEM = 4
        private const val TYPE_NO_DATA = 5 // 无数据背景
    }
}
