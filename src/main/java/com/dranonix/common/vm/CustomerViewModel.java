/*
 * Sends customer, follow-up, visit-record, favourite and shopping-list requests to the server and
 * hands each reply to the screen. Every public method fills a string map, turns it into a body
 * with RequestModel.jsonBody, and passes the matching ApiService call to RequestModel.request
 * along with mView and a DialogCallback. Most callbacks store the reply in one of the public
 * MutableLiveData fields, which the screen observes. A few callbacks instead show a toast or close
 * the hosting Activity. No request depends on another, so the methods can be called in any order.
 * The only shared state is the LiveData fields, and some of them are written by more than one
 * method.
 */
package com.dranonix.common.vm;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.CustomerItem;
import com.dranonix.common.entity.CustomerItemV3;
import com.dranonix.common.entity.CustomerNewBean;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.entity.FollowInfo;
import com.dranonix.common.entity.FollowOrder;
import com.dranonix.common.entity.IsFavBean;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.PostRecordItem;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.utils.GSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * mView comes from BaseViewModel and is passed both to RequestModel.request and to every
 * DialogCallback; the callbacks of transferCustomer and addCustomerFollowRecordV2 also cast it to
 * Activity.
 */
public class CustomerViewModel extends BaseViewModel {

    /**
     * Within this class each field is written only inside a request callback, with setValue;
     * LiveData allows setValue only on the main thread, so RequestModel.request must deliver
     * onResult there.
     */
    public MutableLiveData<List<CustomerBean>> customerList = new MutableLiveData<>();

    public MutableLiveData<List<LevelList>> levelList = new MutableLiveData<>();

    public MutableLiveData<List<CustomerItem>> customerItemList = new MutableLiveData<>();

    public MutableLiveData<List<CustomerItemV3>> customerItemV3List = new MutableLiveData<>();

    /**
     * Holds the new customer's id from whichever addCustomer overload succeeded last; observers
     * cannot tell which overload produced it.
     */
    public MutableLiveData<String> addCustomer = new MutableLiveData<>();

    /**
     * Both editCustomer overloads write the same fixed text here; setValue notifies active
     * observers even when the value is unchanged, so a second save still reaches them.
     */
    public MutableLiveData<String> editCustomer = new MutableLiveData<>();

    public MutableLiveData<CustomerBean> customerInfo = new MutableLiveData<>();

    public MutableLiveData<List<FollowInfo>> followList = new MutableLiveData<>();

    public MutableLiveData<FollowInfo> followInfo = new MutableLiveData<>();

    public MutableLiveData<List<FollowOrder>> followOrder = new MutableLiveData<>();

    public MutableLiveData<List<CustomerRecode>> customerRecode = new MutableLiveData<>();

    public MutableLiveData<List<ShoppingBean>> shoppingRecode = new MutableLiveData<>();

    public MutableLiveData<RecordBean> recordInfo = new MutableLiveData<>();

    public MutableLiveData<List<CustomerRecode>> recordList = new MutableLiveData<>();

    /**
     * Shared by caseFav and productFav, so it holds the is_fav string from whichever of the two
     * replied last.
     */
    public MutableLiveData<String> is_fav = new MutableLiveData<>();

    public MutableLiveData<String> is_del = new MutableLiveData<>();

    public MutableLiveData<CheckCustomer> checkCustomer = new MutableLiveData<>();

    public MutableLiveData<String> editRecord = new MutableLiveData<>();

    /**
     * editRcdName and delShopInfo are only ever set to the literal "1", so they mark that a
     * request finished and carry no data from the reply.
     */
    public MutableLiveData<String> editRcdName = new MutableLiveData<>();

    public MutableLiveData<ShoppingInfo> shoppingInfo = new MutableLiveData<>();

    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();

    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();

    public MutableLiveData<CustomerNewBean> customerNewInfo = new MutableLiveData<>();


    /**
     * Set once in the constructor and never reassigned here; every request in this class is built
     * from it.
     */
    private ApiService apiService;

    public CustomerViewModel(ApiService apiService) {
        this.apiService = apiService;
    }


    public void getCustomerNewInfo(String customer_id) {
        // With a null id the method returns before building a request, so customerNewInfo keeps
        // its previous value; an empty string is not caught and is still sent.
        if (customer_id == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Every customer request sends brand_id Constants.BRAND_ID. The shopping-list requests further down send
        // no brand_id.
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNewCustomerInfo(body), mView,
                new DialogCallback<CustomerNewBean>(mView) {
                    @Override
                    public void onResult(CustomerNewBean customerNewBean) {
                        customerNewInfo.setValue(customerNewBean);
                    }
                });
    }


