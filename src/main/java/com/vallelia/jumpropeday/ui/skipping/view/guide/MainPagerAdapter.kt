/*
 * Hands a ViewPager a ready-made list of fragments, one page per entry, in list order.
 */
package com.vallelia.jumpropeday.ui.skipping.view.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm!! throws at construction if no manager is passed.
 */
class MainPagerAdapter(
    private var fragments: List<Fragment>,
    fm: FragmentManager?
) : FragmentPagerAdapter(fm!!) {

    private var titles: Array<String>? = null

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null whenever titles is unset.
        return titles?.get(position)
    }

}
