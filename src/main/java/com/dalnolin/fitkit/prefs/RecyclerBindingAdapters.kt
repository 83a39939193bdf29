/*
 * One data-binding adapter that attaches an adapter to a RecyclerView, first giving it a grid or
 * vertical list layout manager and a default layout animation when those aren't already set, then
 * scheduling the animation.
 */
package com.dalnolin.fitkit.prefs

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnolin.fitkit.anim.LayoutAnimationFactory

object RecyclerBindingAdapters {
    @BindingAdapter(value = ["adapter", "adapterGridCount"], requireAll = false)
    @JvmStatic
    fun bindAdapterWithGrid(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, adapterGridCount: Int){
        // Skipped once both adapter and layout manager exist, so a later adapter value doesn't
        // replace the first; a null adapter is ignored.
        if((recyclerView.adapter == null || recyclerView.getLayoutManager() == null) && adapter != null){
            if(recyclerView.getLayoutManager() == null){
                // An omitted count arrives as 0 and gives a vertical list; e.g. 3 gives a
                // three-column grid.
                if(adapterGridCount > 0) {
                    recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context, adapterGridCount))
                } else {
                     recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false))
                }
            }
            if (recyclerView.getLayoutAnimation() == null) {
                recyclerView.setLayoutAnimation(LayoutAnimationFactory.layoutAnimationOf(LayoutAnimationFactory.defaultAnimation()))
            }
            recyclerView.setAdapter(adapter)
            // Makes the animation play on the next layout pass, when the new adapter's items are
            // first laid out.
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
