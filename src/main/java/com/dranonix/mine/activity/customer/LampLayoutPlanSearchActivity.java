/*
 * Shows a searchable, paged list of lamp layout plans and runs per-plan actions on the chosen
 * item. Submitting a keyword from the keyboard or the search button stores it in mSearchInputText
 * and starts an auto refresh. onRefresh resets page to 1, onLoadMore increments it, and both then
 * call getListData, which sends keyword, page and a limit of 30 to the view model. The layoutList
 * observer replaces or appends rows according to page. Item menu and share actions first store
 * planName, then open popups whose callbacks call the view model, and the matching LiveData
 * observers dismiss loading and finish the action.
 */
package com.dranonix.mine.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.common.widget.DialogMessage3;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.LampLayoutPlanAllAdapter;
import com.dranonix.mine.databinding.ActivityLampLayoutSearchBinding;
import com.dranonix.mine.dialog.LampLayoutMorePop;
import com.dranonix.mine.dialog.LampLayoutSharePop;
import com.dranonix.mine.vm.LampLayoutPlanViewModel;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LampLayoutPlanSearchActivity extends Hilt_LampLayoutPlanSearchActivity implements OnRefreshLoadMoreListener {
    /**
     * Assigned through LampLayoutPlanSearchActivity_MembersInjector.injectModel, which is why the
     * field is not private.
     */
    @Inject
    LampLayoutPlanViewModel model;
    LampLayoutPlanAllAdapter adapter;
    /**
     * One-based page counter read by the layoutList observer: 1 replaces the rows and anything
     * higher appends them. onLoadMore changes it before the request, so after a refresh the first
     * load-more asks for page 2 with limit 30.
     */
    private int page = 1;
    private String mSearchInputText;
    /**
     * Name of the last item whose more or share action was used; it is read later as the share
     * title and the download name.
     */
    String planName = "";

    /**
     * Starts the screen with no extras, so the list stays empty until a search or pull-to-refresh
     * runs.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LampLayoutPlanSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new LampLayoutPlanAllAdapter(this);
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemClickListener(new LampLayoutPlanAllAdapter.OnItemClickListener() {
            @Override
            public void onMore(LayoutListBean bean) {
                // Stored before the popup opens because onDownload and showSharePop read planName,
                // not the bean.
                planName = bean.getLayout_name();
                showBottomMore(bean.getLayout_id(), bean.sell_user_id);
            }

            @Override
            public void onShare(LayoutListBean bean) {
                planName = bean.getLayout_name();
                showLampLayoutPlanSharePop(bean.getLayout_id());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.btnBack.setOnClickListener(v -> finish());
        binding.searchIv.setOnClickListener(v -> getSearchInputText());
        binding.searchTv.setOnClickListener(v -> getSearchInputText());
        binding.ivDelete.setOnClickListener(v -> clearInput(v));
        // The clear icon shows only when the text has a non-whitespace character, so "   " keeps
        // it hidden.
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(inputText.trim())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        // Every editor action stores the text and refreshes, even with an empty box; only
        // IME_ACTION_SEARCH also hides the keyboard. Returning false leaves the default editor
        // handling in place.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //软键盘归位
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            mSearchInputText = binding.edtSearch.getText().toString();
            binding.smartRefreshLayout.autoRefresh();
            return false;
        });
    }

    /**
     * Clearing fires the text watcher, which hides the icon, but mSearchInputText keeps the old
     * keyword until the next search.
     */
    private void clearInput(View view) {
        binding.edtSearch.setText("");
    }

    /**
     * Unlike the keyboard path, an empty box does nothing here, so the previous results and
     * keyword stay.
     */
    private void getSearchInputText() {
        mSearchInputText = binding.edtSearch.getText().toString();
        if (!TextUtils.isEmpty(mSearchInputText)) {
            binding.smartRefreshLayout.autoRefresh();
        }
    }


    //初始化刷新
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // This activity receives both callbacks, and each one ends its own spinner through
        // finishRefresh or finishLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // A zero finish duration hides the footer as soon as a page arrives, and load-more is not
        // offered while the rows do not fill the screen.
        classicsFooter.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Content ignores touches while a request runs, so items are not tapped while page is
        // between values.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        // Each observer dismisses the loading dialog shown by the action that triggered it.
        model.addQuotation.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                QuotationActivity.startActivity(mContext, true);
            }
        });

        model.delLayoutInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String isLast) {
                dismissLoading();
                // Only the value "1" reloads; autoRefresh goes through onRefresh, so the list
                // restarts at page 1 with the current keyword.
                if ("1".equals(isLast)) {
                    binding.smartRefreshLayout.autoRefresh();
                }
            }
        });

        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean shareTemplateBean) {
                dismissLoading();
                showSharePop(shareTemplateBean);
            }
        });

        model.layoutList.observe(this, new Observer<List<LayoutListBean>>() {
            @Override
            public void onChanged(List<LayoutListBean> bean) {
                // The branch follows the page value set before the request, so a refresh replaces
                // the rows and a load-more adds to them.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    adapter.setNewData(bean);
                    // Returns to the top so a new search does not stay at the scroll offset of the
                    // old list.
                    binding.recyclerView.scrollToPosition(0);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    adapter.addData(bean);
                }
            }
        });
    }


    /**
     * Shares a WeChat mini program card with planName as title, an empty description, a bundled
     * cover bitmap and the path returned by the server.
     */
    private void showSharePop(ShareTemplateBean shareTemplateBean) {
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", bmp, shareTemplateBean.getMp_path());
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a network the footer is stopped and page is left unchanged, so the next attempt
        // asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Incremented before the request so the layoutList observer takes the append branch.
        page++;
        getListData();
    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        // mSearchInputText stays null until a search is submitted from the keyboard or the button.
        // HashMap accepts the null keyword.
        map.put("keyword", mSearchInputText);
        map.put("page", String.valueOf(page));
        map.put("limit", "30");
        model.getLayoutList(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same network guard as load-more; page stays unchanged when the refresh is refused.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        getListData();
    }

    /**
     * notOwner is false only when the logged-in user id equals the item's seller id. Because
     * equals is called on the login id, a null sell_user_id gives true.
     */
    private void showBottomMore(String id, String sell_user_id) {
        boolean notOwner;
        if (LoginManager.get().getLoginBean().getUser_id().equals(sell_user_id)) {
            notOwner = false;
        } else {
            notOwner = true;
        }

        // Each callback forwards to the activity. onTo shows loading and requests a quotation, and
        // the addQuotation observer then opens QuotationActivity. onDownload passes 2, the id and
        // planName to DownloadChecklistActivity.
        new LampLayoutMorePop(this, notOwner) {
            @Override
            public void onDownload() {
                DownloadChecklistActivity.newInstance(mContext, 2, id, LampLayoutPlanSearchActivity.this.planName);
            }

            @Override
            public void onEdit() {
                LampLayoutPlanSearchActivity.this.showDelDialog();
            }

            @Override
            public void onShare() {
                LampLayoutPlanSearchActivity.this.showLampLayoutPlanSharePop(id);
            }

            @Override
            public void onTo() {
                LampLayoutPlanSearchActivity.this.showLoading("");
                LampLayoutPlanSearchActivity.this.model.addQuotationByLayout(id);
            }

            @Override
            public void onDelete() {
                LampLayoutPlanSearchActivity.this.showDelDialog(id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Delete confirmation: OK shows "删除中" and calls delCustomerPlan. The result reaches the
     * delLayoutInfo observer, which reloads on "1".
     */
    private void showDelDialog(String id) {
        DialogMessage dialog = new DialogMessage(mContext);
        dialog.setGoneTitle(false);
        dialog.setContentSize(18);
        dialog.setContent("确认删除该方案吗？");
        dialog.setCancelContent("取消");
        dialog.setCancelColor(Color.parseColor("#787D85"));
        dialog.setOkContent("确认");
        dialog.setOkColor(Color.parseColor("#2BA65C"));
        dialog.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                showLoading("删除中");
                model.delCustomerPlan(id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Notice shown for the edit action, telling the user to log in on a tablet to edit; its OK
     * callback does nothing.
     */
    private void showDelDialog() {
        DialogMessage3 dialog = new DialogMessage3(mContext);
        dialog.setTitle("编辑方案");
        dialog.setContentSize(18);
        dialog.setContent("若需编辑方案请切换平板端登录进行修改");
        dialog.setCancelListener(new DialogMessage3.CancelListener() {
            @Override
            public void onOk() {
            }
        });
    }

    /**
     * The popup returns three ints, which are sent as strings with the plan id to shareTemplate.
     * The result flows through shareTemplateResult into showSharePop.
     */
    private void showLampLayoutPlanSharePop(String id) {
        new LampLayoutSharePop(mContext) {
            @Override
            public void onShare(int btn1, int btn2, int btn3) {
                LampLayoutPlanSearchActivity.this.dismissLoading();
                LampLayoutPlanSearchActivity.this.model.shareTemplate(id, String.valueOf(btn1), String.valueOf(btn2), String.valueOf(btn3));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }
}
