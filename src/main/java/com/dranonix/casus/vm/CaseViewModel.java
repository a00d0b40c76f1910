/*
 * Fetches case listings, case details, filter types and attributes, favourites, related cases,
 * share data, designer info and quotation spaces from ApiService, and exposes each result as
 * LiveData for a view to observe. Most methods follow one path: they put string parameters into a
 * HashMap, turn it into a JSON body with RequestModel.jsonBody, and pass the call, mView and a
 * DialogCallback to RequestModel.request. The callback's onResult then unwraps the payload, often
 * the list inside a ListBean, and sets it on a public field. goToQuotation is the exception: it
 * chains three requests, each started from the previous one's success.
 */
package com.dranonix.casus.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseInfo;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.entity.DesignerInfo;
import com.dranonix.common.entity.IsFavBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Each request method publishes its result through one of the LiveData fields below, and only on
 * success. Every call is sent with brand_id Constants.BRAND_ID.
 */
public class CaseViewModel extends BaseViewModel {
    /**
     * Set once by the constructor; every request in this class is built from it.
     */
    private ApiService apiService;
    /**
     * Page size as a string; only getCaseListV2 sends it, so each page asks for 30 cases.
     */
    private String limit = "30";

    public CaseViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Runs three steps in a fixed order: clear all quotation spaces, add the spaces of one case,
     * then read the space list. Each step starts only inside the previous step's onResult, so a
     * failed step stops the chain. If the clear or the add fails, a toast is shown and
     * editQuotationResult is set to "2". If only the final read fails, there is a toast and
     * editQuotationResult is left unchanged.
     */
    public void goToQuotation(String case_id) {
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                // The add request carries only case_id and no brand_id.
                Map<String, String> map1 = new HashMap<>();
                map1.put("case_id", case_id);
                RequestBody requestBody1 = RequestModel.jsonBody(map1);
                RequestModel.request(apiService.addQuotationByCaseGroup(requestBody1), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object data) {
                        Log.d("okhttp_log", "data = " + data.toString());
                        // This map1 shadows the outer one and stays empty, so the list request is
                        // sent with an empty JSON body.
                        Map<String, String> map1 = new HashMap<>();
                        RequestBody requestBody1 = RequestModel.jsonBody(map1);
                        RequestModel.request(apiService.getQuotationSpaceList(requestBody1), mView, new DialogCallback<QuotationSpaceList>(mView) {
                            @Override
                            public void onResult(QuotationSpaceList listBean) {
                                // Only the inner list is published; a caller gets nothing from
                                // this method except through quotationSpaceList or
                                // editQuotationResult.
                                quotationSpaceList.setValue(listBean.getList());
                            }

                            @Override
                            public void onFailure(ApiException ex) {
                                // The inherited DialogCallback failure handling runs first, then
                                // the server's error text is shown.
                                super.onFailure(ex);
                                ToastUtil.showToast(ex.getErrorMsg());
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        Log.d("getMessage_log", "e  = " + ex.toString());
                        ToastUtil.showToast(ex.getErrorMsg());
                        editQuotationResult.setValue("2");
                    }
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                // This failure path shows ex.getMessage(), while the nested add step shows
                // ex.getErrorMsg().
                ToastUtil.showToast(ex.getMessage());
                editQuotationResult.setValue("2");
            }
        });
    }

    /**
     * Passes every argument unchanged to getCaseListV2.
     */
    public void getCaseList(int page, String ranktype, String typeId, String attrIds, String searchtxt, String isVR, String isKujiale, String city_code) {
        getCaseListV2(page, ranktype, typeId, attrIds, searchtxt, isVR, isKujiale, city_code);
    }

    /**
     * Each argument is put into the map as it is, and a HashMap keeps null values. For example,
     * page 2 is sent as "2" together with limit "30" and a fixed mode of "1".
     */
    public void getCaseListV2(int page, String ranktype, String typeId, String attrIds, String searchtxt, String isVR, String isKujiale, String city_code) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", page + "");
        map.put("limit", limit);
        map.put("ranktype", ranktype);
        map.put("type_id", typeId);
        map.put("attrs", attrIds);
        map.put("searchtxt", searchtxt);
        map.put("mode", "1");
        map.put("isVR", isVR);
        map.put("is_kujiale", isKujiale);
        map.put("city_code", city_code);

