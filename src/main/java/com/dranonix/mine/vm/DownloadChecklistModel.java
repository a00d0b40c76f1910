/*
 * Requests server-side export files for a plan (a plan PDF, a product PDF, a drawing PDF and a
 * product Excel sheet) and publishes the returned path of each on its own LiveData field, so the
 * four exports never overwrite one another's result. Every method builds the same kind of JSON
 * body and then chooses one of three ApiService endpoints by shopTypeSite, sending it with
 * RequestModel.request and a DialogCallback bound to BaseViewModel's mView. The methods are
 * independent and share only the service, so they may be called in any order or together.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.PathBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class DownloadChecklistModel extends BaseViewModel {

    private ApiService apiService;
    /**
     * Path from createPlanPdf's result; each of the next three fields likewise holds the path from
     * one other export method.
     */
    public MutableLiveData<String> planPdfPath = new MutableLiveData<>();
    public MutableLiveData<String> planProductPdfPath = new MutableLiveData<>();
    public MutableLiveData<String> planDrawingPdfPath = new MutableLiveData<>();
    public MutableLiveData<String> planProductExcelPath = new MutableLiveData<>();


    @ViewModelInject
    public DownloadChecklistModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * shopTypeSite picks the endpoint: 0, 1 and 2 each call a different create method, and any
     * other value, for example 3, sends nothing and leaves planPdfPath unchanged. The hide flags
     * are passed through as given.
     */
    public void createPlanPdf(int shopTypeSite, String plan_id, String is_hide_price, String is_hide_content) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        // The same id goes out under both plan_id and layout_id, so whichever key the chosen
        // endpoint reads gets the value.
        params.put("layout_id", plan_id);
        params.put("is_hide_price", is_hide_price);
        params.put("is_hide_content", is_hide_content);
        // Built before the branch, so it is created even when shopTypeSite matches no endpoint.
        RequestBody requestBody = RequestModel.jsonBody(params);
        if (shopTypeSite == 0) {
            RequestModel.request(apiService.createPlanPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    // Only the path string from the PathBean is kept; failures are left to
                    // DialogCallback and do not touch planPdfPath.
                    planPdfPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 1) {
            RequestModel.request(apiService.createKujialePlanPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planPdfPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 2) {
            RequestModel.request(apiService.createLayoutPlanPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planPdfPath.setValue(result.getPath());
                }
            });
        }
    }

    /**
     * Same endpoint choice as createPlanPdf: 0, 1 or 2 pick an endpoint, any other shopTypeSite
     * sends nothing; success updates planProductPdfPath.
     */
    public void createPlanProductPdf(int shopTypeSite, String plan_id, String is_hide_price, String is_hide_content) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("layout_id", plan_id);
        params.put("is_hide_price", is_hide_price);
        params.put("is_hide_content", is_hide_content);
        RequestBody requestBody = RequestModel.jsonBody(params);
        if (shopTypeSite == 0) {
            RequestModel.request(apiService.createPlanProductPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planProductPdfPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 1) {
            RequestModel.request(apiService.createKujialePlanProductPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planProductPdfPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 2) {
            RequestModel.request(apiService.createLayoutPlanProductPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planProductPdfPath.setValue(result.getPath());
                }
            });
        }
    }

    /**
     * Takes no hide flags, so the body carries just the id under plan_id and layout_id; only
     * shopTypeSite 0, 1 or 2 triggers a request.
     */
    public void createPlanDrawingPdf(int shopTypeSite, String plan_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("layout_id", plan_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        if (shopTypeSite == 0) {
            RequestModel.request(apiService.createPlanDrawingPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planDrawingPdfPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 1) {
            RequestModel.request(apiService.createKujialePlanDrawingPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planDrawingPdfPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 2) {
            RequestModel.request(apiService.createLayoutPlanDrawingPdf(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planDrawingPdfPath.setValue(result.getPath());
                }
            });
        }
    }

    /**
     * Same parameters and endpoint selection as createPlanProductPdf, but the export is an Excel
     * sheet whose path goes to planProductExcelPath.
     */
    public void createPlanProductExcel(int shopTypeSite, String plan_id, String is_hide_price, String is_hide_content) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("layout_id", plan_id);
        params.put("is_hide_price", is_hide_price);
        params.put("is_hide_content", is_hide_content);
        RequestBody requestBody = RequestModel.jsonBody(params);
        if (shopTypeSite == 0) {
            RequestModel.request(apiService.createPlanProductExcel(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planProductExcelPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 1) {
            RequestModel.request(apiService.createKujialePlanProductExcel(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planProductExcelPath.setValue(result.getPath());
                }
            });
        } else if (shopTypeSite == 2) {
            RequestModel.request(apiService.createLayoutPlanProductExcel(requestBody), mView, new DialogCallback<PathBean>(mView) {
                @Override
                public void onResult(PathBean result) {
                    planProductExcelPath.setValue(result.getPath());
                }
            });
        }
    }
}
