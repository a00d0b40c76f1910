/*
 * Serves a plan list with three jobs: it builds a fixed three-option filter list locally, fetches
 * pages of customer plans by date range and drawing filter or by keyword, and toggles a plan's
 * share settings. Requests turn a map of fields into a body via RequestModel.jsonBody and send it
 * with the inherited mView, and the callbacks publish results to LiveData. Both list queries write
 * kujialePlanRecode, so observers see whichever response arrives last.
 */
package com.dranonix.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CustomerKujialePlanBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class KuJiaLeListAllViewModel extends BaseViewModel {
    private static final String TAG = "KuJiaLeListViewModel";


    private MutableLiveData<List<AttrBean.Slist>> mAttrFilterLiveData = new MutableLiveData<>();

    public MutableLiveData<List<AttrBean.Slist>> getAttrFilterLiveData() {
        return mAttrFilterLiveData;
    }

    /**
     * postValue hands the list to the main thread later, so getValue right after this call may
     * still return the old list.
     */
    public  void getAttrFilterData(){
        List<AttrBean.Slist> slists = initFilterData();
        mAttrFilterLiveData.postValue(slists);
    }

    /**
     * Returns a new list on each call, with ids "0", "1" and "2" in that order and all unchecked,
     * so checked state from an earlier list is never carried over.
     */
    private List<AttrBean.Slist> initFilterData(){

        List<AttrBean.Slist> slists = new ArrayList<>();
        AttrBean.Slist baobao = new AttrBean.Slist();
        baobao.setChecked(false);
        baobao.setId(String.valueOf(0));
        baobao.setAttr_name("全部");
        slists.add(baobao);
        AttrBean.Slist guocha = new AttrBean.Slist();
        guocha.setChecked(false);
        guocha.setId(String.valueOf(1));
        guocha.setAttr_name("有");
        slists.add(guocha);
        AttrBean.Slist  jihe = new AttrBean.Slist();
        jihe.setChecked(false);
        jihe.setId(String.valueOf(2));
        jihe.setAttr_name("无");
        slists.add(jihe);

        return  slists;
    }


    private ApiService mApiService;

    public MutableLiveData<List<CustomerKujialePlanBean>> kujialePlanRecode = new MutableLiveData<>();

    public KuJiaLeListAllViewModel(ApiService apiService){
        mApiService = apiService;
    }


    /**
     * Requests one page of 30 plans filtered by date range and by gou_tu_id, which is sent as
     * is_drawing. For example, page 3 sends page "3" with limit "30". The values go into the map
     * as given, without checks.
     */
    public void getCustomerKujialePlanList(String start,String end,String gou_tu_id,int page){

        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("start_date", start);
        map.put("end_date", end);
        map.put("is_drawing", gou_tu_id);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(30));
        okhttp3.RequestBody body = RequestModel.jsonBody(map);


        RequestModel.request(mApiService.getAllCustomerKujialePlanList(body)
                , mView
                ,new DialogCallback2<ListBean<CustomerKujialePlanBean>>(mView){
                    @Override
                    public void onResult(ListBean<CustomerKujialePlanBean> data) {
                        // Only the list inside ListBean is kept; the other response fields are
                        // dropped.
                        kujialePlanRecode.setValue(data.getList());
                    }
                });
    }

    /**
     * Uses the same endpoint and page size as getCustomerKujialePlanList, but sends a keyword
     * instead of the date and drawing fields, and its result replaces the same kujialePlanRecode
     * value.
     */
    public void getCustomerKujialePlanListSearch(String key,int page){

        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("keyword", key);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(30));
        okhttp3.RequestBody body = RequestModel.jsonBody(map);


        RequestModel.request(mApiService.getAllCustomerKujialePlanList(body)
                , mView
                ,new DialogCallback2<ListBean<CustomerKujialePlanBean>>(mView){
                    @Override
                    public void onResult(ListBean<CustomerKujialePlanBean> data) {
                        kujialePlanRecode.setValue(data.getList());
                    }
                });
    }


    public MutableLiveData<ShareTemplateBean> shareTemplateResult =  new MutableLiveData<>();

    public void shareTemplate(String planid,String is_share,String is_show_parameter){

        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("plan_id", planid);
        // Sends the opposite of the current flags: "2" becomes "1", and any other value, such as
        // "1", becomes "2". A null is_share or is_show_parameter throws NullPointerException
        // before any request is made.
        map.put("is_share", is_share.equals("2") ? "1" : "2");
        map.put("is_show_parameters", is_show_parameter.equals("2") ? "1" : "2");
        RequestBody body = RequestModel.jsonBody(map);

        RequestModel.request(mApiService.shareCustomerKujialePlan(body)
                , mView
                , new DialogCallback<ShareTemplateBean>(mView) {
                    @Override
                    public void onResult(ShareTemplateBean data) {
                        shareTemplateResult.setValue(data);
                    }
                });
    }


}
