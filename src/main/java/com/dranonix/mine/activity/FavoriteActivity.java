/*
 * Favorites screen with four tabs whose fragments are looked up through ARouter paths from other
 * modules. position, filled from the intent, chooses the starting tab once live data is set up.
 * Successful activity results are forwarded to the fragment currently shown.
 */
package com.dranonix.mine.activity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.FragmentItem;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends Hilt_FavoriteActivity {
    @Override
    protected List<FragmentItem> initFragments() {
        List<FragmentItem> itemList = new ArrayList<>();
        // The list order sets the tab order, and position indexes into it, so 0 selects the first
        // tab and 3 selects the last.
        Fragment productFragment = (Fragment) ARouter.getInstance().build("/product/ProductFavFragment").navigation();
        Fragment caseFavFragment = (Fragment) ARouter.getInstance().build("/case/CaseFavFragment").navigation();
        Fragment witnessFragment = (Fragment) ARouter.getInstance().build("/witness/WitnessFavFragment").navigation();
        Fragment sampleFragment = (Fragment) ARouter.getInstance().build("/template2/SampleRoomFragment").navigation();
        itemList.add(new FragmentItem("产品", productFragment));
        itemList.add(new FragmentItem("案例", caseFavFragment));
        itemList.add(new FragmentItem("微见证", witnessFragment));
        itemList.add(new FragmentItem("样板间", sampleFragment));
        return itemList;
    }

    @Autowired
    int position = 0;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Applied in initLiveData rather than where the fragments are built, so the pager already
        // holds the tabs when the current item is set.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results go to the current fragment; cancelled or other results stop here.
        if (resultCode == mContext.RESULT_OK) {
            mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String getBarTitle() {
        return "收藏夹";
    }
}
