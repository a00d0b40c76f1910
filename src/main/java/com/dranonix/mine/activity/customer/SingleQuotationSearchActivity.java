/*
 * Searches the customer's quotation lists by keyword and shows the results page by page in a
 * pull-to-refresh list, where each row can be copied, shared or deleted. Submitting a search
 * stores the keyword in mSearchInputText and starts a refresh; onRefresh and onLoadMore set page
 * and call requestPageData. Results come back through mModel's LiveData, and handlerObserver uses
 * page to decide whether rows replace or extend the adapter. Row actions record shopping_name and
 * the row id, open popups, and ask mModel to delete, copy or share. Their replies close the
 * loading indicator and then reload the list, show a copy notice, or start the share.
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.SingleQuotationAllAdapter;
import com.dranonix.mine.databinding.ActivitySingleQuotationSearchBinding;
import com.dranonix.mine.dialog.SingleQuotationInfoMorePop;
import com.dranonix.mine.dialog.SingleQuotationSharePop;
import com.dranonix.mine.vm.SingleQuotationAllViewModel;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SingleQuotationSearchActivity extends Hilt_SingleQuotationSearchActivity implements OnRefreshLoadMoreListener {


    /**
     * Used only in the copy flow, where it is handed to the customer picker popup.
     */
    @Inject
    QuotationViewModel viewModel;
    /**
     * Sends every list, delete, copy and share request, and holds the LiveData that
     * handlerObserver watches for their results.
     */
    @Inject
    SingleQuotationAllViewModel mModel;
    SingleQuotationAllAdapter adapter;
    /**
     * One-based page of the current request: onRefresh resets it to 1 and onLoadMore raises it by
     * 1, and the list observer reads it to choose between replacing and appending rows.
     */
    private int page =1;
    /**
     * Last submitted keyword, read by every page request. It is null until the first submit, and a
     * load-more keeps using it even if the box has been edited since.
     */
    private String mSearchInputText;


    /**
     * Opens the search screen with no extras, so it always starts with an empty keyword.
     */
    public static void newInstance(Context context){
        context.startActivity(new Intent(context,SingleQuotationSearchActivity.class));
    }


    @Override
    protected void initViews() {
        super.initViews();

        adapter = new SingleQuotationAllAdapter(this);
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemClickListener(new SingleQuotationAllAdapter.OnItemClickListener() {
            @Override
            public void onMore(ShoppingBean bean) {
                // Remembered so that showSharePop can use this row's name as the share title once
                // the share reply arrives.
                shopping_name = bean.getShopping_name();
                showBottomMore(bean.getId());
            }

            @Override
            public void onShare(ShoppingBean bean) {
                shopping_name = bean.getShopping_name();
                showSingleQuotationSharePop(bean.getId());
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Registers this activity as the refresh and load-more listener, so onRefresh and
        // onLoadMore drive all paging.
        initSmartRefreshLayout(binding.smartRefreshLayout);

        viewClickListener();
    }


    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout){
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(footer);
        footer.setFinishDuration(0); //加载完成更快弹开

        // Rows that do not fill the screen cannot trigger load-more, so a short first page never
        // asks for page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // List touches are blocked during refresh and load-more, so no row can be tapped while the
        // adapter is being replaced or extended.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }


    private void viewClickListener(){
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.searchIv.setOnClickListener(view -> getSearchInputText());
        binding.searchTv.setOnClickListener(view -> getSearchInputText());

        binding.ivDelete.setOnClickListener(view -> clearInput(view));
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                String inputText = editable.toString();
                // The clear icon shows only when the text has a non-blank character: "ab" shows
                // it, while "" or "   " hides it.
                if (!TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(inputText.trim())){
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }
        });
        // Only the search action hides the keyboard, but any editor action stores the text and
        // refreshes, even when the text is empty. Returning false leaves the action to the default
        // handling as well.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                //Hide keyboard
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            mSearchInputText = binding.edtSearch.getText().toString();
            binding.smartRefreshLayout.autoRefresh();
            return false;
        });

    }


    /**
     * Clearing the text fires the watcher, which hides the clear icon. The stored keyword and the
     * list stay as they were.
     */
    private void clearInput(View view){
        binding.edtSearch.setText("");
    }

    /**
     * Empty text does nothing here, unlike the editor-action path. Whitespace-only text is not
     * empty, so it still starts a search.
     */
    private void getSearchInputText(){
        mSearchInputText =  binding.edtSearch.getText().toString();
        if (!TextUtils.isEmpty(mSearchInputText)){
            binding.smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the footer animation is stopped and page is left unchanged, so the next
        // attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Raised before the request, so when the reply arrives the observer sees page > 1 and
        // appends the rows.
        page += 1;
        requestPageData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Reset so the observer replaces the list. The refresh started by a search therefore
        // always begins at page 1.
        page = 1;
        requestPageData();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        handlerObserver();
    }
    private void handlerObserver() {

        // Both animations are finished because the reply does not say which one started it. page
        // at reply time picks the mode: after a refresh page is 1 and the rows replace the list;
        // after two load-mores page is 3 and the rows are appended.
        mModel.shoppingRecode.observe(this, new Observer<List<ShoppingBean>>() {
            @Override
            public void onChanged(List<ShoppingBean> shoppingBeans) {
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
                if (page == 1) {
                    adapter.setNewData(shoppingBeans);
                } else {
                    adapter.addData(shoppingBeans);
                }
            }
        });

        mModel.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // "1" marks success, and the refresh then reloads from page 1 so the deleted row
                // disappears. Any other value only closes the loading indicator.
                if ("1".equals(s)){
                    binding.smartRefreshLayout.autoRefresh();
                }
            }
        });

        mModel.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                if ("1".equals(s)){
                    showCopySuccess();
                }
            }
        });

        // The share starts without checking the reply, so shareBean must carry a mini-program
        // path.
        mModel.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                dismissLoading();
                showSharePop(shareBean);
            }
        });
    }

    /**
     * Asks for 30 rows of the given page. The keyword is the last submitted search, so a
     * load-more keeps the query of the rows already shown.
     */
    private void requestPageData() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("keyword", mSearchInputText);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(30));
        mModel.getCustomerAllList(params);
    }

    private void showSharePop(ShareBean shareBean) {
        // The cover image is decoded again for each share. The title is the shopping_name of the
        // row last tapped, and the description is empty.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                com.dranonix.quotation.R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(shopping_name, "", bitmap, shareBean.getMnp_path());
    }

    /**
     * Set by the row callbacks before any share request, and read only by showSharePop. It starts
     * empty.
     */
    String shopping_name = "";

    /**
     * Each popup callback captures this row's id. onEdit does nothing.
     */
    private void showBottomMore(String id) {
        SingleQuotationInfoMorePop pop = new SingleQuotationInfoMorePop(this) {
            @Override
            public void onEdit() {
            }

            @Override
            public void onCopy() {
                clickSelecteCustomer(id);
            }


            @Override
            public void onShare() {
                showSingleQuotationSharePop(id);

            }


            @Override
            public void onDelete() {
                showDelDialog(id);
            }
        };

        pop.showBottomCenter(getWindow().getDecorView());
    }


    /**
     * shareType and shareWay are ignored, so every choice sends the same request by id. The reply
     * arrives in the shareBean observer.
     */
    private void showSingleQuotationSharePop(String id) {
        new SingleQuotationSharePop(mContext) {
            @Override
            public void onShare(int shareType, int shareWay) {
                showLoading("");
                mModel.shareCustomerShoppingList(id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Builds the confirmation dialog. Confirming shows a loading indicator and sends the delete by
     * id, and the reply goes to the delShopInfo observer.
     */
    private void showDelDialog(String id) {
        DialogMessage dm = new DialogMessage(mContext);
        dm.setGoneTitle(false);

        dm.setContentSize(18);
        dm.setContent("确认删除该清单吗？");

        dm.setCancelContent("取消");
        dm.setCancelColor(Color.parseColor("#787D85"));

        dm.setOkContent("确认");
        dm.setOkColor(Color.parseColor("#2BA65C"));

        dm.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                showLoading("删除中");
                mModel.delCustomerShoppingList(id);
            }

            @Override
            public void onCancel() {
            }
        });
    }


    private void showCopySuccess() {
        CopySuccessPop pop = new CopySuccessPop(mContext) {
            @Override
            public void onSure() {

            }
        };
        // Wrap-content height lets the notice size itself to its content before it is centred.
        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pop.showCenter(getWindow().getDecorView());

    }

    /**
     * The user picks a customer in SaveMyQuotationCustomerList, which is built with viewModel.
     * Only salesId is sent along with the list id, and the reply goes to the copyShopInfo
     * observer.
     */
    private void clickSelecteCustomer(String id) {
        SaveMyQuotationCustomerList pop = new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String customerId, String customerName,String salesId) {
                showLoading("正在复制");
                mModel.copyCustomerShoppingList(id, salesId);
            }
        };

        pop.showBottomCenter(getWindow().getDecorView());
    }

}
