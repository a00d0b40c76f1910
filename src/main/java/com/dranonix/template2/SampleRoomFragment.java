/*
 * Shows the items from the fav list result in a vertical list with dividers, or an empty-state
 * layout when there are none. initViews sets up the list, registers an observer on favListResult
 * and then requests the list. Tapping an item's fav control shows a loading indicator and calls
 * favTemplate2 with the item id and "2". The loading indicator is dismissed whenever favListResult
 * emits.
 */
package com.dranonix.template2;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.template2.adapter.SampleRoomAdapter;
import com.dranonix.template2.vm.SampleRoomViewModel;

import javax.inject.Inject;

/**
 * 样板间收藏
 *
 */

public class SampleRoomFragment extends Hilt_SampleRoomFragment {

    SampleRoomAdapter mAdapter;
    /**
     * Overwritten in initViews with 1 dp converted to pixels before the divider decoration reads
     * it.
     */
    protected int dividerHeight = 2;
    @Inject
    SampleRoomViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        dividerHeight = DisplayUtil.dp2px(1.0f);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is drawn between vertical items at the computed height in the colour
        // #eeeeee.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.VERTICAL, dividerHeight, Color.parseColor("#eeeeee")));
        mAdapter = new SampleRoomAdapter();
        mAdapter.setOnItemClickListener(new SampleRoomAdapter.OnItemClickListener() {
            @Override
            public void onFav(String id) {
                showLoading("");
                model.favTemplate2(id, "2");
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        binding.cvFav.setOnClickListener(v -> {
            //创建新版模板界面
            NewTemplateActivity.startActivity(mContext);
        });
        model.favListResult.observe(this, list -> {
            dismissLoading();
            // A null or empty result hides the list and shows the empty layout, leaving the
            // adapter's old data in place.
            if (list == null || list.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.llNullData.setVisibility(View.VISIBLE);
                return;
            }

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding. llNullData.setVisibility(View.GONE);

            mAdapter.setNewData(list);
        });

        model.getTemplateFavList();
    }
}
