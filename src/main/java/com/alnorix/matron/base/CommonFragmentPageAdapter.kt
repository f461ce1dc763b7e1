/*
 * Serves a replaceable list of fragments as ViewPager pages: setDatas swaps the list and notifies
 * the pager, which then asks getItemPosition about each old page.
 */
package com.alnorix.matron.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * 适用于ViewPager的适配器
 */
@Suppress("DEPRECATION")
class CommonFragmentPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragmentList = mutableListOf<Fragment>()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the fragment object, not its position, so a new fragment at an old index
        // does not reuse the old one.
        return fragmentList[position].hashCode().toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragmentList.indexOf(`object`)
        // A fragment no longer listed gets POSITION_NONE, so the pager removes its page.
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }

    /**
     * Replaces the pages; the adapter may already be set on the pager, so it is notified.
     */
    fun setDatas(fragments: List<Fragment>?) {
        // A null list leaves zero pages.
        fragmentList.clear()
        fragments?.let {
            fragmentList.addAll(it)
        }
        notifyDataSetChanged()
    }
}
