package com.dorvitor.yue.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorvitor.yue.fragment.BaseRecyleFragment;

import java.util.List;

/**
 * The tabs of a page with a scrolling header: one BaseRecyleFragment per page, in list order.
 */
public class PagerChangeAdapter2 extends FragmentPagerAdapter {

    private final List<BaseRecyleFragment> fragments;

    public PagerChangeAdapter2(FragmentManager fm, List<BaseRecyleFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
