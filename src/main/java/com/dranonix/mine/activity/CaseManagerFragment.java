/*
 * Shows one status-filtered page of the user's cases as a list, loaded lazily the first time the
 * page becomes visible. Tapping a child view of a pending item opens the withdrawal screen for a
 * result; tapping one on a rejected item shows a bottom dialog with the rejection reason. The list
 * comes from the caseList LiveData of the injected UserViewModel, and every emission replaces the
 * adapter's data. When the withdrawal result comes back through the host activity, isFirst is
 * reset so that the page fetches again.
 */
package com.dranonix.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.LayoutListBinding;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.CaseManagerAdapter;
import com.dranonix.mine.vm.UserViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CaseManagerFragment extends Hilt_CaseManagerFragment {


    @Inject
    UserViewModel model;
    @Inject
    CaseManagerAdapter mAdapter;


    /**
     * Status filter passed to getMyCaseList. It stays empty when the fragment has no arguments.
     */
    private String type = "";
    /**
     * True until the first load. It is set back to true after a withdrawal result so that the next
     * onFragmentLoad fetches again.
     */
    private boolean isFirst = true;


    /**
     * The status code is stored in the arguments Bundle so the system can restore it when it
     * re-creates the fragment.
     */
    public static CaseManagerFragment newInstance(String type) {
        CaseManagerFragment fragment = new CaseManagerFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                CaseBean item = mAdapter.getItem(position);
                // The values "2" and "3" match the pending and rejected tab codes. A tap on an
                // item with any other ischeck value does nothing.
                if ("2".equals(item.getIscheck())) {//撤回案例
                    // CODE_REQUEST must match the check in onActivityResult. The result reaches the
                    // activity, which passes it back here.
                    CaseRevocationActivity.newInstance(mContext, item.getId(), Constants.CODE_REQUEST);
                }else if("3".equals(item.getIscheck())){//查看审核不通过原因
                    showDialog(item.getReason());
                }
            }
        });

        // The observer uses the activity as its lifecycle owner, and each emission replaces the
        // whole list shown by this page's adapter.
        model.caseList.observe(getActivity(), new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> list) {
                mAdapter.setNewData(list);
            }
        });
    }


    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // For example, opening a tab for the first time fetches once. Returning to it later reuses
        // the shown list until isFirst is reset.
        if (isFirst) {
            isFirst = false;
            model.getMyCaseList(type, "");
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Hides the loading indicator when the page stops being the loaded one.
        dismissLoading();
    }

    private CommonDialogBuilder builder;

    private void showDialog(String content) {
        // The builder is created once, with its title and cancel button. The reason text is set on
        // every call, so the reused dialog always shows the tapped item's reason.
        if (builder == null) {
            builder = new CommonDialogBuilder();
            builder.createDialog(getActivity(), R.layout.dialog_reason, 0.98f, 0, Gravity.BOTTOM);
            builder.setText(R.id.tv_title, "案例未通过审核");
            builder.setOnClick(R.id.btn_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.cancel();
                }
            });
        } else {
            builder.showDialog();
        }
        builder.setText(R.id.tv_note, StringUtils.null2Length0(content));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CODE_REQUEST results are handled here. The page reloads at once when
        // getUserVisibleHint is true and isVisibleStateUP is false; otherwise the reset isFirst
        // defers the fetch to the next onFragmentLoad.
        if (requestCode == Constants.CODE_REQUEST) {
            isFirst = true;
            if (getUserVisibleHint() && !isVisibleStateUP) {
                model.getMyCaseList(type, "");
            }
        }
    }
}
