/*
 * Collects the data for customer list views and exposes it as LiveData that callers get through
 * the getters and observe. Each request method builds a JSON body from a string map, sends it
 * through RequestModel.request with the inherited mView, and on success posts the result into one
 * LiveData. The channel response is reshaped by combinedAttrData into grouped filter options
 * before posting. The sort options and the filing/sales options are built locally and never touch
 * the network. When an ICallback request fails nothing is posted, so observers keep whatever value
 * they last saw.
 */
package com.dranonix.common.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.entity.CustomerAllBean;
import com.dranonix.common.entity.CustomerStateBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CustomerAllViewModel extends BaseViewModel {


    /**
     * Receives the list from getCustomerAllList; it changes only after a successful request.
     */
    private MutableLiveData<List<CustomerAllBean>> mCustomerAllLivedata = new MutableLiveData<>();
    /**
     * Holds the grouped filter options built by combinedAttrData (source, state and visit-count
     * groups), not raw ChannelNameBean items; it is exposed as getCustomerChannelLivedata.
     */
    private MutableLiveData<List<AttrBean>> mChannelNameLivedata = new MutableLiveData<>();
    private MutableLiveData<List<CustomerStateBean>> mCustomerStateLivedata = new MutableLiveData<>();
    private MutableLiveData<List<CustomerUserBean>> mCustomerUserLivedata = new MutableLiveData<>();
    /**
     * Only ever receives true, posted after a successful assignment, so it works as a success
     * signal rather than a state flag.
     */
    private MutableLiveData<Boolean> mDistributeLivedata = new MutableLiveData<>();
    /**
     * Filled locally by getFilingSalesList with two fixed options, never from the server.
     */
    private MutableLiveData<List<ChannelNameBean>> mFilingSalesLivedata = new MutableLiveData<>();

    /**
     * Filled locally by getAttrFilterData with the three sort options from initFilterData.
     */
    private MutableLiveData<List<AttrBean.Slist>> mAttrFilterLiveData = new MutableLiveData<>();
    /**
     * Set to true after addCustomer succeeds; nothing here ever sets it to false.
     */
    private MutableLiveData<Boolean> mAddCustomerLiveData = new MutableLiveData<>();

    /**
     * Injected through the constructor; every request method in this class goes through it.
     */
    private ApiService mApiService;

    public CustomerAllViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    public MutableLiveData<Boolean> getAddCustomerLiveData() {
        return mAddCustomerLiveData;
    }

    public MutableLiveData<List<CustomerAllBean>> getCustomerAllLivedata() {
        return mCustomerAllLivedata;
    }

    public MutableLiveData<List<AttrBean>> getCustomerChannelLivedata() {
        return mChannelNameLivedata;
    }


    public MutableLiveData<List<CustomerStateBean>> getCustomerStateLivedata() {
        return mCustomerStateLivedata;
    }

    public MutableLiveData<List<CustomerUserBean>> getCustomerUserLivedata() {
        return mCustomerUserLivedata;
    }

    public MutableLiveData<Boolean> getDistributeLivedata() {
        return mDistributeLivedata;
    }


    public MutableLiveData<List<AttrBean.Slist>> getAttrFilterLiveData() {
        return mAttrFilterLiveData;
    }

    /**
     * The list is built synchronously, but postValue hands it to the main thread, so observers see
     * it after this method returns.
     */
    public void getAttrFilterData() {
        mAttrFilterLiveData.postValue(initFilterData());
    }

    public MutableLiveData<List<ChannelNameBean>> getFilingSalesLivedata() {
        return mFilingSalesLivedata;
    }

    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * Sends the caller's map as the whole JSON body; unlike the other requests, no brand_id is
     * added here, so the caller supplies every field.
     */
    public void getCustomerAllList(Map<String, String> params) {
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.getCustomerAllList(body), mView, new DialogCallback<ListBean<CustomerAllBean>>(mView) {
            @Override
            public void onResult(ListBean<CustomerAllBean> bean) {
                // postValue lets this run off the main thread; if two responses arrive before the
                // main thread runs, only the later list is delivered.
                mCustomerAllLivedata.postValue(bean.getList());
            }
        });
    }

    /**
     * Asks for the channels of Constants.BRAND_ID and passes the response to combinedAttrData
     * instead of posting it directly.
     */
    public void getCustomerChannelList() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.getCustomerChannelList(body), mView, new ICallback<ListBean<ChannelNameBean>>() {
            @Override
            public void onSuccess(ListBean<ChannelNameBean> bean) {
                combinedAttrData(bean);
            }

            // On failure combinedAttrData is not called, so even the fixed state and visit-count
            // groups are not posted.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Posts the state list unchanged on success; on failure nothing is posted.
     */
    public void getCustomerStateList() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.getCustomerStateList(), mView, new ICallback<ListBean<CustomerStateBean>>() {
            @Override
            public void onSuccess(ListBean<CustomerStateBean> bean) {
                mCustomerStateLivedata.postValue(bean.getList());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Searches users by tag, which is sent as the keyword field next to brand_id, and posts the
     * matches; a failed search leaves the previous results in place.
     */
    public void getCustomerUserList(String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("keyword", tag);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.getUserList(body), mView, new ICallback<ListBean<CustomerUserBean>>() {
            @Override
            public void onSuccess(ListBean<CustomerUserBean> bean) {
                mCustomerUserLivedata.postValue(bean.getList());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Assigns a customer to a salesperson: customerId and sellUser go out as customer_id and
     * sell_user_id. On success a toast is shown through mView before true is posted.
     */
    public void postDistributeCustomer(String customerId, String sellUser) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", customerId);
        params.put("sell_user_id", sellUser);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.postDistributeCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                mView.showToast("分配成功");
                mDistributeLivedata.postValue(true);
            }

        });
    }


    public void addCustomer(Map<String, String> params) {
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.addCustomerNew(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {

                // setValue, unlike the postValue calls elsewhere, throws if it is not called on
                // the main thread, so this depends on the callback being delivered there.
                mAddCustomerLiveData.setValue(true);

            }
        });
    }


    /**
     * Builds the two fixed choices locally, with id "1" for the filing staff filter and id "2" for
     * the sales staff filter, and posts them without any request.
     */
    public void getFilingSalesList() {
        List<ChannelNameBean> beans = new ArrayList<>();
        beans.add(new ChannelNameBean(String.valueOf(1), "筛选建档人员"));
        beans.add(new ChannelNameBean(String.valueOf(2), "筛选销售人员"));
        mFilingSalesLivedata.postValue(beans);

    }

    /**
     * Turns the channel response into up to three filter groups. Group "1" (customer source) is
     * added only when the server list is non-null and non-empty, with one option per channel
     * carrying its id and channel_name. Groups "2" (new or returning customer) and "3" (one, two
     * or many store visits) are fixed and always added. Example: two channels give groups with ids
     * 1, 2 and 3, but an empty list gives only 2 and 3, so a group's position in the list does not
     * always match its id.
     */
    private void combinedAttrData(ListBean<ChannelNameBean> bean) {
        List<AttrBean> attrData = new ArrayList<>();
        List<ChannelNameBean> channelNameBeans = bean.getList();
        //渠道
        if (channelNameBeans != null && channelNameBeans.size() > 0) {
            AttrBean channel = new AttrBean();
            channel.setId("1");
            channel.setAttr_name("客户来源");
            List<AttrBean.Slist> slist = new ArrayList<>();
            for (ChannelNameBean channelNameBean : channelNameBeans) {
                slist.add(getSlist(channelNameBean.id, channelNameBean.channel_name));
            }
            channel.setSlist(slist);
            attrData.add(channel);
        }
        AttrBean state = new AttrBean();
        state.setAttr_name("客户状态");
        state.setId("2");
        List<AttrBean.Slist> slist2 = new ArrayList<>();
        slist2.add(getSlist(String.valueOf(1), "新客户"));
        slist2.add(getSlist(String.valueOf(2), "老客户"));
        state.setSlist(slist2);
        attrData.add(state);
        AttrBean count = new AttrBean();
        count.setAttr_name("进店次数");
        count.setId("3");
        List<AttrBean.Slist> slist3 = new ArrayList<>();
        slist3.add(getSlist(String.valueOf(1), "一次进店"));
        slist3.add(getSlist(String.valueOf(2), "二次进店"));
        slist3.add(getSlist(String.valueOf(3), "多次进店"));
        count.setSlist(slist3);
        attrData.add(count);
        mChannelNameLivedata.postValue(attrData);

    }

    /**
     * Builds one option with the given id and display name; every option list in this class is
     * made with it.
     */
    private AttrBean.Slist getSlist(String id, String attrName) {
        AttrBean.Slist slist = new AttrBean.Slist();
        slist.setId(id);
        slist.setAttr_name(attrName);
        return slist;
    }

    /**
     * Sort options, in this order: "0" all, "1" creation time, "2" update time.
     */
    private List<AttrBean.Slist> initFilterData() {
        List<AttrBean.Slist> beans = new ArrayList<>();
        beans.add(getSlist(String.valueOf(0), "全部"));
        beans.add(getSlist(String.valueOf(1), "创建时间"));
        beans.add(getSlist(String.valueOf(2), "更新时间"));
        return beans;
    }

}
