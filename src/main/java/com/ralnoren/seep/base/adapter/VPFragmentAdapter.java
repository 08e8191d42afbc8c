/*
 * Pager adapter that serves a given list of fragments by position, one page for each entry.
 */
package com.ralnoren.seep.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @description: ViewPager的Fragment适配器.
 * Fragments get setUserVisibleHint calls as pages change, which the page base class uses.
 */
public class VPFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> mFragments;

    public VPFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, off-screen pages are not held back in their
        // lifecycle, and the current page is signalled through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return mFragments == null ? 0 : mFragments.size();
    }
}
