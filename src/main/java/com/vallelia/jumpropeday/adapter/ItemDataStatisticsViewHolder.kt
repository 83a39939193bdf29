/*
 * Holds the day statistics row binding; the holder adds no binding logic of its own.
 */
package com.vallelia.jumpropeday.adapter

import androidx.recyclerview.widget.RecyclerView
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsDayBinding

class ItemDataStatisticsViewHolder(
    val binding: ItemDataStatisticsDayBinding
): RecyclerView.ViewHolder(binding.root) {

}
