/*
 * Backs the quotation screens: it loads space, floor and drawing lists into LiveData and runs a
 * multi-step save of a quotation to the server. The save starts in addData, which copies its
 * arguments into fields. Those fields feed a chain of requests in which each step's success
 * callback starts the next: optionally clear spaces, add all spaces at once, add products space by
 * space, add drawings space by space, add house drawings, then a final save chosen by type.
 * Progress goes to tempLogResult and failures to errorResult. Levels written with Chinese numerals
 * are turned into digits before they are sent.
 */
package com.dranonix.quotation.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.entity.AddSpaceBean;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.QuotationDrawingListBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.common.entity.SpaceListItemBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * ViewModel whose public MutableLiveData fields are the outputs observed by the view. Every
 * request is run through RequestModel.request with mView, inherited from BaseViewModel, as the
 * lifecycle owner.
 */
public class QuotationViewModel extends BaseViewModel {


    /**
     * Recorded by setImportLamp and read only by saveToCustomerPlan, which sends it as
     * source_layout: "1" when true and "2" when false.
     */
    private boolean importLamp = false;
    /**
     * Recorded by setImportKJL and read only by saveToCustomerPlan, which sends it as
     * source_kujiale: "1" when true and "2" when false.
     */
    private boolean importKJL = false;

    /**
     * The service passed in here is used for every request in this class, and getService hands it
     * out as well.
     */
    public QuotationViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Filled by getQuotationSpaceList, and also refilled after cleanAllQuotationSpace(0), which
     * reloads the list once the clear succeeds.
     */
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();
    public MutableLiveData<List<SpaceListItemBean>> spaceList = new MutableLiveData<>();
    public MutableLiveData<List<FloorBean>> floorList = new MutableLiveData<>();
    /**
     * Set to 1 when the type 0 save chain ends in saveToCustomerPlan and to 2 when the type 1
     * chain ends in saveToCommon.
     */
    public MutableLiveData<Integer> saveResult = new MutableLiveData<>();
    public MutableLiveData<List<DrawingBean>> quotationDrawingList = new MutableLiveData<>();
    /**
     * Receives the new space id from addSpace, or "0" if the add request fails.
     */
    public MutableLiveData<String> addSpaceResult = new MutableLiveData<>();
    /**
     * Carries either the ApiException message or a fixed text. Whenever a save-chain step posts
     * here, it calls no further step, so the chain stops.
     */
    public MutableLiveData<String> errorResult = new MutableLiveData<>();
    /**
     * Receives a progress text at each step of the save chain, including the request parameters
     * about to be sent.
     */
    public MutableLiveData<String> tempLogResult = new MutableLiveData<>();
    /**
     * Filled only by getQuotationSpaceList2, so its observers are kept separate from those of
     * quotationSpaceList.
     */
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList2 = new MutableLiveData<>();
    public MutableLiveData<String> cleanAllQuotationSpaceResult = new MutableLiveData<>();
    /**
     * Set to "1" when a type 2 save chain finishes; tempListSaveResult plays the same part for
     * type 3.
     */
    public MutableLiveData<String> tempListResult = new MutableLiveData<>();
    public MutableLiveData<String> tempListSaveResult = new MutableLiveData<>();

    private ApiService apiService;

    /**
     * Reads the current list, appends to it and sets the same list back so observers are notified.
     * floorList holds null until its first setValue, for example from getLevelList, so this must
     * be called only after the list has been loaded.
     */
    public void addFloor(FloorBean floorBean) {
        List<FloorBean> list = floorList.getValue();
        list.add(floorBean);
        floorList.setValue(list);
    }

    public void setImportLamp(boolean b) {
        this.importLamp = b;
    }

    public void setImportKJL(boolean b) {
        this.importKJL = b;
    }


