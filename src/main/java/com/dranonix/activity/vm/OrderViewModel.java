/*
 * Loads order lists, an order report, event levels, a share poster, teaching data and card
 * check-in records, and publishes each result to its own public LiveData field for a screen to
 * observe. Each request method packs its arguments into a string-keyed map and turns it into a
 * JSON RequestBody with RequestModel.jsonBody. It then hands the ApiService call, mView and a
 * DialogCallback to RequestModel.request, and onResult writes the response into the matching
 * field. Two filter lists are built locally with no request. Each method writes a different field,
 * so calls can run in any order and each field holds only its latest result.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ConversionRecordBean;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsCardsInfoItem2Bean;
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

public class OrderViewModel extends BaseViewModel {
    /**
     * Set once in the constructor; every request method below builds its call from it.
     */
    private ApiService apiService;

    public OrderViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each of these is written by exactly one method: orderReport by getGrandOrderReport,
     * orderList by getOrderList, auditedOrderList by getAuditedOrderList, shareOrderBean by
     * getSharePosterTemplate and teachBean by getTeachingList.
     */
    public MutableLiveData<OrderBean> orderReport = new MutableLiveData<>();
    public MutableLiveData<OrderBean> orderList = new MutableLiveData<>();
    public MutableLiveData<OrderBean> auditedOrderList = new MutableLiveData<>();
    public MutableLiveData<ShareOrderBean> shareOrderBean = new MutableLiveData<>();
    public MutableLiveData<TeachBean> teachBean = new MutableLiveData<>();


    /**
     * declFilterList and orderTypeList are filled locally by getDeclFilterList and
     * getOrderTypeList. levelList holds the unwrapped list from getEventLevelList.
     * eventsCardsInfoList holds display records converted in getEventsCardsInfoList, not the raw
     * response items.
     */
    public MutableLiveData<List<RecordFilterBean>> declFilterList = new MutableLiveData<>();
    public MutableLiveData<List<RecordFilterBean>> orderTypeList = new MutableLiveData<>();
    public MutableLiveData<List<EventLevelBean>> levelList = new MutableLiveData<>();
    public MutableLiveData<List<ConversionRecordBean>> eventsCardsInfoList = new MutableLiveData<>();


    /**
     * Every argument, page and limit included, is passed as a String and put under its own key, so
     * the caller formats numbers itself; a null argument is still put into the map, as HashMap
     * allows null values.
     */
    public void getOrderList(String month, String customer_id, String level_id, String serach_txt, String order_status_txt, String order_type, String arrangement, String page, String limit, String ischeck, String ischeck_sub) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("month", month);
        mapJson.put("customer_id", customer_id);
        mapJson.put("level_id", level_id);
        mapJson.put("serach_txt", serach_txt);
        mapJson.put("order_status_txt", order_status_txt);
        mapJson.put("order_type", order_type);
        mapJson.put("arrangement", arrangement);
        mapJson.put("page", page);
        mapJson.put("limit", limit);
        mapJson.put("ischeck", ischeck);
        mapJson.put("ischeck_sub", ischeck_sub);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getOrderList(body), mView, new DialogCallback<OrderBean>(mView) {
            @Override
            public void onResult(OrderBean bean) {
                // setValue must be called on the main thread, so this line relies on onResult
                // running there; getAuditedOrderList uses postValue instead.
                orderList.setValue(bean);
            }
        });
    }

    /**
     * Calls the same apiService.getOrderList endpoint as getOrderList but sends the status under
     * order_status instead of order_status_txt, and writes to auditedOrderList, so its results
     * never overwrite orderList.
     */
    public void getAuditedOrderList(String month, String customer_id, String level_id, String serach_txt, String order_status, String order_type, String arrangement, String page, String limit, String ischeck, String ischeck_sub) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("month", month);
        mapJson.put("customer_id", customer_id);
        mapJson.put("level_id", level_id);
        mapJson.put("serach_txt", serach_txt);
        mapJson.put("order_status", order_status);
        mapJson.put("order_type", order_type);
        mapJson.put("arrangement", arrangement);
        mapJson.put("page", page);
        mapJson.put("limit", limit);
        mapJson.put("ischeck", ischeck);
        mapJson.put("ischeck_sub", ischeck_sub);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getOrderList(body), mView, new DialogCallback<OrderBean>(mView) {
            @Override
            public void onResult(OrderBean bean) {
                // postValue may be called from any thread; the value reaches observers later on
                // the main thread, and if several posts happen before that, observers see only the
                // last one.
                auditedOrderList.postValue(bean);
            }
        });
    }

    /**
     * Only month and level_id are sent; the response is also an OrderBean but goes to orderReport,
     * not orderList.
     */
    public void getGrandOrderReport(String month,String level_id) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("month", month);
        mapJson.put("level_id", level_id);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getGrandOrderReport(body), mView, new DialogCallback<OrderBean>(mView) {
            @Override
            public void onResult(OrderBean bean) {
                orderReport.setValue(bean);
            }
        });
    }

    /**
     * Unwraps the ListBean and publishes just its list to levelList.
     */
    public void getEventLevelList(String search_txt) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("search_txt", search_txt);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getEventLevelList(body), mView, new DialogCallback<ListBean<EventLevelBean>>(mView) {
            @Override
            public void onResult(ListBean<EventLevelBean> bean) {
                levelList.setValue(bean.getList());
            }
        });
    }


    /**
     * Asks for the share poster of one order by order_id and publishes the whole ShareOrderBean.
     */
    public void getSharePosterTemplate(String order_id) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("order_id", order_id);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getSharePosterTemplate(body), mView, new DialogCallback<ShareOrderBean>(mView) {
            @Override
            public void onResult(ShareOrderBean bean) {
                shareOrderBean.setValue(bean);
            }
        });
    }

    /**
     * The only request here without a body, as the ApiService call takes no arguments.
     */
    public void getTeachingList() {
        RequestModel.request(apiService.getTeachingList(), mView, new DialogCallback<TeachBean>(mView) {
            @Override
            public void onResult(TeachBean bean) {
                teachBean.setValue(bean);

            }
        });
    }

    /**
     * Builds two order-type options locally, with ids "1" and "2" and fixed labels, and publishes
     * them at once with setValue, so it must be called on the main thread.
     */
    public void getOrderTypeList() {
        List<RecordFilterBean> filterBeans = new ArrayList<>();
        filterBeans.add(new RecordFilterBean().setId("1").setKey("大单直报"));
        filterBeans.add(new RecordFilterBean().setId("2").setKey("活动报单"));
        orderTypeList.setValue(filterBeans);
    }

    /**
     * Nine fixed status options: id "0" first, then four first-round statuses and four
     * second-round statuses in the same order (pending province, pending headquarters, approved,
     * rejected). Published with setValue, so it must be called on the main thread.
     */
    public void getDeclFilterList() {
        List<RecordFilterBean> recordFilterBeans = new ArrayList<>();
        recordFilterBeans.add(new RecordFilterBean().setId("0").setKey("全部"));
        recordFilterBeans.add(new RecordFilterBean().setId("PENDING_PROVINCE").setKey("待省区审核"));
        recordFilterBeans.add(new RecordFilterBean().setId("PENDING_HEADQUARTERS").setKey("待总部审核"));
        recordFilterBeans.add(new RecordFilterBean().setId("APPROVED").setKey("审核通过"));
        recordFilterBeans.add(new RecordFilterBean().setId("REJECTED").setKey("审核拒绝"));
        recordFilterBeans.add(new RecordFilterBean().setId("PENDING_PROVINCE_SECOND").setKey("二次待省区审核"));
        recordFilterBeans.add(new RecordFilterBean().setId("PENDING_HEADQUARTERS_SECOND").setKey("二次待总部审核"));
        recordFilterBeans.add(new RecordFilterBean().setId("APPROVED_SECOND").setKey("二次审核通过"));
        recordFilterBeans.add(new RecordFilterBean().setId("REJECTED_SECOND").setKey("二次审核拒绝"));
        declFilterList.setValue(recordFilterBeans);
    }

    /**
     * Sends cards_id and level_id and turns each response item into a ConversionRecordBean for
     * display.
     */
    public void getEventsCardsInfoList(String cards_id, String level_id) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("cards_id", cards_id);
        mapJson.put("level_id", level_id);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getEventsCardsInfoList(body), mView, new DialogCallback<ListBean<EventsCardsInfoItem2Bean>>(mView) {
            @Override
            public void onResult(ListBean<EventsCardsInfoItem2Bean> bean) {
                List<EventsCardsInfoItem2Bean> list = bean.getList();
                // One output record per input item, in the same order; an empty list gives an
                // empty result that is still published, replacing any earlier records.
                List<ConversionRecordBean> result = new ArrayList<>();
                for (EventsCardsInfoItem2Bean orderItem : list) {
                    ConversionRecordBean data = new ConversionRecordBean();
                    // Four labelled rows in fixed order: name, check-in person, that person's
                    // phone and check-in time. For 3 input items the result holds 3 records of 4
                    // rows each.
                    List<ConversionRecordBean.ConversionRecordItemBean> list1 = new ArrayList<>();
                    list1.add(getBean("名称", orderItem.getCards_name()));
                    list1.add(getBean("打卡人", orderItem.getRealname()));
                    list1.add(getBean("打卡人电话", orderItem.getTel()));
                    list1.add(getBean("打卡时间", orderItem.getCreate_time()));
                    data.setList(list1);

                    // The log number becomes the record title, and the raw item is kept on the
                    // record so fields not copied into the rows stay reachable from it.
                    data.setTitle(orderItem.getLog_number());
                    data.setOriginalBean(orderItem);
                    result.add(data);
                }
                eventsCardsInfoList.setValue(result);

            }
        });
    }

    /**
     * Builds one key/value row through the row bean's chained setters, passing the value on as
     * given, null included.
     */
    private ConversionRecordBean.ConversionRecordItemBean getBean(String key, String value) {
        return new ConversionRecordBean.ConversionRecordItemBean().setKey(key).setValue(value);
    }
}
