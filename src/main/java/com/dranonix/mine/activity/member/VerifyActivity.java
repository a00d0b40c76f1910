/*
 * Supplies the tab list and bar title to its base class: two VerifyFragment tabs, created with the
 * status values "2" and "1" in that order.
 */
package com.dranonix.mine.activity.member;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dranonix.common.entity.FragmentItem;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/mine/VerifyActivity")
@AndroidEntryPoint
public class VerifyActivity extends Hilt_VerifyActivity {
    @Override
    protected List<FragmentItem> initFragments() {
        List<FragmentItem> fragments = new ArrayList<>();
        // "2" is the same types value that MemberActivity counts for its badge.
        fragments.add(new FragmentItem("待审核", VerifyFragment.newInstance("2")));
        fragments.add(new FragmentItem("已审核", VerifyFragment.newInstance("1")));
        return fragments;
    }

    @Override
    protected String getBarTitle() {
        return "审核";
    }
}
