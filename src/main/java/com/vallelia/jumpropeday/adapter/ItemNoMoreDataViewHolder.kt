/*
 * Holds the binding for the end-of-list row and adds no logic of its own.
 */
package com.vallelia.jumpropeday.adapter

import androidx.recyclerview.widget.RecyclerView
import com.vallelia.jumpropeday.databinding.ItemNoMoreDataBgBinding

class ItemNoMoreDataViewHolder(
    val binding: ItemNoMoreDataBgBinding
):RecyclerView.ViewHolder(binding.root) {
}
