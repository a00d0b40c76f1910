/*
 * Requests getNVCProductByTagList from ApiService and publishes the result in addProductBean for
 * observers. The service is supplied through the constructor, which the assisted factory calls.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.AddProductBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

public class AddProductViewModel extends BaseViewModel {
    public MutableLiveData<AddProductBean> addProductBean = new MutableLiveData<>();
    private final ApiService apiService;

    public void getNVCProductByTagList() {
        // DialogCallback is bound to mView; onResult writes with setValue, which LiveData allows
        // only on the main thread.
        RequestModel.request(apiService.getNVCProductByTagList(), mView, new DialogCallback<AddProductBean>(mView) {
            @Override
            public void onResult(AddProductBean result) {
                addProductBean.setValue(result);
            }
        });
    }

    public AddProductViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
}
