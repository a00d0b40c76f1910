/*
 * Loads the quotation records of one customer and sends share, delete and copy requests for single
 * records, publishing each outcome into a public LiveData. Each method puts its parameters in a
 * string map, converts the map to a JSON body with RequestModel.jsonBody, and passes the
 * ApiService call, the base class's mView and a DialogCallback to RequestModel.request. Only
 * onResult is overridden, so failed requests post nothing from here.
 */
package com.dranonix.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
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

public class SingleQuotationViewModel extends BaseViewModel {

    /**
     * Receives the list unwrapped from the ListBean reply and is set only on success.
     */
    public MutableLiveData<List<ShoppingBean>> shoppingRecode = new MutableLiveData<>();
    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();
    public MutableLiveData<String> copyShopInfo = new MutableLiveData<>();
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();

    private ApiService apiService;

    public SingleQuotationViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getCustomerShoppingList(String customerId){
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", customerId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCustomerShoppingList(body), mView, new DialogCallback<ListBean<ShoppingBean>>(mView) {
            @Override
            public void onResult(ListBean<ShoppingBean> info) {
                // Only the inner list is kept, so other ListBean fields are dropped, and each
                // successful reply replaces the whole previous list.
                shoppingRecode.setValue(info.getList());
            }
        });
    }
    public void shareCustomerShoppingList(String id){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.shareCustomerShoppingList(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean info) {
                shareBean.setValue(info);
            }
        });
    }
    public void delCustomerShoppingList(String id){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.delCustomerShoppingList(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object info) {
                // Posts the same "1" on every success; setValue still notifies observers when the
                // value does not change.
                delShopInfo.setValue("1");
            }
        });
    }
    public void copyCustomerShoppingList(String id, String customerId){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("customer_id", customerId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.copyCustomerShoppingList(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object info) {
                copyShopInfo.setValue("1");
            }
        });
    }
}