        RequestBody requestBody = RequestModel.jsonBody(map);
        // Each successful page replaces the previous value of caseList rather than adding to it,
        // so any merging of pages is left to the observer.
        RequestModel.request(apiService.getCaseListV2(requestBody), mView, new DialogCallback<ListBean<CaseBean>>(mView) {
            @Override
            public void onResult(ListBean<CaseBean> listBean) {
                caseList.setValue(listBean.getList());
            }
        });
    }

    public void getCaseInfo(String caseId) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("case_id", caseId);
        RequestBody requestBody = RequestModel.jsonBody(map);
        // Requests the case through the getCaseInfo2 endpoint.
        RequestModel.request(apiService.getCaseInfo2(requestBody), mView, new DialogCallback<CaseInfo>(mView) {
            @Override
            public void onResult(CaseInfo caseInfo) {
                // The field is written through CaseViewModel.this because the callback parameter
                // has the same name.
                CaseViewModel.this.caseInfo.setValue(caseInfo);
            }
        });
    }

    public void getCaseSubjectList() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCaseSubjectList(requestBody), mView, new DialogCallback<ListBean<CaseSubject>>(mView) {
            @Override
            public void onResult(ListBean<CaseSubject> listBean) {
                subjectList.setValue(listBean.getList());
            }
        });
    }

    public void getCaseType() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCaseType(requestBody), mView, new DialogCallback<ListBean<TypeBean>>(mView) {
            @Override
            public void onResult(ListBean<TypeBean> listBean) {
                typeList.setValue(listBean.getList());
            }
        });
    }

    /**
     * type_id is always sent, but attr_id_str is added only when StringUtils.isEmpty says it is
     * not empty. An empty or absent filter therefore leaves the key out of the request entirely.
     */
    public void getCaseAttr(String typeId, String attrIdStr) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type_id", typeId);
        if (!StringUtils.isEmpty(attrIdStr)) {
            map.put("attr_id_str", attrIdStr);
        }

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCaseAttr(requestBody), mView, new DialogCallback<ListBean<AttrBean>>(mView) {
            @Override
            public void onResult(ListBean<AttrBean> listBean) {
                attrList.setValue(listBean.getList());
            }
        });
    }

    /**
     * Sends its argument to the server under the searchtxt key; the result goes to caseFavList.
     */
    public void getCaseFav(String local) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("searchtxt", local);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCaseFav(requestBody), mView, new DialogCallback<ListBean<CaseBean>>(mView) {
            @Override
            public void onResult(ListBean<CaseBean> listBean) {
                caseFavList.setValue(listBean.getList());
            }
        });
    }

    /**
     * The server decides the new favourite state. is_fav is set to the returned value before the
     * toast is shown.
     */
    public void caseFav(String local) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("case_id", local);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.caseFav(requestBody), mView, new DialogCallback<IsFavBean>(mView) {
            @Override
            public void onResult(IsFavBean isFavBean) {
                is_fav.setValue(isFavBean.getIs_fav());
                // TextUtils.equals accepts null. Any value other than "1", including null, shows
                // the "removed from favourites" message.
                if (TextUtils.equals("1", isFavBean.getIs_fav())) {
                    ToastUtil.showToast("案例收藏成功");
                } else {
                    ToastUtil.showToast("案例取消收藏成功");
                }
            }
        });
    }

    /**
     * Sends its argument under the id key and publishes the result to caseLikeList.
     */
    public void getCaseCaseList(String local) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("id", local);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCaseCaseList(requestBody), mView, new DialogCallback<ListBean<CaseBean>>(mView) {
            @Override
            public void onResult(ListBean<CaseBean> listBean) {
                caseLikeList.setValue(listBean.getList());
            }
        });
    }

    /**
     * Writes to the same shareBean field as shareSubject. An observer therefore cannot tell which
     * of the two requests produced the current value.
     */
    public void caseShare(String local) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("case_id", local);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.caseShare(requestBody), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean shareBean) {
                CaseViewModel.this.shareBean.setValue(shareBean);
            }
        });
    }

    /**
     * Sends the subject id under subject_id and publishes the result through shareBean.
     */
    public void shareSubject(String local) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("subject_id", local);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareSubject(requestBody), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean shareBean) {
                CaseViewModel.this.shareBean.setValue(shareBean);
            }
        });
    }

    /**
     * Holds the is_fav string returned by caseFav; a value of "1" is treated as favourited.
     */
    public MutableLiveData<String> is_fav = new MutableLiveData<>();
    public MutableLiveData<List<CaseBean>> caseFavList = new MutableLiveData<>();
    public MutableLiveData<List<CaseBean>> caseList = new MutableLiveData<>();
    public MutableLiveData<List<CaseBean>> caseLikeList = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> typeList = new MutableLiveData<>();
    public MutableLiveData<List<AttrBean>> attrList = new MutableLiveData<>();
    public MutableLiveData<List<CaseSubject>> subjectList = new MutableLiveData<>();
    public MutableLiveData<CaseInfo> caseInfo = new MutableLiveData<>();
    /**
     * Set only by getDesignerUserInfo.
     */
    public MutableLiveData<DesignerInfo> designerInfo = new MutableLiveData<>();
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();
    /**
     * In this class it is written only by goToQuotation, which sets it to "2" when the clear or
     * add step fails.
     */
    public MutableLiveData<String> editQuotationResult = new MutableLiveData<>();
    /**
     * Filled only by the final step of goToQuotation.
     */
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();

    /**
     * Sends the designer's id under tag_user_id and publishes the result to designerInfo.
     */
    public void getDesignerUserInfo(String tag_user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("tag_user_id", tag_user_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getDesignerUserInfo(requestBody), mView, new DialogCallback<DesignerInfo>(mView) {
            @Override
            public void onResult(DesignerInfo info) {
                designerInfo.setValue(info);
            }
        });

    }
}
