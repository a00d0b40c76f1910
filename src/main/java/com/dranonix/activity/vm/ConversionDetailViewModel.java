/*
 * Fetches one conversion record and two level lists through ApiService and publishes them as
 * LiveData for a screen to observe. getEventsConvertInfo sends a JSON body with the convert id. On
 * success it fans the response out into the order number, three label/value row lists built by
 * getList1 to getList3, sub-commodities, the lump list with its visibility flag, and the log list
 * with a refund flag. The two level-list requests are independent, are keyed by events id, and
 * each fill one list.
 */
package com.dranonix.activity.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ConversionDetailBean1;
import com.dranonix.common.entity.ConversionDetailBean2;
import com.dranonix.common.entity.ConversionDetailBean3;
import com.dranonix.common.entity.EventsConvertInfoBean;
import com.dranonix.common.entity.EventsConvertLevelBean;
import com.dranonix.common.entity.EventsConvertLevelListBean;
import com.dranonix.common.entity.EventsOrderLevelBean;
import com.dranonix.common.entity.EventsOrderLevelListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ConversionDetailViewModel extends BaseViewModel {
    public MutableLiveData<String> order_number=new MutableLiveData<>();
    public MutableLiveData<List<EventsConvertLevelListBean>> eventsConvertLevelBeanList = new MutableLiveData<>();
    public MutableLiveData<List<EventsOrderLevelListBean>> eventsOrderLevelBeanList = new MutableLiveData<>();
    public MutableLiveData<List<ConversionDetailBean1>> list1 = new MutableLiveData<>();
    public MutableLiveData<List<ConversionDetailBean2>> list2 = new MutableLiveData<>();
    public MutableLiveData<List<ConversionDetailBean3>> list3 = new MutableLiveData<>();
    public MutableLiveData<List<EventsConvertInfoBean.SubCommodityBean>> list4 = new MutableLiveData<>();
    public MutableLiveData<List<EventsConvertInfoBean.LumpBean>> list5 = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLump = new MutableLiveData<>();
    public MutableLiveData<ArrayList<EventsConvertInfoBean.LogBean>> list6 = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowRefund = new MutableLiveData<>();
    private ApiService apiService;

    public ConversionDetailViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * events_name is not sent to the server; it is only carried into the callback so getList2 can
     * show it as the first row.
     */
    public void getEventsConvertInfo(String events_name, String convertId) {
        Map<String, Object> map = new HashMap<>();

        map.put("convert_id", convertId);
        RequestBody body = RequestModel.jsonBody(map);
        // mView comes from BaseViewModel and is passed to both the request and the DialogCallback;
        // onResult receives the parsed response.
        RequestModel.request(apiService.getEventsConvertInfo(body), mView, new DialogCallback<EventsConvertInfoBean>(mView) {
            @Override
            public void onResult(EventsConvertInfoBean eventsConvertInfoBean) {
                order_number.setValue(eventsConvertInfoBean.getOrder_number());
                getList1(eventsConvertInfoBean);
                getList2(events_name, eventsConvertInfoBean);
                getList3(eventsConvertInfoBean);
                list4.setValue(eventsConvertInfoBean.getSub_commodity_list());
                // An events_formality of "3" is the group-buy case. Only then is list5 written, so
                // for other types list5 keeps whatever value it held before.
                boolean b = TextUtils.equals("3", eventsConvertInfoBean.getEvents_formality());
                if (b) {
                    list5.setValue(eventsConvertInfoBean.getLump_list());
                }
                // showLump is set after list5, so an observer that reacts to showLump being true
                // already finds the new lump list.
                showLump.setValue(b);
                list6.setValue((ArrayList<EventsConvertInfoBean.LogBean>) eventsConvertInfoBean.getLog_list());
                // The refund flag is true exactly when the log list has at least one entry: two
                // logs give true, and none gives false.
                isShowRefund.setValue(eventsConvertInfoBean.getLog_list().size() > 0);
            }
        });
    }

    /**
     * Builds status rows in display order: type, then group status for type "3", then order
     * status, then draw status for type "4", then write-off status. Type "3" or "4" gives four
     * rows, and any other type gives three. Each row pairs its value with its own style from the
     * bean.
     */
    public void getList1(EventsConvertInfoBean bean) {

        List<ConversionDetailBean1> list = new ArrayList<>();
        list.add(new ConversionDetailBean1().setName("活动类型").setValue1(bean.getEventsFormality()).setValue1Style(bean.getEventsFormalityStyle()));
        if (TextUtils.equals("3", bean.getEvents_formality())) {
            //如果是拼团活动
            list.add(new ConversionDetailBean1().setName("拼团状态").setValue1(bean.getFin()).setValue1Style(bean.getFinStyle()));
        }
        list.add(new ConversionDetailBean1().setName("下单状态").setValue1(bean.getOrderStatus()).setValue1Style(bean.getOrderStatusStyle()));
        if (TextUtils.equals("4", bean.getEvents_formality())) {
            //如果是抽奖活动
            list.add(new ConversionDetailBean1().setName("抽奖状态").setValue1(bean.getFin()).setValue1Style(bean.getFinStyle()));
        }
        list.add(new ConversionDetailBean1().setName("核销状态").setValue1(bean.getWriteOffStatus()).setValue1Style(bean.getWriteOffStatusStyle()));
        list1.setValue(list);
    }

    /**
     * Builds detail rows in this order: name, amount, customer name, phone, sign-up time, one
     * extra time row for type "4", then the preselected store. That gives six rows normally and
     * seven for type "4".
     */
    public void getList2(String eventsName, EventsConvertInfoBean bean) {
        List<ConversionDetailBean2> list = new ArrayList<>();
        list.add(new ConversionDetailBean2().setName("活动名称").setDes(eventsName));
        // The amount is the order price with a yuan sign prefixed, so a price of 99 shows as ￥99.
        list.add(new ConversionDetailBean2().setName("报名金额").setDes("￥" + bean.getOrder_price()));
        list.add(new ConversionDetailBean2().setName("顾客名称").setDes(bean.getCustomer_name()));
        list.add(new ConversionDetailBean2().setName("顾客电话").setDes(bean.getCustomer_phone()));
        list.add(new ConversionDetailBean2().setName("报名时间").setDes(bean.getCreate_time()));
        if (TextUtils.equals("4", bean.getEvents_formality())) {
            // The label depends on isFin(): true picks the winning-time label and false the
            // draw-time label, while both show getOrder_time().
            list.add(new ConversionDetailBean2().setName(bean.isFin() ? "中奖时间" : "开奖时间").setDes(bean.getOrder_time()));
        }
        list.add(new ConversionDetailBean2().setName("预选服务门店").setDes(bean.getLevel_name()));
        list2.setValue(list);
    }

    /**
     * Always two rows, address and service remark, whatever the activity type.
     */
    public void getList3(EventsConvertInfoBean bean) {
        List<ConversionDetailBean3> list = new ArrayList<>();
        list.add(new ConversionDetailBean3().setName("顾客地址").setDes(bean.getCustomer_adds()));
        list.add(new ConversionDetailBean3().setName("服务备注").setDes(bean.getRemarks()));
        list3.setValue(list);
    }

    public void getEventsConvertLevelList(String eventsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("events_id", eventsId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsConvertLevelList(body), mView, new DialogCallback<EventsConvertLevelBean>(mView) {
            @Override
            public void onResult(EventsConvertLevelBean eventsConvertLevelBean) {
                // The response's level list replaces the previous value wholesale; nothing is
                // merged.
                eventsConvertLevelBeanList.setValue(eventsConvertLevelBean.getLevel_list());
            }
        });
    }

    /**
     * Has the same request shape as getEventsConvertLevelList but calls the order-level endpoint
     * and fills eventsOrderLevelBeanList.
     */
    public void getEventsOrderLevelList(String eventsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("events_id", eventsId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsOrderLevelList(body), mView, new DialogCallback<EventsOrderLevelBean>(mView) {
            @Override
            public void onResult(EventsOrderLevelBean eventsOrderLevelBean) {
                eventsOrderLevelBeanList.setValue(eventsOrderLevelBean.getLevel_list());
            }
        });
    }
}
