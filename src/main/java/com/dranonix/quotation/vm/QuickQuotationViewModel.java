/*
 * Holds the quick-quotation screen's state and the server calls behind it. Each public method
 * builds a string map and sends it through RequestModel and ApiService, and on success puts the
 * response into one of the MutableLiveData fields the view observes. The two list loaders share
 * one endpoint and differ only in their parameters and in which LiveData they fill. The filter
 * options are built locally with no request. goToQuotation chains two requests, so the second is
 * sent only after the first succeeds, while share, delete and copy each report through their own
 * public LiveData.
 */
package com.dranonix.quotation.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CopyCustomerPlanBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

// 快速报价
public class QuickQuotationViewModel extends BaseViewModel {


    /**
     * Used only by the two list loaders' debug logs; the space-list and goToQuotation callbacks
     * log under "okhttp_log" instead.
     */
    private static final String TAG = "QuotationImportViewModel";


    /**
     * Written only by goToQuotation, and always with setValue, so those callbacks must run on the
     * main thread.
     */
    public MutableLiveData<String> editQuotationResult = new MutableLiveData<>();


    /**
     * Receives one page of the date and drawing filtered list per load; each load replaces the
     * previous value with only that page's items.
     */
    private MutableLiveData<List<QuickQuotationBean>> mQuickQuotationLiveData = new MutableLiveData<>();

    /**
     * Kept apart from mQuickQuotationLiveData so keyword results and filtered results reach
     * different observers, even though both come from the same endpoint.
     */
    private MutableLiveData<List<QuickQuotationBean>> mQuickQuotationSearchLiveData = new MutableLiveData<>();

    public MutableLiveData<ShareTemplateBean> shareTemplateResult = new MutableLiveData<>();

    /**
     * Set to "1" only after a successful delete; nothing in this class writes it when the delete
     * fails.
     */
    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();

    /**
     * Carries the plan_id from the copy response, not the plan_id passed to copyCustomerPlan.
     */
    public MutableLiveData<String> copyShopInfo = new MutableLiveData<>();


    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();

    /**
     * Holds the three locally built options from initFilterData.
     */
    private MutableLiveData<List<AttrBean.Slist>> mAttrFilterLiveData = new MutableLiveData<>();

    /**
     * Every request in this class goes through this client, which is supplied once by the
     * constructor.
     */
    private ApiService mApiService;


    public QuickQuotationViewModel(ApiService apiService) {
        mApiService = apiService;
    }


    public MutableLiveData<List<QuickQuotationBean>> getQuickQuotationLiveData() {
        return mQuickQuotationLiveData;
    }

    public MutableLiveData<List<QuickQuotationBean>> getQuickQuotationSearchLiveData() {
        return mQuickQuotationSearchLiveData;
    }


    public MutableLiveData<List<AttrBean.Slist>> getAttrFilterLiveData() {
        return mAttrFilterLiveData;
    }

    /**
     * 快速报价列表
     */
    public void getQuickQuotationList(int page, String start_date, String end_date, String is_drawing) {

        // Page size is fixed at 30, and the numbers are sent as strings, so page 2 becomes "2" and
        // limit is "30". The three filters are put as given, so a null argument becomes a null
        // value in the map.
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", page + "");
        map.put("limit", 30 + "");
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        map.put("is_drawing", is_drawing);
        RequestBody body = RequestModel.jsonBody(map);
        // postValue lets the result be delivered from any thread; if several posts arrive before
        // the main thread runs, observers see only the last one.
        RequestModel.request(mApiService.getQuickQuotationList(body), mView, new DialogCallback<ListBean<QuickQuotationBean>>(mView) {

            @Override
            public void onResult(ListBean<QuickQuotationBean> data) {
                Log.d(TAG, "data = " + data.toString());
                mQuickQuotationLiveData.postValue(data.getList());
            }
        });
    }