    /**
     * Sends the same empty JSON body request as getQuotationSpaceList; only the LiveData that
     * receives the result differs.
     */
    public void getQuotationSpaceList2() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {
            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                quotationSpaceList2.setValue(data.getList());
            }
        });
    }

    /**
     * The type argument decides what happens after a successful clear: 0 reloads
     * quotationSpaceList, 2 posts "1" to cleanAllQuotationSpaceResult, and any other value does
     * nothing beyond the clear itself.
     */
    public void cleanAllQuotationSpace(int type) {
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                if (type == 0) {
                    getQuotationSpaceList();
                } else if (type == 2) {
                    cleanAllQuotationSpaceResult.setValue("1");
                }

            }
        });
    }

    /**
     * Together with getLifecycleOwner, lets a caller issue its own RequestModel requests with the
     * same service and owner that this class uses.
     */
    public ApiService getService() {
        return apiService;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mView;
    }


    /**
     * Posts the list field of the response; the request body is an empty JSON object.
     */
    public void getQuotationSpaceList() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {
            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                quotationSpaceList.setValue(data.getList());
            }
        });
    }

    /**
     * Posts only the drawing_list part of the response to quotationDrawingList.
     */
    public void getQuotationDrawingList() {
        RequestModel.request(apiService.getQuotationDrawingList(), mView, new DialogCallback<QuotationDrawingListBean>(mView) {
            @Override
            public void onResult(QuotationDrawingListBean data) {
                Log.d("okhttp_log", "data = " + data.toString());
                quotationDrawingList.setValue(data.getDrawing_list());
            }
        });
    }

    public void getSpaceList() {
        RequestModel.request(apiService.getSpaceList(), mView, new DialogCallback<SpaceListBean>(mView) {
            @Override
            public void onResult(SpaceListBean data) {
                spaceList.setValue(data.getList());
            }
        });
    }


    /**
     * Replaces floorList with the server's list, which also meets the precondition of addFloor.
     */
    public void getLevelList() {
        RequestModel.request(apiService.getLevelList(), mView, new DialogCallback<ListBean<FloorBean>>(mView) {
            @Override
            public void onResult(ListBean<FloorBean> data) {
                floorList.setValue(data.getList());
            }
        });
    }


    /**
     * The add request is made only inside the clear's success callback, so a space is never added
     * before the existing spaces are cleared. If the clear fails, no add is tried and
     * addSpaceResult is not set here.
     */
    public void addSpace(String space_name, String level) {

        //添加空间前先清理空间
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object o) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("space_name", space_name);
                // Converts the level, for example "二" to "2". A character outside the converter's
                // set throws IllegalArgumentException inside this callback, and then no add
                // request is sent.
                params.put("level", chineseNumberToArabic(level));
                RequestBody body = RequestModel.jsonBody(params);
                RequestModel.request(apiService.addSpace(body), mView, new DialogCallback2<AddSpaceBean>(mView) {
                    @Override
                    public void onResult(AddSpaceBean data) {
                        Log.d("okhttp_log", "data = " + data.toString());
                        addSpaceResult.setValue(data.getSpace_id());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        // "0" stands for failure on the same LiveData that otherwise carries a
                        // space id.
                        addSpaceResult.setValue("0");
                    }
                });
            }
        });
    }

    /**
     * Index of the next space whose products are sent. It points into both spaceIdList and
     * spaceBeanList and is reset to 0 at the start of each chain.
     */
    int indexPro = 0;
    /**
     * Index of the next space whose drawings are sent. It is advanced only after that space's
     * drawing request succeeds or after an empty space is skipped.
     */
    int indexDrawing = 0;
    /**
     * Ids returned by the space-adding request. The entry at position i belongs to the
     * spaceBeanList entry at the same position.
     */
    List<String> spaceIdList = new ArrayList<>();
    /**
     * Every field from here through plan_id is copied in by addData and read by later steps of the
     * chain, which run in callbacks and cannot see addData's arguments.
     */
    List<QuotationSpaceBean> spaceBeanList = new ArrayList<>();
    List<String> drawingList = new ArrayList<>();
    String plan_name = "";
    String customer_name = "";
    String phone = "";
    String province = "";
    String city = "";
    String town = "";
    String adds = "";
    String customer_id = "";
    String discountStr = "";
    String subtraction = "";
    /**
     * Chain type chosen by addData and read by addHouseDrawing to pick the final step; it is
     * separate from the parameter of cleanAllQuotationSpace.
     */
    int type = 0;
    String commonName = "";
    /**
     * Added as service_price only when it is non-zero.
     */
    double serviceCharge = 0f;
    /**
     * Sent as plan_id or common_id unless it is empty or "-1".
     */
    String plan_id = "";


    /**
     * type 0 保存报价
     * type 1 保存常用方案
     * type 2 结果通过 tempListResult 通知
     * type 3 结果通过 tempListSaveResult 通知
     */
    public void addData(int type, String plan_id, List<QuotationSpaceBean> list, List<String> drawingList, String commonName, String planName, String customer_name,
                        String phone, String customer_id, String province,
                        String city, String town, String adds, String discountStr, String subtraction,
                        double serviceCharge) {

        // All state is copied into fields before any request starts. A second call made while a
        // chain is still running overwrites these fields, and the running chain then reads the new
        // values.
        this.type = type;
        this.plan_id = plan_id;
        this.commonName = commonName;
        this.serviceCharge = serviceCharge;
        this.plan_name = planName;
        this.customer_name = customer_name;
        this.phone = phone;
        this.customer_id = customer_id;
        this.province = province;
        this.city = city;
        this.town = town;
        this.adds = adds;
        this.spaceBeanList = list;
        this.drawingList = drawingList;
        this.discountStr = discountStr;
        this.subtraction = subtraction;

        Log.d("addData_log", "list  = " + list.toString());

        // Types 0 and 1 clear the existing spaces first, through cleanQuotationSpace. Types 2 and
        // 3 add the spaces directly.
        if (type < 2) {
            //添加空间前先清理空间
            cleanQuotationSpace();
        } else {

            // The counters are reset here for this branch; cleanQuotationSpace resets them for the
            // other branch.
            indexPro = 0;
            indexDrawing = 0;

            tempLogResult.setValue("开始清理空间");
            String level_str = "";
            String name_str = "";
            // All spaces go in one request as parallel comma lists. For example, spaces "A" at
            // level "一" and "B" at level "二" give space_name "A,B" and level "1,2".
            if (!spaceBeanList.isEmpty()) {
                for (int i = 0; i < spaceBeanList.size(); i++) {
                    QuotationSpaceBean spaceBean = spaceBeanList.get(i);
                    name_str += spaceBean.getSpace_name();
                    level_str += chineseNumberToArabic(spaceBean.getLevel());
                    if (i < spaceBeanList.size() - 1) {
                        name_str += ",";
                        level_str += ",";
                    }
                }

                HashMap<String, Object> params = new HashMap<>();

                Log.d("level_log2", "level.str = " + level_str);

                params.put("space_name", name_str);
                params.put("level", level_str);
                RequestBody body = RequestModel.jsonBody(params);

                tempLogResult.setValue("开始添加空间：" + params.toString());

                RequestModel.request(apiService.addSpace(body), mView, new DialogCallback2<AddSpaceBean>(mView) {
                    @Override
                    public void onResult(AddSpaceBean data) {
                        Log.d("okhttp_log", "data = " + data.toString());
                        // spaceIdList is replaced only when the response carries a non-empty
                        // space_id_str. For example, "11,12" gives ["11","12"].
                        if (!TextUtils.isEmpty(data.space_id_str)) {
                            spaceIdList = Arrays.asList(data.space_id_str.split(","));
                        }

                        // The chain moves on to products only when at least one id is known;
                        // otherwise it ends with an error.
                        if (spaceIdList.size() != 0) {
                            tempLogResult.setValue("添加空间成功：" + data.space_id_str);
                            addProduct();
                        } else {
                            errorResult.setValue("添加空间失败");
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        tempLogResult.setValue("添加空间失败");
                        errorResult.setValue(e.getErrorMsg());
                    }
                });
            } else {
                // An empty space list ends the chain with an error and sends no request.
                tempLogResult.setValue("添加空间失败");
                errorResult.setValue("添加空间失败");
            }
        }
    }

    /**
     * Resets the counters, clears all spaces and, only after that succeeds, adds spaceBeanList in
     * one request exactly as the type 2 and 3 branch of addData does. A failed clear posts the
     * error message and stops the chain.
     */
    private void cleanQuotationSpace() {

        indexPro = 0;
        indexDrawing = 0;

        tempLogResult.setValue("开始清理空间");

        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object data) {
                tempLogResult.setValue("清理空间成功");
                String level_str = "";
                String name_str = "";
                // The comma-joined names and converted levels are built the same way as in
                // addData. For example, two spaces give "A,B" and "1,2".
                if (!spaceBeanList.isEmpty()) {
                    for (int i = 0; i < spaceBeanList.size(); i++) {
                        QuotationSpaceBean spaceBean = spaceBeanList.get(i);
                        name_str += spaceBean.getSpace_name();
                        level_str += chineseNumberToArabic(spaceBean.getLevel());
                        if (i < spaceBeanList.size() - 1) {
                            name_str += ",";
                            level_str += ",";
                        }
                    }

                    HashMap<String, Object> params = new HashMap<>();

                    Log.d("level_log2", "level.str = " + level_str);

                    params.put("space_name", name_str);
                    params.put("level", level_str);
                    RequestBody body = RequestModel.jsonBody(params);

                    tempLogResult.setValue("开始添加空间：" + params.toString());

                    RequestModel.request(apiService.addSpace(body), mView, new DialogCallback2<AddSpaceBean>(mView) {
                        @Override
                        public void onResult(AddSpaceBean data) {
                            Log.d("okhttp_log", "data = " + data.toString());
                            // A response id string such as "11,12" is split into the per-space ids
                            // that addProduct walks through.
                            if (!TextUtils.isEmpty(data.space_id_str)) {
                                spaceIdList = Arrays.asList(data.space_id_str.split(","));
                            }

                            if (spaceIdList.size() != 0) {
                                tempLogResult.setValue("添加空间成功：" + data.space_id_str);
                                addProduct();
                            } else {
                                errorResult.setValue("添加空间失败");
                            }

                        }

                        @Override
                        public void onFailure(ApiException e) {
                            super.onFailure(e);
                            tempLogResult.setValue("添加空间失败");
                            errorResult.setValue(e.getErrorMsg());
                        }
                    });
                } else {
                    tempLogResult.setValue("添加空间失败");
                    errorResult.setValue("添加空间失败");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                tempLogResult.setValue("清理空间失败");
                errorResult.setValue(e.getErrorMsg());
            }
        });
    }


    /**
     * One step of the loop over spaces, driven by indexPro. A space with no products is skipped by
     * calling this method again right away. A space with products is sent through addProductList,
     * whose success callback increments indexPro and calls back here. Once indexPro passes the
     * last id, the chain moves on to addDrawing.
     */
    private void addProduct() {

        if (spaceIdList.size() == 0) {
            errorResult.setValue("添加产品：没有可选空间");
            return;
        }

        if (indexPro >= spaceIdList.size()) {
            addDrawing();
        } else {

            String spaceId = spaceIdList.get(indexPro);
            // spaceBeanList is read at the same index, so it must have at least as many entries as
            // spaceIdList.
            QuotationSpaceBean spaceBean = spaceBeanList.get(indexPro);

            String accessories_id_str = "";
            String product_id_str = "";

            // Products are joined as id,num pairs separated by "#". For example, product 5 with
            // num 2 and product 8 with num 1 give "5,2#8,1".
            for (int i = 0; i < spaceBean.getProduct_list().size(); i++) {
                QuotationSpaceProductBean productBean = spaceBean.getProduct_list().get(i);
                String product_id = productBean.getProduct_id();
                product_id_str += product_id + "," + productBean.getNum();
                if (i < spaceBean.getProduct_list().size() - 1) {
                    product_id_str += "#";
                }

                List<QuotationSpaceAccessoriesBean> accessoriesBeanList = productBean.getAccessories_list();

                // Each accessory adds "productId,X,num#". X is the accessory's id when the
                // accessory's product_id equals the product's id, and the accessory's product_id
                // otherwise. For example, product 5 with an accessory whose product_id is 5, id 7
                // and num 3 gives "5,7,3#".
                for (int x = 0; x < accessoriesBeanList.size(); x++) {

                    QuotationSpaceAccessoriesBean accessoriesBean = accessoriesBeanList.get(x);
                    if (product_id.equals(accessoriesBean.getProduct_id())) {
                        accessories_id_str += product_id + ",";
                        accessories_id_str += accessoriesBean.getId() + ",";
                        accessories_id_str += accessoriesBean.getNum() + "#";
                    } else {
                        accessories_id_str += product_id + ",";
                        accessories_id_str += accessoriesBean.getProduct_id() + ",";
                        accessories_id_str += accessoriesBean.getNum() + "#";
                    }
                }
            }

            // Removes the "#" left after the last accessory, so "5,7,3#" becomes "5,7,3".
            if (!TextUtils.isEmpty(accessories_id_str)) {
                accessories_id_str = accessories_id_str.substring(0, accessories_id_str.length() - 1);
            }

            Log.d("addData_log", "product_id_str  = " + product_id_str);
            Log.d("addData_log", "accessories_id_str  = " + accessories_id_str);

            // If the space has no products, indexPro is advanced here instead of in a callback,
            // and the next space is tried at once.
            if (!TextUtils.isEmpty(product_id_str)) {
                addProductList(spaceId, product_id_str, accessories_id_str);
            } else {
                indexPro++;
                tempLogResult.setValue("该空间没有产品：" + indexPro);
                addProduct();
            }

        }
    }


    /**
     * Same loop as addProduct but for drawings, driven by indexDrawing. After the last space it
     * moves on to addHouseDrawing.
     */
    private void addDrawing() {

        if (spaceIdList.size() == 0) {
            errorResult.setValue("添加空间图纸：没有可选空间");
            return;
        }

        if (indexDrawing >= spaceIdList.size()) {
            addHouseDrawing();
        } else {
            String spaceId = spaceIdList.get(indexDrawing);
            QuotationSpaceBean spaceBean = spaceBeanList.get(indexDrawing);
            String drawing = "";
            // A space's drawings are joined with commas and with no trailing separator. For
            // example, "a.png" and "b.png" give "a.png,b.png".
            for (int i = 0; i < spaceBean.getDrawing_list().size(); i++) {
                if (i > 0) {
                    drawing += ",";
                }
                DrawingBean drawingBean = spaceBean.getDrawing_list().get(i);
                drawing += drawingBean.getDrawing();
            }

            if (!TextUtils.isEmpty(drawing)) {
                drawing = drawing.substring(0, drawing.length());
            }

            // A space with no drawings is skipped by advancing indexDrawing and calling the loop
            // again at once.
            if (!TextUtils.isEmpty(drawing)) {
                addDrawing(spaceId, drawing);
            } else {
                indexDrawing++;
                tempLogResult.setValue("该空间没有图纸：" + indexDrawing);
                addDrawing();
            }
        }
    }

    /**
     * Sends one space's drawings. On success the index is advanced and the loop re-entered. On
     * failure the error is posted and nothing more is called, which ends the chain.
     */
    private void addDrawing(String spaceId, String drawing) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("space_id", spaceId);
        params.put("drawing", drawing);


        RequestBody body = RequestModel.jsonBody(params);

        tempLogResult.setValue("开始添加空间图纸：" + params.toString());

        RequestModel.request(apiService.addDrawing(body), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object data) {
                tempLogResult.setValue("添加空间图纸成功");
                Log.d("okhttp_log", "data = " + data.toString());
                indexDrawing++;
                addDrawing();
            }

            @Override
            public void onFailure(ApiException e) {
                tempLogResult.setValue("添加空间图纸失败");
                errorResult.setValue(e.getErrorMsg());
            }
        });
    }

    /**
     * Sends the whole drawingList as one comma-joined drawing value, with no space_id, to the same
     * addDrawing endpoint used for spaces. It then runs the final step for the chain's type. With
     * an empty drawingList it skips the request and goes to the final step directly. A type
     * outside 0 to 3 ends the chain without posting any result.
     */
    private void addHouseDrawing() {

        if (drawingList.size() > 0) {

            String drawing = "";
            // Each entry is followed by a comma that is trimmed below. For example, ["a","b"]
            // becomes "a,b," and then "a,b".
            for (int i = 0; i < drawingList.size(); i++) {
                String d = drawingList.get(i);
                drawing += d + ",";
            }

            if (!TextUtils.isEmpty(drawing)) {
                drawing = drawing.substring(0, drawing.length() - 1);
            }


            HashMap<String, Object> params = new HashMap<>();
            params.put("drawing", drawing);

            RequestBody body = RequestModel.jsonBody(params);

            tempLogResult.setValue("开始添加户型图：" + params.toString());

            RequestModel.request(apiService.addDrawing(body), mView, new DialogCallback2<Object>(mView) {
                @Override
                public void onResult(Object data) {
                    tempLogResult.setValue("添加户型图成功");
                    Log.d("okhttp_log", "data = " + data.toString());

                    // The final step is chosen by type: 0 saves to the customer plan, 1 saves to
                    // common, and 2 or 3 post "1" to their own LiveData.
                    if (type == 0) {
                        saveToCustomerPlan();
                    } else if (type == 1) {
                        saveToCommon();
                    } else if (type == 2) {
                        tempListResult.setValue("1");
                    } else if (type == 3) {
                        tempListSaveResult.setValue("1");
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    super.onFailure(e);
                    tempLogResult.setValue("添加户型图失败");
                    errorResult.setValue(e.getErrorMsg());
                }
            });
        } else {
            if (type == 0) {
                saveToCustomerPlan();
            } else if (type == 1) {
                saveToCommon();
            } else if (type == 2) {
                tempListResult.setValue("1");
            } else if (type == 3) {
                tempListSaveResult.setValue("1");
            }
        }
    }


    /**
     * The space_id and product_id_str are always sent. accessories_id_str is added only when
     * non-empty. Success advances indexPro and returns to the addProduct loop.
     */
    private void addProductList(String spaceId, String product_id_str, String accessories_id_str) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("space_id", spaceId);
        params.put("product_id_str", product_id_str);
        if (!TextUtils.isEmpty(accessories_id_str)) {
            params.put("accessories_id_str", accessories_id_str);
        }

        RequestBody body = RequestModel.jsonBody(params);

        tempLogResult.setValue("开始添加产品：" + params.toString());
        RequestModel.request(apiService.addProduct(body), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object data) {
                tempLogResult.setValue("添加产品成功");
                Log.d("okhttp_log", "data = " + data.toString());
                indexPro++;
                addProduct();
            }

            @Override
            public void onFailure(ApiException e) {
                tempLogResult.setValue("添加产品失败");
                errorResult.setValue(e.getErrorMsg());
            }
        });
    }


    /**
     * Final step for type 0. plan_name, customer_name, tel and both source flags are always sent.
     * Each other field is sent only when it is non-empty or non-zero. Success sets saveResult to
     * 1.
     */
    private void saveToCustomerPlan() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("plan_name", plan_name);
        params.put("customer_name", customer_name);
        params.put("tel", phone);
        // The flags turn into strings: true becomes "1" and false becomes "2".
        params.put("source_kujiale", importKJL ? "1" : "2");
        params.put("source_layout", importLamp ? "1" : "2");

        if (!TextUtils.isEmpty(customer_id)) {
            params.put("customer_id", customer_id);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province_code", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city_code", city);
        }
        if (!TextUtils.isEmpty(town)) {
            params.put("town_code", town);
        }
        if (!TextUtils.isEmpty(adds)) {
            params.put("adds", adds);
        }
        if (!TextUtils.isEmpty(discountStr)) {
            params.put("discount", discountStr);
        }
        if (!TextUtils.isEmpty(subtraction)) {
            params.put("subtraction", subtraction);
        }
        if (!TextUtils.isEmpty(subtraction)) {
            params.put("subtraction", subtraction);
        }
        // The charge is sent as a string from String.valueOf(double). For example, 50 is sent as
        // "50.0", and 0 is left out.
        if (serviceCharge != 0) {
            params.put("service_price", String.valueOf(serviceCharge));
        }

        // A plan_id of "-1" is left out the same way as an empty one.
        if (!TextUtils.isEmpty(plan_id) && !plan_id.equals("-1")) {
            params.put("plan_id", plan_id);
        }


        RequestBody body = RequestModel.jsonBody(params);

        tempLogResult.setValue("开始保存快速报价：" + params.toString());
        RequestModel.request(apiService.saveToCustomerPlan(body), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object data) {
                tempLogResult.setValue("保存快速报价成功");
                Log.d("okhttp_log", "data = " + data.toString());
                saveResult.setValue(1);
            }

            @Override
            public void onFailure(ApiException e) {
                tempLogResult.setValue("保存快速报价失败");
                errorResult.setValue(e.getErrorMsg());
            }
        });


    }

    /**
     * Final step for type 1. It sends common_name, plus service_price when non-zero, and sends
     * plan_id as common_id unless it is empty or "-1". Success sets saveResult to 2.
     */
    private void saveToCommon() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("common_name", commonName);
        if (serviceCharge != 0) {
            params.put("service_price", String.valueOf(serviceCharge));
        }

        if (!TextUtils.isEmpty(plan_id) && !plan_id.equals("-1")) {
            params.put("common_id", plan_id);
        }

        RequestBody body = RequestModel.jsonBody(params);

        tempLogResult.setValue("开始保存快速报价：" + params.toString());
        RequestModel.request(apiService.saveToCommon(body), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object data) {
                tempLogResult.setValue("保存快速报价成功");
                Log.d("okhttp_log", "data = " + data.toString());
                saveResult.setValue(2);
            }

            @Override
            public void onFailure(ApiException e) {
                tempLogResult.setValue("保存快速报价失败");
                errorResult.setValue(e.getErrorMsg());
            }
        });


    }

    /**
     * Scans left to right. pending builds up digits in base ten. "十" adds pending times ten, or 10
     * when pending is 0, to result and clears pending. The answer is result plus pending, returned
     * as a string. For example, "三十五" adds 30 at "十" and ends with pending 5, giving "35". "十二"
     * gives "12", and "12" builds pending 1 then 12, giving "12". Null or empty input, or any
     * character outside the switch, throws IllegalArgumentException.
     */
    public String chineseNumberToArabic(String chinese) {
        if (chinese == null || chinese.isEmpty()) {
            throw new IllegalArgumentException("中文数字字符串不能为空");
        }

        int result = 0;
        int unit = 1; // 当前数字的倍数
        int pending = 0; // 尚未计入结果的数字
        int i = 0;

        while (i < chinese.length()) {
            char c = chinese.charAt(i);
            int digit = 0;

            // 处理数字字符
            if (Character.isDigit(c)) {
                // An ASCII digit gives its value by subtracting '0'; for example, '7' gives 7.
                digit = c - '0';
            } else {
                // 处理中文数字字符
                switch (c) {
                    case '零':
                        digit = 0;
                        break;
                    case '一':
                        digit = 1;
                        break;
                    case '二':
                    case '两':
                        digit = 2;
                        break;
                    case '三':
                        digit = 3;
                        break;
                    case '四':
                        digit = 4;
                        break;
                    case '五':
                        digit = 5;
                        break;
                    case '六':
                        digit = 6;
                        break;
                    case '七':
                        digit = 7;
                        break;
                    case '八':
                        digit = 8;
                        break;
                    case '九':
                        digit = 9;
                        break;
                    case '十':
                        // A leading "十" has no pending digit, so it counts as 10. For example, "十"
                        // alone returns "10".
                        result += (pending == 0 ? 1 : pending) * 10;
                        pending = 0;
                        digit = 0;
                        break;
                    case '百':
                        unit = 0;
                        digit = 0;
                        break;
                    case '千':
                        unit = 0;
                        digit = 0;
                        break;
                    case '万':
                        result += unit * 10000;
                        unit = 0;
                        digit = 0;
                        break;
                    case '亿':
                        result += unit * 100000000;
                        unit = 0;
                        digit = 0;
                        break;
                    default:
                        throw new IllegalArgumentException("非法的中文数字字符: " + c);
                }
            }

            // 处理数字和单位
            pending = pending * 10 + digit;

            i++;
        }

        return String.valueOf(result + pending);
    }

    /**
     * Same scan and the same examples as chineseNumberToArabic, but the total is returned as an
     * int instead of a string, for callers that need to compute with it.
     */
    public int chineseNumberToArabicInt(String chinese) {
        if (chinese == null || chinese.isEmpty()) {
            throw new IllegalArgumentException("中文数字字符串不能为空");
        }

        int result = 0;
        int unit = 1; // 当前数字的倍数
        int pending = 0; // 尚未计入结果的数字
        int i = 0;

        while (i < chinese.length()) {
            char c = chinese.charAt(i);
            int digit = 0;

            // 处理数字字符
            if (Character.isDigit(c)) {
                digit = c - '0';
            } else {
                // 处理中文数字字符
                switch (c) {
                    case '零':
                        digit = 0;
                        break;
                    case '一':
                        digit = 1;
                        break;
                    case '二':
                    case '两':
                        digit = 2;
                        break;
                    case '三':
                        digit = 3;
                        break;
                    case '四':
                        digit = 4;
                        break;
                    case '五':
                        digit = 5;
                        break;
                    case '六':
                        digit = 6;
                        break;
                    case '七':
                        digit = 7;
                        break;
                    case '八':
                        digit = 8;
                        break;
                    case '九':
                        digit = 9;
                        break;
                    case '十':
                        result += (pending == 0 ? 1 : pending) * 10;
                        pending = 0;
                        digit = 0;
                        break;
                    case '百':
                        unit = 0;
                        digit = 0;
                        break;
                    case '千':
                        unit = 0;
                        digit = 0;
                        break;
                    case '万':
                        result += unit * 10000;
                        unit = 0;
                        digit = 0;
                        break;
                    case '亿':
                        result += unit * 100000000;
                        unit = 0;
                        digit = 0;
                        break;
                    default:
                        throw new IllegalArgumentException("非法的中文数字字符: " + c);
                }
            }

            // 处理数字和单位
            pending = pending * 10 + digit;

            i++;
        }

        return result + pending;
    }



}
