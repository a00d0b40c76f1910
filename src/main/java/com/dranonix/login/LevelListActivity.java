/*
 * Shows the organisation tree one level at a time and lets the user drill down until a leaf is
 * picked. One request loads every node into the flat mProList, and getCurrentLevel filters it by
 * parent id, starting from 0 for the top level. Tapping a node with children pushes the current
 * page onto oldList and shows the children; back pops that stack before it leaves the screen.
 * Tapping a leaf posts it on the default EventBus and closes the page, while the search bar opens
 * the search screen instead.
 */
package com.dranonix.login;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.login.databinding.ActivityLevelListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
@Route(path = "/login/LevelListActivity")
public class LevelListActivity extends Hilt_LevelListActivity {

    @Inject
    ApiService apiService;

    /**
     * Flat list of every node from the server. It is empty until the request returns, so the
     * adapter and getCurrentLevel see no nodes before then.
     */
    private List<LevelList> mProList = new ArrayList<>();
    /**
     * Stack of the pages shown before each drill-down, newest last; onBackPressed pops it.
     */
    private List<List<LevelList>> oldList = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();

        binding.topBar.tvBarTitle.setText("所属门店");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.topBar.ivBack.setOnClickListener(view -> onBackPressed());

        binding.recyclerView.setAdapter(mAdapter);

        binding.llSearch.setOnClickListener(view -> ARouter.getInstance().build("/login/LevelSearchActivity").navigation());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LevelList levelList = (LevelList) adapter.getItem(position);
                // 获取子级
                List<LevelList> levelLists = getCurrentLevel(levelList.getLevel_id());
                // A non-empty result means the node has children. For example, if nodes 5 and 6
                // have plevel_id 3, tapping node 3 saves the current page and shows 5 and 6.
                if (levelLists.size() > 0) { // 子集
                    oldList.add(mAdapter.getData());
                    mAdapter.setNewData(levelLists);
                } else {

                    // A node with no children counts as the choice, and subscribers receive the
                    // LevelList object itself.
                    EventBus.getDefault().post(levelList);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        getLevelList();
    }

    /**
     * Each row shows the node name and sets iv_arrow through setGone by whether the node has
     * children. Every row bind rescans the whole mProList to find out.
     */
    BaseViewAdapter<LevelList> mAdapter = new BaseViewAdapter<LevelList>(R.layout.item_shop_level) {

        @Override
        protected void convert(BaseViewHolder holder, LevelList item) {
            holder.setText(R.id.tv_level, item.getLevel_name());
            List<LevelList> levelListList = getCurrentLevel(item.getLevel_id());
            if (levelListList.size() > 0) {
                holder.setGone(R.id.iv_arrow, true);
            } else {
                holder.setGone(R.id.iv_arrow, false);
            }
        }
    };

    /**
     * 获取组织树
     */
    private void getLevelList() {
        Map<String, Object> params = new HashMap<>();
        // Only the brand id is sent, and the response holds the whole tree as one flat list.
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getLevelList(body), this,
                new DialogCallback<ListBean<LevelList>>(this) {

                    @Override
                    public void onResult(ListBean<LevelList> bean) {
                        mProList = bean.getList();
                        // Parent id 0 marks the top level, so the first page is every node whose
                        // plevel_id is 0.
                        mAdapter.setNewData(getCurrentLevel(0));
                    }
                });
    }

    /**
     * Linear scan that returns, in server order, the nodes whose plevel_id equals levelId. It
     * returns an empty list when none match, which both callers read as a leaf.
     */
    private List<LevelList> getCurrentLevel(int levelId) {
        List<LevelList> levelLists = new ArrayList<>();
        for (int i = 0; i < mProList.size(); i++) {
            if (levelId == mProList.get(i).getPlevel_id()) {
                levelLists.add(mProList.get(i));
            }
        }
        return levelLists;
    }

    @Override
    public void onBackPressed() {
        // With no saved pages the screen is at the top level and back closes it. Otherwise the
        // most recent saved page is restored and then dropped from the stack, so each back undoes
        // exactly one drill-down.
        if (oldList.isEmpty()) {
            super.onBackPressed();
        } else {
            mAdapter.setNewData(oldList.get(oldList.size() - 1));
            oldList.remove(oldList.size() - 1);
        }
    }
}
