/*
 * Shows the staff tree as a drill-down list built from a single member-list load kept in allList.
 * The top level holds only rows whose plevel_id matches no row's level_id, with groups (types "1")
 * placed first. Opening a group pushes the current rows onto oldList and the current title onto
 * titleList. onBackPressed pops both stacks and leaves the screen only when they are empty. A
 * second observer shows, as a badge, how many verify entries have types "2". onActivityResult
 * clears the stacks and reloads both lists.
 */
package com.dranonix.mine.activity.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.entity.VerifyBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.mine.adapter.MemberAdapter;
import com.dranonix.mine.vm.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MemberActivity extends Hilt_MemberActivity {

    @Inject
    UserViewModel model;
    @Inject
    MemberAdapter mAdapter;
    /**
     * Stack of the row lists shown before each group was opened. It stays the same depth as
     * titleList because every push and pop changes both.
     */
    private List<List<MemberBean>> oldList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Holds the latest full member list. It is null until the first memberList update, and
     * getSuperiorData and getLowerData both scan it.
     */
    private List<MemberBean> allList;

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration());
        binding.recyclerView.setAdapter(mAdapter);

        // This view appears whenever the adapter holds no rows, for example when no row qualifies
        // as top level.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        // The verify and search screens are both opened for a result with CODE_REQUEST, so their
        // RESULT_OK also reaches onActivityResult.
        binding.llVerify.setOnClickListener(v ->
                ARouter.getInstance().build("/mine/VerifyActivity").navigation(mContext,
                        Constants.CODE_REQUEST, new LoginNavigationCallback()));
        binding.llSearch.setOnClickListener(v ->
                ARouter.getInstance().build("/mine/MemberSearchActivity").navigation(this,
                        Constants.CODE_REQUEST, new LoginNavigationCallback()));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberBean item = (MemberBean) adapter.getItem(position);
                // Types "1" rows are groups. Tapping one stacks the current page and shows the
                // rows whose plevel_id equals its level_id. Any other row opens its detail page
                // with request CODE_REQUEST, so a change comes back to onActivityResult.
                if (TextUtils.equals("1", item.getTypes())) {
                    // The two header rows stay hidden at any depth inside a group; onBackPressed
                    // and onActivityResult make them visible again.
                    binding.ll1.setVisibility(View.GONE);
                    binding.llVerify.setVisibility(View.GONE);
                    titleList.add(binding.tvTitle.getText().toString());
                    oldList.add(mAdapter.getData());
                    mAdapter.setNewData(getLowerData(item.getLevel_id()));
                    binding.tvTitle.setText(item.getName());
                } else {
                    MemberInfoActivity.newInstance(mContext, item.getId(), Constants.CODE_REQUEST);
                }
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The loads start before the observers are attached. LiveData passes its latest value to
        // an observer once it becomes active, so a reply that arrives first is not lost.
        model.getMemberList("", true);
        model.getCheckMemberlist("2");
        model.memberList.observe(this, new Observer<List<MemberBean>>() {
            @Override
            public void onChanged(List<MemberBean> memberBeanList) {
                allList = memberBeanList;
                List<MemberBean> list1 = new ArrayList<>();
                List<MemberBean> list2 = new ArrayList<>();
                List<MemberBean> list_3 = new ArrayList<>();
                for (int i = 0; i < allList.size(); i++) {
                    MemberBean item = allList.get(i);
                    // A row counts as top level when no row has a level_id equal to its plevel_id.
                    // Example: A has level_id "10" and plevel_id "0", and no row has level_id "0",
                    // so A is top level. B has plevel_id "10", which finds A, so B is not.
                    if (getSuperiorData(item.getPlevel_id()).isEmpty()) {
                        if (TextUtils.equals("1", item.getTypes()))
                            list1.add(item);
                        else list2.add(item);
                    }
                }
                // Groups come before the other rows, and each part keeps the order of allList.
                if (!list1.isEmpty()) list_3.addAll(list1);
                if (!list2.isEmpty()) list_3.addAll(list2);
                mAdapter.setNewData(list_3);
            }
        });
        model.verifyList.observe(this, new Observer<List<VerifyBean>>() {
            @Override
            public void onChanged(List<VerifyBean> list) {
                // A null or empty list gives zero, which hides the badge. For entries with types
                // "2", "1", "2", the badge shows "2".
                int size = 0;
                if (list != null && !list.isEmpty()) {
                    for (VerifyBean item : list) {
                        if ("2".equals(item.getTypes())) {
                            size++;
                        }
                    }
                }
                if (size > 0) {
                    binding.tvVerifyNum.setText("" + size);
                    binding.tvVerifyNum.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVerifyNum.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the rows whose level_id equals str, meaning the parents of a row with plevel_id str,
     * with groups first. The caller only tests whether the result is empty. str must not be null,
     * because equals is called on it.
     */
    private List<MemberBean> getSuperiorData(String str) {
        List<MemberBean> list1 = new ArrayList<>();
        List<MemberBean> list2 = new ArrayList<>();
        List<MemberBean> list_3 = new ArrayList<>();

        for (int i = 0; i < allList.size(); i++) {
            MemberBean item = allList.get(i);
            if (str.equals(item.getLevel_id())) {
                if (TextUtils.equals("1", item.getTypes()))
                    list1.add(item);
                else list2.add(item);
            }
        }
        if (!list1.isEmpty()) list_3.addAll(list1);
        if (!list2.isEmpty()) list_3.addAll(list2);
        return list_3;
    }

    /**
     * Returns the direct children of the group whose level_id is str, with groups first. str must
     * not be null, for the same reason as in getSuperiorData.
     */
    private List<MemberBean> getLowerData(String str) {
        List<MemberBean> list1 = new ArrayList<>();
        List<MemberBean> list2 = new ArrayList<>();
        List<MemberBean> list_3 = new ArrayList<>();

        for (int i = 0; i < allList.size(); i++) {
            MemberBean item = allList.get(i);
            if (str.equals(item.getPlevel_id())) {
                if (TextUtils.equals("1", item.getTypes()))
                    list1.add(item);
                else list2.add(item);
            }
        }
        if (!list1.isEmpty()) list_3.addAll(list1);
        if (!list2.isEmpty()) list_3.addAll(list2);
        return list_3;
    }

    /**
     * Each back press undoes one group step. Example: after opening group A and then group B, both
     * stacks hold two entries. The first back press restores A's rows and title, and the second
     * restores the top level.
     */
    @Override
    public void onBackPressed() {
        if (oldList.isEmpty()) super.onBackPressed();
        else {
            mAdapter.setNewData(oldList.get(oldList.size() - 1));
            oldList.remove(oldList.size() - 1);

            binding.tvTitle.setText(titleList.get(titleList.size() - 1));
            titleList.remove(titleList.size() - 1);
            // Header visibility depends on the restored title text: the headers show only when it
            // equals this literal.
            if (TextUtils.equals("员工管理", binding.tvTitle.getText().toString())) {
                binding.ll1.setVisibility(View.VISIBLE);
                binding.llVerify.setVisibility(View.VISIBLE);
            } else {
                binding.ll1.setVisibility(View.GONE);
                binding.llVerify.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request CODE_REQUEST is shared by the verify, search and detail screens. Any OK result reloads
        // both the member list and the pending count.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            // titleList.get(0) is the title saved at the first push. The stacks are cleared
            // because the reload below replaces the rows with the top level.
            if (!titleList.isEmpty()) {
                binding.tvTitle.setText(titleList.get(0));
                titleList.clear();
                oldList.clear();
                binding.ll1.setVisibility(View.VISIBLE);
                binding.llVerify.setVisibility(View.VISIBLE);
            }
            model.getMemberList("", true);
            model.getCheckMemberlist("2");
        }
    }
}
