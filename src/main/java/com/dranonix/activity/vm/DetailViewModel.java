/*
 * Backs the event screens. Each request method puts an events_id or filter values into a JSON
 * body, sends it through ApiService with RequestModel.request and a DialogCallback bound to mView,
 * and on success posts to one of the public LiveData fields or opens a popup or activity.
 * getEventsInfo is the centre: it posts the event and builds detailList from cloned beans, each
 * tagged with a section type chosen by RolePermissionsUtils checks, and joinEvents re-runs it
 * after a successful join. The filter lists are built once and cached, while getCreatList is
 * rebuilt on every call. Several methods cast mView to Activity or FragmentActivity, so the view
 * must be one.
 */
package com.dranonix.activity.vm;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.activity.NewSignSaleActivity;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.widget.OperationPop;
import com.dranonix.activity.widget.ShareProductPop;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.entity.EventsConvertBean;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsPopInfoBean;
import com.dranonix.common.entity.FunnelBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DetailViewModel extends BaseViewModel {
    /**
     * Detail screen sections, one cloned EventsInfoBean per section with its detailType set. Only
     * getEventsInfo fills this field.
     */
    public MutableLiveData<List<EventsInfoBean>> detailList = new MutableLiveData<>();
    public MutableLiveData<EventsInfoBean> eventsInfoBean = new MutableLiveData<>();
    public MutableLiveData<FunnelBean> funnelBean = new MutableLiveData<>();
    public MutableLiveData<ListBean<EventsConvertBean>> eventsCountBean = new MutableLiveData<>();
    /**
     * Filtered events from getEventsList. Each post replaces the previous value with the current
     * page only; nothing here merges pages.
     */
    public MutableLiveData<List<EventsBean>> eventsList = new MutableLiveData<>();
    private ApiService apiService;

    public DetailViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each of these three static checks asks LoginManager about one fixed permission code and
     * returns its answer unchanged.
     */
    public static boolean isNationwide() {
        return LoginManager.get().getUserPermission("7585772e-d8e1-2eb9-1e2c-8aaa82d4ebaf");
    }

    public static boolean isRegion() {
        return LoginManager.get().getUserPermission("df0ca52e-0b36-c6b1-7a31-30e8a4b363cc");
    }

    public static boolean isStore() {
        return LoginManager.get().getUserPermission("d34bca25-2204-cec5-e4c0-32024a408e81");
    }

    private boolean isMatch(String permissionCode) {
        return LoginManager.get().getUserPermission(permissionCode);
    }

    /**
     * Type filter choices, codes 0 to 3. The list is created on the first call and the same
     * instance is returned afterwards, so a caller that modifies it changes what later calls see.
     */
    private List<OperationPop.OperationBean> typeList;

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

    private List<OperationPop.OperationBean> statusList;

    /**
     * Cached like typeList. Its codes are 0, 4 and 5 rather than consecutive numbers, so an
     * entry's code cannot be derived from its position.
     */
    public List<OperationPop.OperationBean> getStatusList() {
        if (statusList == null) {
            statusList = new ArrayList<>();
            statusList.add(getBean("全部形式", "0"));
            statusList.add(getBean("生效中(活动生效，消费者可参加)", "4"));
            statusList.add(getBean("已过期(活动已过期，消费者不可参加)", "5"));
        }
        return statusList;
    }

    private List<OperationPop.OperationBean> formalityList;

    /**
     * Form codes 1 to 4 match the entries getCreatList can offer, with 0 as the extra first,
     * catch-all entry.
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

    private OperationPop.OperationBean getBean(String title, String code) {
        return new OperationPop.OperationBean(title, code);
    }

    /**
     * Only events_id goes to the server. The name, times and path are captured by the callback and
     * passed to showSharePop with the returned ShareBean, and showOperation is always false on
     * this path.
     */
    public void shareEvents(String path, String events_name, String events_start_time, String events_end_time, String eventsId) {
        Map map = new HashMap();
        map.put("events_id", eventsId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareEvents(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean bean) {
                showSharePop(false, path, events_name, events_start_time, events_end_time, bean);
            }
        });
    }

    /**
     * 分享
     */
    public void showSharePop(boolean showOperation, String path, String events_name, String events_start_time, String events_end_time, ShareBean bean) {
        // mView is cast to FragmentActivity here and to Activity below, so a view of any other
        // type fails with ClassCastException.
        ShareProductPop pop = new ShareProductPop((FragmentActivity) mView);
        ArrayList<String> list = new ArrayList<>();
        // The subtitle joins the two times with a hyphen: start 10:00 and end 18:00 give
        // 活动时间:10:00-18:00. The list passed is always empty.
        pop.setData(bean, events_name, "活动分享", "活动时间:" + events_start_time + "-" + events_end_time, path, list, null, showOperation);
        pop.show(((Activity) mView).getWindow().getDecorView());
    }

    /**
     * Sends events_id and is_join. On success it updates nothing directly; it calls getEventsInfo,
     * which refetches the event and rebuilds eventsInfoBean and detailList.
     */
    public void joinEvents(String events_id, String is_join, BaseQuickAdapter adapter, int position) {
        Map map = new HashMap();
        map.put("events_id", events_id);
        map.put("is_join", is_join);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.joinEvents(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                getEventsInfo(events_id);
            }
        });
    }

    public void eventsPopInfo(String events_id) {
        Map map = new HashMap();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.eventsPopInfo(body), mView, new DialogCallback<EventsPopInfoBean>(mView) {
            @Override
            public void onResult(EventsPopInfoBean o) {
            }
        });
    }

    public void getFunnel(String events_id) {
        Map map = new HashMap();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getFunnel(body), mView, new DialogCallback<FunnelBean>(mView) {
            @Override
            public void onResult(FunnelBean bean) {
                funnelBean.setValue(bean);
            }
        });
    }

    /**
     * page and limit are added as ints to the same map as the String filters. The map is used
     * through a raw type, so its declared String value type is not enforced.
     */
    public void getEventsList(String events_type, String events_formality, String events_status, int page, int limit) {
        Map map = new HashMap<String, String>();
        map.put("events_type", events_type);
        map.put("events_formality", events_formality);
        map.put("events_status", events_status);
        map.put("page", page);
        map.put("limit", limit);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsList(body), mView, new DialogCallback<ListBean<EventsBean>>(mView) {
            @Override
            public void onResult(ListBean<EventsBean> response) {
                List<EventsBean> list = new ArrayList();
                // A page whose items have is_join values 1, 3, 0, 3 and 2 posts three items. The
                // check is a plain string equality against "3".
                for (EventsBean data : response.getList()) {
                    //跳过 is_join 为 "3" 的活动
                    if (!data.getIs_join().equals("3")) {
                        list.add(data);
                    }
                }
                eventsList.setValue(list);
            }
        });
    }

    /**
     * Posts the ListBean exactly as received to eventsCountBean, with no filtering.
     */
    public void getEventsConvertListCount(String events_id) {
        Map map = new HashMap();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsConvertList(body), mView, new DialogCallback<ListBean<EventsConvertBean>>(mView) {
            @Override
            public void onResult(ListBean<EventsConvertBean> o) {
                eventsCountBean.setValue(o);
            }
        });
    }

    /**
     * On success, opens NewSignSaleActivity with the edit data, casting mView to Activity. Nothing
     * is stored in the view model.
     */
    public void getEventsEditInfo(String events_id) {
        Map map = new HashMap();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsEditInfo(body), mView, new DialogCallback<EventsEditInfoBean>(mView) {
            @Override
            public void onResult(EventsEditInfoBean bean) {
                NewSignSaleActivity.start((Activity) mView,bean);
            }
        });
    }

    public void getEventsInfo(String events_id) {
        Map map = new HashMap();
        map.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getEventsInfo(body), mView, new DialogCallback<EventsInfoBean>(mView) {
            @Override
            public void onResult(EventsInfoBean bean) {
                // Posted before the list is built. Observers of eventsInfoBean therefore get the
                // new event even if building detailList throws and is caught below; in that case
                // detailList keeps its old value.
                eventsInfoBean.setValue(bean);
                try {
                    List<EventsInfoBean> list = new ArrayList();
                    // Each section is a separate clone so that every entry keeps its own
                    // detailType. Setting the type on one shared bean would leave all entries
                    // showing the last type set. Type 0 always comes first.
                    list.add(bean.clone().setDetailType(0));
                    // When showEmptyView holds, the list is only types 0 and 9. Otherwise sections
                    // follow in the fixed order 3, 2, 1, 5, 6, 7, 4, 8; type 1 is always added,
                    // and each of the others appears only if its check passes.
                    if (RolePermissionsUtils.showEmptyView(bean)) {
                        list.add(bean.clone().setDetailType(9));
                    } else {
                        if (RolePermissionsUtils.addCard(bean)) {
                            list.add(bean.clone().setDetailType(3));
                        }
                        if (RolePermissionsUtils.addDeclaration(bean)) {
                            list.add(bean.clone().setDetailType(2));
                        }
                        list.add(bean.clone().setDetailType(1));
                        if (RolePermissionsUtils.addEventParticipationConfirmation(bean)) {
                            // shown until one day after the organization end time
                            if (bean.getEventsOrganizationEndTime() + 86400000L > System.currentTimeMillis()) {
                                list.add(bean.clone().setDetailType(5));
                            }
                        }
                        if (RolePermissionsUtils.addEventParticipationConfirmation2(bean)) {
                            list.add(bean.clone().setDetailType(6));
                        }
                        if (RolePermissionsUtils.addNationwidePk(bean)) {
                            list.add(bean.clone().setDetailType(7));
                        }
                        if (RolePermissionsUtils.addPk2(bean)) {
                            list.add(bean.clone().setDetailType(4));
                        }
                        if (RolePermissionsUtils.addFunnel(bean)) {
                            list.add(bean.clone().setDetailType(8));
                        }
                    }
                    detailList.setValue(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike the filter lists, this is rebuilt on every call, so a permission change takes effect
     * the next time. Entries keep the order 1 to 4, only permitted ones are included, and the
     * result may be empty.
     */
    public List<OperationPop.OperationBean> getCreatList() {
        List<OperationPop.OperationBean> beans = new ArrayList<>();
        //权限
        if (RolePermissionsUtils.addBasic()) {
            beans.add(getBean("邀约报名活动", "1"));
        }
        if (RolePermissionsUtils.addFlashSale()) {
            beans.add(getBean("秒杀活动", "2"));
        }
        //权限
        if (RolePermissionsUtils.addTeamwork()) {
            beans.add(getBean("拼团活动", "3"));
        }
        //权限
        if (RolePermissionsUtils.addluckDraw()) {
            beans.add(getBean("抽奖活动", "4"));
        }
        return beans;
    }
}
