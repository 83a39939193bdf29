/*
 * Holds the inflated count-card binding so the adapter can reach its variables when binding a row.
 */
package com.vallelia.jumpropeday.adapter

import androidx.recyclerview.widget.RecyclerView
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsCountBinding

class ItemDataStatisticsCountViewHolder(
    val binding: ItemDataStatisticsCountBinding
) : RecyclerView.ViewHolder(binding.root)
