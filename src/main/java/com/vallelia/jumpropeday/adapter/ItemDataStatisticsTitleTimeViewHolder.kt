/*
 * Holder for the statistics title row, which always shows the same watch icon and label and takes
 * nothing from any item.
 */
package com.vallelia.jumpropeday.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsTitleTimeBinding

class ItemDataStatisticsTitleTimeViewHolder(
    val binding: ItemDataStatisticsTitleTimeBinding
):RecyclerView.ViewHolder(binding.root) {
    fun bindTitle(){
        // The !! throws if the drawable cannot be loaded from the context.
        val icon = AppCompatResources.getDrawable(binding.root.context, R.mipmap.icon_week_watch)!!
        binding.setIcon(icon)
        binding.setTime(binding.root.context.getString(R.string.watch_time))
    }
}
