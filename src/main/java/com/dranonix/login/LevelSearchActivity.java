/*
 * Lets the user find a store by typing part of its name instead of walking the tree. On start it
 * fetches the same flat organisation list and keeps only entries whose is_shop is "1". Each text
 * change filters that cache case-insensitively and shows the matches. Picking a match posts it on
 * the default EventBus, closes LevelListActivity through AppManager and then closes this page, so
 * neither picker screen stays open.
 */
package com.dranonix.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.AppManager;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.login.databinding.ActivityLevelSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
@Route(path = "/login/LevelSearchActivity")
public class LevelSearchActivity extends Hilt_LevelSearchActivity {

    @Inject
    ApiService apiService;

    /**
     * Store entries cached from the last response; filtering reads only this list, never the
     * network.
     */
    private List<LevelList> allList = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        binding.recyclerView.setAdapter(mAdapter);

        binding.etSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Starts empty on every change, so clearing the field empties the list rather than
                // showing every store.
                List<LevelList> reList = new ArrayList<>();
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);

                    for (LevelList levelList : allList) {
                        // Case-insensitive substring match: typing "ab" matches a store named "CAB
                        // Store".
                        if (levelList.getLevel_name().toLowerCase().contains(s.toString().toLowerCase())) {
                            reList.add(levelList);
                        }
                    }
                }
                // Always replaces the rows, even with an empty list, so stale matches never remain
                // on screen.
                mAdapter.setNewData(reList);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LevelList pro = (LevelList) adapter.getItem(position);
                EventBus.getDefault().post(pro);
                // The tree screen underneath is closed as well, because the choice has already
                // been delivered by the event.
                AppManager.get().killActivity(LevelListActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        getLevelList();
    }

    /**
     * Only stores are listed here, so every row passes false to setGone for the drill-down arrow.
     */
    BaseViewAdapter<LevelList> mAdapter = new BaseViewAdapter<LevelList>(R.layout.item_shop_level) {

        @Override
        protected void convert(BaseViewHolder holder, LevelList item) {
            holder.setText(R.id.tv_level, item.getLevel_name());
            holder.setGone(R.id.iv_arrow, false);
        }
    };

    /**
     * 获取组织树
     */
    private void getLevelList() {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getLevelList(body), this,
                new DialogCallback<ListBean<LevelList>>(this) {

                    @Override
                    public void onResult(ListBean<LevelList> bean) {
                        // Cleared first so a repeated response replaces the cache instead of
                        // appending to it.
                        allList.clear();
                        List<LevelList> list = bean.getList();
                        // A null list leaves the cache empty, and every search then matches
                        // nothing.
                        if (list != null) {
                            for (LevelList levelList : list) {
                                if (TextUtils.equals("1", levelList.getIs_shop())) {
                                    allList.add(levelList);
                                }
                            }
                        }
                        // No rows are shown until the user types; results come only from the text
                        // listener.
                        mAdapter.setNewData(null);
                    }
                });

    }
}
