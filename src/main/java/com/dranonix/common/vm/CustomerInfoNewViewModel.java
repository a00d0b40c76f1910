/*
 * Loads, edits and deletes a single customer record through ApiService and exposes each result as
 * a public LiveData field that views observe directly. Every request puts Constants.BRAND_ID in
 * its body except editNewCustomer, which sends the caller's map unchanged, and all go through
 * RequestModel.request with the inherited mView. Every edit method calls getCustomerInfo after a
 * successful save, so customerInfo is the value that follows edits. DialogCallback results are
 * stored with setValue, which needs the main thread, while the channel list uses postValue.
 */
package com.dranonix.common.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.CustomerInfoUpdateTipBean;
import com.dranonix.common.entity.CustomerItem;
import com.dranonix.common.entity.CustomerNewBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CustomerInfoNewViewModel extends BaseViewModel {
    /**
     * Filled by getCustomerInfo, which every edit method calls after a successful save.
     */
    public MutableLiveData<CustomerNewBean> customerInfo = new MutableLiveData<>();
    public MutableLiveData<CustomerInfoUpdateTipBean> infoUpdateTip = new MutableLiveData<>();
    /**
     * Raw channel list, posted unchanged by getCustomerChannelList.
     */
    public MutableLiveData<List<ChannelNameBean>> mChannelNameLivedata = new MutableLiveData<>();
    public MutableLiveData<List<CustomerItem>> customerItemList = new MutableLiveData<>();
    public MutableLiveData<CheckCustomer> checkCustomer = new MutableLiveData<>();
    /**
     * Set to a fixed success message after delCustomer succeeds, so any emission means the
     * deletion went through.
     */
    public MutableLiveData<String> is_del = new MutableLiveData<>();

    /**
     * Filled by getCustomerNewInfo from the same endpoint as customerInfo, but edits never refresh
     * it.
     */
    public MutableLiveData<CustomerNewBean> customerNewInfo = new MutableLiveData<>();
    private ApiService apiService;

    public CustomerInfoNewViewModel(ApiService apiService) {
        this.apiService = apiService;

    }

    /**
     * Returns without a request for a null id; otherwise loads the record into customerNewInfo.
     */
    public void getCustomerNewInfo(final String customerId) {
        if (customerId == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", customerId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getNewCustomerInfo(body), mView, new DialogCallback<CustomerNewBean>(mView) {
            @Override
            public void onResult(CustomerNewBean bean) {
                customerNewInfo.setValue(bean);
            }
        });
    }

    /**
     * Sends the phone number as customer_tel and stores the server's CheckCustomer answer.
     */
    public void checkCustomer(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_tel", phone);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.checkCustomer(body), mView, new DialogCallback<CheckCustomer>(mView) {
            @Override
            public void onResult(CheckCustomer bean) {
                checkCustomer.setValue(bean);
            }
        });
    }



    /**
     * Same request as getCustomerNewInfo, but without the null check, and the result goes into
     * customerInfo; a null id is put into the map as a null value.
     */
    public void getCustomerInfo(String customerId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", customerId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getNewCustomerInfo(body), mView, new DialogCallback<CustomerNewBean>(mView) {
            @Override
            public void onResult(CustomerNewBean bean) {
                customerInfo.setValue(bean);
            }
        });
    }
    /**
     * Fetches the update tip for the customer and stores it in infoUpdateTip.
     */
    public void getCustomerInfoUpdateTip(String customerId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", customerId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCustomerInfoUpdateTip(body), mView, new DialogCallback<CustomerInfoUpdateTipBean>(mView) {
            @Override
            public void onResult(CustomerInfoUpdateTipBean bean) {
                infoUpdateTip.setValue(bean);
            }
        });
    }

    /**
     * Sends params as the body with nothing added, not even brand_id; customer_id is used only for
     * the reload after success.
     */
    public void editNewCustomer(String customer_id, Map<String, Object> params) {
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editNewCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                getCustomerInfo(customer_id);
                // The toast is shown as soon as the reload has been started, not after it
                // finishes.
                ToastUtil.showToast("保存成功");

            }
        });
    }

    /**
     * Sends only is_public for this customer and reloads the record on success; the next three
     * setters follow the same pattern with customer_channel, sex and customer_item.
     */
    public void setPublic(final String id, String isPublic) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", id);
        params.put("is_public", isPublic);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editNewCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                getCustomerInfo(id);
            }
        });
    }

    public void setCustomerChannel(final String id, String channel) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", id);
        params.put("customer_channel", channel);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editNewCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                getCustomerInfo(id);
            }
        });
    }

    public void setCustomerSex(final String id, String sex) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", id);
        params.put("sex", sex);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editNewCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                getCustomerInfo(id);
            }
        });
    }

    /**
     * customerItem must be non-null, because getValueString is called on it; its result is sent as
     * customer_item.
     */
    public void setCustomerDyTitle(final String id, CustomerItem customerItem) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", id);
        params.put("customer_item", customerItem.getValueString());
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editNewCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                getCustomerInfo(id);
            }
        });
    }

    /**
     * type chooses the one field that value is written to: 0 customer_name, 1 needinfo, 2 remark,
     * 3 tel, 4 sell_user_id, 5 users_name, 6 users_tel, 7 company. Example: type 6 with value v
     * sends brand_id, customer_id and users_tel=v. Any other type sends only brand_id and
     * customer_id, and still reloads on success.
     */
    public void setCustomerInfo(final String id, String value, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", id);
        if (type == 0) {
            params.put("customer_name", value);
        } else if (type == 1) {
            params.put("needinfo", value);
        } else if (type == 2) {
            params.put("remark", value);
        } else if (type == 3) {
            params.put("tel", value);
        } else if (type == 4) {
            params.put("sell_user_id", value);
        }else if (type == 5) {
            params.put("users_name", value);
        }else if (type == 6) {
            params.put("users_tel", value);
        }else if (type == 7) {
            params.put("company", value);
        }
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editNewCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                getCustomerInfo(id);
            }
        });
    }


    /**
     * Loads the brand's CustomerItem list into customerItemList.
     */
    public void getCustomerItem() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCustomerItem(body), mView, new DialogCallback<ListBean<CustomerItem>>(mView) {
            @Override
            public void onResult(ListBean<CustomerItem> bean) {
                customerItemList.setValue(bean.getList());
            }
        });
    }

    /**
     * Unlike the DialogCallback requests, failures here are ignored and the list is stored with
     * postValue.
     */
    public void getCustomerChannelList() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCustomerChannelList(body), mView, new ICallback<ListBean<ChannelNameBean>>() {
            @Override
            public void onSuccess(ListBean<ChannelNameBean> bean) {
                mChannelNameLivedata.postValue(bean.getList());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Deletes by id; success only sets is_del and does not reload the record.
     */
    public void delCustomer(String customerId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("customer_id", customerId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.delCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                is_del.setValue("删除成功");
            }
        });
    }
}
