/*
 * Shows a designer's profile and their list of cases, fetched through CaseViewModel for the
 * tag_user_id passed at launch. initLiveData requests the profile and observes designerInfo, and
 * each update redraws the header and replaces the list. Favouriting a case or returning with
 * RESULT_OK from a case screen triggers a fresh fetch and sets isChange. onBackPressed then
 * reports RESULT_OK to the caller, so the calling screen can refresh too.
 */
package com.dranonix.casus;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.casus.adapter.DesignCaseAdapter;
import com.dranonix.casus.databinding.ActivityDesignInfoBinding;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.DesignerInfo;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

public class DesignInfoActivity extends Hilt_DesignInfoActivity {

    /**
     * Filled from the Intent extra by the route injector before initLiveData uses it.
     */
    String tag_user_id;

    @Inject
    CaseViewModel model;

    @Inject
    DesignCaseAdapter mAdapter;

    private DesignerInfo info;
    /**
     * Set once any favourite toggle or successful return from a case screen happens, and never
     * cleared, so going back reports a change.
     */
    private boolean isChange;

    /**
     * Launches for a result with requestCode, so the caller gets this screen's RESULT_OK in its
     * own onActivityResult.
     */
    public static void newInstance(Activity activity, String tag_user_id, int requestCode) {
        ARouter.getInstance().build("/case/DesignInfoActivity")
                .withString("tag_user_id", tag_user_id)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((ActivityDesignInfoBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityDesignInfoBinding) binding).recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12.0F)));
        ((ActivityDesignInfoBinding) binding).recyclerView.setAdapter(mAdapter);
        // The empty view appears when the case list set by upData is empty.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped case with Constants.CODE_REQUEST, which onActivityResult
                // matches on to refresh this screen.
                CaseInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId(), Constants.CODE_REQUEST);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is set before the request. When model.is_fav changes, its observer
                // fetches the profile again so the list shows the new state.
                isChange = true;
                model.caseFav(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The fetch is started before observing. LiveData hands the latest value to a new
        // observer, so the result is not lost either way.
        model.getDesignerUserInfo(tag_user_id);
        model.designerInfo.observe(this, new Observer<DesignerInfo>() {
            @Override
            public void onChanged(DesignerInfo designerInfo) {
                info = designerInfo;
                upData();
            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.getDesignerUserInfo(tag_user_id);
            }
        });
    }

    /**
     * Redraws the header from info and replaces the case list. It is only called from the
     * designerInfo observer, so info is the value just delivered.
     */
    private void upData() {
        GlideApp.with(this).load(ImgURLUtil.createImgURL(info.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar().into(((ActivityDesignInfoBinding) binding).ivHead);
        ((ActivityDesignInfoBinding) binding).tvRealname.setText(info.getRealname());
        ((ActivityDesignInfoBinding) binding).tvShop.setText(info.getShop_name() + " " + info.getJobtitle());
        ((ActivityDesignInfoBinding) binding).tvContent.setText(info.getContent());
        mAdapter.setNewData(info.getCase_list());
        // The description view is hidden when the description is null or empty, so no blank gap is
        // left.
        if (TextUtils.isEmpty(info.getContent())) {
            ((ActivityDesignInfoBinding) binding).tvContent.setVisibility(View.GONE);
        } else {
            ((ActivityDesignInfoBinding) binding).tvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from a request made with CODE_REQUEST marks a change and reloads
        // the profile.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            isChange = true;
            model.getDesignerUserInfo(tag_user_id);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only after something changed. Otherwise the caller gets the default
        // result from super.onBackPressed.
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
