/*
 * Lists, shares, deletes and copies customer shopping lists through ApiService and publishes each
 * reply, or a "1" status, into its own LiveData field. Each method sends a JSON body built from a
 * map through RequestModel.request, along with mView and a dialog callback. Only
 * getCustomerAllList takes its request fields from the caller.
 */
package com.dranonix.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SingleQuotationAllViewModel extends BaseViewModel {
    private ApiService apiService;

    public SingleQuotationAllViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Holds only the list from the paged reply, without the paging data around it.
     */
    public MutableLiveData<List<ShoppingBean>> shoppingRecode = new MutableLiveData<>();
    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();
    public MutableLiveData<String> copyShopInfo = new MutableLiveData<>();
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();

    public void getCustomerAllList(Map<String, String> map) {
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getAllCustomerShoppingList(body), mView, new DialogCallback2<ListBean<ShoppingBean>>(mView) {
            @Override
            public void onResult(ListBean<ShoppingBean> data) {
                // Unlike setValue, which the other methods use, postValue can be called from any
                // thread. It hands the value to the main thread later, and when several posts
                // arrive before that happens, only the last value is delivered.
                shoppingRecode.postValue(data.getList());
            }
        });
    }

    public void shareCustomerShoppingList(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareCustomerShoppingList(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean data) {
                shareBean.setValue(data);
            }
        });
    }

    public void delCustomerShoppingList(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.delCustomerShoppingList(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                // Only success sets "1"; a failed delete leaves delShopInfo unchanged, so its
                // observers get no new value.
                delShopInfo.setValue("1");
            }
        });
    }

    public void copyCustomerShoppingList(String id, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The caller's user_id is sent under the key customer_id.
        map.put("customer_id", user_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.copyCustomerShoppingList(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                copyShopInfo.setValue("1");
            }
        });
    }
}
