/*
 * Loads product catalogue, series detail, favourite, share-code, configurator, accessory and cart
 * data and exposes each result to the UI through a public MutableLiveData field. Each public
 * method hands the matching ApiService call to RequestModel.request with mView and a
 * DialogCallback, and in onResult publishes the outcome with setValue in one or two fields. All
 * but getProductTypeTagList first build the request body from a raw HashMap of parameters via
 * RequestModel.jsonBody. Nothing is returned, so screens observe the fields to get results. Some
 * fields are written by several methods, and whichever response arrives last wins.
 */
package com.dranonix.quotation.vm;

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

public class ProductView2Model extends BaseViewModel {

    /**
     * Source of every network call built below; set once by the constructor and only read
     * afterwards.
     */
    private ApiService apiService;
    /**
     * Page size sent as limit by both getProductList overloads; it is kept as text, like the page
     * number they convert with String.valueOf.
     */
    private String limit="30";

    /**
     * Each field below starts with no value and is only replaced by setValue inside a request
     * callback, never cleared in this class. An observer that attaches later still receives the
     * last result, and a request whose onResult is not called leaves the previous value in place.
     */
    public MutableLiveData<List<ProductTypeTagBean>> productTypeTagList =new MutableLiveData<>();
    /**
     * Written by both getProductList overloads and by getNVCProductProductList, so a browse list
     * and a configurator list share this field; each response replaces the whole list rather than
     * adding to it.
     */
    public MutableLiveData<List<ProductBean>> productList=new MutableLiveData<>();
    public MutableLiveData<List<CartProduct>> cartprodList=new MutableLiveData<>();
    public MutableLiveData<ProductInfo2> productInfo=new MutableLiveData<>();

    public MutableLiveData<List<StarProduct>> starProductList=new MutableLiveData<>();

    public MutableLiveData<List<AttrBean>> attrtList=new MutableLiveData<>();
    public MutableLiveData<List<CartAttrBean>> cartAttrtList=new MutableLiveData<>();
    public MutableLiveData<List<PartBean>> partList=new MutableLiveData<>();
    public MutableLiveData<List<PartAttrBean>> partArrList=new MutableLiveData<>();

    /**
     * Filled by getProductType and both getProductType2 overloads; the one taking a type_tag_id
     * narrows the request, the others send only brand_id.
     */
    public MutableLiveData<List<TypeBean>> typeList =new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> productSameList=new MutableLiveData<>();
    public MutableLiveData<List<CaseBean>> caseList=new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> productFavList=new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> fittingList=new MutableLiveData<>();
    public MutableLiveData<List<ProductFittingGroup>> fittingGroupList =new MutableLiveData<>();

    /**
     * Shared by caseFav and productFav: holds the is_fav string from the latest toggle, "1" on the
     * adding branch, so an observer cannot tell whether a case or a product changed.
     */
    public MutableLiveData<String> is_fav=new MutableLiveData<>();
    /**
     * Shared by productShare and getStarProductShareQRCode; it holds whichever share response came
     * back last.
     */
    public MutableLiveData<ShareBean> shareBean=new MutableLiveData<>();
    public MutableLiveData<List<ProductShow>> productShowList=new MutableLiveData<>();

    /**
     * Typed Object, but this class only sets it to the Integer 1 as a signal that addCart
     * succeeded; the server's reply is not kept.
     */
    public MutableLiveData<Object> addCart=new MutableLiveData<>();
    public MutableLiveData<List<CartBean>> cartList=new MutableLiveData<>();
    /**
     * This field and acceproductList are both filled from a single getNVCProductAccessoriesSame
     * response.
     */
    public MutableLiveData<List<ProductBean>> accesameList=new MutableLiveData<>();
    public MutableLiveData<List<ProductBean>> acceproductList=new MutableLiveData<>();

    /**
     * ProductView2Model_AssistedFactory calls this constructor in create, passing the ApiService
     * its provider returns.
     */
    public ProductView2Model(ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * Sends the same brand-only request as getProductType2() and posts to the same typeList, so
     * either gives the full type list.
     */
    public void getProductType(){
        Map map = new HashMap();
        // Most requests send a fixed brand_id, Constants.BRAND_ID. The configurator, accessory and addCart
        // requests further down send no brand_id.
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductType2(body), mView, new DialogCallback<ListBean<TypeBean>>(mView) {
            @Override
            public void onResult(ListBean<TypeBean> listBean) {
                // setValue must run on the main thread, so this line depends on DialogCallback
                // delivering onResult there; the same holds for every callback in this class.
                typeList.setValue(listBean.getList());
            }
        });
    }


