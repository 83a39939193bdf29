/*
 * Holds the binding for the empty-state row and has no behaviour beyond that.
 */
package com.vallelia.jumpropeday.adapter

import androidx.recyclerview.widget.RecyclerView
import com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding

class ItemNoDataViewHolder(
    val binding: ItemNoDataBgBinding
):RecyclerView.ViewHolder(binding.root) {
}
