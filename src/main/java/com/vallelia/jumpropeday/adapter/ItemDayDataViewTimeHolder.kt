/*
 * Holds the day time row binding and adds no logic of its own.
 */
package com.vallelia.jumpropeday.adapter

import androidx.recyclerview.widget.RecyclerView
import com.vallelia.jumpropeday.databinding.ItemDataDayTimeBinding

class ItemDayDataViewTimeHolder(
    val binding: ItemDataDayTimeBinding
):RecyclerView.ViewHolder(binding.root) {
}
