/*
 * Backs screens that list conversion records, declarations and check-in cards. Each public method
 * either builds a fixed filter list locally or posts a JSON body through ApiService, then
 * publishes the outcome into one of the public MutableLiveData fields that the view observes. List
 * requests flatten every server bean into a ConversionRecordBean with a title, labelled key/value
 * rows and optional status values, keeping the raw bean attached. Submit actions instead show a
 * toast or set a result and finish the host, so mView must be an Activity for them.
 */
package com.dranonix.activity.vm;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CommodityBean;
import com.dranonix.common.entity.ConversionRecordBean;
import com.dranonix.common.entity.EventsCardsInfoBean;
import com.dranonix.common.entity.EventsCardsInfoItem2Bean;
import com.dranonix.common.entity.EventsConvertBean;
import com.dranonix.common.entity.EventsOrderBean;
import com.dranonix.common.entity.EventsOrderInfoBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.NewDeclaBean;
import com.dranonix.common.entity.RecordFilterBean;
import com.dranonix.common.entity.RecordStoreBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ConversionRecordViewModel extends BaseViewModel {
    /**
     * Shared output of both getEventsConvertList and getEventsOrderList, so whichever response
     * arrives last replaces the list. A screen should observe it for one kind of request only.
     */
    public MutableLiveData<List<ConversionRecordBean>> eventsConvertList = new MutableLiveData<>();//转换记录
    public MutableLiveData<List<RecordFilterBean>> recordFilterList1 = new MutableLiveData<>();//转换记录筛选1
    public MutableLiveData<List<RecordFilterBean>> declFilterList = new MutableLiveData<>();//申报记录筛选
    public MutableLiveData<List<RecordFilterBean>> recordFilterList2 = new MutableLiveData<>();//转换记录筛选2
    public MutableLiveData<List<RecordStoreBean>> recordStoreList = new MutableLiveData<>();//转换记录-转换门店
    /**
     * Filled by getEventsCardsInfoList with one flattened record per check-in log.
     */
    public MutableLiveData<List<ConversionRecordBean>> eventsCardsInfoList = new MutableLiveData<>();
    /**
     * Set by getEventsCardsInfo from the same response as cardsProgress.
     */
    public MutableLiveData<List<EventsCardsInfoBean.EventsCardsInfoItemBean>> eventsCardsInfo2List = new MutableLiveData<>();
    public MutableLiveData<Float> cardsProgress = new MutableLiveData<>();
    public MutableLiveData<EventsOrderInfoBean> eventsOrderInfoBean = new MutableLiveData<>();
    public MutableLiveData<List<CommodityBean>> commodityBeanList = new MutableLiveData<>();//商品
    private ApiService apiService;

    public ConversionRecordViewModel( ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Builds both conversion filter lists locally, without a request. Each entry pairs a label
     * with an id, and id "0" (the all entry) heads each list. In the first list the ids skip 1 and
     * 3, so an id is not a list index: the third entry carries id "4".
     */
    public void getRecordFilterList(){
        List<RecordFilterBean> recordFilterList1 = new ArrayList<>();
        recordFilterList1.add(new RecordFilterBean().setKey("全部").setId("0"));
        recordFilterList1.add(new RecordFilterBean().setKey("已下单").setId("2"));
        recordFilterList1.add(new RecordFilterBean().setKey("退款中").setId("4"));
        recordFilterList1.add(new RecordFilterBean().setKey("退款不通过").setId("5"));
        recordFilterList1.add(new RecordFilterBean().setKey("已退款").setId("6"));
        List<RecordFilterBean> recordFilterList2 = new ArrayList<>();
        recordFilterList2.add(new RecordFilterBean().setKey("全部").setId("0"));
        recordFilterList2.add(new RecordFilterBean().setKey("未核销").setId("1"));
        recordFilterList2.add(new RecordFilterBean().setKey("已核销").setId("2"));
        // setValue delivers synchronously, so this must run on the main thread.
        this.recordFilterList1.setValue(recordFilterList1);
        this.recordFilterList2.setValue(recordFilterList2);
    }

    /**
     * Declaration filter with ids 0 to 3 in list order, where 0 is the all entry.
     */
    public void getDeclFilterList(){
        List<RecordFilterBean> declFilterList = new ArrayList<>();
        declFilterList.add(new RecordFilterBean().setId("0").setKey("全部"));
        declFilterList.add(new RecordFilterBean().setId("1").setKey("待审核"));
        declFilterList.add(new RecordFilterBean().setId("2").setKey("审核通过"));
        declFilterList.add(new RecordFilterBean().setId("3").setKey("审核不通过"));
        this.declFilterList.setValue(declFilterList);
    }

    /**
     * Builds five store entries locally, with name suffixes 0 to 4. The check expression i==21 is
     * false for every i in that range, so every entry starts unchecked.
     */
    public void getRecordStoreList(){
        List<RecordStoreBean> recordStoreList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            recordStoreList.add(new RecordStoreBean().setName("门店门店门店阿萨德卡打撒"+i).setCheck(i==21));
        }
        this.recordStoreList.setValue(recordStoreList);
    }

    /**
     * Redeems a scanned code by sending it as qrcode_value. On success it shows a completion toast
     * and finishes the host, which throws ClassCastException if mView is not an Activity.
     */
    public void finCoupon(String qrcode){
        Map<String,String > dataMap=new HashMap<>();
        dataMap.put("qrcode_value",qrcode);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.finCoupon(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object response) {
                ToastUtil.showToast("核销完成");
                ((Activity) ConversionRecordViewModel.this.mView).finish();
            }
        });
    }

    /**
     * Requests one page of conversion records with a fixed page size of 10. create_time_rank is
     * sent under the key arrangement, and the other keys are sent exactly as written. Each result
     * becomes a record with four rows: commodity, amount, customer name and phone, and order time.
     */
    public void getEventsConvertList(String events_id,String level_id,String serach_txt,String order_status,String write_off_status,String create_time_rank,int page){
        Map<String,Object > dataMap=new HashMap<>();
        dataMap.put("events_id",events_id);
        dataMap.put("level_id",level_id);
        dataMap.put("serach_txt",serach_txt);
        dataMap.put("order_status",order_status);
        dataMap.put("write_off_status",write_off_status);
        dataMap.put("arrangement",create_time_rank);
        dataMap.put("page",page);
        dataMap.put("limit",10);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.getEventsConvertList(body), mView, new DialogCallback<ListBean<EventsConvertBean>>(mView) {
            @Override
            public void onResult(ListBean<EventsConvertBean> response) {
                List<EventsConvertBean> list = response.getList();
                List<ConversionRecordBean> newList=new ArrayList<>();
                for (EventsConvertBean bean:list){
                    ConversionRecordBean recordBean = new ConversionRecordBean();
                    List<ConversionRecordBean.ConversionRecordItemBean> itemList=new ArrayList<>();
                    itemList.add(getBean("商品",bean.getCommodity_name()));
                    itemList.add(getBean("金额",bean.getOrder_price()));
                    // String concatenation turns a null part into the text null, so a name A with
                    // a null phone shows as "A null".
                    itemList.add(getBean("顾客信息",bean.getCustomer_name()+" "+bean.getCustomer_phone()));
                    itemList.add(getBean("下单时间",bean.getOrder_time()));
                    recordBean.setList(itemList);
                    // Order status feeds value1 and write-off status feeds value2, each with its
                    // own style.
                    recordBean.setValue1(bean.getOrderStatus());
                    recordBean.setValue1Style(bean.getOrderStatusStyle());
                    recordBean.setValue2(bean.getWriteOffStatus());
                    recordBean.setValue2Style(bean.getWriteOffStatusStyle());
                    // The raw bean is kept so that fields not copied into the rows stay reachable.
                    recordBean.setOriginalBean(bean);
                    recordBean.setTitle(bean.getOrder_number());
                    newList.add(recordBean);
                }
                eventsConvertList.setValue(newList);
            }

            // Local copy of the class-level getBean. This callback calls this copy, while the
            // other callbacks use the outer one.
            private ConversionRecordBean.ConversionRecordItemBean getBean(String key, String value) {
                return new ConversionRecordBean.ConversionRecordItemBean().setKey(key).setValue(value);
            }
        });
    }

    /**
     * Uses the same paging as getEventsConvertList but has no write-off filter. Each record
     * describes a declaration, and the result is also published into eventsConvertList.
     */
    public void getEventsOrderList(String events_id,String level_id,String serach_txt,String order_status,String create_time_rank,int page){
        Map<String,Object > dataMap=new HashMap<>();
        dataMap.put("events_id",events_id);
        dataMap.put("level_id",level_id);
        dataMap.put("serach_txt",serach_txt);
        dataMap.put("order_status",order_status);
        dataMap.put("arrangement",create_time_rank);
        dataMap.put("page",page);
        dataMap.put("limit",10);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.getEventsOrderList(body), mView, new DialogCallback<ListBean<EventsOrderBean>>(mView) {
            @Override
            public void onResult(ListBean<EventsOrderBean> response) {
                List<EventsOrderBean> list = response.getList();
                List<ConversionRecordBean> newList=new ArrayList<>();
                for (EventsOrderBean bean:list){
                    ConversionRecordBean recordBean = new ConversionRecordBean();
                    List<ConversionRecordBean.ConversionRecordItemBean> itemList=new ArrayList<>();
                    itemList.add(getBean("报单人",bean.getRealname()));
                    itemList.add(getBean("客户",bean.getCustomer_name()));
                    itemList.add(getBean("成交金额",bean.getSold_price()));
                    itemList.add(getBean("报单时间",bean.getCreate_time()));
                    // Reward rows are added only for order_status "2", giving six rows instead of
                    // four. TextUtils.equals tolerates null, so a missing status just skips these
                    // rows. An is_rewards of "1" selects the redeemed label, and any other value,
                    // or null, selects the other one.
                    if (TextUtils.equals("2",bean.getOrder_status())){
                        itemList.add(getBean("奖励金额",bean.getRewards_price()));
                        itemList.add(getBean("兑奖情况",TextUtils.equals("1",bean.getIs_rewards())?"已兑奖":"未兑奖"));
                    }
                    recordBean.setList(itemList);
                    // Only value2 is set here; value1 is left unset for declarations.
                    recordBean.setValue2(bean.getOrderStatus());
                    recordBean.setValue2Style(bean.getOrderStatusStyle());
                    recordBean.setTitle(bean.getOrder_number());
                    recordBean.setOriginalBean(bean);
                    newList.add(recordBean);
                }
                eventsConvertList.setValue(newList);
            }
        });
    }
    /**
     * Builds one labelled row; setKey and setValue chain and return the item.
     */
    private ConversionRecordBean.ConversionRecordItemBean getBean(String key, String value) {
        return new ConversionRecordBean.ConversionRecordItemBean().setKey(key).setValue(value);
    }

    /**
     * 会务申报详情
     * @param order_id 订单ID
     */
    public void getEventsOrderInfo(String order_id){
        // The detail response is published into eventsOrderInfoBean unchanged.
        Map<String,Object > dataMap=new HashMap<>();
        dataMap.put("order_id",order_id);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.getEventsOrderInfo(body), mView, new DialogCallback<EventsOrderInfoBean>(mView) {
            @Override
            public void onResult(EventsOrderInfoBean response) {
                eventsOrderInfoBean.setValue(response);
            }
        });
    }
    /**
     * Lists check-in logs for one card and level. Each log becomes a record titled with its log
     * number, with four rows and check_txt copied across, and no status values set.
     */
    public void getEventsCardsInfoList(String cards_id,String level_id){
        Map<String,Object > dataMap=new HashMap<>();
        dataMap.put("cards_id",cards_id);
        dataMap.put("level_id",level_id);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.getEventsCardsInfoList(body), mView, new DialogCallback<ListBean<EventsCardsInfoItem2Bean>>(mView) {
            @Override
            public void onResult(ListBean<EventsCardsInfoItem2Bean> response) {
                List<EventsCardsInfoItem2Bean> list = response.getList();
                List<ConversionRecordBean> newList=new ArrayList<>();
                for (EventsCardsInfoItem2Bean bean:list){
                    ConversionRecordBean recordBean = new ConversionRecordBean();
                    List<ConversionRecordBean.ConversionRecordItemBean> itemList=new ArrayList<>();
                    itemList.add(getBean("名称",bean.getCards_name()));
                    itemList.add(getBean("打卡人",bean.getRealname()));
                    itemList.add(getBean("打卡人电话",bean.getTel()));
                    itemList.add(getBean("打卡时间",bean.getCreate_time()));
                    recordBean.setList(itemList);
                    recordBean.setTitle(bean.getLog_number());
                    recordBean.setOriginalBean(bean);
                    recordBean.setCheck_txt(bean.getCheck_txt());
                    newList.add(recordBean);
                }
                eventsCardsInfoList.setValue(newList);
            }
        });
    }
    /**
     * Loads overall check-in progress and the card list for one event and level.
     */
    public void getEventsCardsInfo(String events_id,String level_id){
        Map<String,Object > dataMap=new HashMap<>();
        dataMap.put("events_id",events_id);
        dataMap.put("level_id",level_id);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.getEventsCardsInfo(body), mView, new DialogCallback<EventsCardsInfoBean>(mView) {
            @Override
            public void onResult(EventsCardsInfoBean response) {
                // Progress is set before the list, so an observer of the list can already read the
                // new progress value.
                cardsProgress.setValue(response.getCardsProgress());
                eventsCardsInfo2List.setValue(response.getList());
            }
        });
    }

    /**
     * Submits a check-in with remarks, a remarks path and an image list; the images go into the
     * body map as a list value.
     */
    public void addEventsCards(String cards_id,String remarks,String remarks_path, ArrayList<EventsCardsInfoItem2Bean.ImageBean> img_list){
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("cards_id",cards_id);
        dataMap.put("remarks",remarks);
        dataMap.put("remarks_path",remarks_path);
        dataMap.put("img_list",img_list);
        RequestBody body = RequestModel.jsonBody(dataMap);
        RequestModel.request(apiService.addEventsCards(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object response) {
                Activity activity = (Activity) ConversionRecordViewModel.this.mView;
                // RESULT_OK with an empty Intent reports success to the launching screen. It must
                // be set before finish, or the result is not delivered.
                activity.setResult(Activity.RESULT_OK,new Intent());
                activity.finish();
            }
        });
    }

    /**
     * Serializes the whole NewDeclaBean as the body, so one endpoint serves both create and edit.
     * isNew only picks which success toast appears.
     */
    public void addEventsOrder(NewDeclaBean bean,boolean isNew){
        RequestBody body = RequestModel.jsonBody(bean);
        RequestModel.request(apiService.addEventsOrder(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object response) {
                ToastUtil.showToast(isNew?"新增成功":"编辑成功");
                ((Activity)ConversionRecordViewModel.this.mView).finish();
            }
        });
    }

    /**
     * Fetches commodities with no request body and publishes only the inner list.
     */
    public void getCommodityListV2(){
        RequestModel.request(apiService.getCommodityListV2(), mView, new DialogCallback<ListBean<CommodityBean>>(mView) {
            @Override
            public void onResult(ListBean<CommodityBean> response) {
                commodityBeanList.setValue(response.getList());
            }
        });
    }
}
