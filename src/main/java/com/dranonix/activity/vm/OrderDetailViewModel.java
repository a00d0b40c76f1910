/*
 * Supports the order detail screen. geGrandOrderInfo and checkCustomer post their results to the
 * orderInfo and checkCustomer LiveData fields, while checkGrandOrder and addGrandOrder pass their
 * result to a callback supplied by the caller. Each request builds a JSON body from a map and runs
 * it through RequestModel.request with a DialogCallback bound to mView.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderDetailViewModel extends BaseViewModel {
    public MutableLiveData<OrderInfoBean> orderInfo = new MutableLiveData<>();
    public MutableLiveData<CheckCustomer> checkCustomer = new MutableLiveData<>();
    private ApiService apiService;

    public OrderDetailViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fetches the order by order_id and posts it to orderInfo. Only onResult sets the value, so
     * nothing is posted here when the request does not succeed.
     */
    public void geGrandOrderInfo(String order_id) {
        Map map = new HashMap();
        map.put("order_id", order_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.geGrandOrderInfo(body), mView, new DialogCallback<OrderInfoBean>(mView) {
            @Override
            public void onResult(OrderInfoBean o) {
                orderInfo.setValue(o);
            }
        });
    }

    public void checkCustomer(String customer_tel) {
        Map map = new HashMap();
        // brand_id is always sent as Constants.BRAND_ID, whatever the customer.
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_tel", customer_tel);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.checkCustomer(body), mView, new DialogCallback<CheckCustomer>(mView) {
            @Override
            public void onResult(CheckCustomer o) {
                checkCustomer.setValue(o);
            }
        });
    }

    /**
     * The caller's callback is not given to RequestModel. A new DialogCallback bound to mView is,
     * and it forwards only onResult, so this code never invokes any other method of
     * dialogCallback.
     */
    public void checkGrandOrder(String order_id, String is_check, String check_reason, DialogCallback<Object> dialogCallback) {
        Map map = new HashMap();
        map.put("order_id", order_id);
        map.put("is_check", is_check);
        map.put("check_reason", check_reason);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.checkGrandOrder(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                dialogCallback.onResult(o);
            }
        });
    }

    /**
     * second_receipt_list is put into the map as the list object itself, with no conversion here.
     * As in checkGrandOrder, success reaches dialogCallback only through onResult.
     */
    public void addGrandOrder(String order_id, String customer_name, String customer_phone, List<OrderInfoBean.ReceiptList> second_receipt_list, String balance_payment_price, DialogCallback<Object> dialogCallback) {
        Map map = new HashMap();
        map.put("customer_name", customer_name);
        map.put("customer_phone", customer_phone);
        map.put("order_id", order_id);
        map.put("second_receipt_list", second_receipt_list);
        map.put("balance_payment_price", balance_payment_price);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addGrandOrder(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                dialogCallback.onResult(o);
            }
        });
    }

    /**
     * Exposes mView, the view that every request here is bound to, to code outside the view model.
     */
    public IView getIView() {
        return mView;
    }
}
