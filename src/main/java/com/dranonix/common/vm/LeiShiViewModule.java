/*
 * View model that loads product configuration attributes, the products matching a chosen
 * configuration, and accessory types, attributes and parts, each through one ApiService request
 * with a JSON body. Results land in separate LiveData lists for the screen to observe. An empty
 * filter marks an unfiltered request: products fetched with an empty attr_id are also kept in
 * allprodList, and parts fetched with empty type_id and attr_id also go to allpartList. The full
 * lists therefore survive later filtered requests, which replace only cartprodList or partList.
 * The three accessory requests override onFailure to log a line, while the two product requests
 * keep DialogCallback's failure handling.
 */
package com.dranonix.common.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CartAttrBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.PartAttrBean;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LeiShiViewModule extends BaseViewModel {


    /**
     * Attribute options for a product, filled by getNVCProductInfoAttrList.
     */
    public MutableLiveData<List<CartAttrBean>> cartAttrtList = new MutableLiveData();
    /**
     * Unfiltered product list, written only when getNVCCartProducts runs with an empty attr_id.
     */
    public MutableLiveData<List<CartProduct>> allprodList = new MutableLiveData();
    /**
     * Products from the latest getNVCCartProducts call, filtered or not.
     */
    public MutableLiveData<List<CartProduct>> cartprodList = new MutableLiveData();

    /**
     * Accessory types of a product, filled by getProductAccessoriesType.
     */
    public MutableLiveData<List<PartAttrBean>> partArrList = new MutableLiveData();
    /**
     * Unfiltered part list, written only when getProductAccessories runs with both type_id and
     * attr_id empty.
     */
    public MutableLiveData<List<PartBean>> allpartList = new MutableLiveData();
    public MutableLiveData<List<PartBean>> partList = new MutableLiveData();
    /**
     * Attributes for one accessory type; it holds CartAttrBean, not PartAttrBean.
     */
    public MutableLiveData<List<CartAttrBean>> partAttr2List = new MutableLiveData();


    private ApiService apiService;

    public LeiShiViewModule(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends the product id with the selected configuration ids in attr_id_str, and publishes the
     * returned attribute list.
     */
    public void getNVCProductInfoAttrList(String product_id, String attr_id_str) {
        Map<String,Object> param = new HashMap<>();
        param.put("nvc_product_id", product_id);//系列Id
        param.put("attr_id_str", attr_id_str);//选中配置Id
        RequestBody body = RequestModel.jsonBody(param);
        RequestModel.request(apiService.getNVCProductInfoAttrList(body), mView, new DialogCallback<ListBean<CartAttrBean>>(mView) {
            @Override
            public void onResult(ListBean<CartAttrBean> data) {
                cartAttrtList.setValue(data.getList());
            }
        });
    }

    public void getNVCCartProducts(String product_id, String attr_id){
        Map<String,Object> param = new HashMap<>();
        param.put("nvc_product_id", product_id);//系列Id
        param.put("attr_id", attr_id);//选中配置Id
        Log.e("------","获取产品系列相关产品：nvc_product_id="+product_id+",attr_id= "+attr_id);
        RequestBody body = RequestModel.jsonBody(param);
        RequestModel.request(apiService.getNVCCartProducts(body), mView, new DialogCallback<ListBean<CartProduct>>(mView) {
            @Override
            public void onResult(ListBean<CartProduct> data) {
                cartprodList.setValue(data.getList());
                // The "".equals form is false for null, so only the empty string counts as
                // unfiltered: attr_id "" updates both lists, while "5" or null updates only
                // cartprodList.
                if("".equals(attr_id)){
                    allprodList.setValue(data.getList());
                }
            }
        });
    }


    public void getProductAccessories(String product_id, String type_id, String attr_id) {
        // partList is cleared before the request so that observers drop the previous parts at
        // once; it stays empty if the request fails, since onFailure only logs.
        partList.setValue(new ArrayList<>());
        Map<String,Object> param = new HashMap<>();
        param.put("product_id", product_id);
        param.put("type_id", type_id);
        param.put("attr_id", attr_id);//选中配置Id
        RequestBody body = RequestModel.jsonBody(param);
        Log.e("------","getProductAccessories："+"product_id="+product_id+",type_id= "+type_id+",attr_id= "+attr_id);
        RequestModel.request(apiService.getProductAccessories(body), mView, new DialogCallback<ListBean<PartBean>>(mView) {
            @Override
            public void onResult(ListBean<PartBean> data) {
                partList.setValue(data.getList());
                // Both filters must be the empty string, so type_id "" with attr_id "3" counts as
                // a filtered result and leaves allpartList untouched.
                if("".equals(type_id) && "".equals(attr_id)){
                    allpartList.setValue(data.getList());
                }
            }

            // Overriding onFailure without calling super replaces DialogCallback's failure
            // handling with this log line.
            @Override
            public void onFailure(ApiException e) {
                Log.e("异常","getProductAccessories");
            }
        });
    }


    /**
     * Fetches the attributes of one accessory type into partAttr2List; a failure is only logged.
     */
    public void getProductAccessoriesAttr(String product_id, String type_id) {
        Map<String,Object> param = new HashMap<>();
        param.put("product_id", product_id);
        param.put("type_id", type_id);
        RequestBody body = RequestModel.jsonBody(param);
        RequestModel.request(apiService.getProductAccessoriesAttr(body), mView, new DialogCallback<ListBean<CartAttrBean>>(mView) {
            @Override
            public void onResult(ListBean<CartAttrBean> data) {
                partAttr2List.setValue(data.getList());
            }

            @Override
            public void onFailure(ApiException e) {
                Log.e("异常","getProductAccessoriesAttr");
            }
        });
    }

    /**
     * Fetches a product's accessory types into partArrList; a failure is only logged.
     */
    public void getProductAccessoriesType (String product_id){
        Map<String,Object> param = new HashMap<>();
        param.put("product_id", product_id);
        RequestBody body = RequestModel.jsonBody(param);
        RequestModel.request(apiService.getProductAccessoriesType(body), mView, new DialogCallback<ListBean<PartAttrBean>>(mView) {
            @Override
            public void onResult(ListBean<PartAttrBean> data) {
                partArrList.setValue(data.getList());
            }

            @Override
            public void onFailure(ApiException e) {
                Log.e("异常","getProductAccessoriesType");
            }
        });
    }

}