    /**
     * The three filter arguments go into the body unchanged; nothing here validates them or gives
     * them defaults.
     */
    public void getCustomerList(String level_id, String type, String rank_mode) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("level_id", level_id);
        map.put("type", type);
        map.put("rank_mode", rank_mode);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerList(body), mView,
                new DialogCallback<ListBean<CustomerBean>>(mView) {
                    @Override
                    public void onResult(ListBean<CustomerBean> listBean) {
                        // Only getList() of the ListBean wrapper is published, the same as in
                        // every other list request in this class.
                        customerList.setValue(listBean.getList());
                    }
                });
    }

    public void getSonLevelList(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("keyword", keyword);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getSonLevelList(body), mView,
                new DialogCallback<ListBean<LevelList>>(mView) {
                    @Override
                    public void onResult(ListBean<LevelList> listBean) {
                        levelList.setValue(listBean.getList());
                    }
                });
    }


    /**
     * getCustomerItem and getCustomerItemV3 send the same brand_id-only body to different
     * endpoints and fill different LiveData fields, so a screen must observe the one it calls.
     */
    public void getCustomerItem() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerItem(body), mView,
                new DialogCallback<ListBean<CustomerItem>>(mView) {
                    @Override
                    public void onResult(ListBean<CustomerItem> listBean) {
                        customerItemList.setValue(listBean.getList());
                    }
                });
    }

    public void getCustomerItemV3() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerItemV3(body), mView,
                new DialogCallback<ListBean<CustomerItemV3>>(mView) {
                    @Override
                    public void onResult(ListBean<CustomerItemV3> listBean) {
                        customerItemV3List.setValue(listBean.getList());
                    }
                });
    }

    public void addCustomer(String tel, String name, String sex, String remark, List<PostRecordItem> myLastName) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_tel", tel);
        map.put("customer_name", name);
        map.put("customer_sex", sex);
        map.put("remark", remark);
        // customer_item is added only when myLastName has at least one entry; for null or an empty
        // list the key is left out instead of being sent empty.
        if (myLastName != null && myLastName.size() > 0) {
            // The map holds only String values, so GSON first serializes the list into one JSON
            // string, and the list travels as that single string value.
            map.put("customer_item", GSON.get().toJson(myLastName));
        }

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addCustomer(body), mView,
                new DialogCallback<CustomerBean>(mView) {
                    @Override
                    public void onResult(CustomerBean addCustomer) {
                        // The qualified CustomerViewModel.this is needed because the callback
                        // parameter named addCustomer shadows the field; only the new id is kept,
                        // not the rest of the CustomerBean.
                        CustomerViewModel.this.addCustomer.setValue(addCustomer.getCustomer_id());
                    }
                });
    }

    /**
     * The caller's map becomes the whole body for addCustomer2; unlike the string overload,
     * nothing is added here, so any brand_id must already be in the map.
     */
    public void addCustomer(Map<String, Object> map) {
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addCustomer2(body), mView,
                new DialogCallback<CustomerBean>(mView) {
                    @Override
                    public void onResult(CustomerBean addCustomer) {
                        CustomerViewModel.this.addCustomer.setValue(addCustomer.getCustomer_id());
                    }
                });
    }


    /**
     * Sends the caller's map unchanged to editCustomer2, with no brand_id added, and logs the
     * whole map at debug level first.
     */
    public void editCustomer(Map<String, Object> map) {
        Log.d("lll_log","map = " + map);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editCustomer2(body), mView,
                new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object o) {
                        editCustomer.setValue("保存成功");
                    }
                });

    }

    /**
     * Builds the same fields as addCustomer plus customer_id and follows the same non-empty rule
     * for customer_item; on success only the fixed text is published, not the edited customer.
     */
    public void editCustomer(String customer_id, String tel, String name, String sex, String remark, List<PostRecordItem> myLastName) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);
        map.put("customer_tel", tel);
        map.put("customer_name", name);
        map.put("customer_sex", sex);
        map.put("remark", remark);
        if (myLastName != null && myLastName.size() > 0) {
            map.put("customer_item", GSON.get().toJson(myLastName));
        }

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editCustomer(body), mView,
                new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object o) {
                        editCustomer.setValue("保存成功");
                    }
                });

    }

    public void getCustomerInfo(String customer_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerInfo(body), mView,
                new DialogCallback<CustomerBean>(mView) {
                    @Override
                    public void onResult(CustomerBean customerBean) {
                        customerInfo.setValue(customerBean);
                    }
                });
    }

    public void delCustomer(String customer_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.delCustomer(body), mView,
                new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object o) {
                        // is_del gets a fixed message with no customer id, so an observer only
                        // learns that some deletion succeeded.
                        is_del.setValue("删除成功");
                    }
                });
    }


    /**
     * Looks the customer up by phone number alone, and the CheckCustomer reply is published
     * without any change.
     */
    public void checkCustomer(String tel){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_tel", tel);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.checkCustomer(body), mView, new DialogCallback<CheckCustomer>(mView) {
            @Override
            public void onResult(CheckCustomer o) {
                checkCustomer.setValue(o);
            }
        });
    }

    /**
     * No LiveData is updated: on success the callback shows a toast, sets RESULT_OK and finishes,
     * so mView must be an Activity or the cast throws ClassCastException.
     */
    public void transferCustomer(String customer_id ,String tag_user_id){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);
        map.put("tag_user_id", tag_user_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.transferCustomer(body), mView,
                new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object o) {
                        mView.showToast("指定导购成功");
                        Activity activity = (Activity) mView;
                        // setResult has to come before finish for the result code to reach the
                        // Activity that started this one for a result.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
    }

    public void getCustomerFollowRecordV2(String customer_id){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerFollowRecordV2(body), mView, new DialogCallback<ListBean<FollowInfo>>(mView) {
            @Override
            public void onResult(ListBean<FollowInfo> bean) {
                followList.setValue(bean.getList());
            }
        });
    }


    public void getCustomerFollowRecordInfo(String follow_id){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", follow_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerFollowRecordInfo(body), mView, new DialogCallback<FollowInfo>(mView) {
            @Override
            public void onResult(FollowInfo FollowInfo) {
                followInfo.setValue(FollowInfo);
            }
        });
    }

    public void getFollowFinOrderRecord(String content_id){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", content_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getFollowFinOrderRecord(body), mView, new DialogCallback<ListBean<FollowOrder>>(mView) {
            @Override
            public void onResult(ListBean<FollowOrder> bean) {
                followOrder.setValue(bean.getList());
            }
        });
    }

    /**
     * All nine arguments are sent as strings, the price and image path included; this method does
     * not check that the is_ flags agree with their content fields.
     */
    public void addCustomerFollowRecordV2(String customer_id,String is_contact,String contact_content,
                                          String is_arrive,String arrive_content,
                                          String is_deal,String deal_content,String deal_price,String deal_img_path){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);
        map.put("is_contact", is_contact);
        map.put("contact_content", contact_content);
        map.put("is_arrive", is_arrive);
        map.put("arrive_content", arrive_content);
        map.put("is_deal", is_deal);
        map.put("deal_content", deal_content);
        map.put("deal_price", deal_price);
        map.put("deal_img_path", deal_img_path);


        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addCustomerFollowRecordV2(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                // Uses the same Activity contract as transferCustomer but shows no toast: the host
                // must be an Activity, and it closes with RESULT_OK.
                Activity activity = (Activity) mView;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    public void getCustomerRecordBytCustomerIDV2(String customer_id,String time){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_id", customer_id);
        map.put("time", time);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerRecordBytCustomerIDV2(body), mView, new DialogCallback<ListBean<CustomerRecode>>(mView) {
            @Override
            public void onResult(ListBean<CustomerRecode> customerBean) {
                customerRecode.setValue(customerBean.getList());
            }
        });
    }

    /**
     * Calls the getCustomerRecord2 endpoint with record_id and publishes the single RecordBean to
     * recordInfo, not to recordList.
     */
    public void getCustomerRecord(String record_id){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("record_id", record_id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerRecord2(body), mView, new DialogCallback<RecordBean>(mView) {
            @Override
            public void onResult(RecordBean customerBean) {
                recordInfo.setValue(customerBean);
            }
        });
    }
    public void getCustomerRecordList(String type,String keyword,String start_date){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type", type);
        map.put("keyword", keyword);
        map.put("start_date", start_date);
        // The one start_date argument fills both start_date and end_date, so the query's range
        // begins and ends on the same value.
        map.put("end_date", start_date);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerRecordList(body), mView, new DialogCallback<ListBean<CustomerRecode>>(mView) {
            @Override
            public void onResult(ListBean<CustomerRecode> customerBean) {
                recordList.setValue(customerBean.getList());
            }

            @Override
            public void onFailure(ApiException e) {
                // super.onFailure runs first so DialogCallback's usual failure handling still
                // happens; the exception is then also logged under the OkHttp tag.
                super.onFailure(e);
                Log.d("OkHttp","e = " + e.toString());
            }
        });
    }

    /**
     * Takes separate start and end values and does not override onFailure; both overloads write
     * recordList, so if both are in flight, the reply handled last decides what observers see.
     */
    public void getCustomerRecordList(String customerId,String keyword,String startDate,String endDate){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type", customerId);
        map.put("keyword", keyword);
        map.put("start_date", startDate);
        map.put("end_date", endDate);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerRecordList(body), mView, new DialogCallback<ListBean<CustomerRecode>>(mView) {
            @Override
            public void onResult(ListBean<CustomerRecode> customerBean) {
                recordList.setValue(customerBean.getList());
            }
        });
    }

    /**
     * record_id comes from recode and num comes from customer; customer_item follows the same
     * non-empty rule as addCustomer, and success publishes only a fixed text.
     */
    public void editCustomerRecord(String recode,String customer,String customer_id,String is_new,List<PostRecordItem> myLastName){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("record_id", recode);
        map.put("num", customer);
        map.put("customer_id", customer_id);
        map.put("is_new_customer", is_new);
        if (myLastName != null && myLastName.size() > 0) {
            map.put("customer_item", GSON.get().toJson(myLastName));
        }

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editCustomerRecord(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                editRecord.setValue("保存成功");
            }
        });
    }

    /**
     * Only the case id is sent, never a wanted state; the is_fav value in the reply is taken as
     * the new state and published to is_fav before the toast.
     */
    public void caseFav(String caseId) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("case_id", caseId);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.caseFav(body), mView,
                new DialogCallback<IsFavBean>(mView) {
                    @Override
                    public void onResult(IsFavBean isFav) {
                        is_fav.setValue(isFav.getIs_fav());
                        // TextUtils.equals handles null: an is_fav of "1" picks the first toast,
                        // while "0", any other value or null picks the second.
                        if (TextUtils.equals("1", isFav.getIs_fav())) {
                            ToastUtil.showToast("案例收藏成功");
                        } else {
                            ToastUtil.showToast("案例取消收藏成功");
                        }
                    }
                });
    }
    /**
     * Works like caseFav but calls productFav2 with nvc_product_id and shows product toasts; both
     * write the same is_fav field.
     */
    public void productFav(String nvcProductId) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvcProductId);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.productFav2(body), mView,
                new DialogCallback<IsFavBean>(mView) {
                    @Override
                    public void onResult(IsFavBean isFav) {
                        is_fav.setValue(isFav.getIs_fav());
                        if (TextUtils.equals("1", isFav.getIs_fav())) {
                            ToastUtil.showToast("产品收藏成功");
                        } else {
                            ToastUtil.showToast("产品取消收藏成功");
                        }
                    }
                });
    }


    public void getCustomerShoppingList(String id) {
        Map<String, String> map = new HashMap<>();
        // Keyed only by customer_id, and the ShoppingBean list lands in shoppingRecode.
        map.put("customer_id", id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerShoppingList(body), mView,
                new DialogCallback<ListBean<ShoppingBean>>(mView) {
                    @Override
                    public void onResult(ListBean<ShoppingBean> shoppingBean) {
                        shoppingRecode.setValue(shoppingBean.getList());
                    }
                });
    }

    /**
     * On success it sets editRcdName and shows a toast; the new name itself is not published, so
     * observers get no updated list from this call.
     */
    public void editCustomerShoppingListName(String id,String name){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("shopping_name", name);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editCustomerShoppingListName(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                editRcdName.setValue("1");
                ToastUtil.showToast("操作成功");
            }
        });
    }

    public void getCustomerShoppingInfo(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerShoppingInfo(body), mView, new DialogCallback<ShoppingInfo>(mView) {
            @Override
            public void onResult(ShoppingInfo shoppingInfo1) {
                shoppingInfo.setValue(shoppingInfo1);
            }
        });
    }

    public void delCustomerShoppingList(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.delCustomerShoppingList(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
               // Only "1" is published, not the deleted id, so an observer must already know which
               // list it removed.
               delShopInfo.setValue("1");
            }
        });
    }

    /**
     * Sends only the list id; the ShareBean reply is published to shareBean unchanged.
     */
    public void shareCustomerShoppingList(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareCustomerShoppingList(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean o) {
                shareBean.setValue(o);
            }
        });
    }
}
