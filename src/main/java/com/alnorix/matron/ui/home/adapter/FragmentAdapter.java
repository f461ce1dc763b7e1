package com.alnorix.matron.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnorix.matron.base.BaseFragment;

import java.util.List;

/**
 * Pages of the older main screen, one fragment per tab; titles feed TabLayout.setupWithViewPager.
 * The two lists are indexed in parallel.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        // The one-argument form keeps setUserVisibleHint calls, which Fragmentation's pages use
        // to learn when they become visible.
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
