/*
 * Loads and creates plan-book data through ApiService and publishes each result into a LiveData
 * field that the screen observes. Every request method builds a string map, turns it into a JSON
 * body with RequestModel.jsonBody, and sends it through RequestModel.request with mView and a
 * DialogCallback. The matching field is then set in onResult. Both create methods write to
 * planBookBean, which deletePlanBookBean resets.
 */
package com.dranonix.quotation.planBook;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.entity.CustomerPlanDrawingListBean;
import com.dranonix.common.entity.PlanBookBean;
import com.dranonix.common.entity.PlanBookSpeechListBean;
import com.dranonix.common.entity.PlanBookSpeechTypeListBean;
import com.dranonix.common.entity.PlanbookTemplateListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CreatePlanBookViewModel extends BaseViewModel {
    /**
     * Each list field is set in the onResult of its request and holds the result's getList()
     * value, not the wrapper bean.
     */
    public MutableLiveData<List<PlanbookTemplateListBean.PlanBookTemplate>> planBookTemplateList = new MutableLiveData<>();
    public MutableLiveData<List<CustomerPlanDrawingListBean.CustomerPlanDrawing>> customerPlanDrawingList = new MutableLiveData<>();
    public MutableLiveData<List<PlanBookSpeechTypeListBean.PlanBookSpeechTypeBean>> planBookSpeechTypeList = new MutableLiveData<>();
    public MutableLiveData<List<PlanBookSpeechListBean.PlanBookSpeechBean>> planBookSpeechList = new MutableLiveData<>();
    /**
     * Written by both createPlanBookNew and createPlanBook, so the value alone does not show which
     * call produced it.
     */
    public MutableLiveData<PlanBookBean> planBookBean = new MutableLiveData<>();

    private ApiService apiService;
    public CreatePlanBookViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
    public void deletePlanBookBean(){
        // setValue passes null to active observers, so each observer must check for null before
        // reading the bean.
        planBookBean.setValue(null);
    }
    public void createPlanBookNew(String planId,String templateId ,
                                  String drawingArray, String customerName,String buildingName) {
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", planId);
        map.put("template_id", templateId);
        // drawing_array is left out when the string is null or empty. customer_name and
        // building_name are put even when null, because HashMap accepts null values.
        if(!TextUtils.isEmpty(drawingArray))
            map.put("drawing_array", drawingArray);
        map.put("customer_name", customerName);
        map.put("building_name", buildingName);

        RequestBody requestBody = RequestModel.jsonBody(map);
        // The outer class is named in onResult because the callback's parameter has the same name
        // as the field and hides it.
        RequestModel.request(apiService.createPlanBook(requestBody), mView, new DialogCallback<PlanBookBean>(mView) {
            @Override
            public void onResult(PlanBookBean planBookBean) {
                CreatePlanBookViewModel.this.planBookBean.setValue(planBookBean);
            }
        });
    }
    public void getPlanbookSpeechTypeList(){
        Map<String, String> map = new HashMap<>();

        // No keys are added, so the body carries no parameters.
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getPlanbookSpeechTypeList(requestBody), mView, new DialogCallback<PlanBookSpeechTypeListBean>(mView) {
            @Override
            public void onResult(PlanBookSpeechTypeListBean planBookSpeechTypeListBean) {
                CreatePlanBookViewModel.this.planBookSpeechTypeList.setValue(planBookSpeechTypeListBean.getList());
            }
        });
    }
    public void getPlanbookSpeechList(String typeId){
        Map<String, String> map = new HashMap<>();
        // With a null or empty typeId the request carries no type_id key at all.
        if(!TextUtils.isEmpty(typeId))
            map.put("type_id", typeId);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getPlanbookSpeechList(requestBody), mView, new DialogCallback<PlanBookSpeechListBean>(mView) {
            @Override
            public void onResult(PlanBookSpeechListBean planBookSpeechListBean) {
                CreatePlanBookViewModel.this.planBookSpeechList.setValue(planBookSpeechListBean.getList());
            }
        });
    }
    public void createPlanBook(String planId) {
        Map<String, String> map = new HashMap<>();
        // Uses the same endpoint as createPlanBookNew but sends only plan_id. A null planId is
        // still put into the map as a null value.
        map.put("plan_id", planId);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.createPlanBook(requestBody), mView, new DialogCallback<PlanBookBean>(mView) {
            @Override
            public void onResult(PlanBookBean planBookBean) {
                CreatePlanBookViewModel.this.planBookBean.setValue(planBookBean);
            }
        });
    }
    /** 客户方案绑定的图纸列表*/
    public void getCustomerPlanDrawingList(String planId) {
        // plan_id is the only key sent, and the result's list replaces the whole of
        // customerPlanDrawingList.
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", planId);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerPlanDrawingList(requestBody), mView, new DialogCallback<CustomerPlanDrawingListBean>(mView) {
            @Override
            public void onResult(CustomerPlanDrawingListBean customerPlanDrawingList) {
                CreatePlanBookViewModel.this.customerPlanDrawingList.setValue(customerPlanDrawingList.getList());
            }
        });
    }
    /** 获取计划书模板列表*/
    public void getPlanbookTemplateList() {
        // apiService.getPlanbookTemplateList takes no arguments, so nothing filters the template
        // list. This call also uses DialogCallback2 instead of DialogCallback.
        RequestModel.request(apiService.getPlanbookTemplateList(), mView, new DialogCallback2<PlanbookTemplateListBean>(mView) {
            @Override
            public void onResult(PlanbookTemplateListBean planbookTemplateListBean) {
                CreatePlanBookViewModel.this.planBookTemplateList.setValue(planbookTemplateListBean.getList());
            }
        });
    }
}
