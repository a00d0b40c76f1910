/*
 * Sends order, report, level, poster, teaching and event-card queries and publishes each answer in
 * its own MutableLiveData field, so one screen can observe several independent results. Each
 * networked method puts its string arguments into a HashMap, converts it with
 * RequestModel.jsonBody, and sends it through RequestModel.request with a DialogCallback bound to
 * mView. Two filter lists are built locally with no request. Each result overwrites the previous
 * value of its field, so observers see only the latest answer for each query.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ConversionRecordBean;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsCardsRecordListBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.OrderBean;
import com.dranonix.common.entity.RecordFilterBean;
import com.dranonix.common.entity.ShareOrderBean;
import com.dranonix.common.entity.TeachBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ClockInExamineListViewModel extends BaseViewModel {
    /**
     * One field per query; orderList and auditedOrderList are filled by two separate methods, so
     * their results stay apart.
     */
    public MutableLiveData<OrderBean> orderReport = new MutableLiveData<>();
    public MutableLiveData<OrderBean> orderList = new MutableLiveData<>();
    public MutableLiveData<OrderBean> auditedOrderList = new MutableLiveData<>();
    public MutableLiveData<ShareOrderBean> shareOrderBean = new MutableLiveData<>();
    public MutableLiveData<TeachBean> teachBean = new MutableLiveData<>();
    public MutableLiveData<List<RecordFilterBean>> declFilterList = new MutableLiveData<>();
    public MutableLiveData<List<RecordFilterBean>> orderTypeList = new MutableLiveData<>();
    public MutableLiveData<List<EventLevelBean>> levelList = new MutableLiveData<>();
    public MutableLiveData<List<ConversionRecordBean>> eventsCardsInfoList = new MutableLiveData<>();
    public MutableLiveData<EventsCardsRecordListBean> eventsCardsRecordList = new MutableLiveData<>();

    /**
     * Set once by the constructor.
     */
    private final ApiService apiService;

    /**
     * All eleven arguments are sent as strings under the keys below. A null argument still gets
     * its key, since HashMap accepts null values.
     */
    public void getOrderList(String month, String customerId, String levelId, String searchTxt, String orderStatus, String orderType, String arrangement, String page, String limit, String ischeck, String ischeckSub) {
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        map.put("customer_id", customerId);
        map.put("level_id", levelId);
        map.put("serach_txt", searchTxt);
        map.put("order_status", orderStatus);
        map.put("order_type", orderType);
        map.put("arrangement", arrangement);
        map.put("page", page);
        map.put("limit", limit);
        map.put("ischeck", ischeck);
        map.put("ischeck_sub", ischeckSub);
        RequestBody requestBody = RequestModel.jsonBody(map);

        RequestModel.request(apiService.getOrderList(requestBody), mView, new DialogCallback<OrderBean>(mView) {
            @Override
            public void onResult(OrderBean result) {
                // setValue replaces whatever page was held before; the observer handles any
                // paging.
                orderList.setValue(result);
            }
        });
    }

    /**
     * Takes the same arguments, builds the same body and sends it through the same
     * apiService.getOrderList call as getOrderList; only the destination field differs.
     */
    public void getAuditedOrderList(String month, String customerId, String levelId, String searchTxt, String orderStatus, String orderType, String arrangement, String page, String limit, String ischeck, String ischeckSub) {
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        map.put("customer_id", customerId);
        map.put("level_id", levelId);
        map.put("serach_txt", searchTxt);
        map.put("order_status", orderStatus);
        map.put("order_type", orderType);
        map.put("arrangement", arrangement);
        map.put("page", page);
        map.put("limit", limit);
        map.put("ischeck", ischeck);
        map.put("ischeck_sub", ischeckSub);
        RequestBody requestBody = RequestModel.jsonBody(map);

        RequestModel.request(apiService.getOrderList(requestBody), mView, new DialogCallback<OrderBean>(mView) {
            @Override
            public void onResult(OrderBean result) {
                // postValue queues the update for the main thread, so if several results arrive
                // before it runs, only the last is delivered.
                auditedOrderList.postValue(result);
            }
        });
    }

    /**
     * Only month and level_id are sent.
     */
    public void getGrandOrderReport(String month, String levelId) {
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        map.put("level_id", levelId);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getGrandOrderReport(requestBody), mView, new DialogCallback<OrderBean>(mView) {
            @Override
            public void onResult(OrderBean result) {
                orderReport.setValue(result);
            }
        });
    }

    public void getEventLevelList(String searchTxt) {
        Map<String, String> map = new HashMap<>();
        map.put("search_txt", searchTxt);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventLevelList(requestBody), mView, new DialogCallback<ListBean<EventLevelBean>>(mView) {
            @Override
            public void onResult(ListBean<EventLevelBean> result) {
                // levelList stores the list taken out of the wrapper, not the wrapper itself.
                levelList.setValue(result.getList());
            }
        });
    }

    public void getSharePosterTemplate(String orderId) {
        Map<String, String> map = new HashMap<>();
        // order_id is the only field in the body.
        map.put("order_id", orderId);
        RequestBody requestBody = RequestModel.jsonBody(map);

        RequestModel.request(apiService.getSharePosterTemplate(requestBody), mView, new DialogCallback<ShareOrderBean>(mView) {
            @Override
            public void onResult(ShareOrderBean result) {
                shareOrderBean.setValue(result);
            }
        });
    }

    public void getTeachingList() {
        // This request carries no body.
        RequestModel.request(apiService.getTeachingList(), mView, new DialogCallback<TeachBean>(mView) {
            @Override
            public void onResult(TeachBean result) {
                teachBean.setValue(result);
            }
        });
    }

    /**
     * Two fixed entries with ids "1" and "2" are built locally and set with setValue, so this must
     * be called on the main thread.
     */
    public void getOrderTypeList() {
        List<RecordFilterBean> list = new ArrayList<>();
        list.add(new RecordFilterBean().setId("1").setKey("系统操作"));
        list.add(new RecordFilterBean().setId("2").setKey("手动填报"));
        orderTypeList.setValue(list);
    }

    /**
     * Five fixed entries with ids "0" to "4", set synchronously like the order type list.
     */
    public void getDeclFilterList() {
        List<RecordFilterBean> list = new ArrayList<>();
        list.add(new RecordFilterBean().setId("0").setKey("全部"));
        list.add(new RecordFilterBean().setId("1").setKey("待省区审核"));
        list.add(new RecordFilterBean().setId("2").setKey("待总部审核"));
        list.add(new RecordFilterBean().setId("3").setKey("审核通过"));
        list.add(new RecordFilterBean().setId("4").setKey("审核不通过"));
        declFilterList.setValue(list);
    }

    /**
     * The nine string arguments map one to one onto the keys below.
     */
    public void getEventsCardsRecordList(String eventsId, String searchTxt, String levelId, String arrangement, String cardsId, String checkState, String cardsFormality, String page, String limit) {
        Map<String, String> map = new HashMap<>();
        map.put("events_id", eventsId);
        map.put("search_txt", searchTxt);
        map.put("level_id", levelId);
        map.put("arrangement", arrangement);
        map.put("cards_id", cardsId);
        map.put("check_state", checkState);
        map.put("cards_formality", cardsFormality);
        map.put("page", page);
        map.put("limit", limit);
        RequestBody requestBody = RequestModel.jsonBody(map);

        RequestModel.request(apiService.getEventsCardsRecordList(requestBody), mView, new DialogCallback<EventsCardsRecordListBean>(mView) {
            @Override
            public void onResult(EventsCardsRecordListBean result) {
                eventsCardsRecordList.setValue(result);
            }
        });
    }

    /**
     * Called by the assisted factory with the service taken from its provider.
     */
    public ClockInExamineListViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
}
