/*
 * Serves the pages of a ViewPager2 from a map keyed by page position. The item count is the map
 * size, so the keys must be exactly 0 up to size minus one. A position that has no key throws
 * IllegalStateException.
 */
package com.vallelia.jumpropeday.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: Map<Int, Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {

        return fragments[position]
            ?: throw IllegalStateException("请确保fragments数据源和viewpager2的index匹配")
    }
}
