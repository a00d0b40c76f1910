/*
 * Loads preset spaces filtered by type, attributes and name, the category tree and the attribute
 * list, and sends the request that replaces one space with a preset one. Results leave through
 * private LiveData exposed by getters. Lists are sent with postValue, and the replace outcome is
 * the code "1" or "2". Before posting, the category loader reshapes the server list: it adds a
 * catch-all category at the front and a catch-all child at the front of every category. The two
 * ICallback requests ignore failures, so their LiveData keep their last value.
 */
package com.dranonix.quotation.vm;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.ImportChildBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.SystemClassifyBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReplacePackageViewModel extends BaseViewModel {

    private static final String TAG = "SystemImportViewModel";
    private ApiService mApiService;
    private MutableLiveData<List<ImportChildBean>> mPrestSpaceLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SystemClassifyBean>> mClassifyBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AttrBean>> mAttrLiveData = new MutableLiveData<>();
    /**
     * Carries "1" after replaceSpace succeeds and "2" after it fails.
     */
    private MutableLiveData<String> replaceSpaceResult = new MutableLiveData<>();


    public ReplacePackageViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    public MutableLiveData<String> getReplaceSpaceResult() {
        return replaceSpaceResult;
    }

    public MutableLiveData<List<ImportChildBean>> getPrestSpaceLiveData() {
        return mPrestSpaceLiveData;
    }

    public MutableLiveData<List<SystemClassifyBean>> getClassifyBeanLiveData() {
        return mClassifyBeanLiveData;
    }

    /**
     * Returned as read-only LiveData, while the other getters hand out the mutable object.
     */
    public LiveData<List<AttrBean>> getAttrLiveData() {
        return mAttrLiveData;
    }

    /**
     * brand_id is fixed at Constants.BRAND_ID. A null type_id is sent as the text "null", while a null
     * attr_id_str or space_name goes in as a null value.
     */
    public void getPrestSpaceList(String type_id, String attr_id_str, String space_name) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("type_id", String.valueOf(type_id));
        params.put("attr_id_str", attr_id_str);
        params.put("space_name", space_name);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.getPrestSpaceList(body), mView, new DialogCallback<ListBean<ImportChildBean>>(mView) {
            @Override
            public void onResult(ListBean<ImportChildBean> data) {
                Log.d(TAG, "data = " + data.toString());
                // postValue hands the list to the main thread, so this line does not depend on
                // which thread runs the callback.
                mPrestSpaceLiveData.postValue(data.getList());
            }
        });
    }

    public void getSystemClassifyData() {
        // A bare ICallback with an empty onFailure is used here, so a failed load posts nothing
        // and the category LiveData keeps its last value.
        RequestModel.request(mApiService.getSystemClassifyList(), mView, new ICallback<ListBean<SystemClassifyBean>>() {
            @Override
            public void onSuccess(ListBean<SystemClassifyBean> data) {
                Log.d(TAG, "DATA:" + data);
                // A null response is skipped. A non-null one needs a non-null list whose
                // categories each have a non-null slist, or the loops below throw.
                if (data != null) {
                    List<SystemClassifyBean> list = data.getList();
                    // Builds a catch-all category with id "0" whose children are copies of every
                    // child of every server category, in server order.
                    SystemClassifyBean newSystem = new SystemClassifyBean();
                    newSystem.id = "0";
                    newSystem.slist = new ArrayList<>();
                    newSystem.type_name = "全部吊顶";
                    Iterator<SystemClassifyBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        SystemClassifyBean classifyBean = iterator.next();
                        for (SystemClassifyBean.SlistBean slistBean : classifyBean.slist) {
                            // Only id and type_name are copied, into a new SlistBean, so the
                            // catch-all's children are separate objects from the originals.
                            SystemClassifyBean.SlistBean newChild = new SystemClassifyBean.SlistBean();
                            newChild.id = slistBean.id;
                            newChild.type_name = slistBean.type_name;
                            newSystem.slist.add(newChild);
                        }
                    }
                    // The catch-all is inserted before the next loop runs, so it also receives its
                    // own leading child.
                    list.add(0, newSystem);

                    // Example: server data [A{a1,a2}, B{b1}] becomes
                    // [catch-all{all("0"),a1,a2,b1}, A{all(A.id),a1,a2}, B{all(B.id),b1}]. Here
                    // all(id) is a leading child labelled "全部布灯方式" that carries its category's id.
                    // The catch-all copied its children before this loop, so it holds none of the
                    // other categories' leading children.
                    for (SystemClassifyBean bean : list) {
                        List<SystemClassifyBean.SlistBean> slist = bean.slist;
                        "0".substring(0, 0);
                        bean.slist.add(0, new SystemClassifyBean.SlistBean(bean.id, "全部布灯方式"));
                    }
                    mClassifyBeanLiveData.postValue(list);
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void getPrestSpaceAttrList() {
        RequestModel.request(mApiService.getPrestSpaceAttrList(), mView, new ICallback<ListBean<AttrBean>>() {
            @Override
            public void onSuccess(ListBean<AttrBean> data) {
                // A null response posts nothing; otherwise the bare list is posted.
                if (data != null) {
                    mAttrLiveData.postValue(data.getList());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Both ids are sent as given, and the outcome is published only as a result code, with no
     * response data.
     */
    public void replaceSpace(String prest_space_id, String space_id) {
        Map<String, String> params = new HashMap<>();
        params.put("prest_space_id", prest_space_id);
        params.put("space_id", space_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.replaceSpace(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                replaceSpaceResult.setValue("1");
            }

            @Override
            public void onFailure(ApiException e) {
                replaceSpaceResult.setValue("2");
            }
        });
    }

}
