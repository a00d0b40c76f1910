/*
 * Loads and changes lamp layout plans through ApiService and reports each outcome in its own
 * LiveData field for the screen to observe. Each method builds a map, turns it into a JSON body
 * with RequestModel.jsonBody, and passes the call, mView and a dialog callback to
 * RequestModel.request. The callback writes the reply, or a status string, into the matching
 * LiveData. The methods work independently of each other, except addQuotationByLayout, which
 * chains two requests.
 */
package com.dranonix.mine.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.LayoutEditInfoV2Bean;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LampLayoutPlanViewModel extends BaseViewModel {
    private ApiService apiService;

    public LampLayoutPlanViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<List<LayoutListBean>> layoutList = new MutableLiveData<>();
    public MutableLiveData<ShareTemplateBean> shareTemplateResult = new MutableLiveData<>();
    /**
     * Set to "1" when the layout's quotation is added and to "0" when that add request fails;
     * nothing in this class sets it when the clean step fails.
     */
    public MutableLiveData<String> addQuotation = new MutableLiveData<>();
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();
    public MutableLiveData<String> delLayoutInfo = new MutableLiveData<>();
    /**
     * lampLayoutInfo and lampLayoutInfoEdit get the same kind of reply from the same endpoint.
     * Which one is filled depends on whether getLampLayoutInfoBean or getLayoutInfo made the call,
     * so each observer sees only its own requests.
     */
    public MutableLiveData<LayoutEditInfoV2Bean> lampLayoutInfo = new MutableLiveData<>();
    public MutableLiveData<LayoutEditInfoV2Bean> lampLayoutInfoEdit = new MutableLiveData<>();
    /**
     * Set to "1" when the rename succeeds and to "2" when it fails.
     */
    public MutableLiveData<String> editResult = new MutableLiveData<>();

    public void getQuotationSpaceList() {
        // The body is built from an empty map, so this call sends no fields.
        final Map<String, String> map = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {
            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                quotationSpaceList.setValue(data.getList());
            }
        });
    }

    public void getLayoutList(Map<String, String> map) {
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getLayoutList(body), mView, new DialogCallback2<ListBean<LayoutListBean>>(mView) {
            @Override
            public void onResult(ListBean<LayoutListBean> data) {
                // Publishes only the list inside the paged reply; the caller's map supplies every
                // request field unchanged.
                layoutList.setValue(data.getList());
            }
        });
    }

    public void shareTemplate(String layout_id, String isShare, String isShowParameters, String isShowDrawing) {
        final Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("layout_id", layout_id);
        // The share and parameter flags go out inverted from the caller's current value: "1"
        // becomes "2" and any other value becomes "1". For example, isShare "1" sends is_share
        // "2", and isShare "2" sends "1". The drawing flag passes through unchanged. A null
        // isShare or isShowParameters throws NullPointerException here.
        map.put("is_share", isShare.equals("1") ? "2" : "1");
        map.put("is_show_parameters", isShowParameters.equals("1") ? "2" : "1");
        map.put("is_show_drawing", isShowDrawing);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareLayout(body), mView, new DialogCallback<ShareTemplateBean>(mView) {
            @Override
            public void onResult(ShareTemplateBean data) {
                shareTemplateResult.setValue(data);
            }
        });
    }

    public void delCustomerPlan(String layout_id) {
        final Map<String, String> map = new HashMap<>();
        map.put("layout_id", layout_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.delLayout(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                delLayoutInfo.setValue("1");
            }
        });
    }

    public void addQuotationByLayout(String id) {
        // Clears all quotation spaces first, then adds the quotation for the layout
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                // The add request is built inside the success handler of the clean call, so it is
                // sent only after cleaning succeeds; if cleaning fails, no add request goes out.
                final Map<String, String> map = new HashMap<>();
                map.put("layout_id", id);
                RequestBody body = RequestModel.jsonBody(map);
                RequestModel.request(apiService.addQuotationByLayout(body), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object data) {
                        addQuotation.setValue("1");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs first, so the base callback still handles the
                        // failure before "0" is published.
                        super.onFailure(e);
                        addQuotation.setValue("0");
                    }
                });
            }
        });
    }

    public void getLayoutInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("layout_id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getLayoutInfoGroupLevel(body), mView, new DialogCallback<LayoutEditInfoV2Bean>(mView) {
            @Override
            public void onResult(LayoutEditInfoV2Bean data) {
                lampLayoutInfoEdit.setValue(data);
            }
        });

    }


    public void getLampLayoutInfoBean(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("layout_id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getLayoutInfoGroupLevel(body), mView, new DialogCallback<LayoutEditInfoV2Bean>(mView) {
            @Override
            public void onResult(LayoutEditInfoV2Bean data) {
                lampLayoutInfo.setValue(data);
            }
        });

    }

    public void editCustomerPlan(String id, String name) {
        final Map<String, String> map = new HashMap<>();
        map.put("layout_id", id);
        map.put("layout_name", name);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editLayoutName(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                Log.d("okhttp_log", "data = " + data.toString());
                editResult.setValue("1");
            }

            @Override
            public void onFailure(ApiException e) {
                // Unlike the failure handler in addQuotationByLayout, this one does not call
                // super.onFailure, so the base callback's failure handling is skipped and only the
                // "2" status is published.
                editResult.setValue("2");
            }
        });
    }
}
