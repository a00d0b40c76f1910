/*
 * Searches plans by keyword, with pull-to-refresh and paged load-more, and offers per-plan share,
 * download and edit-notice actions. Every fetch calls mModel.getCustomerKujialePlanListSearch with
 * mSearchInputText and page. The single kujialePlanRecode observer reads page to decide whether to
 * replace the list (page 1) or append to it. Refreshes start through autoRefresh from
 * initLiveData, the search button or icon, and the keyboard action, and all of them reach
 * onRefresh, which resets page. Sharing always uses the bundled default cover.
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
import com.dranonix.common.entity.CustomerKujialePlanBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage3;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.KujialePlanAllAdapter;
import com.dranonix.mine.databinding.ActivitySingleQuotationSearchBinding;
import com.dranonix.mine.dialog.KuJiaLePlanInfoMorePop;
import com.dranonix.mine.dialog.KuJiaLePlanSharePop;
import com.dranonix.mine.vm.KuJiaLeListAllViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class KujialePlanSearchActivity extends Hilt_KujialePlanSearchActivity implements OnRefreshLoadMoreListener {

    /**
     * Query sent with every page request; it is still null when initLiveData triggers the first
     * automatic refresh.
     */
    private String mSearchInputText;
    /**
     * onRefresh resets this to 1, onLoadMore increments it before requesting, and the list
     * observer reads it to choose between replacing and appending; a refresh followed by two
     * load-mores requests pages 1, 2 and 3.
     */
    private int page = 1;
    @Inject
    KuJiaLeListAllViewModel mModel;
    KujialePlanAllAdapter adapter;
    /**
     * Name of the plan last picked from a row, read by the share and download callbacks.
     */
    String planName;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, KujialePlanSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new KujialePlanAllAdapter(this);
        adapter.setEmptyView(ViewUtil.getEmptyView(this)); // 设置预设的EmptyView
        adapter.setOnItemClickListener(new KujialePlanAllAdapter.OnItemClickListener() {
            @Override
            public void onMore(CustomerKujialePlanBean bean) {
                planName = bean.getPlan_name();
                showBottomMore(bean.getId(), bean.sell_user_id, bean.design_user_id);
            }

            @Override
            public void onShare(CustomerKujialePlanBean bean) {
                planName = bean.getPlan_name();
                showKuJiaLePlanSharePop(bean.getId());
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 初始化RefreshLayout
        initSmartRefreshLayout(binding.smartRefreshLayout);

        // 事件监听
        viewClickListener();
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // Zero removes the footer's pause after a load completes.
        classicsFooter.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false); // 设置内容不满的时候，是否开启上拉加载功能
        smartRefreshLayout.setDisableContentWhenRefresh(true); // 在刷新的时候禁止内容跟随手势滚动
        smartRefreshLayout.setDisableContentWhenLoading(true); // 在加载的时候禁止内容跟随手势滚动
    }

    private void viewClickListener() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.searchIv.setOnClickListener(view -> getSearchInputText());
        binding.searchTv.setOnClickListener(view -> getSearchInputText());
        // Clearing the text triggers afterTextChanged, which then hides the delete icon.
        binding.ivDelete.setOnClickListener(this::clearInput);
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // Whitespace-only input counts as empty, so the delete icon appears only when
                // there is visible text.
                if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(inputText.trim())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Any editor action captures the text and refreshes, even when the text is empty, but only
        // the search action also hides the keyboard. Returning false leaves the IME's default
        // handling in place.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            mSearchInputText = binding.edtSearch.getText().toString();
            binding.smartRefreshLayout.autoRefresh();
            return false;
        });
    }

    private void clearInput(View view) {
        binding.edtSearch.setText("");
    }

    /**
     * Unlike the keyboard path, the button and the icon skip the refresh for empty text and keep
     * the current results.
     */
    private void getSearchInputText() {
        mSearchInputText = binding.edtSearch.getText().toString();
        if (!TextUtils.isEmpty(mSearchInputText)) {
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a network, page does not advance and the footer closes at once, so the next
        // load-more asks for the same page.
        if (NetUtil.isNetworkConnected(this)) {
            page += 1;
            mModel.getCustomerKujialePlanListSearch(mSearchInputText, page);
        } else {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (NetUtil.isNetworkConnected(this)) {
            // page is reset before the request so that the observer treats the answer as a
            // replacement.
            page = 1;
            mModel.getCustomerKujialePlanListSearch(mSearchInputText, page);
        } else {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The observers are registered before autoRefresh so that the first page's result has a
        // listener.
        handlerObserver();
        binding.smartRefreshLayout.autoRefresh();
    }

    private void handlerObserver() {
        mModel.kujialePlanRecode.observe(this, list -> {
            // Relies on page still holding the value of the request that produced this list.
            if (page == 1) {   // 刷新
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
                // Returns to the top after the rows are replaced, so a new search starts from its
                // first result.
                binding.recyclerView.scrollToPosition(0);
            } else {    // 加载更多
                binding.smartRefreshLayout.finishLoadMore();
                adapter.addData(list);
            }
        });

        mModel.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean bean) {
                dismissLoading();
                showSharePop(bean);
            }
        });
    }

    private void showSharePop(ShareTemplateBean bean) {
        // The default cover resource is decoded on each share; no plan drawing is used here.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", bitmap, bean.getMp_path());
    }

    // region 方案操作

    private void showBottomMore(String id, String sell_user_id, String design_user_id) {
        String user_id = LoginManager.get().getLoginBean().getUser_id();
        // isMine is true only when the current user is neither the plan's seller nor its designer.
        boolean isMine = !(user_id.equals(sell_user_id) || user_id.equals(design_user_id));
        KuJiaLePlanInfoMorePop pop = new KuJiaLePlanInfoMorePop(this, isMine) {
            @Override
            public void onEdit() {
                showDelDialog();
            }

            @Override
            public void onShare() {
                showKuJiaLePlanSharePop(id);
            }

            @Override
            public void onDownload() {
                // Passes 1 along with the plan id and the name saved when the row was picked.
                DownloadChecklistActivity.newInstance(mContext, 1, id, planName);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }


    private void showKuJiaLePlanSharePop(String id) {
        KuJiaLePlanSharePop popImp = new KuJiaLePlanSharePop(mContext) {
            @Override
            public void onShare(int show_price, int is_show_logo) {
                dismissLoading();
                // The two int choices are sent as strings, and the answer reaches the
                // shareTemplateResult observer, which starts the WeChat share.
                mModel.shareTemplate(id, String.valueOf(show_price), String.valueOf(is_show_logo));
            }
        };
        popImp.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Builds a notice telling the user that plans are edited after logging in from a computer; its
     * cancel listener does nothing.
     */
    private void showDelDialog() {
        DialogMessage3 dialogMessage = new DialogMessage3(mContext);
        dialogMessage.setTitle("编辑方案");
        dialogMessage.setContentSize(18);
        dialogMessage.setContent("若需编辑方案请切换电脑端登录进行修改");
        dialogMessage.setCancelListener(() -> {
        });
    }

    // endregion
}
