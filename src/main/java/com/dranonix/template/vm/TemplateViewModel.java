/*
 * Holds the data behind the template screens and fetches it from the backend. Each public fetch
 * method builds a map of request fields and encodes it with RequestModel.jsonBody. It then passes
 * the matching ApiService call to RequestModel.request, together with mView and a DialogCallback.
 * The callback's onResult publishes the response into one MutableLiveData field, which observers
 * watch. The fetch methods share no state beyond apiService and mView, so they can be called in
 * any order. When a method runs twice, whichever setValue happens last decides what observers see.
 */
package com.dranonix.template.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.TemplateBean;
import com.dranonix.common.entity.TemplateImgUpdate;
import com.dranonix.common.entity.TemplateJDPoint;
import com.dranonix.common.entity.TemplatePK;
import com.dranonix.common.entity.TemplatePlan_SC;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TemplateViewModel extends BaseViewModel {
    /**
     * Set only by getTemplateList, from the list inside the response.
     */
    public MutableLiveData<List<TemplateBean>> templateList = new MutableLiveData<>();
    /**
     * Image updates for one template, written by getTemplateImgUpdate.
     */
    public MutableLiveData<List<TemplateImgUpdate>> templateImgList = new MutableLiveData<>();
    /**
     * A single layout object rather than a list, written by getTemplatePlanList.
     */
    public MutableLiveData<TemplatePlan_SC> templatePlan = new MutableLiveData<>();
    /**
     * Hot products of a template, written by getTemplateProductList.
     */
    public MutableLiveData<List<ProductBean>> productList = new MutableLiveData<>();

    /**
     * PK entries for a template, written by getTemplatePK.
     */
    public MutableLiveData<List<TemplatePK>> pkList = new MutableLiveData<>();
    /**
     * Point entries written by getTemplateJDPoint, which is keyed by jd_id rather than
     * template_id.
     */
    public MutableLiveData<List<TemplateJDPoint>> jdList = new MutableLiveData<>();

    /**
     * shareBean and shareProduct have the same type but are filled by different endpoints,
     * getTemplateShare and getTemplateProductShare. Observers must watch the field that matches
     * the share they started.
     */
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();
    public MutableLiveData<ShareBean> shareProduct = new MutableLiveData<>();

    /**
     * Supplied once through the constructor and used by every fetch method.
     */
    private ApiService apiService;

    public TemplateViewModel(@NonNull ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Every request in this class sends the same fixed brand_id, Constants.BRAND_ID, alongside its
     * own fields.
     */
    public void getTemplateList() {
        // The body carries only brand_id here, so it encodes as {"brand_id": BRAND_ID}.
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        // onResult is called by DialogCallback only for a result it delivers. Until then the
        // LiveData keeps its previous value, or null if nothing has been fetched yet.
        RequestModel.request(apiService.getTemplateList(body), mView, new DialogCallback<ListBean<TemplateBean>>(mView) {
            @Override
            public void onResult(ListBean<TemplateBean> result) {
                // Publishes result.getList() rather than the ListBean wrapper, so observers
                // receive a plain list.
                templateList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取模板图片更新
     *
     * @param templateId 模板ID
     * @param updateTime 更新时间
     * @param updateType 更新类型
     */
    public void getTemplateImgUpdate(String templateId,String updateTime, String updateType) {
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("template_id", templateId);
        // This key is spelled updatetime with no underscore, unlike update_type below; keys are
        // sent exactly as written.
        map.put("updatetime", updateTime);
        map.put("update_type", updateType);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateImgUpdate(body), mView, new DialogCallback<ListBean<TemplateImgUpdate>>(mView) {
            @Override
            public void onResult(ListBean<TemplateImgUpdate> result) {
                templateImgList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取模板排版
     *
     * @param templateId 模板ID
     */
    public void getTemplatePlanList(String templateId) {
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        // For example, templateId "42" produces the body {"brand_id": BRAND_ID, "template_id":
        // "42"}. HashMap entry order does not matter for the JSON object.
        map.put("template_id", templateId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplatePlanList(body), mView, new DialogCallback<TemplatePlan_SC>(mView) {
            @Override
            public void onResult(TemplatePlan_SC result) {
                // Published whole, unlike the list endpoints, which unwrap getList().
                templatePlan.setValue(result);
            }
        });
    }

    /**
     * 模板下热销产品
     * @param templateId 模板ID
     */
    public void getTemplateProductList(String templateId) {
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("template_id",templateId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateProductList(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> result) {
                productList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取PK列表
     * @param templateId 模板ID
     */
    public void getTemplatePK(String templateId) {
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("template_id",templateId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplatePK(body), mView, new DialogCallback<ListBean<TemplatePK>>(mView) {
            @Override
            public void onResult(ListBean<TemplatePK> result) {
                pkList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取jd坐标列表
     * @param jdId jd ID
     */
    public void getTemplateJDPoint(String jdId) {
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        // This is the only request in the class that sends jd_id instead of template_id.
        map.put("jd_id", jdId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateJDPoint(body), mView, new DialogCallback<ListBean<TemplateJDPoint>>(mView) {
            @Override
            public void onResult(ListBean<TemplateJDPoint> result) {
                jdList.setValue(result.getList());
            }
        });
    }

    /**
     * 模板分享生成接口
     * @param templateId 模板ID
     */
    public void getTemplateShare(String templateId) {
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("template_id", templateId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateShare(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean result) {
                // The template share result goes to shareBean.
                shareBean.setValue(result);
            }
        });
    }

    /**
     * 模板产品分享生成接口
     * @param templateId 模板ID
     */
    public void getTemplateProductShare(String templateId) {
        Map<String, Object> map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("template_id", templateId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateProductShare(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean result) {
                // The product share result goes to shareProduct, not shareBean, although both hold
                // a ShareBean.
                shareProduct.setValue(result);
            }
        });
    }
}