    /**
     * The only request here built without a body; the ApiService call takes no argument and the
     * result goes to productTypeTagList.
     */
    public void getProductTypeTagList(){
        RequestModel.request(apiService.getProductTypeTagList(), mView, new DialogCallback<ListBean<ProductTypeTagBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductTypeTagBean> listBean) {
                //大类查询
                productTypeTagList.setValue(listBean.getList());
            }
        });
    }


    /**
     * Narrows the type list to one tag; the result still lands in typeList, replacing any
     * brand-wide list fetched before.
     */
    public void getProductType2(String type_tag_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type_tag_id", type_tag_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductType2(body), mView, new DialogCallback<ListBean<TypeBean>>(mView) {
            @Override
            public void onResult(ListBean<TypeBean> listBean) {
                typeList.setValue(listBean.getList());
            }
        });
    }

    public void getProductType2(){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductType2(body), mView, new DialogCallback<ListBean<TypeBean>>(mView) {
            @Override
            public void onResult(ListBean<TypeBean> listBean) {
                typeList.setValue(listBean.getList());
            }
        });
    }


    /**
     * Builds one page of the product list: for page 3 the map gets page "3" and limit "30",
     * attr_id is sent under both attr_id and attrs, and mode is fixed at "1". The page's items
     * replace productList instead of being appended, so a screen that scrolls through pages must
     * keep its own running list.
     */
    public void getProductList(int page,String rankType,String type_id ,String attr_id,String search_txt){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", String.valueOf(page));
        map.put("limit", limit);
        map.put("ranktype", rankType);
        map.put("type_id", type_id);
        map.put("attr_id", attr_id);
        map.put("search_txt", search_txt);
        map.put("attrs", attr_id);
        map.put("mode", "1");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductList2(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                productList.setValue(listBean.getList());
            }
        });
    }


    /**
     * Same request as the five-argument overload plus type_tag_id; because every filter is a
     * String, passing values in the other overload's order compiles but puts each value under the
     * wrong key.
     */
    public void getProductList(int page,String type_tag_id,String rankType,String type_id ,String attr_id,String search_txt){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type_tag_id",type_tag_id );
        map.put("page", String.valueOf(page));
        map.put("limit", limit);
        map.put("ranktype", rankType);
        map.put("type_id", type_id);
        map.put("attr_id", attr_id);
        map.put("search_txt", search_txt);
        map.put("attrs", attr_id);
        map.put("mode", "1");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductList2(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                productList.setValue(listBean.getList());
            }
        });
    }









    public void getProductAttr(String type_id){
        // TextUtils.isEmpty is true for null and for "", so with no type id nothing is sent and
        // attrtList keeps its earlier value.
        if (TextUtils.isEmpty(type_id)) return;
        Map map = new HashMap();
        map.put("type_id", type_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductAttr2(body), mView, new DialogCallback<ListBean<AttrBean>>(mView) {
            @Override
            public void onResult(ListBean<AttrBean> listBean) {
                attrtList.setValue(listBean.getList());
            }
        });
    }

    //系列详情
    public void getProductInfo(String nvc_product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        // Logs the id and then the JSON form of the map, both at error level, before the request
        // goes out.
        Log.e("--","nvc_product_id:"+nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        Log.e("--",GSON.get().toJson(map));
        RequestModel.request(apiService.getProductInfo2(body), mView, new DialogCallback<ProductInfo2>(mView) {
            @Override
            public void onResult(ProductInfo2 productInfo1) {
                // The whole ProductInfo2 object is published rather than a list, unlike most
                // methods here.
                productInfo.setValue(productInfo1);
            }
        });
    }


    //星选推荐组列表
    public void getStarProductList(){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getStarProductList(body), mView, new DialogCallback<ListBean<StarProduct>>(mView) {
            @Override
            public void onResult(ListBean<StarProduct> listBean) {
                starProductList.setValue(listBean.getList());
            }
        });
    }


    //系列详情同款
    public void getProductSame(String nvc_product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductSame2(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                productSameList.setValue(listBean.getList());
            }
        });
    }






    //获取产品系列相关的案例
    public void getNVCProductCase(String nvc_product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductCase(body), mView, new DialogCallback<ListBean<CaseBean>>(mView) {
            @Override
            public void onResult(ListBean<CaseBean> listBean) {
                caseList.setValue(listBean.getList());
            }
        });
    }

    //案例收藏或者取消收藏
    public void caseFav(String case_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("case_id", case_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.caseFav(body), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean isFavBean) {
                is_fav.setValue(isFavBean.getIs_fav());
                // TextUtils.equals with "1" is false for null, so any value other than "1",
                // including a missing one, shows the removal toast.
                if (TextUtils.equals("1",isFavBean.getIs_fav())){
                    ToastUtil.showToast("案例收藏成功");
                }else{
                    ToastUtil.showToast("案例取消收藏成功");
                }

            }
        });
    }


    //产品系列收藏或者取消收藏
    public void productFav(String nvc_product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.productFav2(body), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean isFavBean) {
                // Same flow as caseFav with product messages; both write the same is_fav field.
                is_fav.setValue(isFavBean.getIs_fav());
                if (TextUtils.equals("1",isFavBean.getIs_fav())){
                    ToastUtil.showToast("产品收藏成功");
                }else{
                    ToastUtil.showToast("产品取消收藏成功");
                }
            }
        });
    }


    //获取收藏的产品列表
    public void getProductFav(String search_txt){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        // The search key here is searchtxt, while getProductList sends search_txt.
        map.put("searchtxt", search_txt);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductFav(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                productFavList.setValue(listBean.getList());
            }
        });
    }

    //获取配件产品系列同系列配件和应用产品系列
    public void getNVCProductAccessoriesSame(String nvc_product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        Log.e("------","获取配件产品系列同系列配件和应用产品系列 product_id:"+nvc_product_id);
        RequestModel.request(apiService.getNVCProductAccessoriesSame(body), mView, new DialogCallback<ProdPartSameBean>(mView) {
            @Override
            public void onResult(ProdPartSameBean listBean) {
                List<ProductBean> nvc_accessories_list=listBean.getNvc_accessories_list();
                List<ProductBean> nvc_product_list=listBean.getNvc_product_list();
                // accesameList is set first and setValue notifies active observers at once, so an
                // observer of it still sees the old acceproductList value at that moment.
                accesameList.setValue(nvc_accessories_list);
                acceproductList.setValue(nvc_product_list);
            }
        });
    }


    //获取产品的配件列表
    public void getNVCProductAccessories(String product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        // Sends product_id rather than nvc_product_id, and the list lands in fittingList.
        map.put("product_id", product_id);
        RequestBody body = RequestModel.jsonBody(map);
        Log.e("------","获取配件产品系列同系列配件和应用产品系列 product_id:"+product_id);
        RequestModel.request(apiService.getNVCProductAccessories(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                fittingList.setValue(listBean.getList());
            }
        });
    }


    //获取产品系列的产品组
    public void getProductGroupProductG(String p_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("product_id", p_id);
        // is_group is fixed at "1"; the grouped result goes to fittingGroupList.
        map.put("is_group", "1");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductGroupProductG(body), mView, new DialogCallback<ListBean<ProductFittingGroup>>(mView) {
            @Override
            public void onResult(ListBean<ProductFittingGroup> listBean) {
                fittingGroupList.setValue(listBean.getList());
            }
        });
    }



    //系列商品分享二维码
    public void productShare(String nvc_product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.productShare2(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean shareBean1) {
                shareBean.setValue(shareBean1);
            }
        });
    }


    //星选推荐商品分享二维码
    public void getStarProductShareQRCode(String star_product_group_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("star_product_group_id", star_product_group_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getStarProductShareQRCode(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean shareBean1) {
                // Overwrites the same shareBean that productShare fills.
                shareBean.setValue(shareBean1);
            }
        });
    }





    //产品系列—系列展示
    public void getNVCProductShow(String nvc_product_id){
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductShow(body), mView, new DialogCallback<ListBean<ProductShow>>(mView) {
            @Override
            public void onResult(ListBean<ProductShow> listBean) {
                productShowList.setValue(listBean.getList());
            }
        });
    }


    //选配属性接口
    public void getNVCProductInfoAttrList(String nvc_product_id){
        Map map = new HashMap();
        // Only nvc_product_id is sent; the attribute list goes to cartAttrtList.
        map.put("nvc_product_id", nvc_product_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductInfoAttrList(body), mView, new DialogCallback<ListBean<CartAttrBean>>(mView) {
            @Override
            public void onResult(ListBean<CartAttrBean> listBean) {
                cartAttrtList.setValue(listBean.getList());
            }
        });
    }




    //选配产品类型接口
    public void getNVCProductProductList(String nvc_product_id,String attr_id){
        Map map = new HashMap();
        map.put("nvc_product_id", nvc_product_id);
        map.put("attr_id", attr_id);
        Log.e("------","获取产品系列相关产品：nvc_product_id="+nvc_product_id+",attr_id= "+attr_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCProductProductList(body), mView, new DialogCallback<ListBean<ProductBean>>(mView) {
            @Override
            public void onResult(ListBean<ProductBean> listBean) {
                // Writes productList, the field also used by getProductList, so a browse screen
                // observing it would receive these configurator products too.
                productList.setValue(listBean.getList());
            }
        });
    }


    /**
     * Takes the same two parameters and sends the same map as getNVCProductProductList, but calls
     * getNVCCartProducts and publishes CartProduct items to cartprodList instead.
     */
    public void getNVCCartProducts(String nvc_product_id,String attr_id){
        Map map = new HashMap();
        map.put("nvc_product_id", nvc_product_id);
        map.put("attr_id", attr_id);
        Log.e("------","获取产品系列相关产品：nvc_product_id="+nvc_product_id+",attr_id= "+attr_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getNVCCartProducts(body), mView, new DialogCallback<ListBean<CartProduct>>(mView) {
            @Override
            public void onResult(ListBean<CartProduct> listBean) {
                cartprodList.setValue(listBean.getList());
            }
        });
    }


    //配件产品系列
   public void getProductAccessoriesType(String product_id){
       Map map = new HashMap();
       map.put("product_id", product_id);
       RequestBody body = RequestModel.jsonBody(map);
       RequestModel.request(apiService.getProductAccessoriesType(body), mView, new DialogCallback<ListBean<PartAttrBean>>(mView) {
           @Override
           public void onResult(ListBean<PartAttrBean> listBean) {
               partArrList.setValue(listBean.getList());
           }
       });
   }

    //配件产品
    public void getProductAccessories(String product_id,String attr_id){
        // Sends product_id and attr_id and publishes PartBean items to partList, separate from
        // partArrList filled by getProductAccessoriesType.
        Map map = new HashMap();
        map.put("product_id", product_id);
        map.put("attr_id", attr_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getProductAccessories(body), mView, new DialogCallback<ListBean<PartBean>>(mView) {
            @Override
            public void onResult(ListBean<PartBean> listBean) {
                partList.setValue(listBean.getList());
            }
        });
    }


    //加入购物车
    public void addCart(String nvc_product_id, String product_id, String num, String accessories_product_id, String accessories_product_num){
        // All five values, including both quantities, are sent as strings exactly as passed;
        // nothing is checked here.
        Map map = new HashMap();
        map.put("nvc_product_id", nvc_product_id);
        map.put("product_id", product_id);
        map.put("num", num);
        map.put("accessories_product_id", accessories_product_id);
        map.put("accessories_product_num", accessories_product_num);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addCart(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                // The response body is ignored and 1 is posted each time; since LiveData
                // dispatches every setValue, two successful adds notify observers twice even
                // though the value stays 1.
                addCart.setValue(1);
            }
        });
    }


    //获取购物车列表
    public void getCartList(){
        // Sends only brand_id and replaces cartList with the whole cart; addCart does not refresh
        // it, so call this after adding.
        Map map = new HashMap();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCartList(body), mView, new DialogCallback<ListBean<CartBean>>(mView) {
            @Override
            public void onResult(ListBean<CartBean> listBean) {
                cartList.setValue(listBean.getList());
            }
        });
    }






}
