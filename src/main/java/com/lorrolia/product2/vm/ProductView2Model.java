/*
 * Loads product-catalogue data from the backend for product screens and publishes each result
 * through a public LiveData field. Every loader follows the same path: it fills a string map with
 * request fields, encodes it with RequestModel.jsonBody when the endpoint takes a body, passes the
 * ApiService call, mView and a DialogCallback to RequestModel.request, and writes the response in
 * onResult. Some LiveData fields are shared by more than one loader, so observers see whichever
 * response arrived last. No loader keeps state between calls apart from these fields and the fixed
 * page size.
 */
package com.lorrolia.product2.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CartAttrBean;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.IsFavBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.PartAttrBean;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.entity.ProdPartSameBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ProductFittingGroup;
import com.dranonix.common.entity.ProductInfo2;
import com.dranonix.common.entity.ProductShow;
import com.dranonix.common.entity.ProductTypeTagBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.common.entity.SpaceListItemBean;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.utils.GSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Each public MutableLiveData is declared just above the loader or loaders that write it; views
 * observe the field and trigger the matching method. Only onResult is overridden in every
 * callback, so a field changes only when that callback fires; LiveData.setValue must run on the
 * main thread, so the callback has to be delivered there.
 */
public class ProductView2Model extends BaseViewModel {
    private ApiService apiService;
    /**
     * Page size sent by both getProductList overloads as the "limit" field, already a string so it
     * can go straight into the request map.
     */
    private String limit = "30";

