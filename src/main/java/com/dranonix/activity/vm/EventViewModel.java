/*
 * Builds the section lists behind an event create/edit form, reads them back into an
 * EventsEditInfoBean, and wraps the event network calls. getNewList picks one of four builders by
 * the formality code "1" to "4". Each builder fills a head section, then setSameList appends the
 * shared sections: time, phone and rules, the permission-gated sections, image rows (type 7) ahead
 * of a type-5 marker, and an optional link row. handleSignResult walks that list back in the same
 * order, so the builders and the reader must change together. Network methods post JSON bodies
 * through RequestModel and publish results to MutableLiveData fields. The level-tree helpers
 * encode checked ids as a comma-wrapped string and use it to prune or re-check trees; the two
 * static fields are shared by every instance.
 */
package com.dranonix.activity.vm;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.activity.NewSignSaleActivity;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.widget.OperationPop;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsPopInfoBean;
import com.dranonix.common.entity.FunnelBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.NewBean;
import com.dranonix.common.entity.NewItemBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.RequestBody;

/**
 * Takes its ApiService from the creator. mView, inherited from BaseViewModel, is handed to every
 * request as the view and is also the callback's context.
 */
public class EventViewModel extends BaseViewModel {
    private ApiService apiService;
    public MutableLiveData<List<EventsInfoBean>> detailList = new MutableLiveData();
    public MutableLiveData<List<NewBean>> newList = new MutableLiveData();
    /**
     * Set by getEventsSketchList to one page of results, which replaces the previous value rather
     * than being appended to it.
     */
    public MutableLiveData<List<EventsBean>> eventsSketchList = new MutableLiveData();
    public MutableLiveData<FunnelBean> funnelBean = new MutableLiveData();

    public MutableLiveData<List<EventsInfoBean>> eventsList = new MutableLiveData<>();//活动列表

    //获取详情的活动范围
    public MutableLiveData<ArrayList<EventLevelBean>> levelList0 = new MutableLiveData<>();
    /**
     * Receives the very list object returned by the level request, unlike levelList0, which gets a
     * copy of the outer list.
     */
    public MutableLiveData<ArrayList<EventLevelBean>> levelList = new MutableLiveData<>();

    //获取编辑的活动范围
    public MutableLiveData<ArrayList<EventLevelBean>> eventsStoreList = new MutableLiveData<>();

    /**
     * Filter options for the pop menus, built lazily on first access and then reused for the life
     * of this instance.
     */
    private List<OperationPop.OperationBean> typeList;
    private List<OperationPop.OperationBean> formalityList;
    private List<OperationPop.OperationBean> statusList;

    //活动类型 0全部类型 1 全国 2 区域 3 门店
    private static String events_type;
    /**
     * Static edit bean shared across instances and screens; getEventsEditInfoBean creates it on
     * demand.
     */
    private static EventsEditInfoBean eventsEditInfoBean;

    /**
     * True only when the shared type code is exactly "2"; TextUtils.equals accepts a null code and
     * returns false for it.
     */
    public static boolean isRegion() {
        return TextUtils.equals("2", EventViewModel.events_type);
    }

    public static boolean isStore() {
        return TextUtils.equals("3", EventViewModel.events_type);
    }

    public EventViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Dispatches on the formality code. Any code outside "1" to "4", including null, leaves
     * newList holding its old value. A null bean builds an empty create form.
     */
    public void getNewList(String formality, EventsEditInfoBean eventsEditInfoBean) {
        if (TextUtils.equals("1", formality)) {
            newList.setValue(getNewSignList(formality, eventsEditInfoBean));
        } else if (TextUtils.equals("2", formality)) {
            newList.setValue(getNewFlashList(formality, eventsEditInfoBean));
        } else if (TextUtils.equals("3", formality)) {
            newList.setValue(getNewGroupList(formality, eventsEditInfoBean));
        } else if (TextUtils.equals("4", formality)) {
            newList.setValue(getNewLuckList(formality, eventsEditInfoBean));
        }
    }

    //邀约报名活动 创建
    public List<NewBean> getNewSignList(String formality, EventsEditInfoBean eventsEditInfoBean) {
        // Produces only a one-item head section with the title; every other section comes from
        // setSameList.
        List<NewBean> list = new ArrayList<>();

        List<NewItemBean> listTop1 = new ArrayList<>();
        listTop1.add(new NewItemBean().setName("活动标题")
                .setShowRedStar(true)
                .setHintText("请输入活动名称")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_name()).setItemType(2));

