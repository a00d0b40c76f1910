/*
 * Sends requests about one quotation record (load its details, rename, delete, copy to a customer,
 * share) and publishes each outcome into its own public LiveData for the view to observe. Every
 * method follows the same path: it puts string parameters in a map, turns the map into a JSON body
 * with RequestModel.jsonBody, and passes the ApiService call, the base class's mView and a
 * DialogCallback to RequestModel.request. The LiveData fields change only inside those callbacks,
 * so the view learns of an outcome only by observing them.
 */
package com.dranonix.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SingleQuotationInfoViewModel extends BaseViewModel {

    /**
     * Holds the details loaded by getCustomerShoppingInfo and stays unset until the first
     * successful reply.
     */
    public MutableLiveData<ShoppingInfo> shoppingInfo = new MutableLiveData<>();
    /**
     * Rename outcome flag set by editCustomerShoppingListName: "1" after success, "0" after
     * failure.
     */
    public MutableLiveData<String> editRcdName = new MutableLiveData<>();
    /**
     * Set to "1" after a delete succeeds; failures post nothing, so observers see no change then.
     */
    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();
    public MutableLiveData<String> copyShopInfo = new MutableLiveData<>();
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();

    private ApiService apiService;

    public SingleQuotationInfoViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getCustomerShoppingInfo(String id){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCustomerShoppingInfo(body), mView, new DialogCallback<ShoppingInfo>(mView) {
            @Override
            public void onResult(ShoppingInfo info) {
                shoppingInfo.setValue(info);
            }
        });
    }
    /**
     * Sends the id together with the new name under the key shopping_name.
     */
    public void editCustomerShoppingListName(String id, String name){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("shopping_name", name);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editCustomerShoppingListName(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onFailure(ApiException e) {
                // The base failure handling runs first. Then "0" is posted and a failure toast is
                // shown, so observers of editRcdName can tell failure from success. This is the
                // only method in this class that reports failures.
                super.onFailure(e);
                editRcdName.setValue("0");
                ToastUtil.showToast("操作失败");
            }

            @Override
            public void onResult(Object info) {
                editRcdName.setValue("1");
                ToastUtil.showToast("操作成功");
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
                // setValue dispatches to observers even when the value is unchanged, so a second
                // successful delete still notifies with "1".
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
}
