/*
 * Shows a three-tab home screen in which a ViewPager of fragments is linked to a TabLayout, and
 * each tab gets a custom view built from parallel title and icon arrays. initViews obtains the
 * fragments, builds the adapter and then dresses the tabs. initData asks the application to
 * request the receive list.
 */
package com.alnorix.matron.ui.home;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.MainApplication;
import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.ui.home.adapter.FragmentAdapter;
import com.alnorix.matron.ui.myzone.MyFragment;

import java.util.Arrays;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * mTitles, mFragments and mImgs are matched by index, and mFragments takes its length from
     * mTitles, so index 1 pairs the second title, the history fragment and the history icon
     * selector.
     */
    private String[] mTitles = {"首页", "历史任务","我的"};
    private BaseFragment[] mFragments = new BaseFragment[mTitles.length];

    private int[] mImgs = {
            R.drawable.selector_main_bottom_home,
            R.drawable.selector_main_bottom_history,
            R.drawable.selector_main_bottom_my};
    private FragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // When the fragment manager already holds a HomeFragment, for example after the activity
        // is recreated, the existing instances are reused instead of creating duplicates.
        if(findFragment(HomeFragment.class) == null) {
            mFragments[0] = HomeFragment.newInstance();
            mFragments[1] = HistoryTaskFragment.newInstance();
            mFragments[2] = MyFragment.newInstance("","");
        } else  {
            mFragments[0] = findFragment(HomeFragment.class);
            mFragments[1] = findFragment(HistoryTaskFragment.class);
            mFragments[2] = findFragment(MyFragment.class);
        }

        adapter = new FragmentAdapter(getSupportFragmentManager(), Arrays.asList(mFragments), Arrays.asList(mTitles));
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive whichever one is showing.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager makes one tab per adapter page, so tab i is filled from mTitles[i]
        // and mImgs[i].
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.item_main_tab);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_name)).setText(mTitles[i]);
                ((ImageView) tabAt.getCustomView().findViewById(R.id.iv_img)).setImageResource(mImgs[i]);
            }
        }
        // The first tab's view is marked selected so that its selector shows the selected state at
        // launch.
        mTabLayout.getTabAt(0).getCustomView().setSelected(true);
        ImageLoader.clearCache();
    }

    @Override
    public void initData() {
        ((MainApplication) getApplication()).requestReceiveList(this);
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the activity alive, and the false argument moves the
            // task only when this activity is the task's root.
            moveTaskToBack(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
