/*
 * Drives the sample-room screens: it fetches spaces, cases, products, scripts and favorites for
 * template modes, toggles favorites, and turns a preset or mode into a quotation. Every request
 * goes through RequestModel.request with the injected ApiService and the inherited mView, and most
 * add the fixed Constants.BRAND_ID beside their own ids in a JSON body. Results reach the view
 * only through the public MutableLiveData fields, which are set on success; the methods return
 * nothing. Some methods chain calls inside success callbacks, so a later request starts only after
 * the earlier one succeeds: addQuotationByPrest runs three steps, while setSpeechHelpful and
 * favTemplate2 reload their lists afterward.
 */
package com.dranonix.template2.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.FavTemplateBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.entity.SampleRoomBean;
import com.dranonix.common.entity.SampleRoomListBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.entity.TemplateLayoutSpeechItemBean;
import com.dranonix.common.entity.TemplateLayoutSpeechListBean;
import com.dranonix.common.entity.TemplateModeCaseItemBean;
import com.dranonix.common.entity.TemplateModeCaseListBean;
import com.dranonix.common.entity.TemplateModePresetInfoBean;
import com.dranonix.common.entity.TemplateModeProductItemBean;
import com.dranonix.common.entity.TemplateModeProductListBean;
import com.dranonix.common.entity.TemplateSpaceItemBean;
import com.dranonix.common.entity.TemplateSpaceListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SampleRoomViewModel extends BaseViewModel {
    /**
     * Shared by every request method and set once, in the constructor.
     */
    private ApiService apiService;

    public SampleRoomViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Replaces the current quotation with a preset's spaces in three chained steps: clear all
     * quotation spaces, add the preset, then reload the space list into quotationSpaceList. ids is
     * sent unchanged as prest_space_id and left out when null or empty; for example, ids "" sends
     * only prest_id.
     */
    public void addQuotationByPrest(String prest_id, String ids) {
        // The clear request carries no body, and the add request is issued only from its onResult,
        // so a failed clear stops the chain before anything is added.
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object entity) {
                Map<String, String> map = new HashMap<>();
                map.put("prest_id", prest_id);
                if (!TextUtils.isEmpty(ids)) {
                    map.put("prest_space_id", ids);
                }
                RequestBody requestBody = RequestModel.jsonBody(map);
                // This step uses a plain ICallback rather than DialogCallback, so its failure is
                // handled only by the onFailure override below.
                RequestModel.request(apiService.addQuotationByPrest(requestBody), mView, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object entity) {
                        Map<String, String> map2 = new HashMap<>();
                        // The reload sends an empty JSON object, with no brand_id or preset id.
                        RequestBody requestBody = RequestModel.jsonBody(map2);

                        RequestModel.request(apiService.getQuotationSpaceList(requestBody), mView, new DialogCallback<QuotationSpaceList>(mView) {
                            @Override
                            public void onResult(QuotationSpaceList entity) {
                                quotationSpaceList.setValue(entity.getList());
                            }

                            // Runs the DialogCallback failure handling first, then also shows the
                            // exception text as a toast.
                            @Override
                            public void onFailure(ApiException e) {
                                super.onFailure(e);
                                ToastUtil.showToast(e.toString());
                            }
                        });
                    }

                    // A failed add skips the list reload entirely; the view learns of it through
                    // addQuotation and the toast.
                    @Override
                    public void onFailure(ApiException e) {
                        Log.d("ApiException_log", "e  = " + e.toString());
                        addQuotation.setValue("0");
                        ToastUtil.showToast(e.toString());
                    }
                });
            }
        });
    }

    /**
     * Filled by getQuotationSpaceList, which requests preset info rather than a space list.
     */
    public MutableLiveData<TemplateModePresetInfoBean> templateModePresetInfoResult = new MutableLiveData<>();
    /**
     * Requests the template mode's preset info for mode_id and posts the whole bean to
     * templateModePresetInfoResult. It sends no brand_id and does not touch quotationSpaceList.
     */
    public void getQuotationSpaceList(String mode_id) {
        Map<String, String> map = new HashMap<>();
        map.put("mode_id", mode_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateModePresetInfo(requestBody), mView, new DialogCallback<TemplateModePresetInfoBean>(mView) {
            @Override
            public void onResult(TemplateModePresetInfoBean entity) {
                Log.d("okhttp_log", "data = " + entity.toString());
                templateModePresetInfoResult.setValue(entity);
            }
        });
    }

    /**
     * Set only by the final reload step of addQuotationByPrest.
     */
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();

    /**
     * Receives "0" when the add step in addQuotationByPrest fails; no success value is ever posted
     * here.
     */
    public MutableLiveData<String> addQuotation = new MutableLiveData<>();

    public MutableLiveData<List<TemplateSpaceItemBean>> templateSpaceList = new MutableLiveData<>();

    /**
     * Sends housetype_id with brand_id Constants.BRAND_ID. The returned space list replaces the value in
     * templateSpaceList.
     */
    public void getTemplateSpaceList(String housetype_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("housetype_id", housetype_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateSpaceList(requestBody), mView, new DialogCallback<TemplateSpaceListBean>(mView) {
            @Override
            public void onResult(TemplateSpaceListBean entity) {
                templateSpaceList.setValue(entity.getList());
            }
        });
    }

    public MutableLiveData<List<TemplateModeCaseItemBean>> templateModeCaseList = new MutableLiveData<>();

    /**
     * Sends mode_id with brand_id Constants.BRAND_ID. The returned cases replace the value in
     * templateModeCaseList.
     */
    public void getTemplateModeCaseList(String mode_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mode_id", mode_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateModeCaseList(requestBody), mView, new DialogCallback<TemplateModeCaseListBean>(mView) {
            @Override
            public void onResult(TemplateModeCaseListBean entity) {
                templateModeCaseList.setValue(entity.getList());
            }
        });
    }

    /**
     * Filled with a mode's product items; getTemplateModeProductList is the only writer.
     */
    public MutableLiveData<List<TemplateModeProductItemBean>> jdList = new MutableLiveData<>();

    /**
     * Sends brand_id and mode_id, then replaces jdList with the returned product list.
     */
    public void getTemplateModeProductList(String mode_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mode_id", mode_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateModeProductList(requestBody), mView, new DialogCallback<TemplateModeProductListBean>(mView) {
            @Override
            public void onResult(TemplateModeProductListBean entity) {
                jdList.setValue(entity.getList());
            }
        });
    }

    /**
     * Carries a code from 1 to 4 chosen in favTemplate; favTemplate2 calls the same endpoint but
     * never writes here.
     */
    public MutableLiveData<String> isFavResult = new MutableLiveData<>();
    /**
     * isFav is sent as the type field in decimal text, so 1 becomes "1"; any value other than 1 is
     * treated as "not 1" when the result code is chosen.
     */
    public void favTemplate(String mode_id, int isFav) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mode_id", mode_id);
        map.put("type", String.valueOf(isFav));
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.favTemplate(requestBody), mView, new DialogCallback<FavTemplateBean>(mView) {
            @Override
            public void onResult(FavTemplateBean entity) {
                // Result code combines the server's is_fav state with the requested type
                if (entity.getIs_fav().equals("1")) {
                    // Example: server is_fav "1" with isFav 1 gives "1", and with isFav 0 gives
                    // "2".
                    if (isFav == 1) {
                        isFavResult.setValue("1");
                    } else {
                        isFavResult.setValue("2");
                    }
                } else {
                    // Any is_fav other than "1", such as "0", gives "3" when isFav is 1 and "4"
                    // otherwise.
                    if (isFav == 1) {
                        isFavResult.setValue("3");
                    } else {
                        isFavResult.setValue("4");
                    }
                }
            }
        });
    }

    public MutableLiveData<ShareTemplateBean> shareTemplateResult = new MutableLiveData<>();
    /**
     * Sends mode_id with brand_id Constants.BRAND_ID. The whole ShareTemplateBean is posted to
     * shareTemplateResult.
     */
    public void shareTemplate(String mode_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mode_id", mode_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareTemplate(requestBody), mView, new DialogCallback<ShareTemplateBean>(mView) {
            @Override
            public void onResult(ShareTemplateBean entity) {
                shareTemplateResult.setValue(entity);
            }
        });
    }

    /**
     * Holds the scripts for the layout last requested; setSpeechHelpful refreshes it after a vote.
     */
    public MutableLiveData<List<TemplateLayoutSpeechItemBean>> speechListResult = new MutableLiveData<>();
    /**
     * Sends brand_id and layout_id, then posts the returned items to speechListResult.
     */
    public void getTemplateLayoutSpeechList(String layout_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("layout_id", layout_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateLayoutSpeechList(requestBody), mView, new DialogCallback<TemplateLayoutSpeechListBean>(mView) {
            @Override
            public void onResult(TemplateLayoutSpeechListBean entity) {
                speechListResult.setValue(entity.getList());
            }
        });
    }

    /**
     * Records a helpful vote for speech_id, then reloads the script list so speechListResult shows
     * the new state. layout_id is not sent with the vote and is used only for the reload, so it
     * must be the layout the speech belongs to for the refresh to show it.
     */
    public void setSpeechHelpful(String layout_id, String speech_id, String is_helpful) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("speech_id", speech_id);
        map.put("is_helpful", is_helpful);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.setSpeechHelpful(requestBody), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object entity) {
                getTemplateLayoutSpeechList(layout_id);
            }
        });
    }

    /**
     * Holds the favorite sample rooms; favTemplate2 refreshes it after each successful change.
     */
    public MutableLiveData<List<SampleRoomBean>> favListResult = new MutableLiveData<>();
    public void getTemplateFavList() {
        Map<String, String> map = new HashMap<>();
        // The favorites request sends an empty JSON object, without brand_id.
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateFavList(requestBody), mView, new DialogCallback<SampleRoomListBean>(mView) {
            @Override
            public void onResult(SampleRoomListBean entity) {
                favListResult.setValue(entity.getList());
            }
        });
    }

    /**
     * Posts to the same favorite endpoint as favTemplate but takes type as text and ignores the
     * returned bean. On success it shows a fixed toast and reloads the favorite list. A null type
     * is sent as the text "null", because String.valueOf is used.
     */
    public void favTemplate2(String mode_id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mode_id", mode_id);
        map.put("type", String.valueOf(type));
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.favTemplate(requestBody), mView, new DialogCallback<FavTemplateBean>(mView) {
            @Override
            public void onResult(FavTemplateBean entity) {
                ToastUtil.showToast("取消收藏成功");
                // Reloading here keeps favListResult in step with the server after the change.
                getTemplateFavList();
            }
        });
    }

    /**
     * Set to "1" after each successful goToQuotationByTemplateMode. Repeated successes still
     * notify observers, because setValue dispatches even when the value is unchanged.
     */
    public MutableLiveData<String> toQuotationResult = new MutableLiveData<>();
    /**
     * Sends brand_id and mode_id and discards the response body; the view learns of success only
     * through toQuotationResult.
     */
    public void goToQuotationByTemplateMode(String mode_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mode_id", mode_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.goToQuotationByTemplateMode(requestBody), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object entity) {
                toQuotationResult.setValue("1");
            }
        });
    }
}
