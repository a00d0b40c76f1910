/*
 * Shows content types in a two-column grid with 11dp spacing, filtered by an optional search text.
 * initLiveData subscribes to contentTypeList and then requests the types at once, with an empty
 * first argument and the current search text. When a search result comes back under CODE_SEARCH,
 * the text and its label are replaced and the request is repeated. The observer replaces the whole
 * grid each time.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dranonix.ability.adapter.ContentCenterAdapter;
import com.dranonix.ability.databinding.ActivityContentCenterBinding;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContentCenterActivity extends Hilt_ContentCenterActivity {

    private ContentCenterAdapter mAdapter;
    @Inject
    ContentViewModel model;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ContentCenterActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.btnMenu.setOnClickListener(new BaseDrawerActivity.MenuOnClickListener());
        binding.btnSearch.setOnClickListener(v -> ContentSearchActivity.start(mContext));

        initRv();
    }

    private void initRv() {
        mAdapter = new ContentCenterAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.contentTypeList.observe(this, contentTypeBeans -> {
            mAdapter.setNewData(contentTypeBeans);
        });
        // Called after the observer is registered, so the first result lands in the adapter.
        getResult();
    }

    /**
     * Starts empty rather than null, so the first request sends an empty search. getStringExtra
     * yields null if the result has no "search_txt" extra.
     */
    private String searchtxt = "";

    private void getResult() {
        model.getTypeList("", searchtxt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == CODE_SEARCH) {
                searchtxt = data.getStringExtra("search_txt");
                binding.tvSearch.setText(searchtxt);
                getResult();
            }
        }
    }

    /**
     * Request code checked in onActivityResult; ContentCenter2Activity uses the same value.
     */
    private static final int CODE_SEARCH = 0x1010;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
