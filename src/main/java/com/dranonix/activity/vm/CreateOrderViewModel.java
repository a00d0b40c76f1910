/*
 * Supports the screen that creates or edits an order. It posts customer, pricing, attachment,
 * product and item data, checks a customer by phone, and loads teaching options, plan products and
 * item choices. Lookups publish into the public MutableLiveData fields, while the two submit
 * methods hand success to a callback that the caller supplies. The getters expose the bound view,
 * as both LifecycleOwner and IView, and the ApiService, so other code can issue requests bound to
 * the same view.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.activity.adapter.AddProductAdapter;
import com.dranonix.common.adapter.CreateItemAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.EventGrandOrderItemBean;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.entity.TeachBean;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.net.BaseResponse;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CreateOrderViewModel extends BaseViewModel {

    /**
     * Holds the result of checkCustomer for the phone number that was checked.
     */
    public MutableLiveData<CheckCustomer> checkCustomer = new MutableLiveData<>();
    public MutableLiveData<TeachBean> teachBean = new MutableLiveData<>();
    /**
     * Holds the whole response envelope from requestAll, not an unwrapped payload.
     */
    public MutableLiveData<BaseResponse> customerPlanNvcProductBean = new MutableLiveData<>();
    /**
     * Item choices from getEventsGrandOrderItemList. This is a different type from the itemList
     * parameter of the submit methods.
     */
    public MutableLiveData<List<EventGrandOrderItemBean.ListBean>> itemList = new MutableLiveData<>();
    private ApiService apiService;

    public CreateOrderViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Returns mView typed as LifecycleOwner; getIView returns the same object typed as IView.
     */
    public LifecycleOwner getLifecycleOwner() {
        return mView;
    }

    public ApiService getService() {
        return apiService;
    }

    /**
     * Several keys differ from the parameter names: medicalReceiptList goes to receipt_list,
     * teachingAgreementList to quotation_list, and receiptList4 to second_receipt_list. Prices are
     * sent as strings, exactly as given.
     */
    public void addGrandOrder(String events_id, String customer_id, String quote_price, String sold_price,
                              String smart_product_sold_price, String down_payment_price, String customer_name, String customer_phone,
                              String customer_adds, String convert_id, String plan_id, List<OrderInfoBean.ReceiptList> medicalReceiptList,
                              List<OrderInfoBean.ReceiptList> teachingAgreementList, List<OrderInfoBean.ReceiptList> groupphotoList,
                              List<AddProductAdapter.NvcProductBean> nvcProductList, List<CreateItemAdapter.ItemListBean> itemList,
                              List<OrderInfoBean.ReceiptList> receiptList4, String balance_payment_price,
                              DialogCallback<Object> callback){
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("events_id",events_id);
        dataMap.put("customer_id",customer_id);
        dataMap.put("quote_price",quote_price);
        dataMap.put("sold_price",sold_price);
        dataMap.put("smart_product_sold_price",smart_product_sold_price);
        dataMap.put("down_payment_price",down_payment_price);
        dataMap.put("customer_name",customer_name);
        dataMap.put("customer_phone",customer_phone);
        dataMap.put("customer_adds",customer_adds);
        dataMap.put("convert_id",convert_id);
        dataMap.put("plan_id",plan_id);
        dataMap.put("receipt_list",medicalReceiptList);
        dataMap.put("quotation_list", teachingAgreementList);
        dataMap.put("groupphoto_list",groupphotoList);
        dataMap.put("nvc_product_list",nvcProductList);
        dataMap.put("item_list",itemList);
        dataMap.put("second_receipt_list",receiptList4);
        dataMap.put("balance_payment_price",balance_payment_price);
        RequestBody body = RequestModel.jsonBody(dataMap);
        // The caller's callback is wrapped rather than passed to request, so this code invokes
        // only its onResult, with the response as received.
        RequestModel.request(apiService.addGrandOrder(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object response) {
                callback.onResult(response);
            }
        });
    }
    /**
     * Builds the same body as addGrandOrder plus order_id and posts it to the same addGrandOrder
     * endpoint. The presence of order_id is what marks the request as an edit.
     */
    public void editGrandOrder(String order_id, String events_id, String customer_id, String quote_price, String sold_price,
                               String smart_product_sold_price, String down_payment_price, String customer_name, String customer_phone,
                               String customer_adds, String convert_id, String plan_id, List<OrderInfoBean.ReceiptList> medicalReceiptList,
                               List<OrderInfoBean.ReceiptList> teachingAgreementList, List<OrderInfoBean.ReceiptList> groupphotoList,
                               List<AddProductAdapter.NvcProductBean> nvcProductList, List<CreateItemAdapter.ItemListBean> itemList,
                               List<OrderInfoBean.ReceiptList> receiptList4, String balance_payment_price,
                               DialogCallback<Object> callback){
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("order_id",order_id);
        dataMap.put("events_id",events_id);
        dataMap.put("customer_id",customer_id);
        dataMap.put("quote_price",quote_price);
        dataMap.put("sold_price",sold_price);
        dataMap.put("smart_product_sold_price",smart_product_sold_price);
        dataMap.put("down_payment_price",down_payment_price);
        dataMap.put("customer_name",customer_name);
        dataMap.put("customer_phone",customer_phone);
        dataMap.put("customer_adds",customer_adds);
        dataMap.put("convert_id",convert_id);
        dataMap.put("plan_id",plan_id);
        dataMap.put("receipt_list",medicalReceiptList);
        dataMap.put("quotation_list", teachingAgreementList);
        dataMap.put("groupphoto_list",groupphotoList);
        dataMap.put("nvc_product_list",nvcProductList);
        dataMap.put("item_list",itemList);
        dataMap.put("second_receipt_list",receiptList4);
        dataMap.put("balance_payment_price",balance_payment_price);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.addGrandOrder(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object response) {
                callback.onResult(response);
            }
        });
    }

    /**
     * Sends the fixed Constants.BRAND_ID along with the phone number, so the lookup is scoped by
     * brand.
     */
    public void checkCustomer(String customer_tel){
        Map<String,Object > dataMap=new HashMap<>();
        dataMap.put("brand_id",Constants.BRAND_ID);
        dataMap.put("customer_tel",customer_tel);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.checkCustomer(body), mView, new DialogCallback<CheckCustomer>(mView) {
            @Override
            public void onResult(CheckCustomer response) {
                checkCustomer.setValue(response);
            }
        });
    }


    public void getCustomerPlanNvcProductList(String plan_id){
        Map<String,Object > dataMap=new HashMap<>();
        dataMap.put("plan_id",plan_id);
        RequestBody body = RequestModel.jsonBody(dataMap);
        // Uses requestAll instead of request and a callback typed to BaseResponse, so observers
        // receive the full response and must unwrap it themselves.
        RequestModel.requestAll(apiService.getCustomerPlanNvcProductList(body), mView, new DialogCallback<BaseResponse>(mView) {
            @Override
            public void onResult(BaseResponse response) {
                customerPlanNvcProductBean.setValue(response);
            }

        });
    }

    public void getEventsGrandOrderItemList(){
        RequestModel.request(apiService.getEventsGrandOrderItemList(), mView, new DialogCallback<EventGrandOrderItemBean>(mView) {
            @Override
            public void onResult(EventGrandOrderItemBean response) {
                // Only the inner list of the response is published.
                itemList.setValue(response.getList());
            }
        });
    }
    public void getTeachingList(){
        RequestModel.request(apiService.getTeachingList(), mView, new DialogCallback<TeachBean>(mView) {
            @Override
            public void onResult(TeachBean response) {
                teachBean.setValue(response);
            }
        });
    }

    /**
     * Returns the same object as getLifecycleOwner, typed as IView.
     */
    public IView getIView() {
        return mView;
    }

}
