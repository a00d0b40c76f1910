/*
 * Reuses the inherited witness list screen to show the favourites list: it replaces the title,
 * turns off pull-to-refresh and makes one getWitnessFavList request.
 */
package com.dranonix.witness;

import com.alibaba.android.arouter.facade.annotation.Route;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/witness/FavWitnessActivity")
@AndroidEntryPoint
public class FavWitnessActivity extends Hilt_FavWitnessActivity{

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvTitle.setText("我的收藏");
        // With refresh disabled, initData's single request is the only load this screen starts.
        binding.smartRefreshLayout.setEnabled(false);
    }

    @Override
    public void initData() {
        model.getWitnessFavList(search_text);
    }
}