    /**
     * 快速报价搜索列表
     */
    public void getQuickQuotationSearchList(int page, String search_text) {

        // Same endpoint and paging as getQuickQuotationList, but it sends keyword instead of the
        // date and drawing filters and posts to the search LiveData.
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", page + "");
        map.put("limit", 30 + "");
        map.put("keyword", search_text);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.getQuickQuotationList(body), mView, new DialogCallback<ListBean<QuickQuotationBean>>(mView) {

            @Override
            public void onResult(ListBean<QuickQuotationBean> data) {
                Log.d(TAG, "data = " + data.toString());
                mQuickQuotationSearchLiveData.postValue(data.getList());
            }
        });
    }


    /**
     * A fresh list is built on every call, so calling this again resets every option to unchecked.
     */
    public void getAttrFilterData() {
        mAttrFilterLiveData.postValue(initFilterData());
    }

    // 初始化筛选数据
    private List<AttrBean.Slist> initFilterData() {
        // Three options in this order: ids "0", "1" and "2" for all, yes and no, each starting
        // unchecked.
        List<AttrBean.Slist> typeList = new ArrayList<>();

        AttrBean.Slist slist = new AttrBean.Slist();
        slist.setChecked(false);
        slist.setId(String.valueOf(0));
        slist.setAttr_name("全部");
        typeList.add(slist);

        AttrBean.Slist slist1 = new AttrBean.Slist();
        slist1.setChecked(false);
        slist1.setId(String.valueOf(1));
        slist1.setAttr_name("有");
        typeList.add(slist1);

        AttrBean.Slist slist2 = new AttrBean.Slist();
        slist2.setChecked(false);
        slist2.setId(String.valueOf(2));
        slist2.setAttr_name("无");
        typeList.add(slist2);

        return typeList;
    }

    public void getQuotationSpaceList() {

        // The space list takes no parameters, so an empty map is sent as the body.
        Map<String, String> map = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {

            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                // Unlike the postValue in the list loaders, setValue is only allowed on the main
                // thread.
                quotationSpaceList.setValue(data.getList());
            }

        });
    }


    /**
     * Runs two steps in order. cleanAllQuotationSpace goes first, and the goToQuotation request
     * for plan_id is sent only from its onResult, so it is never sent unless the clean-up
     * succeeded.
     */
    public void goToQuotation(String plan_id) {

        RequestModel.request(mApiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {

                Map<String, String> map = new HashMap<>();
                map.put("plan_id", plan_id);
                RequestBody body1 = RequestModel.jsonBody(map);
                RequestModel.request(mApiService.goToQuotation(body1), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object data) {
                        Log.d("okhttp_log", "data = " + data.toString());
                        // On success, observers receive the plan_id itself. On failure of either
                        // step they receive "0", the value the list screen takes as a failure.
                        editQuotationResult.setValue(plan_id);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        editQuotationResult.setValue("0");
                    }
                });
            }

            // Writes the same "0" as a failed second step, so observers cannot tell which of the
            // two requests failed.
            @Override
            public void onFailure(ApiException e) {
                editQuotationResult.setValue("0");
            }
        });


    }

    // --------------------分享---------------------

    public void shareTemplate(String plan_id, int is_show_amount, int is_show_gift, int is_drawing) {
        // Each flag is inverted against 2: an argument of 2 sends "1", and any other value sends
        // "2". For example, is_show_amount 2, is_show_gift 1 and is_drawing 0 give is_share "1",
        // is_show_parameters "2" and is_drawing "2".
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);// 	品牌ID	true	int
        map.put("plan_id", plan_id);
        // Appending "" and comparing with "2" is the same test as is_show_amount == 2; this value
        // goes to the key is_share.
        map.put("is_share", (is_show_amount + "").equals("2") ? "1" : "2");
        map.put("is_show_parameters", (is_show_gift + "").equals("2") ? "1" : "2");
        map.put("is_drawing", (is_drawing + "").equals("2") ? "1" : "2");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.shareCustomerPlan(body), mView, new DialogCallback<ShareTemplateBean>(mView) {


            @Override
            public void onResult(ShareTemplateBean data) {
                shareTemplateResult.setValue(data);
            }
        });
    }

    public void delCustomerPlan(String plan_id) {
        // Sends only plan_id; on success the response body is ignored and "1" is written.
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", plan_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.delCustomerPlan(body), mView, new DialogCallback<Object>(mView) {


            @Override
            public void onResult(Object data) {
                delShopInfo.setValue("1");
            }
        });

    }

    public void copyCustomerPlan(String plan_id, String customer_id) {
        // Sends both ids; the plan_id of the new copy, read from the response, is published to
        // copyShopInfo.
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", plan_id);
        map.put("customer_id", customer_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.copyCustomerPlan(body), mView, new DialogCallback<CopyCustomerPlanBean>(mView) {


            @Override
            public void onResult(CopyCustomerPlanBean data) {
                copyShopInfo.setValue(data.plan_id);
            }
        });
    }

}
