/*
 * Pager adapter over a list of FragmentItem entries, each giving a page's fragment and title. It
 * also records whichever page the pager last made primary, so callers can ask for the current
 * fragment and its index.
 */
package com.dranonix.common.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dranonix.common.entity.FragmentItem;

import java.util.ArrayList;
import java.util.List;

public class BasePageAdapter extends FragmentPagerAdapter {

    private Fragment currentFragment;
    /**
     * Stays POSITION_NONE until the pager first calls setPrimaryItem.
     */
    private int position = PagerAdapter.POSITION_NONE;

    /**
     * The caller's list is kept by reference, so getCount and getItem follow later changes made to
     * it.
     */
    private final List<FragmentItem> fragmentList;

    public BasePageAdapter(FragmentManager fm, int behavior, List<FragmentItem> fragmentList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
    }

    public BasePageAdapter(FragmentManager fm, List<FragmentItem> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position).fragment;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).title;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast relies on the pager passing back the Fragment that FragmentPagerAdapter created
        // for this page.
        currentFragment = (Fragment) object;
        this.position = position;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Takes no argument, unlike PagerAdapter.getItemPosition(Object); it returns the index of the
     * last primary page.
     */
    public int getItemPosition() {
        return position;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public List<Fragment> getFragmentList() {
        // Builds a new list on each call, and returns an empty list when the source is null or
        // empty.
        List<Fragment> list = new ArrayList<>();
        if (fragmentList != null && !fragmentList.isEmpty()) {
            for (FragmentItem item : fragmentList) {
                list.add(item.fragment);
            }
        }
        return list;
    }
}
