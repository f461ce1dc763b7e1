/*
 * ViewPager2 adapter backed by a list of prebuilt fragments, where the page count is the list size
 * and createFragment returns the stored instance for each position.
 */
package com.alnorix.matron.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 适用于viewPage2的适配器
 */
class CommonFragmentStateAdapter(activity:FragmentActivity) : FragmentStateAdapter(activity) {
    //存放fraggmen的value
    private val fragmentList = mutableListOf<Fragment>()

    override fun getItemCount(): Int {

        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
       return  fragmentList[position]
    }

    /**
     * 设置数据数据
     */
    fun setData(fragments: List<Fragment>?) {
        // Fragments are appended to those already held, and a null list is ignored.
        fragments?.let {
            fragmentList.addAll(it)
        }

    }

}
