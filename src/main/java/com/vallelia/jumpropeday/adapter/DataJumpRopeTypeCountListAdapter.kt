/*
 * Shows one card per jump rope type statistic in a RecyclerView. ListAdapter diffs each submitted
 * list with the nested callback. onBindViewHolder picks an icon and a label from the item's type
 * and target, then binds the count. A listener set through the setter receives card taps. It works
 * even when set after binding, because the click lambda reads the field at click time.
 */
package com.vallelia.jumpropeday.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsCountBinding
import com.vallelia.jumpropeday.model.bean.DataStatisticsTypeCountShow

class DataJumpRopeTypeCountListAdapter : ListAdapter<DataStatisticsTypeCountShow, RecyclerView.ViewHolder>(
    DataJumpRopeTypeDiffCallback()) {

    /**
     * Nullable; while it is null, tapping a card does nothing.
     */
    private var itemClickListener: OnJumpRopeTypeItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDataStatisticsCountViewHolder {
        return ItemDataStatisticsCountViewHolder(
            ItemDataStatisticsCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this holder type and the class is final, so this
        // check passes for every row.
        if(holder is ItemDataStatisticsCountViewHolder){
            val binding = holder.binding
            val context = holder.itemView.context
            val item = getItem(position)

            // The captured item is the one bound at this position, and it is what the listener
            // receives along with the tapped card view.
            binding.cardView.setOnClickListener {
                itemClickListener?.onItemClick(item ,it)
            }

            // The when sets the matching icon as a side effect and yields the unit text; every
            // type other than FREE and TIME gets the count icon and count wording.
            val unit = when(item.type){
                JumpRopeType.FREE->{
                    binding.imageView.setImageResource(R.drawable.type_free_ic)
                    context.getString(R.string.free_skipping)
                }
                JumpRopeType.TIME->{
                    binding.imageView.setImageResource(R.drawable.type_time_ic)
                    // Targets of 60 or more are shown in whole minutes by integer division, e.g.
                    // 90 gives 1 and 120 gives 2; below 60 the raw seconds are shown.
                    if (item.targetNum > 59) {
                        val min = item.targetNum / 60
                        "$min${context.getString(R.string.minute)}${context.getString(R.string.retention_time)}"
                    } else {
                        "${item.targetNum}${context.getString(R.string.second)}${context.getString(R.string.retention_time)}"
                    }
                }
                else->{
                    binding.imageView.setImageResource(R.drawable.type_count_ic)
                    "${context.getString(R.string.retention_time)}${item.targetNum}${context.getString(R.string.times_two)}"
                }
            }
            binding.setUnit(unit)
            binding.setValue(item.count.toString())
            // Applies the new variables to the views immediately rather than on the next frame, so
            // a recycled row does not briefly show the previous item's text.
            binding.executePendingBindings()
        }

    }

    fun setOnJumpRopeTypeAdapterItemClickListener(itemClickListener: OnJumpRopeTypeItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * areItemsTheSame uses full equality, so DiffUtil treats any changed item as a removal plus an
     * insertion rather than an update; areContentsTheSame is then only reached for items that are
     * already equal.
     */
    class DataJumpRopeTypeDiffCallback : DiffUtil.ItemCallback<DataStatisticsTypeCountShow>() {
        override fun areItemsTheSame(
            oldItem: DataStatisticsTypeCountShow,
            newItem: DataStatisticsTypeCountShow
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DataStatisticsTypeCountShow,
            newItem: DataStatisticsTypeCountShow
        ): Boolean {
            return oldItem.targetNum == newItem.targetNum
                    && oldItem.count == newItem.count
                    && oldItem.type == newItem.type
        }
    }

    /**
     * Receives the bound item and the card view that was tapped.
     */
    interface OnJumpRopeTypeItemClickListener {
        fun onItemClick(data: DataStatisticsTypeCountShow, view: View)
    }
}
