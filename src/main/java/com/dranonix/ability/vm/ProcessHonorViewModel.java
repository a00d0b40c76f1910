/*
 * Loads honor ranking data: four paged rank-list requests and one spreadsheet request. Each sends
 * a JSON body through RequestModel.request with mView, and its DialogCallback writes the reply
 * into a LiveData field. All four rank lists publish to grandOrderNum, so observers see whichever
 * reply was set last and must track for themselves which ranking they asked for. The spreadsheet
 * request publishes to orderRankExcelBean.
 */
package com.dranonix.ability.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.GrandOrderNumBean;
import com.dranonix.common.entity.OrderRankExcelBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Describe 荣誉
 */
public class ProcessHonorViewModel extends BaseViewModel {
    private ApiService apiService;

    /**
     * Shared by all four rank-list methods, and each reply replaces the previous one whichever
     * ranking it came from.
     */
    public MutableLiveData<GrandOrderNumBean> grandOrderNum = new MutableLiveData<>();
    public MutableLiveData<OrderRankExcelBean> orderRankExcelBean = new MutableLiveData<>();

    public ProcessHonorViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Pages are fixed at 20 rows. Month and page are sent as the caller's strings, while limit
     * goes out as an integer.
     */
    public void getGrandOrderNumRankList(String month, String page) {
        Map<String,Object> hash=new HashMap<>();
        hash.put("month", month);
        hash.put("page", page);
        hash.put("limit", 20);
        RequestBody body = RequestModel.jsonBody(hash);
        RequestModel.request(apiService.getGrandOrderNumRankList(body), mView, new DialogCallback<GrandOrderNumBean>(mView) {
            @Override
            public void onResult(GrandOrderNumBean bean) {
                grandOrderNum.setValue(bean);
            }
        });
    }
    /**
     * Sends the same body as getGrandOrderNumRankList; only the endpoint called is different.
     */
    public void getGrandOrderMoneyRankList(String month, String page) {
        Map<String,Object> hash=new HashMap<>();
        hash.put("month", month);
        hash.put("page", page);
        hash.put("limit", 20);
        RequestBody body = RequestModel.jsonBody(hash);
        RequestModel.request(apiService.getGrandOrderMoneyRankList(body), mView, new DialogCallback<GrandOrderNumBean>(mView) {
            @Override
            public void onResult(GrandOrderNumBean bean) {
                grandOrderNum.setValue(bean);
            }
        });
    }
    /**
     * Posts the same month, page and limit body to getGrandOrderPointRankList, and the reply again
     * overwrites grandOrderNum.
     */
    public void getGrandOrderPointRankList(String month, String page) {
        Map<String,Object> hash=new HashMap<>();
        hash.put("month", month);
        hash.put("page", page);
        hash.put("limit", 20);
        RequestBody body = RequestModel.jsonBody(hash);
        RequestModel.request(apiService.getGrandOrderPointRankList(body), mView, new DialogCallback<GrandOrderNumBean>(mView) {
            @Override
            public void onResult(GrandOrderNumBean bean) {
                grandOrderNum.setValue(bean);
            }
        });
    }
    /**
     * Uses the same body and target field, and the reply type is GrandOrderNumBean here too, so it
     * shares one model with the other rankings.
     */
    public void getGrandOrderNumRankByProvinceList(String month, String page) {
        Map<String,Object> hash=new HashMap<>();
        hash.put("month", month);
        hash.put("page", page);
        hash.put("limit", 20);
        RequestBody body = RequestModel.jsonBody(hash);
        RequestModel.request(apiService.getGrandOrderNumRankByProvinceList(body), mView, new DialogCallback<GrandOrderNumBean>(mView) {
            @Override
            public void onResult(GrandOrderNumBean bean) {
                grandOrderNum.setValue(bean);
            }
        });
    }
    /**
     * Not paged: it sends month and type with no page or limit, and the reply goes to
     * orderRankExcelBean instead of the shared ranking field.
     */
    public void getGrandOrderRankExcel(String month, String type) {
        Map<String,Object> hash=new HashMap<>();
        hash.put("month", month);
        hash.put("type", type);
        RequestBody body = RequestModel.jsonBody(hash);
        RequestModel.request(apiService.getGrandOrderRankExcel(body), mView, new DialogCallback<OrderRankExcelBean>(mView) {
            @Override
            public void onResult(OrderRankExcelBean bean) {
                orderRankExcelBean.setValue(bean);
            }
        });
    }
}
