/*
 * Backs a screen that lists lamp layouts and turns a chosen layout into the quotation, with
 * requests sent through the injected ApiService and results exposed in public LiveData fields.
 * getLayoutList sends whatever filter map the caller builds, and getQuotationSpaceList fetches the
 * current spaces. addQuotationByLayout clears all quotation spaces and, only from that call's
 * onResult, sends the layout id, then sets addQuotation to "1".
 */
package com.dranonix.quotation.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LampLayoutImportViewModel extends BaseViewModel {

    private ApiService apiService;

    public LampLayoutImportViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<List<LayoutListBean>> layoutList = new MutableLiveData<>();
    public MutableLiveData<String> addQuotation = new MutableLiveData<>();
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();

    public void getQuotationSpaceList() {
        Map<String, String> requestMap = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(apiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {
            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                quotationSpaceList.setValue(data.getList());
            }
        });
    }

    /**
     * The caller supplies the whole request map, so paging and filter keys must already be in it;
     * the map is serialized as given.
     */
    public void getLayoutList(Map<String, String> requestMap) {
        RequestBody body = RequestModel.jsonBody(requestMap);
        // Uses DialogCallback2, while every other request in this class uses DialogCallback.
        RequestModel.request(apiService.getLayoutList(body), mView, new DialogCallback2<ListBean<LayoutListBean>>(mView) {
            @Override
            public void onResult(ListBean<LayoutListBean> data) {
                // Each response replaces the previous layoutList value rather than being appended
                // to it.
                layoutList.setValue(data.getList());
            }
        });
    }

    public void addQuotationByLayout(String id) {
        // Clear existing quotation spaces before adding the layout
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                Map<String, String> requestMap = new HashMap<>();
                requestMap.put("layout_id", id);
                RequestBody body = RequestModel.jsonBody(requestMap);
                RequestModel.request(apiService.addQuotationByLayout(body), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object data) {
                        // This class only ever sets addQuotation to "1", so observers get no value
                        // when the add or clear call fails.
                        addQuotation.setValue("1");
                    }
                });
            }
        });
    }
}
