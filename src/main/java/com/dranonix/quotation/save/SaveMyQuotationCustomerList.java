/*
 * Full-screen popup that pages through the user's customers, with search, and hands the chosen one
 * back to its subclass. Pull-to-refresh and the search key reset page to 1 and call initData,
 * while load-more increments page. initData posts the filter to getCustomerAllList and either
 * replaces or appends the adapter rows. On confirm, the selection held by CustomerAdapter is
 * reported through onSelected and onSelectedAdd before the popup dismisses. A failed request
 * closes the popup with a toast.
 */
package com.dranonix.quotation.save;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerAllBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.quotation.R;
import com.dranonix.quotation.adapter.CustomerAdapter;
import com.dranonix.quotation.vm.QuotationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public abstract class SaveMyQuotationCustomerList extends BasePop {
    private View rootView;
    private Activity mContext;
    private EditText et_input;
    private View v_keyboard_footer;
    QuotationViewModel model;
    CustomerAdapter mAdapter;
    SmartRefreshLayout refreshLayout;

    public SaveMyQuotationCustomerList(Activity context, QuotationViewModel _model) {
        super(context);
        this.model = _model;
        this.mContext = context;
        rootView = View.inflate(context, R.layout.quotation_window_save_customer_list, null);
        setContentView(rootView);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        // initView must run first because initListener and autoRefresh use the et_input and
        // refreshLayout it assigns. autoRefresh comes last so that the listener set in initView
        // triggers the first load of page 1.
        initView();
        initListener();
        refreshLayout.autoRefresh();
    }

    /**
     * Current page of the paged request; 1 means the next response replaces the list.
     */
    int page = 1;
    private void initData(){
        // The search text is read on every call, so load-more pages also use whatever is currently
        // in the field.
        String searchTxt = et_input.getText().toString();
        Map<String, Object> body = new HashMap<>();
        body.put("brand_id",Constants.BRAND_ID);
        body.put("level_id","");
        body.put("is_mine","1");
        // Paging values are sent as strings, 10 rows per page; search_txt is added only when the
        // field is non-empty.
        body.put("page",page+"");
        body.put("limit","10");
        if(!TextUtils.isEmpty(searchTxt)){
            body.put("search_txt",searchTxt);
        }
        RequestBody requestBody = RequestModel.jsonBody(body);
        RequestModel.request(model.getService().getCustomerAllList(requestBody), model.getLifecycleOwner(), new ICallback<ListBean<CustomerAllBean>>() {
            @Override
            public void onSuccess(ListBean<CustomerAllBean> listBean) {
                // Both spinners are stopped whatever triggered the request, since refresh and
                // load-more share this callback.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty later page returns here, leaving the adapter's rows unchanged;
                // an empty page 1 clears them.
                if((listBean.getList() == null || listBean.getList().isEmpty()) && page != 1) return;
                if(page == 1){
                    mAdapter.setNewData(listBean.getList());
                }else {
                    // When appending, the old rows plus the new page are copied into a fresh list,
                    // then the view scrolls to the first new row; with 10 rows already shown, it
                    // scrolls to position 10.
                    int size = mAdapter.getData().size();
                    List<CustomerAllBean> _beans = new ArrayList<>();
                    _beans.addAll(mAdapter.getData());
                    _beans.addAll(listBean.getList());
                    mAdapter.setNewData(_beans);
                    recycler_view.scrollToPosition(size);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiException e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure on any page, including a later one, closes the whole popup.
                onClose();
                ToastUtil.showToast("获取客户列表失败");
            }
        });
    }

    private RecyclerView recycler_view;

    private void initView(){

        // The adapter starts on an empty list; rows arrive only through setNewData in initData.
        List<CustomerAllBean> mDatas = new ArrayList<>();
        mAdapter = new CustomerAdapter(mDatas);
        recycler_view = rootView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(mContext,1)); // 网格布局 1列 竖直方向
        recycler_view.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        et_input = rootView.findViewById(R.id.et_input);

        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        ClassicsHeader header = new ClassicsHeader(mContext);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshHeader(header);//下拉头部控件
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);//上拉尾部控件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so initData asks for the next
                // page.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

    }

    private void initListener(){
        rootView.findViewById(R.id.tv_close).setOnClickListener(view -> onClose());
        rootView.findViewById(R.id.tv_sure).setOnClickListener(view -> clickSure());

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only search, hides the keyboard and restarts from page 1
                // with the current text.
                et_input.clearFocus();
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                refreshLayout.autoRefresh();
                return true;
            }
        });

        // Tapping the root view hides the keyboard without submitting.
        rootView.setOnClickListener(view -> {
            et_input.clearFocus();
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        });
    }

    private void clickSure() {
        // The keyboard is hidden even when nothing is selected, and in that case the popup stays
        // open.
        et_input.clearFocus();
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        if(mAdapter.getCustomer() == null){
            return;
        }
        // The selected customer's name, tel and id go to onSelected, then its customer_adds to
        // onSelectedAdd, before dismiss.
        onSelected(mAdapter.getCustomer().customer_name,
                mAdapter.getCustomer().tel,
                mAdapter.getCustomer().id);
        onSelectedAdd(mAdapter.getCustomer().customer_adds);
        dismiss();
    }


    private void onClose() {
        dismiss();
    }

    /**
     * Empty by default; subclasses override it when they need the customer's address.
     */
    public void onSelectedAdd(String add){

    }

    public abstract void onSelected(String name,String phone,String customer_id);
}