        // The head section is type 1 and carries the cover URL, or "" when there is no bean.
        // handleSignResult reads this URL back from data.get(0).
        list.add(new NewBean().setUrl(eventsEditInfoBean != null ? eventsEditInfoBean.getEvents_preview() : "").setItemType(1)
                .setItemBeanList(listTop1));
        setSameList(list, formality, eventsEditInfoBean);
        return list;
    }

    //秒杀类型创建
    public List<NewBean> getNewFlashList(String formality, EventsEditInfoBean eventsEditInfoBean) {
        // The head holds four items in fixed positions: title 0, original price 1, flash price 2,
        // quota 3. handleSignResult reads these positions for style "2".
        List<NewBean> list = new ArrayList<>();

        List<NewItemBean> listTop1 = new ArrayList<>();
        listTop1.add(new NewItemBean().setName("活动标题").setShowRedStar(true)
                .setHintText("请输入秒杀活动名称")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_name())
                .setShowArrow(false)
                .setItemType(2));

        // The number flag plus the decimal flag allow prices such as 19.9 to be typed.
        listTop1.add(new NewItemBean().setName("店内原价")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setHintText("请填写店内原价")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getOriginal_price())
                .setRightUnit("元").setItemType(2));

        listTop1.add(new NewItemBean().setName("秒杀价")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setHintText("请填写秒杀价")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_price())
                .setRightUnit("元").setItemType(2));

        // Number class without the decimal flag, so the quota keyboard takes whole numbers only.
        listTop1.add(new NewItemBean().setName("秒杀名额")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setHintText("请填写秒杀数量")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_num())
                .setRightUnit("个").setItemType(2));

        list.add(new NewBean().setUrl(eventsEditInfoBean != null ? eventsEditInfoBean.getEvents_preview() : "").setItemType(1)
                .setItemBeanList(listTop1));


        setSameList(list, formality, eventsEditInfoBean);
        return list;
    }

    //拼团类型创建
    public List<NewBean> getNewGroupList(String formality, EventsEditInfoBean eventsEditInfoBean) {
        // The head holds five items, read back by position for style "3": title 0, original price
        // 1, group price 2, group size 3, total groups 4.
        List<NewBean> list = new ArrayList<>();

        List<NewItemBean> listTop1 = new ArrayList<>();
        listTop1.add(new NewItemBean().setName("活动标题").setShowRedStar(true)
                .setHintText("请输入团购活动名称")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_name())
                .setShowArrow(false)
                .setItemType(2));

        listTop1.add(new NewItemBean().setName("店内原价")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setHintText("请填写店内原价")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getOriginal_price())
                .setRightUnit("元").setItemType(2));

        listTop1.add(new NewItemBean().setName("拼团价")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setHintText("请填写拼团价")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_price())
                .setRightUnit("元").setItemType(2));

        listTop1.add(new NewItemBean().setName("单团人数")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setHintText("输入成团人数")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_lump_num())
                .setRightUnit("个").setItemType(2));

        // The total-group count is stored in the same events_num field that the flash form uses
        // for its quota.
        listTop1.add(new NewItemBean().setName("总团数")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setHintText("输入总团数，默认不限制数量")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_num())
                .setRightUnit("个").setItemType(2));

        list.add(new NewBean().setUrl(eventsEditInfoBean != null ? eventsEditInfoBean.getEvents_preview() : "").setItemType(1)
                .setItemBeanList(listTop1));


        setSameList(list, formality, eventsEditInfoBean);
        return list;
    }

    //抽奖类型创建
    public List<NewBean> getNewLuckList(String formality, EventsEditInfoBean eventsEditInfoBean) {
        // Builds the head with only the title, then a second section for prizes, before the shared
        // sections.
        List<NewBean> list = new ArrayList<>();

        List<NewItemBean> listTop1 = new ArrayList<>();
        listTop1.add(new NewItemBean().setName("活动标题").setShowRedStar(true)
                .setHintText("请输入抽奖活动名称")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_name())
                .setShowArrow(false)
                .setItemType(2));

        // The cover sits in the first section, as in the other forms. The prizes sit in a separate
        // type-2 section, read back as data.get(1).
        list.add(new NewBean().setUrl(eventsEditInfoBean != null ? eventsEditInfoBean.getEvents_preview() : "").setItemType(1)
                .setItemBeanList(listTop1));


        // Each prize from the bean becomes one item carrying its name, count, commodity id and
        // image URL. These are the four fields handleSignResult copies back.
        List<NewItemBean> listTop2 = new ArrayList<>();
        if (eventsEditInfoBean != null) {
            List<EventsEditInfoBean.LuckyDrawBean> lucky_draw_list = eventsEditInfoBean.getLucky_draw_list();
            if (lucky_draw_list != null && lucky_draw_list.size() > 0) {
                for (int i = 0; i < lucky_draw_list.size(); i++) {
                    EventsEditInfoBean.LuckyDrawBean luckyDrawBean = lucky_draw_list.get(i);
                    NewItemBean newItemBean = new NewItemBean();
                    newItemBean.setName(luckyDrawBean.name);
                    newItemBean.setNum(luckyDrawBean.num);
                    newItemBean.setId(luckyDrawBean.commodity_id);
                    newItemBean.setUrl(luckyDrawBean.preview);
                    listTop2.add(newItemBean);
                }
            }
        }
        // Added even when the bean or its prize list is null, so index 1 always exists when
        // handleSignResult reads prizes for style "4".
        list.add(new NewBean().setUrl(eventsEditInfoBean != null ? eventsEditInfoBean.getEvents_preview() : "").setItemType(2)
                .setItemBeanList(listTop2));


        setSameList(list, formality, eventsEditInfoBean);
        return list;
    }

    /**
     * 设置同样的list item
     *
     * @param list
     */
    private void setSameList(List<NewBean> list, String formality, EventsEditInfoBean eventsEditInfoBean) {
        // The preparation-time section is left out for store creators. handleSignResult skips the
        // same slot under the same isStoreCreate check, so the two checks must stay identical.
        if (!RolePermissionsUtils.isStoreCreate()) {
            List<NewItemBean> listEight = new ArrayList<>();
            // Time rows show the placeholder text "请选择" when there is no bean, whereas input rows
            // default to "".
            listEight.add(new NewItemBean().setName("开始时间")
                    .setValue(eventsEditInfoBean == null ? "请选择" : eventsEditInfoBean.getEvents_organization_start_time())
                    .setItemType(1));
            listEight.add(new NewItemBean().setName("结束时间")
                    .setValue(eventsEditInfoBean == null ? "请选择" : eventsEditInfoBean.getEvents_organization_end_time())
                    .setItemType(1));
            list.add(new NewBean().setTitle("活动筹备起止时间").setShowRedStar(true)
                    .setItemType(3).setItemBeanList(listEight));
        }

        List<NewItemBean> listNine = new ArrayList<>();
        listNine.add(new NewItemBean().setName("开始时间")
                .setValue(eventsEditInfoBean == null ? "请选择" : eventsEditInfoBean.getEvents_start_time())
                .setItemType(1));

        // For formality "4" a lottery-time row is inserted between start and end. This moves the
        // end time from position 1 to position 2, which is what handleSignResult expects.
        if (TextUtils.equals("4", formality)) {
            listNine.add(new NewItemBean().setName("开奖时间")
                    .setValue(eventsEditInfoBean == null ? "请选择" : eventsEditInfoBean.getEvents_lottery_time())
                    .setItemType(1));
        }
        listNine.add(new NewItemBean().setName("结束时间")
                .setValue(eventsEditInfoBean != null ? eventsEditInfoBean.getEvents_end_time() : "请选择")
                .setItemType(1));
        list.add(new NewBean().setTitle("活动起止时间").setShowRedStar(true)
                .setItemType(3).setItemBeanList(listNine));

        List<NewItemBean> listTen = new ArrayList<>();
        // The phone is item 0 of this section and is the only item handleSignResult reads from it.
        listTen.add(new NewItemBean().setName("客服电话")
                .setInputType(InputType.TYPE_CLASS_PHONE)
                .setHintText("请输入客服电话")
                .setValue(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_phone())
                .setItemType(2));
        // The rules row always shows the fixed prompt; no value from the bean is loaded into it.
        listTen.add(new NewItemBean().setName("活动规则")
                .setValue("请补充活动详细说明")
                .setItemType(1));
        list.add(new NewBean().setTitle("详细规则").setShowRedStar(true)
                .setItemType(3).setItemBeanList(listTen));

        // The range row is type 4 and has no item list. handleSignResult only steps over its slot.
        if (RolePermissionsUtils.addCreateEventRange()) {
            list.add(new NewBean().setTitle("活动范围").setShowRedStar(true)
                    .setDes("进行配置").setItemType(4));
        }

        // All sections below are built only for nationwide creators, each behind its own
        // permission check.
        if (RolePermissionsUtils.isNationwideCreate()) {
            List<NewItemBean> listEleven = new ArrayList<>();

            if (RolePermissionsUtils.addCreateConversionTarget()) {
                // The checkbox comes first and its config row second, so with both permission
                // groups on, the declaration checks land at positions 2, 3 and 4.
                listEleven.add(new NewItemBean().setName("活动转化目标")
                        .setCheck((eventsEditInfoBean != null && TextUtils.equals("1", eventsEditInfoBean.getIs_convert())))
                        .setItemType(3));
                listEleven.add(new NewItemBean().setName("活动转化目标")
                        .setValue("进行配置")
                        .setItemType(1));
            }

            if (RolePermissionsUtils.addCreateDeclarationTarget()) {
                listEleven.add(new NewItemBean().setName("活动报单目标")
                        .setCheck(eventsEditInfoBean != null && TextUtils.equals("1", eventsEditInfoBean.getIs_order_price()))
                        .setItemType(3));
                listEleven.add(new NewItemBean().setName("活动报单奖励")
                        .setCheck(eventsEditInfoBean != null && TextUtils.equals("1", eventsEditInfoBean.getIs_order_rewards()))
                        .setItemType(3));
                listEleven.add(new NewItemBean().setName("活动报单审核")
                        .setCheck(eventsEditInfoBean != null && TextUtils.equals("1", eventsEditInfoBean.getIs_order_check()))
                        .setItemType(3));
                listEleven.add(new NewItemBean().setName("活动报单目标")
                        .setValue("进行配置")
                        .setItemType(1));
            }
            // Added only when at least one permission group contributed items; otherwise no empty
            // section appears.
            if (listEleven.size() > 0) {
                list.add(new NewBean().setTitle("活动转化目标")
                        .setItemType(3).setItemBeanList(listEleven));
            }

            if (RolePermissionsUtils.addCreateCard()) {
                List<NewItemBean> listTwelve = new ArrayList<>();
                listTwelve.add(new NewItemBean().setName("活动任务打卡")
                        .setCheck(eventsEditInfoBean != null && TextUtils.equals("1", eventsEditInfoBean.getIs_cards()))
                        .setItemType(3));
                listTwelve.add(new NewItemBean().setName("活动打卡项")
                        .setValue("进行配置")
                        .setItemType(1));
                list.add(new NewBean().setTitle("活动任务打卡")
                        .setItemType(3).setItemBeanList(listTwelve));
            }

            if (RolePermissionsUtils.addCreatePK()) {
                List<NewItemBean> listThirteen = new ArrayList<>();
                listThirteen.add(new NewItemBean().setName("活动PK制度")
                        .setCheck(eventsEditInfoBean != null && TextUtils.equals("1", eventsEditInfoBean.getIs_pk()))
                        .setItemType(3));
                listThirteen.add(new NewItemBean().setName("活动PK组管理")
                        .setValue("进行配置")
                        .setItemType(1));
                listThirteen.add(new NewItemBean().setName("PK节点管理")
                        .setValue("进行配置")
                        .setItemType(1));
                list.add(new NewBean().setTitle("活动PK制度")
                        .setItemType(3).setItemBeanList(listThirteen));
            }
        }
        // Each existing detail image becomes one type-7 row, in bean order. The rows sit just
        // before the type-5 marker added next.
        if (eventsEditInfoBean != null) {
            List<EventsEditInfoBean.PreviewBean> preview_list = eventsEditInfoBean.getPreview_list();
            if (preview_list != null && preview_list.size() > 0) {
                for (int i = 0; i < preview_list.size(); i++) {
                    EventsEditInfoBean.PreviewBean previewBean = preview_list.get(i);
                    list.add(new NewBean().setUrl(previewBean.path).setItemType(7));
                }
            }
        }
        // Type-5 marker. handleUploadDetailImages inserts new images directly before it, which
        // keeps all image rows together ahead of the marker.
        list.add(new NewBean().setItemType(5));

        // The link row is added according to a permission that depends on the formality code.
        if (RolePermissionsUtils.addCreateEventProductManagement(formality)) {
            list.add(new NewBean().setTitle("关联活动链接").setShowRedStar(true)
                    .setDes("未关联").setItemType(6));
        }
    }

    //获取PopData
    public void eventsPopInfo(String events_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.eventsPopInfo(body), mView, new DialogCallback<EventsPopInfoBean>(mView) {
            @Override
            public void onResult(EventsPopInfoBean data) {
            }
        });
    }


    //活动管理
    public void getEventsSketchList(String events_formality, int page) {
        // Requests one page with a fixed page size of 10. The caller supplies the page number and
        // formality filter.
        Map<String, Object> map = new HashMap<>();
        map.put("events_formality", events_formality);
        map.put("page", page);
        map.put("limit", 10);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsSketchList(body),
                mView, new DialogCallback<ListBean<EventsBean>>(mView) {
                    @Override
                    public void onResult(ListBean<EventsBean> data) {
                        eventsSketchList.setValue(data.getList());
                    }
                });
    }


    //获取活动编辑详情
    public void getEventsEditInfo(String events_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        // On success the loaded bean opens the edit screen. mView is cast to Activity, so this
        // call needs an Activity as its view or the cast throws.
        RequestModel.request(apiService.getEventsEditInfo(body),
                mView, new DialogCallback<EventsEditInfoBean>(mView) {
                    @Override
                    public void onResult(EventsEditInfoBean data) {
                        NewSignSaleActivity.start((Activity) mView, data);
                    }
                });
    }

    /**
     * Built once and then cached, so every call returns the same list object and changes made by
     * callers persist. Code "0" stands for all types.
     */
    public List<OperationPop.OperationBean> getTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
            typeList.add(getBean("全部类型", "0"));
            typeList.add(getBean("全国活动", "1"));
            typeList.add(getBean("区域活动", "2"));
            typeList.add(getBean("门店活动", "3"));
        }
        return typeList;
    }

    /**
     * Status codes "0" to "5", where "0" is the all-inclusive entry. The list is cached like the
     * type list.
     */
    public List<OperationPop.OperationBean> getStatusList() {
        if (statusList == null) {
            statusList = new ArrayList<>();
            statusList.add(getBean("全部形式", "0"));
            statusList.add(getBean("待生效", "1"));
            statusList.add(getBean("准备中", "2"));
            statusList.add(getBean("报名中", "3"));
            statusList.add(getBean("生效中", "4"));
            statusList.add(getBean("已过期", "5"));
        }
        return statusList;
    }

    /**
     * Formality codes "1" to "4" match the values getNewList dispatches on; "0" is the
     * all-inclusive entry.
     */
    public List<OperationPop.OperationBean> getFormalityList() {
        if (formalityList == null) {
            formalityList = new ArrayList<>();
            formalityList.add(getBean("全部形式", "0"));
            formalityList.add(getBean("邀约报名活动", "1"));
            formalityList.add(getBean("秒杀活动", "2"));
            formalityList.add(getBean("拼团活动", "3"));
            formalityList.add(getBean("抽奖活动", "4"));
        }
        return formalityList;
    }


    private OperationPop.OperationBean getBean(String text, String value) {
        return new OperationPop.OperationBean(text, value);
    }


    /**
     * Reads the form back into the bean by walking sections with currentIndex in the order
     * setSameList used. Example, style "2" by a non-store creator: section 0 is the head, section
     * 1 the preparation times, section 2 the event times, section 3 the phone and rules. The
     * range, nationwide and image steps follow from there.
     */
    public EventsEditInfoBean handleSignResult(String style, EventsEditInfoBean eventsEditInfoBean, List<NewBean> data) {
        // With null or empty data the given bean is returned untouched, and even the formality is
        // not set.
        if (data == null || data.isEmpty()) {
            return eventsEditInfoBean;
        }
        // Aliases the argument, so the caller's bean is changed in place and also returned. A null
        // bean with non-empty data throws on the next line.
        EventsEditInfoBean eventsEditInfo = eventsEditInfoBean;
        eventsEditInfo.setEvents_formality(style);
        int currentIndex = 0;

        NewBean newBean0 = data.get(0);
        // Checkbox states are stored as "1" for checked and "2" for unchecked.
        String value_yes = "1";
        String value_no = "2";
        // Each style reads its head items by fixed position and then advances currentIndex to 1.
        if (TextUtils.equals("1", style)) {
            List<NewItemBean> beanList = newBean0.getItemBeanList();
            eventsEditInfo.setEvents_preview(newBean0.getUrl());
            eventsEditInfo.setEvents_name(beanList.get(0).getValue());
            currentIndex++;

        } else if (TextUtils.equals("2", style)) {
            List<NewItemBean> beanList = newBean0.getItemBeanList();
            eventsEditInfo.setEvents_preview(newBean0.getUrl());
            eventsEditInfo.setEvents_name(beanList.get(0).getValue());
            eventsEditInfo.setOriginal_price(beanList.get(1).getValue());
            eventsEditInfo.setEvents_price(beanList.get(2).getValue());
            eventsEditInfo.setEvents_num(beanList.get(3).getValue());
            currentIndex++;
        } else if (TextUtils.equals("3", style)) {
            List<NewItemBean> beanList = newBean0.getItemBeanList();
            eventsEditInfo.setEvents_preview(newBean0.getUrl());
            eventsEditInfo.setEvents_name(beanList.get(0).getValue());
            eventsEditInfo.setOriginal_price(beanList.get(1).getValue());
            eventsEditInfo.setEvents_price(beanList.get(2).getValue());
            eventsEditInfo.setEvents_lump_num(beanList.get(3).getValue());
            eventsEditInfo.setEvents_num(beanList.get(4).getValue());
            currentIndex++;
        } else if (TextUtils.equals("4", style)) {
            List<NewItemBean> beanList = newBean0.getItemBeanList();
            eventsEditInfo.setEvents_preview(newBean0.getUrl());
            eventsEditInfo.setEvents_name(beanList.get(0).getValue());
            currentIndex++;

            // Prizes always come from section 1, the separate type-2 section. Reading them pushes
            // currentIndex to 2 before the shared sections.
            List<NewItemBean> list_lucky_draw = data.get(1).getItemBeanList();
            ArrayList<EventsEditInfoBean.LuckyDrawBean> lucky_draw_list = new ArrayList<>();
            for (NewItemBean newItemBean : list_lucky_draw) {
                EventsEditInfoBean.LuckyDrawBean luckyDrawBean = new EventsEditInfoBean.LuckyDrawBean();
                luckyDrawBean.name = newItemBean.getName();
                luckyDrawBean.num = newItemBean.getNum();
                luckyDrawBean.commodity_id = newItemBean.getId();
                luckyDrawBean.preview = newItemBean.getUrl();
                lucky_draw_list.add(luckyDrawBean);
            }
            eventsEditInfo.setLucky_draw_list(lucky_draw_list);
            currentIndex++;
        }
        // Mirrors the isStoreCreate check in setSameList. Item 0 is the preparation start and item
        // 1 the preparation end.
        if (!RolePermissionsUtils.isStoreCreate()) {
            List<NewItemBean> beanListTime = data.get(currentIndex).getItemBeanList();
            eventsEditInfo.setEvents_organization_start_time(beanListTime.get(0).getValue());
            eventsEditInfo.setEvents_organization_end_time(beanListTime.get(1).getValue());
            currentIndex++;
        }

        // Event time section. For style "4" the items are start, lottery and end at positions 0, 1
        // and 2; otherwise start and end at 0 and 1.
        List<NewItemBean> beanListTime = data.get(currentIndex).getItemBeanList();
        eventsEditInfo.setEvents_start_time(beanListTime.get(0).getValue());
        if (TextUtils.equals(style, "4")) {
            eventsEditInfo.setEvents_lottery_time(beanListTime.get(1).getValue());
            eventsEditInfo.setEvents_end_time(beanListTime.get(2).getValue());
        } else {
            eventsEditInfo.setEvents_end_time(beanListTime.get(1).getValue());
        }
        currentIndex++;

        // Takes the phone from item 0 of the rules section. The rules row itself is not read.
        eventsEditInfo.setEvents_phone(data.get(currentIndex).getItemBeanList().get(0).getValue());
        currentIndex++;

        // Steps over one more section, the slot setSameList fills with the range row. This
        // decision uses DetailViewModel rather than the permission check used when building, so
        // the two must agree for later reads to land on the right section.
        if (DetailViewModel.isNationwide() || DetailViewModel.isRegion()) {
            currentIndex++;
        }
        if (DetailViewModel.isNationwide()) {
            // Positions 0, 2, 3 and 4 match the layout with both permission groups present: 0 is
            // the conversion check, 1 its config row, and 2 to 4 the three declaration checks.
            List<NewItemBean> beanListTag = data.get(currentIndex).getItemBeanList();
            eventsEditInfo.setIs_convert(beanListTag.get(0).isCheck() ? value_yes : value_no);
            eventsEditInfo.setIs_order_price(beanListTag.get(2).isCheck() ? value_yes : value_no);
            eventsEditInfo.setIs_order_rewards(beanListTag.get(3).isCheck() ? value_yes : value_no);
            eventsEditInfo.setIs_order_check(beanListTag.get(4).isCheck() ? value_yes : value_no);
            currentIndex++;
            // The card and PK sections follow in turn, and each has its checkbox at item 0.
            eventsEditInfo.setIs_cards(data.get(currentIndex).getItemBeanList().get(0).isCheck() ? value_yes : value_no);
            currentIndex++;
            eventsEditInfo.setIs_pk(data.get(currentIndex).getItemBeanList().get(0).isCheck() ? value_yes : value_no);
        }
        // Collects every type-7 row from the whole list, whatever currentIndex is. sort is the
        // row's position in data, not its rank among images: images at rows 9 and 10 get sort "9"
        // and "10".
        ArrayList<EventsEditInfoBean.PreviewBean> preview_list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            NewBean newBean = data.get(i);
            if (newBean.getItemType() == 7) {
                EventsEditInfoBean.PreviewBean previewBean = new EventsEditInfoBean.PreviewBean();
                previewBean.path = newBean.getUrl();
                previewBean.sort = String.valueOf(i);
                preview_list.add(previewBean);
            }
        }
        eventsEditInfo.setPreview_list(preview_list);
        return eventsEditInfo;
    }

    /**
     * Inserts the new paths in order just before the first type-5 row. Example: marker at 8 with
     * two paths, which go to 8 and 9 while the marker moves to 10. Returns false and leaves data
     * untouched when there is no marker.
     */
    public boolean handleUploadDetailImages(List<String> path, List<NewBean> data) {
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 5) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            for (int i = 0; i < path.size(); i++) {
                data.add(index + i, new NewBean().setItemType(7).setUrl(path.get(i)));
            }
            return true;
        } else {
            return false;
        }
    }

    /*
     * 获取详情页图片
     * */
    public ArrayList<String> getDetailImages(List<NewBean> data) {
        // Returns the URLs of all type-7 rows in list order; an empty list gives an empty result.
        ArrayList<String> detailImages = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 7) {
                detailImages.add(data.get(i).getUrl());
            }
        }
        return detailImages;
    }

    /**
     * Creates the shared static bean on first use. Later calls return the same object until
     * setEventsEditInfoBean replaces it.
     */
    public static EventsEditInfoBean getEventsEditInfoBean() {
        if (eventsEditInfoBean == null) {
            eventsEditInfoBean = new EventsEditInfoBean();
        }

        return eventsEditInfoBean;
    }

    /**
     * Passing null clears the shared bean, so the next getEventsEditInfoBean call creates a fresh
     * empty one.
     */
    public static void setEventsEditInfoBean(EventsEditInfoBean eventsEditInfoBean) {
        EventViewModel.eventsEditInfoBean = eventsEditInfoBean;
    }

    public static boolean isNationwide() {
        return true;
    }

    /**
     * Converts a list position into an index among images only. Example: images at rows 8 and 9
     * with position 9 gives index 1. A position that is not an image row leaves the index at 0.
     */
    public void showImage(int position, List<NewBean> data) {
        ArrayList<String> detailImages = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 7) {
                if (position == i) {
                    index = detailImages.size();
                }
                detailImages.add(data.get(i).getUrl());
            }
        }
        ShowImageActivity.newIntent(detailImages, index, true);
    }

    /**
     * Thirty-one labels keyed 0 to 30, built with double-brace initialisation, which creates an
     * anonymous HashMap subclass per instance. get returns null for any key outside that range.
     */
    public Map<Integer, String> titleHashMap = new HashMap<Integer, String>() {{
        put(0, "第一档");
        put(1, "第二档");
        put(2, "第三档");
        put(3, "第四档");
        put(4, "第五档");
        put(5, "第六档");
        put(6, "第七档");
        put(7, "第八档");
        put(8, "第九档");
        put(9, "第十档");
        put(10, "第十一档");
        put(11, "第十二档");
        put(12, "第十三档");
        put(13, "第十四档");
        put(14, "第十五档");
        put(15, "第十六档");
        put(16, "第十七档");
        put(17, "第十八档");
        put(18, "第十九档");
        put(19, "第二十档");
        put(20, "第二十一档");
        put(21, "第二十二档");
        put(22, "第二十三档");
        put(23, "第二十四档");
        put(24, "第二十五档");
        put(25, "第二十六档");
        put(26, "第二十七档");
        put(27, "第二十八档");
        put(28, "第二十九档");
        put(29, "第三十档");
        put(30, "第三十一档");
    }};

    //获取活动范围的层级列表
    public void getEventLevelList(String search_txt) {
        // search_txt is sent as given. The response fills both levelList0 and levelList.
        Map<String, Object> map = new HashMap<>();
        map.put("search_txt", search_txt);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventLevelList(body),
                mView, new DialogCallback<ListBean<EventLevelBean>>(mView) {
                    @Override
                    public void onResult(ListBean<EventLevelBean> data) {
                        ArrayList<EventLevelBean> levelList2 = (ArrayList<EventLevelBean>) data.getList();
                        //为levelList0更新数据
                        ArrayList<EventLevelBean> levelList1 = new ArrayList<>();
                        // Copies only the outer list, so the beans and their child lists are still
                        // the ones held by levelList.
                        levelList1.addAll(levelList2);
                        levelList0.setValue(levelList1);

                        levelList.setValue(levelList2);
                    }
                });
    }

    //获取编辑的活动范围
    public void getEventsStoreList(String events_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsStoreList(body),
                mView, new DialogCallback<ListBean<EventLevelBean>>(mView) {
                    @Override
                    public void onResult(ListBean<EventLevelBean> data) {
                        // Assumes the response list is an ArrayList; any other List implementation
                        // throws ClassCastException here.
                        ArrayList<EventLevelBean> eventsStoreList = (ArrayList<EventLevelBean>) data.getList();
                        EventViewModel.this.eventsStoreList.setValue(eventsStoreList);
                    }
                });
    }

    /**
     * Returns a comma-wrapped id string. Checked ids 5 and 7 give ",5,7,"; an empty list gives
     * ","; null gives "". The surrounding commas let callers test membership with "," + id + ",".
     */
    public String getAllCheckId(List<EventLevelBean> data) {
        if (data == null) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        s.append(",");
        add(s, data);
        return s.toString();
    }

    /**
     * Copies the outer list from levelList0, then prunes it to the checked selection. The child
     * lists of shared beans are pruned in place by delete.
     */
    public ArrayList<EventLevelBean> getAllCheckBean(List<EventLevelBean> data) {
        String allCheckId = getAllCheckId(data);
        ArrayList<EventLevelBean> allCheckBean = new ArrayList<>();
        allCheckBean.addAll(levelList0.getValue());
        delete(allCheckBean, allCheckId);
        return allCheckBean;
    }

    /**
     * Walks backwards so a removal does not shift items not yet visited. A bean whose id is in the
     * string is kept along with its whole subtree. Any other bean is kept only if some child
     * survives the recursive prune.
     */
    private void delete(List<EventLevelBean> data, String allCheckId) {
        for (int i = data.size() - 1; i >= 0; i--) {
            EventLevelBean eventLevelBean = data.get(i);
            if (!allCheckId.contains("," + eventLevelBean.getLevel_id() + ",")) {
                List<EventLevelBean> slist = eventLevelBean.getSlist();
                if ((slist == null || slist.size() == 0)) {
                    data.remove(i);
                } else {
                    delete(slist, allCheckId);
                    if ((slist == null || slist.size() == 0)) {
                        data.remove(i);
                    }
                }
            }
        }
    }

    /**
     * A checked bean adds its own id and its children are not visited; an unchecked bean is
     * searched recursively for checked descendants.
     */
    private void add(StringBuilder s, List<EventLevelBean> data) {
        for (EventLevelBean datum : data) {
            if (datum.isCheck()) {
                s.append(datum.getLevel_id());
                s.append(",");
            } else {
                List<EventLevelBean> slist = datum.getSlist();
                if (slist != null && slist.size() > 0) {
                    add(s, slist);
                }
            }
        }
    }

    /**
     * Checks each bean whose id appears in the comma-wrapped string and recurses only into those
     * beans' children. Null or empty data, or an empty id string, returns without changes.
     */
    public void setCheckAll(List<EventLevelBean> data, String ids) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            EventLevelBean datum = data.get(i);
            // Wrapping the id in commas keeps id 1 from matching inside ",11,".
            if (ids.contains("," + datum.getLevel_id() + ",")) {
                datum.setCheck(true);
                setCheckAll(datum.getSlist(), ids);
            } else {
                //添加默认状态
                datum.setAllCheck(false);
            }
        }
    }

    /**
     * Integer share of the price per item, rounded down: price "100" over 3 items gives 33. An
     * empty or null list gives 0, and a price that does not parse, such as "12.5", also gives 0.
     */
    public int getDistribution(List<EventLevelBean> data, String price) {
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            try {
                return Integer.parseInt(price) / data.size();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Serialises the whole bean as the JSON body and hands the caller's callback straight to the
     * request.
     */
    public void addEvents(EventsEditInfoBean eventsEditInfoBean, DialogCallback<Object> dialogCallback) {
        RequestBody body = RequestModel.jsonBody(eventsEditInfoBean);
        RequestModel.request(apiService.addEventsV2(body),
                mView, dialogCallback);
    }

    /**
     * Runs on a new single-thread executor for each call. The callback's onResult is therefore
     * invoked on that worker thread, not the main thread, and receives the flattened list.
     */
    public void handleEventLevelIdList(ArrayList<EventLevelBean> level_id_list, DialogCallback dialogCallback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<EventLevelBean> arrayList_new = new ArrayList<>();
                addLevelIdList(level_id_list, arrayList_new);
                if (dialogCallback != null) {
                    dialogCallback.onResult(arrayList_new);
                }
            }

            // Flattens the tree depth-first and post-order: children are appended before their
            // parent.
            private void addLevelIdList(ArrayList<EventLevelBean> levelBeans, ArrayList<EventLevelBean> arrayList_new) {
                try {
                    if (levelBeans != null && levelBeans.size() > 0) {
                        for (int i = 0; i < levelBeans.size(); i++) {
                            EventLevelBean levelBean = levelBeans.get(i);
                            EventLevelBean levelBean_new = new EventLevelBean();
                            // Sets is_join on each bean in place: "2" for a checked shop, "1" for
                            // a checked non-shop, "3" for any unchecked bean.
                            if (levelBean.isCheck()) {
                                if (levelBean.isShop()) {
                                    levelBean.setIs_join("2");
                                } else {
                                    levelBean.setIs_join("1");
                                }
                            } else {
                                levelBean.setIs_join("3");
                            }
                            addLevelIdList(levelBean.getSlist(), arrayList_new);
                            levelBean_new.setLevel_id(levelBean.getLevel_id());
                            levelBean_new.setPlevel_id(levelBean.getPlevel_id());
                            levelBean_new.setLevel_name(levelBean.getLevel_name());
                            levelBean_new.setIs_join(levelBean.getIs_join());
                            levelBean_new.setIs_shop(levelBean.getIs_shop());
                            levelBean_new.setConvert_num(levelBean.getConvert_num());
                            levelBean_new.setOrder_price_num(levelBean.getOrder_price_num());
                            levelBean_new.setCheck(levelBean.isCheck());
                            // arrayList_new receives the original bean objects, whose is_join was
                            // just set in place.
                            arrayList_new.add(levelBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
