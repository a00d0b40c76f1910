/*
 * Searches members by keyword with a one-second delay after the last edit. Each edit cancels any
 * pending handler message and posts a new one; that message calls getMemberList with the current
 * text. Results replace allList and are shown with groups first. Tapping a group pushes the
 * current rows onto oldList, and onBackPressed pops them before leaving. When a detail screen
 * returns RESULT_OK, isChange is set, and leaving the screen then reports RESULT_OK to the caller.
 */
package com.dranonix.mine.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.mine.adapter.MemberAdapter;
import com.dranonix.mine.vm.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/mine/MemberSearchActivity")
@AndroidEntryPoint
public class MemberSearchActivity extends Hilt_MemberSearchActivity {

    @Inject
    UserViewModel model;
    @Inject
    MemberAdapter mAdapter;
    /**
     * Stack of earlier row lists. It is cleared whenever a new search or reload starts, because
     * the saved rows belong to the earlier results.
     */
    private List<List<MemberBean>> oldList = new ArrayList<>();
    /**
     * Null until the first result arrives; getLowerData scans it.
     */
    private List<MemberBean> allList = null;
    //添加或删除员工成功
    private boolean isChange = false;

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration());
        binding.recyclerView.setAdapter(mAdapter);
        // The list stays hidden until a result arrives and is hidden again whenever the search box
        // is cleared.
        binding.recyclerView.setVisibility(View.GONE);

        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text cancels any pending delayed search and clears the rows.
                if (TextUtils.isEmpty(s.toString())) {
                    handler.removeCallbacksAndMessages(null);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivDelete.setVisibility(View.GONE);
                    mAdapter.setNewData(null);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    // Example: typing "a", "ab" and "abc" less than a second apart removes each
                    // earlier message, so only one search runs, for "abc", 1000 ms after the last
                    // edit.
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        });
        binding.ivDelete.setOnClickListener(v -> binding.edtSearch.setText(""));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberBean item = (MemberBean) adapter.getItem(position);
                if (TextUtils.equals("1", item.getTypes())) {
                    oldList.add(mAdapter.getData());
                    mAdapter.setNewData(getLowerData(item.getLevel_id()));
                } else {
                    MemberInfoActivity.newInstance(mContext, item.getId(), Constants.CODE_REQUEST);
                }
            }
        });
        // The keyboard opens for the search box after a 1000 ms delay.
        KeyboardUtil.showKeyboardDelay(binding.edtSearch, 1000L);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.memberList.observe(this, new Observer<List<MemberBean>>() {
            @Override
            public void onChanged(List<MemberBean> memberBeanList) {
                allList = memberBeanList;
                List<MemberBean> list_1 = new ArrayList<>();
                List<MemberBean> list_2 = new ArrayList<>();
                List<MemberBean> list_3 = new ArrayList<>();
                for (int i = 0; i < allList.size(); i++) {
                    MemberBean item = allList.get(i);
                    // This observer shows every returned row with no top-level filtering, groups
                    // first, unlike MemberActivity.
                    if (TextUtils.equals("1", item.getTypes())) {
                        list_1.add(item);
                    } else list_2.add(item);
                }
                if (!list_1.isEmpty()) list_3.addAll(list_1);
                if (!list_2.isEmpty()) list_3.addAll(list_2);
                mAdapter.setNewData(list_3);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private List<MemberBean> getLowerData(String str) {
        List<MemberBean> list_1 = new ArrayList<>();
        List<MemberBean> list_2 = new ArrayList<>();
        List<MemberBean> list_3 = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            MemberBean item = allList.get(i);
            if (str.equals(item.getPlevel_id())) {
                if (TextUtils.equals("1", item.getTypes())) {
                    list_1.add(item);
                } else list_2.add(item);
            }
        }
        if (!list_1.isEmpty()) list_3.addAll(list_1);
        if (!list_2.isEmpty()) list_3.addAll(list_2);
        return list_3;
    }

    // Runs the search once typing has paused
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String keyword = binding.edtSearch.getText().toString();
            model.getMemberList(keyword, false);
            // Clearing here makes a back press after a new search leave the screen instead of
            // restoring rows from the earlier keyword.
            oldList.clear();
        }
    };

    @Override
    public void onBackPressed() {
        if (oldList.isEmpty()) {
            // isChange is set only by a RESULT_OK from a detail screen.
            if (isChange) setResult(RESULT_OK);
            super.onBackPressed();
        } else {
            mAdapter.setNewData(oldList.get(oldList.size() - 1));
            oldList.remove(oldList.size() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            isChange = true;
            // The reload uses "" and true, the same arguments MemberActivity uses for its full
            // load, not the current keyword.
            model.getMemberList("", true);
            oldList.clear();
        }
    }
}