    public ProductView2Model(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<List<SpaceListItemBean>> spaceList = new MutableLiveData<>();

    public void getSpaceList() {
        // This endpoint takes no request body, so no map is built; the callback stores only the
        // list taken from the response wrapper.
        RequestModel.request(apiService.getSpaceList(), mView, new DialogCallback<SpaceListBean>(mView) {
            @Override
            public void onResult(SpaceListBean result) {
                spaceList.setValue(result.getList());
            }
        });
    }

    public MutableLiveData<List<FloorBean>> floorList = new MutableLiveData<>();

    public void getLevelList() {
        // Like getSpaceList, this sends no body and keeps only result.getList().
        RequestModel.request(apiService.getLevelList(), mView, new DialogCallback<ListBean<FloorBean>>(mView) {
            @Override
            public void onResult(ListBean<FloorBean> result) {
                floorList.setValue(result.getList());
            }
        });
    }

    /**
     * Written by both getProductType and getProductType2, so an observer cannot tell which request
     * produced the current list.
     */
    public MutableLiveData<List<TypeBean>> typeList = new MutableLiveData<>();

    /**
     * Sends only the brand id to getProductType2, with no tag filter.
     */
    public void getProductType() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductType2(body), mView, new DialogCallback<ListBean<TypeBean>>(mView) {
            @Override
            public void onResult(ListBean<TypeBean> result) {
                typeList.setValue(result.getList());
            }
        });
    }

    /**
     * Same endpoint and target field as getProductType, with type_tag_id added to the body.
     */
    public void getProductType2(String type_tag_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type_tag_id", type_tag_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductType2(body), mView, new DialogCallback<ListBean<TypeBean>>(mView) {
            @Override
            public void onResult(ListBean<TypeBean> result) {
                typeList.setValue(result.getList());
            }
        });
    }


    /**
     * Written by both getProductList overloads and by getNVCProductProductList; a slower earlier
     * request can replace the result of a later one.
     */
    public MutableLiveData<List<ProductBean>> productList = new MutableLiveData<>();

    /**
     * page is converted to a string and paired with the fixed limit, so page 2 with limit "30"
     * asks for the second block of 30 items.
     */
    public void getProductList(int page, String ranktype, String type_id, String attr_ids, String search_txt) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", String.valueOf(page));
        map.put("limit", limit);
        map.put("ranktype", ranktype);
        map.put("type_id", type_id);
        // The same attribute ids are sent under both "attr_id" and "attrs".
        map.put("attr_id", attr_ids);
        map.put("search_txt", search_txt);
        map.put("attrs", attr_ids);
        // mode is always "1" in both overloads.
        map.put("mode", "1");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductList2(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> result) {
                productList.setValue(result.getList());
            }
        });
    }

    /**
     * Despite sitting next to the product-list loaders, only getNVCCartProducts writes this field.
     */
    public MutableLiveData<List<CartProduct>> cartprodList = new MutableLiveData<>();

    /**
     * Extends the shorter overload with a type tag and a price range passed as strings; the
     * response still goes to productList, not cartprodList.
     */
    public void getProductList(int page, String type_tag_id, String ranktype, String min_price, String max_price, String type_id, String attr_ids, String search_txt) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type_tag_id", type_tag_id);
        map.put("page", String.valueOf(page));
        map.put("limit", limit);
        map.put("ranktype", ranktype);
        map.put("min_price", min_price);
        map.put("max_price", max_price);
        map.put("type_id", type_id);
        map.put("attr_id", attr_ids);
        map.put("search_txt", search_txt);
        map.put("attrs", attr_ids);
        map.put("mode", "1");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductList2(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> result) {
                productList.setValue(result.getList());
            }
        });
    }


    /**
     * Left untouched when getProductAttr returns early, so observers keep the previous attribute
     * list.
     */
    public MutableLiveData<List<AttrBean>> attrtList = new MutableLiveData<>();

    public void getProductAttr(String type_id) {

        // TextUtils.isEmpty is true for both null and "", so either one skips the request entirely
        // and shows no dialog.
        if (TextUtils.isEmpty(type_id)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("type_id", type_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductAttr2(body), mView, new DialogCallback<ListBean<AttrBean>>(mView) {
            @Override
            public void onResult(ListBean<AttrBean> result) {
                attrtList.setValue(result.getList());
            }
        });
    }


    /**
     * Holds the whole response object rather than a list, unlike most fields here.
     */
    public MutableLiveData<ProductInfo2> productInfo = new MutableLiveData<>();

    public void getProductInfo(String nvc_product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        // Both Log.e calls write the product id and the full JSON map to the error log on every
        // call.
        Log.e("--", "nvc_product_id:" + nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        Log.e("--", GSON.get().toJson(map));
        RequestModel.request(apiService.getProductInfo2(body), mView, new DialogCallback<ProductInfo2>(mView) {
            @Override
            public void onResult(ProductInfo2 result) {
                productInfo.setValue(result);
            }
        });
    }

    public MutableLiveData<List<StarProduct>> starProductList = new MutableLiveData<>();

    public void getStarProductList() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getStarProductList(body), mView, new DialogCallback<ListBean<StarProduct>>(mView) {
            @Override
            public void onResult(ListBean<StarProduct> result) {
                starProductList.setValue(result.getList());
            }
        });
    }

    public MutableLiveData<List<ProductTypeTagBean>> productTypeTagList = new MutableLiveData<>();

    public void getProductTypeTagList() {
        RequestModel.request(apiService.getProductTypeTagList(), mView, new DialogCallback<ListBean<ProductTypeTagBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductTypeTagBean> result) {
                productTypeTagList.setValue(result.getList());
            }
        });
    }


    /**
     * Filled from the getProductSame2 endpoint with products related to the given nvc_product_id.
     */
    public MutableLiveData<List<ProductBean>> productSameList = new MutableLiveData<>();

    public void getProductSame(String nvc_product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductSame2(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> result) {
                productSameList.setValue(result.getList());
            }
        });
    }


    public MutableLiveData<List<CaseBean>> caseList = new MutableLiveData<>();

    public void getNVCProductCase(String nvc_product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductCase(body), mView, new DialogCallback<ListBean<CaseBean>>(mView) {
            @Override
            public void onResult(ListBean<CaseBean> result) {
                caseList.setValue(result.getList());
            }
        });
    }

    /**
     * Shared by caseFav and productFav; it holds the is_fav string from whichever toggle answered
     * last.
     */
    public MutableLiveData<String> is_fav = new MutableLiveData<>();

    /**
     * The server response decides the new state, so calling this twice in a row toggles by
     * whatever the server returns rather than by a local flag.
     */
    public void caseFav(String case_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("case_id", case_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.caseFav(body), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean result) {
                // The field is set before the toast so observers update even when the toast text
                // is chosen.
                is_fav.setValue(result.getIs_fav());
                // TextUtils.equals("1", null) is false, so a null is_fav takes the second branch
                // and shows the other message.
                if (TextUtils.equals("1", result.getIs_fav())) {
                    ToastUtil.showToast("案例收藏成功");
                } else {
                    ToastUtil.showToast("案例取消收藏成功");
                }
            }
        });
    }

    /**
     * Mirrors caseFav but sends nvc_product_id to productFav2, with its own pair of toast
     * messages.
     */
    public void productFav(String nvc_product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.productFav2(body), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean result) {
                is_fav.setValue(result.getIs_fav());
                if (TextUtils.equals("1", result.getIs_fav())) {
                    ToastUtil.showToast("产品收藏成功");
                } else {
                    ToastUtil.showToast("产品取消收藏成功");
                }
            }
        });
    }

    public MutableLiveData<List<ProductBean>> productFavList = new MutableLiveData<>();

    public void getProductFav(String search_txt) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        // The search text is sent under "searchtxt", a different key from the "search_txt" used by
        // the product-list loaders.
        map.put("searchtxt", search_txt);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductFav(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> result) {
                productFavList.setValue(result.getList());
            }
        });
    }


    public MutableLiveData<List<ProductBean>> fittingList = new MutableLiveData<>();

    /**
     * Sends no brand_id and always asks for page 1 with a size of 300, so there is no paging
     * beyond that first block.
     */
    public void getNVCProductAccessories(String product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("nvc_product_id", product_id);
        map.put("page", "1");
        map.put("limit", "300");
        RequestBody body = RequestModel.jsonBody(map);
        Log.e("------", "获取配件产品系列同系列配件和应用产品系列 product_id:" + product_id);
        RequestModel.request(apiService.getNVCProductAccessories(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> result) {
                fittingList.setValue(result.getList());
            }
        });
    }

    /**
     * Filled by getProductGroupProductG, which sends product_id rather than nvc_product_id and
     * sets is_group to "1".
     */
    public MutableLiveData<List<ProductFittingGroup>> fittingGroupList = new MutableLiveData<>();

    public void getProductGroupProductG(String product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("product_id", product_id);
        map.put("is_group", "1");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductGroupProductG(body), mView, new DialogCallback<ListBean<ProductFittingGroup>>(mView) {
            @Override
            public void onResult(ListBean<ProductFittingGroup> result) {
                fittingGroupList.setValue(result.getList());
            }
        });
    }

    /**
     * Written by both productShare and getStarProductShareQRCode, so observers receive the share
     * data from whichever request finished last.
     */
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();

    public void productShare(String nvc_product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.productShare2(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean result) {
                shareBean.setValue(result);
            }
        });
    }


    /**
     * Keyed by a star product group id instead of a product id, but fills the same shareBean as
     * productShare.
     */
    public void getStarProductShareQRCode(String star_product_group_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("star_product_group_id", star_product_group_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getStarProductShareQRCode(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean result) {
                shareBean.setValue(result);
            }
        });
    }

    public MutableLiveData<List<ProductShow>> productShowList = new MutableLiveData<>();

    public void getNVCProductShow(String nvc_product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductShow(body), mView, new DialogCallback<ListBean<ProductShow>>(mView) {
            @Override
            public void onResult(ListBean<ProductShow> result) {
                productShowList.setValue(result.getList());
            }
        });
    }

    /**
     * Acts only as a success signal; the response body is ignored and the constant 1 is stored.
     */
    public MutableLiveData<Object> addCart = new MutableLiveData<>();

    /**
     * All five values go into the body unchanged and without brand_id; null arguments are not
     * filtered out before jsonBody.
     */
    public void addCart(String nvc_product_id, String product_id, String num, String accessories_product_id, String accessories_product_num) {
        Map<String, String> map = new HashMap<>();
        map.put("nvc_product_id", nvc_product_id);
        map.put("product_id", product_id);
        map.put("num", num);
        map.put("accessories_product_id", accessories_product_id);
        map.put("accessories_product_num", accessories_product_num);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addCart(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                // LiveData notifies observers on every setValue, even when the value is the same 1
                // as before, so each successful add triggers observers again.
                addCart.setValue(1);
            }
        });
    }

    public MutableLiveData<List<CartBean>> cartList = new MutableLiveData<>();

    public void getCartList() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCartList(body), mView, new DialogCallback<ListBean<CartBean>>(mView) {
            @Override
            public void onResult(ListBean<CartBean> result) {
                cartList.setValue(result.getList());
            }
        });
    }

    public MutableLiveData<List<CartAttrBean>> cartAttrtList = new MutableLiveData<>();

    /**
     * Sends only nvc_product_id, with no brand_id, and fills cartAttrtList.
     */
    public void getNVCProductInfoAttrList(String nvc_product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductInfoAttrList(body), mView, new DialogCallback<ListBean<CartAttrBean>>(mView) {
            @Override
            public void onResult(ListBean<CartAttrBean> result) {
                cartAttrtList.setValue(result.getList());
            }
        });
    }

    /**
     * Both fields are filled from a single ProdPartSameBean response by
     * getNVCProductAccessoriesSame.
     */
    public MutableLiveData<List<ProductBean>> accesameList = new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> acceproductList = new MutableLiveData<>();

    public void getNVCProductAccessoriesSame(String product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", product_id);
        RequestBody body = RequestModel.jsonBody(map);
        Log.e("------", "获取配件产品系列同系列配件和应用产品系列 product_id:" + product_id);
        RequestModel.request(apiService.getNVCProductAccessoriesSame(body), mView, new DialogCallback<ProdPartSameBean>(mView) {
            @Override
            public void onResult(ProdPartSameBean result) {
                // One response is split into two lists; accesameList is set first, so an observer
                // of it that reads acceproductList still sees the earlier value at that moment.
                List<ProductBean> accesame = result.getNvc_accessories_list();
                List<ProductBean> acceproduct = result.getNvc_product_list();
                accesameList.setValue(accesame);
                acceproductList.setValue(acceproduct);
            }
        });
    }

    /**
     * Sends no brand_id; the result goes into productList, replacing any list set by
     * getProductList.
     */
    public void getNVCProductProductList(String nvc_product_id, String attrId) {
        Map<String, String> map = new HashMap<>();
        map.put("nvc_product_id", nvc_product_id);
        map.put("attr_id", attrId);
        Log.e("------", "获取产品系列相关产品：nvc_product_id=" + nvc_product_id + ",attr_id= " + attrId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductProductList(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> result) {
                productList.setValue(result.getList());
            }
        });
    }

    /**
     * Same request fields and log line as getNVCProductProductList, but calls getNVCCartProducts
     * and fills cartprodList with CartProduct items.
     */
    public void getNVCCartProducts(String nvc_product_id, String attrId) {
        Map<String, String> map = new HashMap<>();
        map.put("nvc_product_id", nvc_product_id);
        map.put("attr_id", attrId);
        Log.e("------", "获取产品系列相关产品：nvc_product_id=" + nvc_product_id + ",attr_id= " + attrId);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCCartProducts(body), mView, new DialogCallback<ListBean<CartProduct>>(mView) {
            @Override
            public void onResult(ListBean<CartProduct> result) {
                cartprodList.setValue(result.getList());
            }
        });
    }


    public MutableLiveData<List<PartAttrBean>> partArrList = new MutableLiveData<>();

    /**
     * Fills partArrList from getProductAccessoriesType using only product_id.
     */
    public void getProductAccessoriesType(String product_id) {
        Map<String, String> map = new HashMap<>();
        map.put("product_id", product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductAccessoriesType(body), mView, new DialogCallback<ListBean<PartAttrBean>>(mView) {
            @Override
            public void onResult(ListBean<PartAttrBean> result) {
                partArrList.setValue(result.getList());
            }
        });
    }

    public MutableLiveData<List<PartBean>> partList = new MutableLiveData<>();

    /**
     * The type_id argument is sent under the "attr_id" key.
     */
    public void getProductAccessories(String product_id, String type_id) {
        Map<String, String> map = new HashMap<>();
        map.put("product_id", product_id);
        map.put("attr_id", type_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductAccessories(body), mView, new DialogCallback<ListBean<PartBean>>(mView) {
            @Override
            public void onResult(ListBean<PartBean> result) {
                partList.setValue(result.getList());
            }
        });
    }
}
