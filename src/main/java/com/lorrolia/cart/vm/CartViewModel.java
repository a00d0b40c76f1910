/*
 * Exposes the cart screen's server calls and their results as LiveData. Each public method builds
 * a string map of request fields and turns it into a JSON RequestBody with RequestModel.jsonBody.
 * It then sends the matching ApiService call through RequestModel.request, passing the attached
 * view mView and a DialogCallback. On success the callback's onResult writes into one LiveData
 * field that the screen observes. Some calls publish the returned list or object, some echo back
 * the ids they sent, and others only publish a marker such as "1" to say they finished.
 */
package com.lorrolia.cart.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.IsFavBean;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ProductInfo;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CartViewModel extends BaseViewModel {
    private ApiService apiService;
    /**
     * These LiveData fields are set only inside onResult callbacks; LiveData.setValue must run on
     * the main thread, so those callbacks have to be delivered there.
     */
    public MutableLiveData<List<CustomerBean>> customerList = new MutableLiveData();
    public MutableLiveData<List<LevelList>> levelList = new MutableLiveData();
    public MutableLiveData<List<ProductBean>> productList = new MutableLiveData();
    public MutableLiveData<ProductInfo> productInfo = new MutableLiveData();
    public MutableLiveData<List<AttrBean>> attrtList = new MutableLiveData();
    public MutableLiveData<List<CartBean>> cartList = new MutableLiveData();
    /**
     * verifyDel receives the exact id string passed to delCart, so an observer knows which cart
     * rows the server accepted for removal.
     */
    public MutableLiveData<String> verifyDel = new MutableLiveData();
    public MutableLiveData<String> verifyDelAll = new MutableLiveData();
    /**
     * is_fav holds the server's is_fav value after a toggle, and productFav treats "1" as now
     * favorited.
     */
    public MutableLiveData<String> is_fav = new MutableLiveData();
    public MutableLiveData<String> is_save_cst = new MutableLiveData();
    public MutableLiveData<String> is_discount = new MutableLiveData();
    /**
     * Both addCart() and updateProductAccessories() set this to Integer 1, so one observer reacts
     * to either; the field and method share a name, which Java allows.
     */
    public MutableLiveData<Object> addCart = new MutableLiveData();
    public MutableLiveData<String> updateCartProNum = new MutableLiveData();
    public MutableLiveData<String> updateCartAcceNum = new MutableLiveData();
    /**
     * delCartAcs holds "productId,accessoriesId", for example "12,7".
     */
    public MutableLiveData<String> delCartAcs = new MutableLiveData();

    private String limit = "30";

    /**
     * The service is kept for every later request; no request is sent here.
     */
    public CartViewModel(ApiService apiSevice) {
        this.apiService = apiSevice;
    }

    /**
     * Fetches the cart for Constants.BRAND_ID, and the list inside the returned ListBean replaces
     * cartList's value.
     */
    public void getCartList() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCartList(body), mView, new DialogCallback<ListBean<CartBean>>(mView) {
            @Override
            public void onResult(ListBean<CartBean> bean) {
                cartList.setValue(bean.getList());
            }
        });
    }

    /**
     * Looks up one product by productId within Constants.BRAND_ID and publishes the whole
     * ProductInfo.
     */
    public void getProductInfo(String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("product_id", productId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductInfo(body), mView, new DialogCallback<ProductInfo>(mView) {
            @Override
            public void onResult(ProductInfo bean) {
                productInfo.setValue(bean);
            }
        });
    }

    /**
     * levelId goes out as level_id, key as type and rank as rank_mode; the returned list replaces
     * customerList.
     */
    public void getCustomerList(String levelId, String key, String rank) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("level_id", levelId);
        params.put("type", key);
        params.put("rank_mode", rank);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCustomerList(body), mView, new DialogCallback<ListBean<CustomerBean>>(mView) {
            @Override
            public void onResult(ListBean<CustomerBean> bean) {
                customerList.setValue(bean.getList());
            }
        });
    }

    /**
     * The levelId argument is sent under the key "keyword", not "level_id"; the returned list
     * lands in levelList.
     */
    public void getSonLevelList(String levelId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("keyword", levelId);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getSonLevelList(body), mView, new DialogCallback<ListBean<LevelList>>(mView) {
            @Override
            public void onResult(ListBean<LevelList> bean) {
                levelList.setValue(bean.getList());
            }
        });
    }

    /**
     * ckIds is sent unchanged as the id field and echoed into verifyDel on success, letting the
     * observer match the response to its request.
     */
    public void delCart(String ckIds) {
        Map<String, String> params = new HashMap<>();
        params.put("id", ckIds);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.delCart(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                // ckIds can be read inside the callback because it is effectively final.
                verifyDel.setValue(ckIds);
            }
        });
    }

    /**
     * Sends a body built from an empty map, with no brand or cart id; success publishes "1" to
     * verifyDelAll.
     */
    public void delAllCart() {
        Map<String, String> params = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.delAllCart(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                verifyDelAll.setValue("1");

            }
        });
    }

    public void productFav(String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("nvc_product_id", productId);
        RequestBody body = RequestModel.jsonBody(params);
        // productId goes out as nvc_product_id to productFav2, and the response, not the caller,
        // decides the new favorite state.
        RequestModel.request(apiService.productFav2(body), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean bean) {
                is_fav.setValue(bean.getIs_fav());
                // TextUtils.equals is null-safe, so a missing is_fav falls to the else branch and
                // shows the "product unfavorited" toast; only "1" shows "product favorited".
                if (TextUtils.equals("1", bean.getIs_fav())) {
                    ToastUtil.showToast("产品收藏成功");
                } else {
                    ToastUtil.showToast("产品取消收藏成功");
                }
            }
        });
    }

    /**
     * rrpCart is sent as subtraction and yysdCart as discount, the same keys setMyOff uses;
     * success publishes "1" to is_save_cst and shows a "saved" toast.
     */
    public void saveToCustomer(String shoppingName, String remark, String customer, String cartId, String rrpCart, String yysdCart) {
        Map<String, String> params = new HashMap<>();
        params.put("shopping_name", shoppingName);
        params.put("remark", remark);
        params.put("customer_id", customer);
        params.put("cart_id", cartId);
        params.put("subtraction", rrpCart);
        params.put("discount", yysdCart);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.saveToCustomer(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                is_save_cst.setValue("1");
                ToastUtil.showToast("保存成功");
            }
        });
    }

    /**
     * Sends rrp as subtraction and yzdxf as discount; success sets is_discount to "1" and shows an
     * "operation succeeded" toast.
     */
    public void setMyOff(String rrp, String yzdxf) {
        Map<String, String> params = new HashMap<>();
        params.put("subtraction", rrp);
        params.put("discount", yzdxf);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.setMyOff(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                is_discount.setValue("1");
                ToastUtil.showToast("操作成功");
            }
        });
    }

    /**
     * app_product_id goes out as nvc_product_id and proId as product_id, while attr and pr_num
     * carry the accessory product id and its count, all as strings.
     */
    public void addCart(String app_product_id, String proId, String num, String attr, String pr_num) {
        Map<String, String> params = new HashMap<>();
        params.put("nvc_product_id", app_product_id);
        params.put("product_id", proId);
        params.put("num", num);
        params.put("accessories_product_id", attr);
        params.put("accessories_product_num", pr_num);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.addCart(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                addCart.setValue(1);
            }
        });
    }

    public void delCartAccessories(String product_id, String accessories_id) {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", product_id);
        params.put("accessories_id", accessories_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.delCartAccessories(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                // Both ids are joined with a comma, so product_id "12" and accessories_id "7" give
                // "12,7".
                delCartAcs.setValue(product_id + "," + accessories_id);
            }
        });
    }

    /**
     * Sends the cart row id with an accessory id and count; success reuses the addCart signal
     * rather than a field of its own.
     */
    public void updateProductAccessories(String id, String accessories_id, String accessories_num) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("accessories_product_id", accessories_id);
        params.put("accessories_product_num", accessories_num);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.updateProductAccessories(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                addCart.setValue(1);
            }
        });
    }

    public void editCartProduct(String cartId, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("id", cartId);
        // Concatenating with "" turns the int into text, so 3 becomes "3".
        params.put("num", "" + num);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editCartProduct(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                updateCartProNum.setValue("1");
            }
        });
    }


    /**
     * Unlike editCartProduct, the cartId parameter is sent under accessories_id, so the id passed
     * here names an accessory row; success sets updateCartAcceNum to "1".
     */
    public void editCartAccessoriesProduct(String cartId, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("accessories_id", cartId);
        params.put("num", "" + num);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editCartAccessoriesProduct(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                updateCartAcceNum.setValue("1");
            }
        });
    }

}
