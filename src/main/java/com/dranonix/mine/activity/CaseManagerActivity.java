/*
 * Shows the user's cases in four status tabs. For users whose job title matches the designer
 * string, it also shows an add button that opens a bottom dialog with an upload link held by the
 * view model. The add button fetches the link through the shared UserViewModel when none is held,
 * or shows the dialog directly when one is. The caseSite observer then opens the dialog once a
 * fetched value arrives. Successful activity results are passed on to every tab fragment, and each
 * fragment decides whether to reload.
 */
package com.dranonix.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.mine.R;
import com.dranonix.mine.databinding.ActivityCaseManagerBinding;
import com.dranonix.mine.vm.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CaseManagerActivity extends Hilt_CaseManagerActivity {
    @Inject
    UserViewModel model;

    private BasePageAdapter mAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        binding.slidingTabLayout.setTabSpaceEqual(true);
        // The adapter is kept in a field because onActivityResult walks its fragment list. It must
        // be set on the pager before the tab strip is bound to that pager.
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // Keeping every page alive stops the pager from destroying off-screen fragments, so each
        // tab keeps its loaded list and its isFirst flag.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.viewPager);

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnAdd.setOnClickListener(v -> {
            // An empty or null caseSite means the link has not been fetched yet. The fetched value
            // comes back through the observer below, not here.
            if (TextUtils.isEmpty(model.caseSite.getValue())) {
                model.getAddCaseSite();
            } else {
                showUploadCaseDialog();
            }

        });
        // This fires whenever caseSite changes, so the dialog opens as soon as the first fetch
        // delivers a value.
        model.caseSite.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showUploadCaseDialog();
            }
        });

        // The check compares the exact job title text from the login record. Any other title,
        // including null, hides the add button.
        if (TextUtils.equals("设计师", LoginManager.get().getLoginBean().getJobtitle())) {//设计师才能上传案例
            binding.btnAdd.setVisibility(View.VISIBLE);
        } else {
            binding.btnAdd.setVisibility(View.GONE);
        }

    }

    private List<FragmentItem> initFragments() {
        List<FragmentItem> list = new ArrayList<>();
        // Each tab is a CaseManagerFragment filtered by a status code: an empty string for the
        // first tab, and "1" to "3" for the others in label order.
        list.add(new FragmentItem("全部", CaseManagerFragment.newInstance("")));
        list.add(new FragmentItem("已上架", CaseManagerFragment.newInstance("1")));
        list.add(new FragmentItem("待审核", CaseManagerFragment.newInstance("2")));
        list.add(new FragmentItem("被拒绝", CaseManagerFragment.newInstance("3")));
        return list;
    }


    private CommonDialogBuilder dialogUpload;

    /**
     * The dialog is built once and then reused. Only the else branch calls showDialog, and the
     * link text is set only on the call that builds the dialog.
     */
    protected void showUploadCaseDialog() {
        if (dialogUpload == null) {
            dialogUpload = new CommonDialogBuilder()
                    .createDialog(this, R.layout.dialog_upload_case, 1f, 0, Gravity.BOTTOM)
                    .setOnClick(R.id.iv_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUpload.cancel();
                        }
                    }).setOnClick(R.id.tv_copy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This copies whatever text the link view currently shows, not the
                            // current caseSite value.
                            TextView tv = (TextView) dialogUpload.getView(R.id.tv_line);
                            StringUtils.copyText(mContext, tv.getText().toString());
                        }
                    });
            dialogUpload.setText(R.id.tv_line, model.caseSite.getValue());
        } else {
            dialogUpload.showDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded. Each fragment then checks the request code itself.
        if (resultCode == RESULT_OK) {
            for (Fragment fragment : mAdapter.getFragmentList()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
