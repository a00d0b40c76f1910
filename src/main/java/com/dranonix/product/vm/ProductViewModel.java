/*
 * Loads product data for the views that observe it. Each public method builds a string map, turns
 * it into a JSON body with RequestModel.jsonBody, and sends it through the matching ApiService
 * call via RequestModel.request with a DialogCallback. On success, onResult writes the response
 * into one of the public MutableLiveData fields. Every request carries the fixed brand_id, and
 * list responses are unwrapped with ListBean.getList() before they are stored. mView is inherited
 * from BaseViewModel and is passed both to the request and to each callback; ViewModelModule calls
 * attach with the Activity before it hands the model out.
 */
package com.dranonix.product.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.IsFavBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ProductFittingGroup;
import com.dranonix.common.entity.ProductInfo;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ProductViewModel extends BaseViewModel {

    /**
     * Sent as brand_id in every request in this class.
     */
    private static final String BRAND_ID = "13";

    private ApiService apiService;
    /**
     * Sent as limit next to the page number in getProductList, e.g. page=2, limit=30.
     */
    private String limit = "30";
    /**
     * Each LiveData receives the result of one request method. setValue replaces the previous
     * value, so productList holds only the most recently loaded page, not all pages so far.
     */
    public MutableLiveData<List<ProductBean>> productList = new MutableLiveData<>();
    public MutableLiveData<ProductInfo> productInfo = new MutableLiveData<>();
    public MutableLiveData<List<StarProduct>> starProductList = new MutableLiveData<>();
    public MutableLiveData<List<AttrBean>> attrtList = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> typeList = new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> productSameList = new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> productFavList = new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> fittingList = new MutableLiveData<>();
    public MutableLiveData<List<ProductFittingGroup>> fittingGroupList = new MutableLiveData<>();

    /**
     * Shared by productFav and caseFav, so an observer cannot tell which call produced the latest
     * value. It holds the server's is_fav string, where "1" counts as favorited.
     */
    public MutableLiveData<String> is_fav = new MutableLiveData<>();
    /**
     * Written by both productShare and getStarProductShareQRCode; whichever response is handled
     * last is the value that stays.
     */
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();

    public ProductViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Requests one page of products. ranktype, typeId, attrs and searchtxt are sent as given, and
     * mode is always "1". The page replaces productList, so callers that want to keep earlier
     * pages have to hold them elsewhere.
     */
    public void getProductList(int page, String ranktype, String typeId, String attrs, String searchtxt) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        // The map holds only strings, so page goes in as its decimal text, e.g. 3 becomes "3".
        params.put("page", String.valueOf(page));
        params.put("limit", limit);
        params.put("ranktype", ranktype);
        params.put("type_id", typeId);
        params.put("attrs", attrs);
        params.put("searchtxt", searchtxt);
        params.put("mode", "1");
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductList(requestBody), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                // setValue must run on the main thread, so this depends on DialogCallback calling
                // onResult there; the same holds for every onResult below.
                productList.setValue(listBean.getList());
            }
        });
    }

    /**
     * Loads the details of one product into productInfo.
     */
    public void getProductInfo(String product_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("product_id", product_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductInfo(requestBody), mView, new DialogCallback<ProductInfo>(mView) {
            @Override
            public void onResult(ProductInfo productInfo_) {
                // The parameter is named productInfo_ so that it does not hide the productInfo
                // field being set.
                productInfo.setValue(productInfo_);
            }
        });
    }

    /**
     * Needs only the brand id. The returned list replaces starProductList.
     */
    public void getStarProductList() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getStarProductList(requestBody), mView, new DialogCallback<ListBean<StarProduct>>(mView) {
            @Override
            public void onResult(ListBean<StarProduct> listBean) {
                starProductList.setValue(listBean.getList());
            }
        });
    }

    /**
     * Fetches the attributes for type_id and stores the list in attrtList.
     */
    public void getProductAttr(String type_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("type_id", type_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductAttr(requestBody), mView, new DialogCallback<ListBean<AttrBean>>(mView) {
            @Override
            public void onResult(ListBean<AttrBean> listBean) {
                attrtList.setValue(listBean.getList());
            }
        });
    }

    public void getProductType() {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductType(requestBody), mView, new DialogCallback<ListBean<TypeBean>>(mView) {
            @Override
            public void onResult(ListBean<TypeBean> listBean) {
                typeList.setValue(listBean.getList());
            }
        });
    }

    /**
     * Requests getProductSame for product_id and stores the list in productSameList.
     */
    public void getProductSame(String product_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("product_id", product_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductSame(requestBody), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                productSameList.setValue(listBean.getList());
            }
        });
    }

    /**
     * Sends a favorite toggle for a product. The server's new is_fav value goes to is_fav, and the
     * toast depends on it: "1" shows the favorited message, and any other value, including null,
     * shows the unfavorited message, because TextUtils.equals("1", null) is false.
     */
    public void productFav(String nvc_product_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("nvc_product_id", nvc_product_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.productFav2(requestBody), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean isFavBean) {
                is_fav.setValue(isFavBean.getIs_fav());
                if (TextUtils.equals("1", isFavBean.getIs_fav())) {
                    ToastUtil.showToast("产品收藏成功");
                } else {
                    ToastUtil.showToast("产品取消收藏成功");
                }
            }
        });
    }

    /**
     * Same flow as productFav but for a case: the argument named nvc_product_id is sent under the
     * key case_id, and the toasts use case wording.
     */
    public void caseFav(String nvc_product_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("case_id", nvc_product_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.caseFav(requestBody), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean isFavBean) {
                is_fav.setValue(isFavBean.getIs_fav());
                if (TextUtils.equals("1", isFavBean.getIs_fav())) {
                    ToastUtil.showToast("案例收藏成功");
                } else {
                    ToastUtil.showToast("案例取消收藏成功");
                }
            }
        });
    }

    /**
     * Requests getProductFav filtered by searchtxt and stores the list in productFavList.
     */
    public void getProductFav(String searchtxt) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("searchtxt", searchtxt);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductFav(requestBody), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                productFavList.setValue(listBean.getList());
            }
        });
    }


    /**
     * Stores a flat ProductBean list for product_id in fittingList. getProductGroupProductG sends
     * the same id with is_group "1" and stores ProductFittingGroup items instead.
     */
    public void getProductGroupProduct(String product_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("product_id", product_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductGroupProduct(requestBody), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                fittingList.setValue(listBean.getList());
            }
        });
    }

    public void getProductGroupProductG(String product_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("product_id", product_id);
        // is_group is the only extra parameter compared with getProductGroupProduct, and the
        // response is read as a list of ProductFittingGroup.
        params.put("is_group", "1");
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getProductGroupProductG(requestBody), mView, new DialogCallback<ListBean<ProductFittingGroup>>(mView) {
            @Override
            public void onResult(ListBean<ProductFittingGroup> listBean) {
                fittingGroupList.setValue(listBean.getList());
            }
        });
    }

    /**
     * Fetches share data for a product into shareBean.
     */
    public void productShare(String product_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("product_id", product_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.productShare(requestBody), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean shareBean_) {
                shareBean.setValue(shareBean_);
            }
        });
    }

    /**
     * Fetches share data keyed by star_product_group_id into the same shareBean field that
     * productShare writes.
     */
    public void getStarProductShareQRCode(String star_product_group_id) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", BRAND_ID);
        params.put("star_product_group_id", star_product_group_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getStarProductShareQRCode(requestBody), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean shareBean_) {
                shareBean.setValue(shareBean_);
            }
        });
    }
}
