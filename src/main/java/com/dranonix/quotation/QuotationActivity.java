/*
 * Builds and edits a quotation made of spaces (rooms on floors), each holding products and their
 * accessories, and saves it as a quotation or a common template. The working list lives in the
 * DataJsonUtil singleton (a data list plus a temp list for incoming imports). allList mirrors it
 * in this screen, and the FloorAdapter shows either all of allList or one floor's rows, chosen by
 * indexFloor. Server results come back through QuotationViewModel LiveData observers that chain
 * into each other: drawings load, the stored spaces are cleared, then they are re-saved. Pops
 * collect user choices and write back into the adapter rows, after which computePrice and setTotal
 * rebuild the space prices, the totals, the service charge and the discount.
 */
package com.dranonix.quotation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.DelQuotationSpaceProductBean;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.entity.QuotationSpaceProductList;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.entity.SpaceListItemBean;
import com.dranonix.common.ui.AddItemHelper;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.livevent.LiveEventBus;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.widget.AllocationSpacePop;
import com.dranonix.common.widget.CartPartsPop;
import com.dranonix.common.widget.IsCleanPop;
import com.dranonix.common.widget.SelectSpaceProductPop;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.quotation.adapter.FloorAdapter;
import com.dranonix.quotation.databinding.ActivityQuotationBinding;
import com.dranonix.quotation.moduleImport.PopMainImport;
import com.dranonix.quotation.save.SaveMyCommonPop;
import com.dranonix.quotation.save.SaveMyQuotationPop;
import com.dranonix.quotation.utils.GlideEngine;
import com.dranonix.quotation.utils.UtilsToast;
import com.dranonix.quotation.view.ViewTempLog;
import com.dranonix.quotation.vm.ProductView2Model;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.DeleteAllSpacePop;
import com.dranonix.quotation.widget.DeleteSpacePop;
import com.dranonix.quotation.widget.EditDiscountPop;
import com.dranonix.quotation.widget.EditPricePop;
import com.dranonix.quotation.widget.EditServiceChargePop;
import com.dranonix.quotation.widget.LoginKuJiaLePop;
import com.dranonix.quotation.widget.NullImgPop;
import com.dranonix.quotation.widget.ReplaceProductPop;
import com.dranonix.quotation.widget.ReselectionTypePop;
import com.dranonix.quotation.widget.SaveSpacePop;
import com.dranonix.quotation.widget.SaveSuccessPop;
import com.dranonix.quotation.widget.SelectFloorPop;
import com.dranonix.quotation.widget.SelectFloorTopPop;
import com.dranonix.quotation.widget.SelectImagePop;
import com.dranonix.quotation.widget.SelectMenuPop;
import com.dranonix.quotation.widget.SelectSpacePop;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class QuotationActivity extends Hilt_QuotationActivity implements AddItemHelper.ICheckBtnEnableListener {

    @Inject
    QuotationViewModel model;
    @Inject
    CustomerViewModel customerViewModel;
    @Inject
    CustomerAllViewModel mListViewModel;
    @Inject
    CustomerInfoNewViewModel mInfoViewModel;
    @Inject
    CustomerOptionAdapter customerOptionAdapter;
    @Inject
    FloorAdapter mAdapter;
    @Inject
    LeiShiViewModule lmodel;
    @Inject
    ProductView2Model productView2Model;
    @Inject
    KujialeViewModule mKuJiaLeViewModule;

    /**
     * Two-decimal formatter used for every money figure shown, e.g. 1234.5 renders as "1234.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Floor picked in the last SelectFloorPop; it seeds tempFloor when a new space is added and is
     * handed to SelectSpaceProductPop.
     */
    private FloorBean floor;
    private ViewTempLog logView;
    /**
     * True when the user typed a custom floor in SelectFloorPop; that floor is then sent to
     * model.addFloor before the space list is shown.
     */
    boolean isCustom = false;
    /**
     * Toggled by btnVisible; when false, setTotal writes "***" in place of every amount and the
     * adapter hides row prices.
     */
    boolean isShowPrice = true;
    /**
     * Set when a floor or space pop was requested but its list had not loaded yet, so the
     * floorList or spaceList observer opens the pop once data arrives; each show method clears it.
     */
    boolean isShow = false;
    /**
     * Same deferred-open flag as isShow, but for the top floor filter opened from llFloor.
     */
    boolean isShowTop = false;
    String plan_id = "-1";
    /**
     * Read from the intent; a value of 1 makes saveResult show the success pop even when a plan_id
     * is present.
     */
    private int save_type = 0;
    /**
     * Current floor filter, matched against each space's level; the value "零" selects the
     * all-floors view, in which the adapter shows allList unfiltered.
     */
    String indexFloor = "零";
    /**
     * Grand total after setTotal: selected space prices plus the service charge when both are
     * positive.
     */
    double total = 0;
    /**
     * Price after the active discount; recomputed by setTotal and shown next to the struck-through
     * original total.
     */
    double totalDiscount = 0;
    /**
     * A negative value means no charge has been set, so setTotal derives it as 20% of the product
     * total, e.g. 1000 gives 200.
     */
    double serviceCharge = -1;
    /**
     * Holds a user-entered or restored service charge; while it stays negative, setTotal keeps
     * recomputing serviceCharge from the product total each time it runs.
     */
    double serviceChargeTemp = -1;
    int discountType = -1;// 0.打折，1.优惠
    /**
     * For discountType 0 this is a percent of the price kept, e.g. 85 keeps 85% and is shown as
     * 8.5; for discountType 1 it is the amount taken off the total.
     */
    int discount = 0;
    /**
     * Manage mode toggled by tvManage; it switches the bottom bar between the edit actions and the
     * price detail.
     */
    boolean isEdit = false;
    /**
     * True when every product and accessory in the displayed rows is checked; kept in step with
     * llSelector by isCheckedAll().
     */
    boolean isCheckedAll = false;
    /**
     * Ids of spaces removed through the single-space delete pop.
     */
    List<Long> deleteId = new ArrayList<>();
    boolean isShowDetail = false;
    /**
     * House-plan image URLs for the whole quotation; kept free of duplicates with delRepeat and
     * mirrored into DataJsonUtil after each change.
     */
    List<String> drawimgs = new ArrayList<>();
    String record_id;
    RecordBean customerRecordBean;
    private String edit_plan_name;

    /**
     * 计划/报价人 所选择的客户id
     **/
    private String edit_customer_id;
    /**
     * 计划/报价人 所选择的客户姓名
     **/
    private String edit_customer_name;
    ////*计划/报价人 报价的电话**/
    private String edit_tel;

    /**
     * 修改常用报价时的常用报价id,常用报价相关操作都需要把常用报价id带进去
     **/
    private String edit_common_id;

    /**
     * The pop fields below are kept so the same instance can be reached from its callbacks.
     */
    private SelectFloorPop selectFloorPop;
    private SelectSpacePop selectSpacePop;
    private SelectFloorTopPop selectFloorTopPop;
    /**
     * Floor, space and mode preselected in the floor and space pops; tempType 0 adds spaces, 1
     * renames the row at tempIndex, 2 builds a space from the checked products.
     */
    FloorBean tempFloor;
    SpaceListItemBean tempSpaceBean;
    int tempType;
    /**
     * Row index chosen for package replacement; reset to -1 when addSpace reports "0".
     */
    int replacePackageIndex = -1;
    /**
     * Name of the space whose package is being replaced, passed to ReplacePackageActivity.
     */
    String space_name = "";
    /**
     * True when every displayed space is selected (expanded); setListSelector flips all rows to
     * the opposite of this.
     */
    boolean isAll = false;
    /**
     * Lamp-layout mode from the intent; it is passed to model.setImportLamp and changes what
     * showIsClean3's import choice does.
     */
    boolean isLampLayout = false;
    /**
     * 调整套餐的时候更新所有数据需要用到allList
     */
    List<QuotationSpaceBean> allList = new ArrayList<>();
    /**
     * Row index of the space being renamed when tempType is 1.
     */
    int tempIndex = 0;
    private String logStr = "";
    /**
     * Set when a package replacement starts, so the next quotationSpaceList result replaces the
     * data list instead of asking how to merge.
     */
    boolean isReplacePackage = false;
    private SaveMyQuotationPop mSaveMyQuotationPop;
    /**
     * Set just before an import screen is opened so onResume loads the imported temp list;
     * setRvData2 clears it after the list is shown.
     */
    boolean isImport = false;
    /**
     * Product id, space index and product index of the first product whose accessories are not all
     * chosen, filled by selectAllParts and used by SaveSpacePop's toSelected.
     */
    private String[] selectedParsArgs = {"", "", ""};

    /**
     * @param context
     * @param plan_id,save_type 报价计划保存为报价用保存方式1
     */
    public static void startActivity(Context context, String plan_id, int save_type) {
        // Extras are read back in initViews; save_type is read with a default of 0 when absent.
        context.startActivity(new Intent(context, QuotationActivity.class)
                .putExtra("plan_id", plan_id)
                .putExtra("save_type", save_type)
        );
    }

    /**
     * 跳转到灯光报价
     *
     * @param context
     * @param isLampLayout
     */
    public static void startActivity(Context context, boolean isLampLayout) {
        // Only isLampLayout is passed, so plan_id and the customer fields read as null in
        // initViews.
        context.startActivity(new Intent(context, QuotationActivity.class)
                .putExtra("isLampLayout", isLampLayout)
        );
    }

    /**
     * @param context
     * @param plan_id
     * @param plan_name  计划或报价人名称
     * @param common_id  常用报价id
     */
    public static void startActivity(Context context, String plan_id, String plan_name, String common_id) {
        context.startActivity(new Intent(context, QuotationActivity.class)
                .putExtra("plan_id", plan_id)
                .putExtra("plan_name", plan_name)
                .putExtra("common_id", common_id)
        );
    }

    /**
     * @param context
     * @param plan_id
     * @param customer_id   报价人客户id
     * @param plan_name     计划或报价人名称
     * @param customer_name 报价人客户姓名
     * @param tel           报价人客户电话
     */
    public static void startActivity(Context context, String plan_id, String customer_id, String plan_name, String customer_name, String tel) {
        context.startActivity(new Intent(context, QuotationActivity.class)
                .putExtra("plan_id", plan_id)
                .putExtra("customer_id", customer_id)
                .putExtra("plan_name", plan_name)
                .putExtra("customer_name", customer_name)
                .putExtra("tel", tel)
        );
    }

    /**
     * Sets every row's expand flag to the inverse of isAll, so one tap selects all rows or, when
     * all are already selected, clears them; the callers then call setTotal.
     */
    private void setListSelector() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setExpand(!isAll);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return false;
    }

    /**
     * The data of every floor is stored so the next opening can restore it in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With a floor filter active, the adapter holds only that floor's rows, so allList is what
        // is stored to keep the other floors.
        DataJsonUtil.getInstance().setDataList(indexFloor.equals("零") ? mAdapter.getData() : allList);
    }

    /**
     * Counts the expanded (selected) rows to refresh the select-all state and the save label, e.g.
     * 3 of 5 selected shows "立即保存(3)"; with no rows, 0 equals the size and isAll becomes true.
     */
    private void isAll() {
        int k = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isExpand()) {
                k++;
            }
        }

        isAll = k == mAdapter.getData().size() ? true : false;
        binding.llSpaceSelector.setSelected(isAll);
        if (k > 0) {
            binding.tvSave.setText("立即保存(" + k + ")");
        } else {
            binding.tvSave.setText("立即保存");
        }
    }

    /**
     * Hides the discount and detail panels on each toggle; cvClean uses INVISIBLE so it keeps its
     * layout space in manage mode.
     */
    private void setBtnManage() {
        binding.tvManage.setText(isEdit ? "退出管理" : "管理");
        binding.tvManage.setSelected(isEdit);
        binding.llEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.llShowDetail.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.llDiscount.setVisibility(View.GONE);
        binding.llSpecifics.setVisibility(View.GONE);
        binding.cvClean.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * AddItemHelper callback; it is forwarded only while a save pop has been created.
     */
    @Override
    public void setBtnEnabled(boolean enabled) {
        if (mSaveMyQuotationPop != null) {
            mSaveMyQuotationPop.setBtnEnabled(enabled);
        }
    }

    /**
     * Merges the list into allList and then redraws for the current floor filter; all refreshes
     * after a data change go through here.
     */
    private void setRvData(List<QuotationSpaceBean> list) {
        setAllList(list);
        Log.d("copySpace_log", "allList  = " + allList.size());
        setFloorDate();
    }

    /**
     * Copies the list so the adapter holds its own list object rather than allList, then
     * recalculates totals and switches between the empty card and the list.
     */
    private void setRvData2(List<QuotationSpaceBean> list) {
        // Clearing isImport here stops onResume from loading the import again on the next resume.
        isImport = false;
        List<QuotationSpaceBean> list2 = new ArrayList<>();
        list2.addAll(list);
        mAdapter.setNewData(list2);
        setTotal();
        // The floor subtotal card is hidden first and shown again by setFloorSubtotal only when a
        // single floor is selected and rows exist.
        binding.cvFloorSubtotal.setVisibility(View.GONE);
        if (!list2.isEmpty()) {
            binding.cvNoData.setVisibility(View.GONE);
            binding.swipeRecyclerView.setVisibility(View.VISIBLE);
            setFloorSubtotal();
        } else {
            binding.cvNoData.setVisibility(View.VISIBLE);
            binding.swipeRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        logView = new ViewTempLog(this);
        plan_id = getIntent().getStringExtra("plan_id");
        save_type = getIntent().getIntExtra("save_type", 0);
        edit_customer_id = getIntent().getStringExtra("customer_id");
        edit_common_id = getIntent().getStringExtra("common_id");
        edit_plan_name = getIntent().getStringExtra("plan_name");
        edit_customer_name = getIntent().getStringExtra("customer_name");
        edit_tel = getIntent().getStringExtra("tel");
        isLampLayout = getIntent().getBooleanExtra("isLampLayout", false);
        // Tells the model whether this session started in lamp-layout mode before any data is
        // loaded.
        model.setImportLamp(isLampLayout);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(com.dranonix.common.R.color.color_F7F8FA));
        binding.btnVisible.setSelected(isShowPrice);
        setBtnManage();
        initClick();
        handlerObserveKuJiaLe();
        initRecyclerView();
        // drawimgs is replaced with the house-plan images kept in DataJsonUtil from a previous
        // session.
        if (drawimgs != null) {
            drawimgs = DataJsonUtil.getInstance().getDrawimgs();
        }
        setTvFloor();

        // Both lists are requested up front so the floor and space pops can usually open without
        // waiting.
        model.getLevelList();
        model.getSpaceList();
        // Posting to the layout defers the restore until the view is laid out, which the pops
        // shown here need for getDecorView.
        binding.layout_2.post(new Runnable() {
            @Override
            public void run() {
                // Three cases: a pending import and existing data ask the user via showIsClean3; a
                // pending import alone becomes the data list with its stored discount and service
                // charge; otherwise the stored data is shown as is.
                if (DataJsonUtil.getInstance().getTempDataList().size() != 0) {
                    if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                        showIsClean3();
                    } else {
                        DataJsonUtil.getInstance().setDataList(DataJsonUtil.getInstance().getTempDataList());
                        DataJsonUtil.getInstance().delTempDataList();
                        setRvData(DataJsonUtil.getInstance().getDataList());
                        String discountType = DataJsonUtil.getInstance().getDiscountType();
                        // "-1" and empty mean no discount was stored; stringToInt yields 0 for
                        // text that does not parse.
                        if (!TextUtils.isEmpty(discountType) && !discountType.equals("-1")) {
                            QuotationActivity.this.discountType = stringToInt(discountType);
                            discount = stringToInt(DataJsonUtil.getInstance().getDiscount());
                        }

                        String serviceCharge = DataJsonUtil.getInstance().getServiceCharge();
                        // An empty or "0" service charge is left unset so setTotal falls back to
                        // the 20% rule; a negative value is clamped to 0, and copying it to
                        // serviceChargeTemp stops the automatic recalculation.
                        if (!TextUtils.isEmpty(serviceCharge) && !serviceCharge.equals("0")) {
                            QuotationActivity.this.serviceCharge = NumberUtils.str2Double(serviceCharge);
                            if (QuotationActivity.this.serviceCharge < 0) {
                                QuotationActivity.this.serviceCharge = 0.0;
                            }
                            QuotationActivity.this.serviceChargeTemp = QuotationActivity.this.serviceCharge;
                        }
                        // The stored discount and charge values are removed once applied so they
                        // are not applied again on the next start.
                        DataJsonUtil.getInstance().delDiscount();
                        DataJsonUtil.getInstance().delDiscountType();
                        DataJsonUtil.getInstance().delServiceCharge();
                        // Starts the server chain: the drawings observer merges images and then
                        // calls cleanAllQuotationSpace(1), whose "1" result re-saves the data
                        // list.
                        model.getQuotationDrawingList();
                    }
                } else {
                    setRvData(DataJsonUtil.getInstance().getDataList());
                    model.getQuotationDrawingList();
                }

            }
        });
    }

    /**
     * Asks how to combine a pending import with the existing quotation; used by the
     * quotationSpaceList observer. onCleanImport replaces everything, onImport appends, and
     * dismissing keeps the current data and leaves the temp list in place.
     */
    private void showIsClean() {
        new IsCleanPop(this) {
            @Override
            public void onCleanImport() {
                // allList is reset before setRvData so setAllList rebuilds it from the imported
                // list instead of merging with the old rows.
                allList = new ArrayList<>();
                DataJsonUtil.getInstance().delAllDataList();
                DataJsonUtil.getInstance().setDataList(DataJsonUtil.getInstance().getTempDataList());
                DataJsonUtil.getInstance().delTempDataList();
                // Replacing the quotation also drops the old house-plan images, in memory and in
                // storage.
                drawimgs = new ArrayList<>();
                DataJsonUtil.getInstance().delDrawimgs();
                setRvData(DataJsonUtil.getInstance().getDataList());
                String discountType = DataJsonUtil.getInstance().getDiscountType();
                if (!TextUtils.isEmpty(discountType) && !discountType.equals("-1")) {
                    QuotationActivity.this.discountType = stringToInt(discountType);
                    discount = stringToInt(DataJsonUtil.getInstance().getDiscount());
                }
                String serviceCharge = DataJsonUtil.getInstance().getServiceCharge();
                if (!TextUtils.isEmpty(serviceCharge) && !serviceCharge.equals("0")) {
                    QuotationActivity.this.serviceCharge = NumberUtils.str2Double(serviceCharge);
                    if (QuotationActivity.this.serviceCharge < 0) {
                        QuotationActivity.this.serviceCharge = 0.0;
                    }
                    QuotationActivity.this.serviceChargeTemp = QuotationActivity.this.serviceCharge;
                }
                DataJsonUtil.getInstance().delDiscount();
                DataJsonUtil.getInstance().delDiscountType();
                DataJsonUtil.getInstance().delServiceCharge();
                model.getQuotationDrawingList();
            }

            @Override
            public void onImport() {
                // Appends the imported spaces to the existing data list and keeps the current
                // drawings, discount and service charge.
                DataJsonUtil.getInstance().addQuotationSpaceList(DataJsonUtil.getInstance().getTempDataList());
                DataJsonUtil.getInstance().delTempDataList();
                setRvData(DataJsonUtil.getInstance().getDataList());
                model.getQuotationDrawingList();

            }

            @Override
            public void onPopDismiss() {
                setRvData(DataJsonUtil.getInstance().getDataList());
                model.getQuotationDrawingList();
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Same choices as showIsClean, used at start-up; in lamp-layout mode the import choice instead
     * shows loading and asks the model to clear the stored spaces with code 2, and the
     * cleanAllQuotationSpaceResult observer continues from there.
     */
    private void showIsClean3() {
        new IsCleanPop(this) {
            @Override
            public void onCleanImport() {
                allList = new ArrayList<>();
                DataJsonUtil.getInstance().delAllDataList();
                DataJsonUtil.getInstance().setDataList(DataJsonUtil.getInstance().getTempDataList());
                DataJsonUtil.getInstance().delTempDataList();
                drawimgs = new ArrayList<>();
                DataJsonUtil.getInstance().delDrawimgs();
                setRvData(DataJsonUtil.getInstance().getDataList());
                String discountType = DataJsonUtil.getInstance().getDiscountType();
                if (!TextUtils.isEmpty(discountType) && !discountType.equals("-1")) {
                    QuotationActivity.this.discountType = stringToInt(discountType);
                    discount = stringToInt(DataJsonUtil.getInstance().getDiscount());
                }
                String serviceCharge = DataJsonUtil.getInstance().getServiceCharge();
                if (!TextUtils.isEmpty(serviceCharge) && !serviceCharge.equals("0")) {
                    QuotationActivity.this.serviceCharge = NumberUtils.str2Double(serviceCharge);
                    if (QuotationActivity.this.serviceCharge < 0) {
                        QuotationActivity.this.serviceCharge = 0.0;
                    }
                    QuotationActivity.this.serviceChargeTemp = QuotationActivity.this.serviceCharge;
                }
                DataJsonUtil.getInstance().delDiscount();
                DataJsonUtil.getInstance().delDiscountType();
                DataJsonUtil.getInstance().delServiceCharge();
                model.getQuotationDrawingList();
            }

            @Override
            public void onImport() {
                if (isLampLayout) {
                    showLoading("");
                    model.cleanAllQuotationSpace(2);
                } else {
                    DataJsonUtil.getInstance().addQuotationSpaceList(DataJsonUtil.getInstance().getTempDataList());
                    DataJsonUtil.getInstance().delTempDataList();
                    setRvData(DataJsonUtil.getInstance().getDataList());
                    model.getQuotationDrawingList();
                }

            }

            @Override
            public void onPopDismiss() {
                setRvData(DataJsonUtil.getInstance().getDataList());
                model.getQuotationDrawingList();
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Sends the whole data list with code 2 and the current service charge; run when
     * cleanAllQuotationSpace reports "1".
     */
    private void saveData() {
        model.addData(2, "", DataJsonUtil.getInstance().getDataList(), drawimgs, "", "", "", "", "", "", "", "", "", "", "", serviceCharge);
    }

    /**
     * Sends the temp list with code 3 and no drawings; run when tempListResult reports "1".
     */
    private void saveTempData() {
        model.addData(3, "", DataJsonUtil.getInstance().getTempDataList(), new ArrayList<>(), "", "", "", "", "", "", "", "", "", "", "", serviceCharge);

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // "1" continues the chain by saving the data list; any other value drops the pending temp
        // list and ends loading.
        model.cleanAllQuotationSpaceResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if (result.equals("1")) {
                    saveData();
                } else {
                    DataJsonUtil.getInstance().delTempDataList();
                    dismissLoading();
                }

            }
        });
        model.tempListResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if (result.equals("1")) {
                    saveTempData();
                } else {
                    DataJsonUtil.getInstance().delTempDataList();
                    dismissLoading();
                }

            }
        });
        // On "1" the temp list is dropped and the saved spaces are fetched again through
        // quotationSpaceList2.
        model.tempListSaveResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if (result.equals("1")) {
                    DataJsonUtil.getInstance().delTempDataList();
                    model.getQuotationSpaceList2();
                } else {
                    DataJsonUtil.getInstance().delTempDataList();
                    dismissLoading();
                }

            }
        });
        // An empty result is ignored, so the screen keeps its current rows.
        model.quotationSpaceList2.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> list) {
                if (list.size() != 0) {
                    DataJsonUtil.getInstance().setDataList(list);
                    setRvData(list);
                }
            }
        });
        model.tempLogResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
            }
        });
        // Shared failure path for the model calls; an empty message falls back to the generic
        // "保存失败" toast.
        model.errorResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showToast("保存失败");
                } else {
                    ToastUtil.showToast(result);
                }

            }
        });
        // Incoming spaces are first added to the temp list; a package replacement takes them over
        // directly, otherwise the same merge choice as at start-up applies.
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> data) {
                if (data.size() != 0) {
                    DataJsonUtil.getInstance().addQuotationSpaceTempList(data);

                    if (isReplacePackage) {
                        isReplacePackage = false;

                        DataJsonUtil.getInstance().setDataList(DataJsonUtil.getInstance().getTempDataList());
                        DataJsonUtil.getInstance().delTempDataList();
                        setRvData(DataJsonUtil.getInstance().getDataList());

                    } else {
                        if (DataJsonUtil.getInstance().getTempDataList().size() != 0) {
                            if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                                showIsClean();
                            } else {
                                DataJsonUtil.getInstance().setDataList(DataJsonUtil.getInstance().getTempDataList());
                                DataJsonUtil.getInstance().delTempDataList();
                                setRvData(DataJsonUtil.getInstance().getDataList());
                            }
                        }
                    }
                }
            }
        });
        // Opens whichever floor pop was waiting for this list; isShow takes priority over
        // isShowTop.
        model.floorList.observe(this, new Observer<List<FloorBean>>() {
            @Override
            public void onChanged(List<FloorBean> list) {
                if (list != null && !list.isEmpty() && isShow) {
                    showSelectFloorPop(list);
                } else {
                    if (list != null && !list.isEmpty() && isShowTop) {
                        getLevelListTop();
                    }
                }
            }
        });
        model.spaceList.observe(this, new Observer<List<SpaceListItemBean>>() {
            @Override
            public void onChanged(List<SpaceListItemBean> list) {
                if (list != null && !list.isEmpty() && isShow) {
                    showSelectSpacePop(list);
                }
            }
        });
        // Appends server drawings to the local images, removes duplicates, stores them, and then
        // clears the stored spaces, which leads to the data list being saved again.
        model.quotationDrawingList.observe(this, new Observer<List<DrawingBean>>() {
            @Override
            public void onChanged(List<DrawingBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    String drawing = list.get(i).getDrawing();
                    drawimgs.add(drawing);
                }
                drawimgs = delRepeat(drawimgs);
                DataJsonUtil.getInstance().setDrawimgs(drawimgs);

                model.cleanAllQuotationSpace(1);

            }
        });

        // The argument is passed on as the id for SaveSuccessPop. New quotations (no plan_id and
        // no common id) or save_type 1 show the success pop; edits show a toast and close the
        // screen.
        model.saveResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer planOrCommonId) {
                dismissLoading();
                // The working list is removed after a successful save so the next opening starts
                // empty.
                DataJsonUtil.getInstance().delDataList();
                if ((TextUtils.isEmpty(plan_id) && TextUtils.isEmpty(edit_common_id)) || save_type == 1) {
                    showSaveSuccessPop(planOrCommonId);
                } else {
                    ToastUtil.showToast("编辑成功");
                    finish();
                }
            }
        });

        // Any result other than "0" is passed to ReplacePackageActivity with the space name; "0"
        // ends the replacement attempt and resets the pending name and index.
        model.addSpaceResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                if (!"0".equals(result)) {
                    isReplacePackage = true;
                    ReplacePackageActivity.newInstance(QuotationActivity.this, space_name, result);
                } else {
                    space_name = "";
                    replacePackageIndex = -1;
                }
            }
        });
    }

    /**
     * Keeps the first occurrence of each string in its original order, e.g. [a, b, a] becomes [a,
     * b]; used after every change to the house-plan images.
     */
    public List<String> delRepeat(List<String> old_list) {
        List<String> new_list = old_list.stream().distinct().collect(Collectors.toList());
        return new_list;
    }

    /**
     * Merge choice used after returning from an import screen; unlike the start-up variants, a
     * full replace also resets discount and service charge, and dismissing discards the pending
     * import.
     */
    private void showIsClean2() {
        new IsCleanPop(this) {
            @Override
            public void onCleanImport() {
                DataJsonUtil.getInstance().delDiscount();
                DataJsonUtil.getInstance().delDiscountType();
                DataJsonUtil.getInstance().delServiceCharge();
                discountType = -1;
                discount = 0;
                totalDiscount = 0;
                serviceCharge = -1;
                serviceChargeTemp = -1;
                allList = new ArrayList<>();
                DataJsonUtil.getInstance().delAllDataList();
                DataJsonUtil.getInstance().setDataList(DataJsonUtil.getInstance().getTempDataList());
                DataJsonUtil.getInstance().delTempDataList();
                drawimgs = new ArrayList<>();
                DataJsonUtil.getInstance().delDrawimgs();
                setRvData(DataJsonUtil.getInstance().getDataList());
                model.getQuotationDrawingList();
                Toast.makeText(mContext, "已导入", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImport() {
                DataJsonUtil.getInstance().addQuotationSpaceList(DataJsonUtil.getInstance().getTempDataList());
                DataJsonUtil.getInstance().delTempDataList();
                setRvData(DataJsonUtil.getInstance().getDataList());
                model.getQuotationDrawingList();
                Toast.makeText(mContext, "已导入", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPopDismiss() {
                DataJsonUtil.getInstance().delTempDataList();
                setRvData(DataJsonUtil.getInstance().getDataList());
            }
        }.showBottomCenter(getWindow().getDecorView());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // isImport is set only by the import launchers, so a plain resume skips the reload;
        // allList is reset so the rows are rebuilt from stored data instead of merged.
        if (isImport) {
            allList = new ArrayList<>();
            binding.layout_2.post(new Runnable() {
                @Override
                public void run() {
                    if (DataJsonUtil.getInstance().getTempDataList().size() != 0) {
                        if (DataJsonUtil.getInstance().getDataList().size() != 0) {
                            showIsClean2();
                        } else {
                            DataJsonUtil.getInstance().setDataList(DataJsonUtil.getInstance().getTempDataList());
                            DataJsonUtil.getInstance().delTempDataList();
                            setRvData(DataJsonUtil.getInstance().getDataList());
                            model.getQuotationDrawingList();
                            Toast.makeText(mContext, "已导入", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        setRvData(DataJsonUtil.getInstance().getDataList());
                        model.getQuotationDrawingList();
                        Toast.makeText(mContext, "已导入", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        Log.d("onResume_log", "onResume");
    }

    /**
     * Shown only when a single floor is selected; it sums the displayed rows' price strings, e.g.
     * prices "300" and "120.5" show 420.50.
     */
    private void setFloorSubtotal() {
        if (!indexFloor.equals("零")) {
            binding.cvFloorSubtotal.setVisibility(View.VISIBLE);
            binding.tvFloorName.setText(indexFloor + "层小计：");
            double total = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                total = total + NumberUtils.str2Double(mAdapter.getData().get(i).getPrice());
            }
            binding.tvFloorSubtotal.setText(total == 0 ? "0.00" : decimalFormat.format(total));
        }
    }

    private void setTvFloor() {
        if (!indexFloor.equals("零")) {
            binding.tvFloor.setText(indexFloor + "层");
        } else {
            binding.tvFloor.setText("全部楼层");
        }
    }

    /**
     * Wires storage sync, scroll events, drag reordering and the row callbacks from FloorAdapter;
     * it runs once from initViews.
     */
    private void initRecyclerView() {
        // Only notifyDataSetChanged reaches onChanged, so every full refresh writes the rows (or
        // allList when a floor is filtered) back to DataJsonUtil and refreshes the selection
        // count; an empty adapter is not written.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (!mAdapter.getData().isEmpty()) {
                    Log.d("registerAdapterData_log", "数据发生变化");
                    DataJsonUtil.getInstance().setDataList(indexFloor.equals("零") ? mAdapter.getData() : allList);
                    isAll();
                }
            }
        });
        binding.swipeRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle scroll state posts "1" on the String LiveEventBus channel for
                // listeners elsewhere.
                if (newState > 0) {
                    LiveEventBus.get(String.class).setValue("1");
                }
            }
        });
        // Drag stays off until a row's drag callback enables it; leaving manage mode turns it off
        // again.
        binding.swipeRecyclerView.setLongPressDragEnabled(false);
        mAdapter.setShowPro(false);
        binding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                int from = srcViewHolder.getAdapterPosition();
                int to = targetViewHolder.getAdapterPosition();
                // Swaps the backing rows before notifying so adapter positions match the data;
                // notifyItemMoved does not trigger the onChanged observer above.
                Collections.swap(mAdapter.getData(), from, to);
                mAdapter.notifyItemMoved(from, to);
                Log.d("registerAdapterData_log", "位置发生变化");
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcViewHolder) {

            }
        });
        mAdapter.setOnItemClickListener(new FloorAdapter.OnItemClickListener() {
            @Override
            public void drag() {
                binding.swipeRecyclerView.setLongPressDragEnabled(true);
                mAdapter.setShowPro(true);
                binding.tvMove.setVisibility(View.INVISIBLE);
                binding.tvNewBuilt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void showDrawingList(List<DrawingBean> list, int index, String title) {
                // With no images, it offers an upload with type 1 and the row index so upImage
                // adds the image to that space's drawing list.
                if (list.isEmpty()) {
                    showNullImgPop(1, index);
                } else {
                    List<String> list2 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        list2.add(list.get(i).getDrawing());
                    }
                    ShowImgActivity.startActivity(mContext, true, 1, index, title, (ArrayList<String>) list2);
                }
            }

            @Override
            public void move(QuotationSpaceProductBean bean, int index, int type) {
                // Wraps one product with its space's level and name so AllocationSpacePop can move
                // it like a checked-product move.
                QuotationSpaceBean spaceBean = mAdapter.getData().get(index);
                List<DelQuotationSpaceProductBean> list = new ArrayList<>();
                DelQuotationSpaceProductBean delQuotationSpaceProductBean = new DelQuotationSpaceProductBean();
                delQuotationSpaceProductBean.setBean(bean);
                delQuotationSpaceProductBean.setLevel(spaceBean.getLevel());
                delQuotationSpaceProductBean.setSpace_name(spaceBean.getSpace_name());
                list.add(delQuotationSpaceProductBean);
                showReplaceFloorPop(list);

            }

            @Override
            public void replace(QuotationSpaceProductBean bean, int index, int position) {
                // Passes the product's type id, series id and type name positionally as
                // showCartProductPop's type_id, category_id and proNum.
                showCartProductPop(bean.getType_id(), bean.getSeries_id(), bean.getType_name(), index, position);

            }

            @Override
            public void delete(QuotationSpaceProductBean bean, int index) {
                mAdapter.getData().get(index).getProduct_list().remove(bean);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void repPart(String id, int index, int position) {
                showCartPartsPop(id, index, position);
            }


            @Override
            public void repPartIndex(String id, String pId, int index, int position, String type_id_list) {
                showCartPartsPop(id, pId, index, position, type_id_list);
            }

            @Override
            public void delPart(QuotationSpaceAccessoriesBean bean, int index, int position) {
                // After removing the accessory, if no other accessory shares its type_id the
                // product is flagged "2" (not all accessories chosen), which makes the save path
                // raise SaveSpacePop; otherwise the earlier flag is kept.
                mAdapter.getData().get(index).getProduct_list().get(position).getAccessories_list().remove(bean);
                String is_chosse_all_accessories = mAdapter.getData().get(index).getProduct_list().get(position).getIs_chosse_all_accessories();

                List<QuotationSpaceAccessoriesBean> list = mAdapter.getData().get(index).getProduct_list().get(position).getAccessories_list();
                mAdapter.getData().get(index).getProduct_list().get(position).setAccessories_list(list);
                String flag = "";
                for (QuotationSpaceAccessoriesBean quotationSpaceAccessoriesBean : list) {
                    if (quotationSpaceAccessoriesBean.type_id.equals(bean.type_id)) {
                        flag = "1";
                        break;
                    }
                }
                mAdapter.getData().get(index).getProduct_list().get(position).setIs_chosse_all_accessories(TextUtils.isEmpty(flag) ? "2" : is_chosse_all_accessories);
                mAdapter.notifyDataSetChanged();
            }


            @Override
            public void checkChange() {
                setTotal();
            }

            @Override
            public void checkEt() {
                KeyboardUtil.hiddenKeyboard(QuotationActivity.this);
            }

            @Override
            public void checked() {
                isCheckedAll();
                setTotal();
            }

            @Override
            public void showMenu(View view, QuotationSpaceBean item, int index) {
                showSelectMenuPop(view, item, index);
            }

            @Override
            public void addPro(QuotationSpaceBean bean, int index) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < bean.getDrawing_list().size(); i++) {
                    list.add(bean.getDrawing_list().get(i).getDrawing());
                }
                AddProductActivity.startActivity(mContext, index, bean.getLevel(), bean.getSpace_name(), (ArrayList<String>) drawimgs, (ArrayList<String>) list);
            }


        });
        binding.swipeRecyclerView.setAdapter(mAdapter);
        mAdapter.setShowPrice(isShowPrice);
    }

    /**
     * Counts every product and accessory (k) and the checked ones (j); all are checked only when
     * they match, and with no items 0 equals 0, so the state reads as checked.
     */
    private void isCheckedAll() {
        int k = 0, j = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            QuotationSpaceBean spaceBean = mAdapter.getData().get(i);
            for (int l = 0; l < spaceBean.getProduct_list().size(); l++) {
                k++;
                QuotationSpaceProductBean proBean = spaceBean.getProduct_list().get(l);
                if (proBean.isChecked()) {
                    j++;
                }
                for (int m = 0; m < proBean.getAccessories_list().size(); m++) {
                    k++;
                    QuotationSpaceAccessoriesBean partBean = proBean.getAccessories_list().get(m);
                    if (partBean.isChecked()) {
                        j++;
                    }
                }
            }
        }

        isCheckedAll = k == j ? true : false;
        binding.llSelector.setSelected(isCheckedAll);
    }

    /**
     * An empty allList takes the list as is; otherwise each incoming space replaces any row with
     * the same id and is inserted at the front, so later items in the list end up ahead of earlier
     * ones.
     */
    private void setAllList(List<QuotationSpaceBean> list) {
        if (allList.size() == 0) {
            allList.addAll(0, list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                QuotationSpaceBean spaceBean = list.get(i);
                boolean isFlag = false;
                for (int j = 0; j < allList.size(); j++) {
                    QuotationSpaceBean bean = allList.get(j);
                    if (spaceBean.getId() == bean.getId()) {
                        allList.remove(j);
                        allList.add(0, spaceBean);
                        isFlag = true;
                    }
                }
                if (!isFlag) {
                    allList.add(0, spaceBean);
                }
            }
        }
    }

    /**
     * Shows allList for the all-floors filter, or only rows whose level string equals indexFloor.
     */
    private void setFloorDate() {
        if (indexFloor.equals("零")) {
            setRvData2(allList);
        } else {
            List<QuotationSpaceBean> list = new ArrayList<>();
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getLevel().equals(indexFloor)) {
                    list.add(allList.get(i));
                }
            }
            setRvData2(list);
        }
    }

    /**
     * Recomputes totals from the displayed rows and refreshes every price label; called after any
     * change to selection, prices, discount, service charge or visibility.
     */
    private void setTotal() {
        setFloorSubtotal();
        total = 0;
        Log.d("show_Price_log", "size  = " + mAdapter.getData().size());
        int allCount = 0, allParts = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            QuotationSpaceBean spaceBean = mAdapter.getData().get(i);
            // Null or a zero string marks a space with no stored price, whose total is then built
            // from its products and accessories.
            boolean isEmptySpacePrice = spaceBean.getPrice() == null || spaceBean.getPrice().equals("0")
                    || spaceBean.getPrice().equals("0.0")
                    || spaceBean.getPrice().equals("0.00");
            double totalBefore = total;
            // Only expanded (selected) spaces count toward the total and the product and accessory
            // counts.
            if (spaceBean.isExpand()) {
                if (!isEmptySpacePrice) {
                    // A space with a stored price contributes that price once, and its items are
                    // not added again.
                    total = total + NumberUtils.str2Double(spaceBean.getPrice());
                }
                for (int j = 0; j < spaceBean.getProduct_list().size(); j++) {
                    QuotationSpaceProductBean proBean = spaceBean.getProduct_list().get(j);
                    if (isEmptySpacePrice) {
                        total = total + NumberUtils.str2Double(proBean.getPrice()) * proBean.getNum();
                    }
                    allCount = allCount + proBean.getNum();
                    for (int k = 0; k < proBean.getAccessories_list().size(); k++) {
                        QuotationSpaceAccessoriesBean partBean = proBean.getAccessories_list().get(k);
                        if (isEmptySpacePrice) {
                            total = total + NumberUtils.str2Double(partBean.getPrice()) * partBean.getNum();
                        }
                        allParts = allParts + partBean.getNum();
                    }
                }
            }
            // Stores the per-space sum back as the space price, e.g. two products at 100 x 2 plus
            // an accessory at 10 x 3 give "230.0"; an unselected space gets 0.
            if (isEmptySpacePrice) {
                spaceBean.setPrice((total - totalBefore) + "");
            }

        }
        binding.tvProductStr.setText("共" + allCount + "件产品，" + allParts + "件配件");

        // Auto service charge: 20% of the product total while no charge has been set; when the
        // total is 0 the last value is kept but not added below.
        if (serviceChargeTemp < 0 && total != 0) {
            serviceCharge = total * 0.2;

        }
        // 不含服务费的产品合计，用于明细显示
        double specificsTotal = total;
        // Example: products 1000 with a charge of 200 give a total of 1200.
        if (total > 0 && serviceCharge > 0) {
            total = total + serviceCharge;
        }

        if (discountType >= 0 && total > 0) {
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.llPriceDiscount.setVisibility(View.VISIBLE);
            binding.llNoDiscount.setVisibility(View.GONE);
            // Percent discount: discount 85 on 1200 gives 1020 after
            // NumberUtils.formatDecimalToSix with 2, and the label shows 8.5.
            if (discountType == 0) {
                double zhekou = discount / 10.0;

                binding.tvDiscountTxt.setText("价格已打" + zhekou + "折");
                binding.tvCancelDiscount.setText("取消折扣");
                totalDiscount = total * ((double) discount / 100);
                totalDiscount = NumberUtils.formatDecimalToSix(totalDiscount, 2);
            } else if (discountType == 1) {
                totalDiscount = total - discount;
                if (totalDiscount < 0) {
                    totalDiscount = 0;
                }
                binding.tvDiscountTxt.setText("价格已优惠" + discount + "元");
                binding.tvCancelDiscount.setText("取消折扣");
            }
        } else {
            binding.llDiscount.setVisibility(View.GONE);
            binding.llPriceDiscount.setVisibility(View.GONE);
            binding.llNoDiscount.setVisibility(View.VISIBLE);
        }
        // The original total is struck through so it reads as the pre-discount price.
        binding.tvTotalPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (isShowPrice) {
            Log.d("show_Price_log", "total  = " + total);
            binding.tvServiceCharge.setText("合计：");
            binding.tvTotalPrice.setText(total <= 0 ? "0.00" : decimalFormat.format(total));
            binding.tvSpecificsPrice.setText(specificsTotal <= 0 ? "0.00" : decimalFormat.format(specificsTotal));
            binding.tvSpecificsServiceCharge.setText(serviceCharge <= 0 ? "0.00" : decimalFormat.format(serviceCharge));
            binding.tvTotalPriceOriginal.setText("¥" + decimalFormat.format(total));
            binding.tvTotalPriceDiscount.setText("¥" + decimalFormat.format(totalDiscount));
            binding.tvServiceChargeDiscount.setText("合计：");
        } else {
            binding.tvServiceCharge.setText("服务费：¥ ***，合计：");
            binding.tvTotalPrice.setText("***");
            binding.tvSpecificsPrice.setText("***");
            binding.tvSpecificsServiceCharge.setText("***");
            binding.tvTotalPriceOriginal.setText("¥***");
            binding.tvTotalPriceDiscount.setText("¥***");
            binding.tvServiceChargeDiscount.setText("服务费：¥ ***，合计：");
        }

    }

    /**
     * Row menu: copy duplicates the space, replacePackage asks the model to add the space under
     * its level and waits for addSpaceResult, replaceSpace renames it, delete confirms removal.
     */
    private void showSelectMenuPop(View view, QuotationSpaceBean item, int index) {
        new SelectMenuPop(this) {
            @Override
            public void copy() {
                copySpace(item);

            }

            @Override
            public void replacePackage() {
                space_name = item.getSpace_name();
                replacePackageIndex = index;
                Log.d("level_log","item.getLevel()  = "+ item.getLevel());
                model.addSpace(item.getSpace_name(), String.valueOf(item.getLevel()));
            }

            @Override
            public void replaceSpace() {
                showReplaceSpacePop(index, item.getSpace_name(), item.getLevel());
            }

            @Override
            public void delete() {

                showDeleteSpacePop(item, index);

            }
        }.showAsDropDown(view);
    }

    /**
     * A bound account ("1") goes straight to the import screen, otherwise the login pop is shown;
     * a successful binding, delivered through appuid, also opens the import.
     */
    private void handlerObserveKuJiaLe() {
        mKuJiaLeViewModule.is_bind.observe(this, s -> {
            if (TextUtils.equals("1", s)) {
                startKuJiaLeImportActivity();
            } else {
                showLoginKuJiaLePop();
            }
        });
        mKuJiaLeViewModule.appuid.observe(this, s -> {
            showToast("绑定成功");
            startKuJiaLeImportActivity();
        });

    }

    /**
     * All bottom-bar and header clicks; each recomputes totals or opens a pop.
     */
    private void initClick() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.llSpaceSelector.setOnClickListener(v -> {
            setListSelector();
            setTotal();
        });
        binding.cvClean.setOnClickListener(v -> {

            Log.d("registerAdapterData_log", "cvClean");
            showDeleteAllPop();
        });
        binding.cvAddSpace.setOnClickListener(v -> {
            // Code 0 opens the add-space flow: floor pop, then space pop, then addSpace with one
            // space per selected name.
            getLevel(0);
        });
        binding.cvNoData.setOnClickListener(v -> {
            getLevel(0);
        });
        binding.tvAddCommon.setOnClickListener(v -> {
            // The displayed rows are stored first so the common-quotation save reads current data.
            DataJsonUtil.getInstance().setDataList(mAdapter.getData());
            showSaveMyCommon(false);
        });
        binding.cvQuickImport.setOnClickListener(v -> {
            showImportSwift();
        });
        binding.cvSave.setOnClickListener(v -> {
            // The displayed rows are stored first so getSelectDataList reflects the current
            // selection.
            DataJsonUtil.getInstance().setDataList(mAdapter.getData());
            if (DataJsonUtil.getInstance().getSelectDataList().size() == 0) {
                ToastUtil.showToast("请选择需要保存的空间");
            } else {
                // A product without all accessories chosen gets the SaveSpacePop prompt first;
                // otherwise an edited common quotation saves as common, anything else as a
                // quotation.
                if (!selectAllParts()) {
                    showSaveSpacePop();
                } else {
                    if (!TextUtils.isEmpty(edit_common_id)) {
                        showSaveMyCommon(true);
                    } else {
                        saveQuotation();
                    }
                }

            }

        });
        binding.ivEdit.setOnClickListener(v -> {
            showEditPricePop();
        });
        binding.cvHouseType.setOnClickListener(v -> {
            if (drawimgs.isEmpty() && drawimgs.size() == 0) {
                showNullImgPop(0, 0);
            } else {
                ShowImgActivity.startActivity(mContext, true, 0, 0, "户型图", (ArrayList<String>) drawimgs);
            }

        });
        binding.tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdit = !isEdit;
                // Leaving manage mode also ends any drag session started from a row.
                if (!isEdit) {
                    binding.swipeRecyclerView.setLongPressDragEnabled(false);
                    mAdapter.setShowPro(false);
                }
                setBtnManage();
                if (mAdapter.getData() != null) {
                    mAdapter.setEdit(isEdit);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.llFloor.setOnClickListener(v -> {
            // When floors are not loaded yet, the request is sent and the floorList observer opens
            // the filter once they arrive.
            if (model.floorList.getValue().isEmpty()) {
                isShowTop = true;
                model.getLevelList();
            } else {
                getLevelListTop();

            }
        });
        binding.btnVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPrice = !isShowPrice;
                mAdapter.setShowPrice(isShowPrice);
                binding.btnVisible.setSelected(isShowPrice);
                setTotal();
            }
        });
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDetail = !isShowDetail;
                if (isShowDetail) {
                    binding.llSpecifics.setVisibility(View.VISIBLE);
                } else {
                    binding.llSpecifics.setVisibility(View.GONE);
                }
            }
        });
        binding.llSpecifics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDetail = false;
                binding.llSpecifics.setVisibility(View.GONE);
            }
        });
        binding.tvCancelDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the discount only resets these fields; setTotal then hides the discount
                // panel.
                discountType = -1;
                discount = 0;
                setTotal();
            }
        });
        binding.llSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks or unchecks every space, product and accessory in one step.
                isCheckedAll = !isCheckedAll;
                setDataChecked();
                binding.llSelector.setSelected(isCheckedAll);
                setTotal();
            }
        });
        binding.tvNewBuilt.setOnClickListener(v -> {
            // These three actions need at least one checked product, tested by
            // DataJsonUtil.isProductBeanChecked.
            if (!DataJsonUtil.getInstance().isProductBeanChecked(mAdapter.getData())) {
                ToastUtil.showToast("未选择产品");
                return;
            }
            // Code 2 builds a new space from the checked products after a floor and space are
            // picked.
            getLevel(2);
        });
        binding.tvMove.setOnClickListener(v -> {
            if (!DataJsonUtil.getInstance().isProductBeanChecked(mAdapter.getData())) {
                ToastUtil.showToast("未选择产品");
                return;
            }
            movePro();

        });
        binding.tvDelete.setOnClickListener(v -> {
            if (!DataJsonUtil.getInstance().isProductBeanChecked(mAdapter.getData())) {
                ToastUtil.showToast("未选择产品");
                return;
            }
            deleteData();
        });
    }

    /**
     * Works on allList across all floors: selected (expanded) spaces are removed entirely; in
     * other spaces checked products are removed, and for unchecked products only their checked
     * accessories are; each removal is subtracted from the space price, e.g. "500" minus 100 x 2
     * gives "300.0".
     */
    private void deleteData() {
        List<QuotationSpaceBean> list = allList;
        // Walking backwards keeps the remaining indexes valid while items are removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            QuotationSpaceBean bean = list.get(i);
            if (!bean.isExpand()) {
                List<QuotationSpaceProductBean> list2 = bean.getProduct_list();
                for (int j = list2.size() - 1; j >= 0; j--) {
                    QuotationSpaceProductBean bean2 = list2.get(j);
                    if (bean2.isChecked()) {
                        bean.setPrice(NumberUtils.str2Double(bean.getPrice()) - (NumberUtils.str2Double(bean2.getPrice()) * bean2.getNum()) + "");
                        list2.remove(j);
                    } else {
                        List<QuotationSpaceAccessoriesBean> list3 = bean2.getAccessories_list();
                        for (int k = list3.size() - 1; k >= 0; k--) {
                            QuotationSpaceAccessoriesBean bean3 = list3.get(k);
                            if (bean3.isChecked()) {
                                bean.setPrice(NumberUtils.str2Double(bean.getPrice()) - (NumberUtils.str2Double(bean3.getPrice()) * bean3.getNum()) + "");
                                list3.remove(k);
                            }
                        }
                    }
                }
            } else {
                list.remove(i);
            }
        }
        DataJsonUtil.getInstance().setDataList(list);
        setRvData(list);
    }

    /**
     * Applies isCheckedAll to every row's expand flag and every product and accessory check, then
     * refreshes once.
     */
    private void setDataChecked() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            QuotationSpaceBean bean = mAdapter.getData().get(i);
            bean.setExpand(isCheckedAll);
            for (int j = 0; j < bean.getProduct_list().size(); j++) {
                QuotationSpaceProductBean proBean = bean.getProduct_list().get(j);
                proBean.setChecked(isCheckedAll);
                for (int k = 0; k < proBean.getAccessories_list().size(); k++) {
                    QuotationSpaceAccessoriesBean partBean = proBean.getAccessories_list().get(k);
                    partBean.setChecked(isCheckedAll);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the floor filter list with a synthetic level 0 entry first (checked when the
     * all-floors filter is active) followed by the loaded floors, marking the current one.
     */
    private void getLevelListTop() {
        isShowTop = false;
        FloorBean floor = new FloorBean();
        floor.setLevel(0);
        floor.setChecked(indexFloor.equals("零") ? true : false);
        List<FloorBean> list = new ArrayList<>();
        list.add(floor);
        List<FloorBean> floorList = model.floorList.getValue();
        for (int i = 0; i < floorList.size(); i++) {
            FloorBean floor2 = floorList.get(i);
            floor2.setChecked(floor2.getLevel().equals(indexFloor) ? true : false);
            list.add(floor2);
        }
        selectFloorTopPop = new SelectFloorTopPop(this, list) {
            @Override
            public void onDefine(String string) {
                // The chosen string becomes the filter and the rows are re-filtered from allList.
                indexFloor = string;
                setTvFloor();
                setFloorDate();
            }

            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        selectFloorTopPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        selectFloorTopPop.showAsDropDown(binding.llFloor);
    }

    /**
     * Records the mode in tempType; for code 0 the last chosen floor is preselected and no space
     * is preselected, while codes 1 and 2 keep the preselection set by the caller.
     */
    private void getLevel(int index) {
        tempType = index;
        if (index == 0) {
            tempFloor = floor;
            tempSpaceBean = null;
        }
        if (model.floorList.getValue().isEmpty()) {
            isShow = true;
            model.getLevelList();
        } else {
            showSelectFloorPop(model.floorList.getValue());

        }

    }

    /**
     * Same deferred-open pattern as getLevel, for the space list.
     */
    private void getSpaceList() {
        if (model.spaceList.getValue().isEmpty()) {
            isShow = true;
            model.getSpaceList();
        } else {
            showSelectSpacePop(model.spaceList.getValue());

        }

    }

    /**
     * After a floor is chosen, a custom floor is sent to the model first, then the space pop
     * opens.
     */
    private void showSelectFloorPop(List<FloorBean> list) {
        isShow = false;
        selectFloorPop = new SelectFloorPop(this, tempType, isCustom, list, tempFloor) {
            @Override
            public void selectFloor(boolean isCustom, FloorBean floor) {
                QuotationActivity.this.isCustom = isCustom;
                QuotationActivity.this.floor = floor;
                if (QuotationActivity.this.isCustom) {
                    model.addFloor(QuotationActivity.this.floor);
                }
                getSpaceList();
            }
        };
        selectFloorPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Each import choice except the KuJiaLe account check sets isImport before launching, so
     * onResume reloads the imported data.
     */
    private void showImportSwift() {
        PopMainImport popMainImport = new PopMainImport(this) {
            @Override
            public void onXiTong() {
                isImport = true;
                SystemImportActivity.newInstance(QuotationActivity.this);
            }

            @Override
            public void onKuJiaLe() {
                mKuJiaLeViewModule.checkKujialeUser();
            }

            @Override
            public void onChangYong() {
                isImport = true;
                QuotationImportActivity.newInstance(QuotationActivity.this);
            }

            @Override
            public void onLampLayout() {
                isImport = true;
                LampLayoutImportActivity.newInstance(QuotationActivity.this);
            }
        };
        popMainImport.showBottomCenter(getWindow().getDecorView());
    }

    private void startKuJiaLeImportActivity() {
        isImport = true;
        KuJiaLeImportActivity.newInstance(QuotationActivity.this);
    }

    private void showLoginKuJiaLePop() {
        LoginKuJiaLePop loginKuJiaLePop = new LoginKuJiaLePop(this) {
            @Override
            public void onSure(String account, String pwd) {
                mKuJiaLeViewModule.regKujialeUser(account, pwd);
                KeyboardUtil.hiddenKeyboard(QuotationActivity.this);
            }
        };
        loginKuJiaLePop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Works on a copy of the list but with the same items, clearing each checked flag and
     * re-checking only the preselected space name.
     */
    private void showSelectSpacePop(List<SpaceListItemBean> list) {
        isShow = false;
        List<SpaceListItemBean> list2 = new ArrayList<>();
        list2.addAll(list);
        for (int i = 0; i < list2.size(); i++) {
            list2.get(i).setChecked(false);
            if (tempSpaceBean != null
                    && list2.get(i).getSpace_name().equals(tempSpaceBean.getSpace_name())) {
                list2.get(i).setChecked(true);
            }
        }
        SelectSpaceProductPop pop = new SelectSpaceProductPop(mContext, tempType, floor, list2) {
            @Override
            public void next(String space_name, String level) {
                if (tempType == 0) {
                    // In add mode the pop returns several names joined with "###", e.g. "A###B"
                    // adds two spaces on the same level.
                    List<String> list = Arrays.asList(space_name.split("###"));
                    addSpace(list, level);

                } else if (tempType == 2) {
                    List<String> list = new ArrayList<>();
                    list.add(space_name);
                    addSpace(list, level);
                } else {
                    // Rename mode: the row at tempIndex takes the chosen name and level, with no
                    // other change to its products.
                    mAdapter.getData().get(tempIndex).setSpace_name(space_name);
                    mAdapter.getData().get(tempIndex).setLevel(level);
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showToast("更换成功");
                }

            }

            @Override
            public void back() {
                // Back from the space pop reopens the floor pop with the loaded floors.
                showSelectFloorPop(model.floorList.getValue());

            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showEditPricePop() {
        EditPricePop editPricePop = new EditPricePop(this) {
            @Override
            public void increase() {
                showEditServiceChargePop();

            }

            @Override
            public void discount() {
                showEditDiscountPop();
            }
        };
        editPricePop.showBottomCenter(getWindow().getDecorView());
    }

    private void showEditServiceChargePop() {
        // The pop starts from the current charge; saving also sets serviceChargeTemp so setTotal
        // stops deriving 20% automatically.
        EditServiceChargePop pop = new EditServiceChargePop(this, serviceCharge) {
            @Override
            public void save(double value) {
                serviceCharge = value;
                serviceChargeTemp = value;
                setTotal();
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showEditDiscountPop() {
        // The pop gets the current total; it returns the type (0 percent, 1 amount) and the value
        // used by setTotal.
        EditDiscountPop pop = new EditDiscountPop(this, total) {
            @Override
            public void save(int type, int value) {
                discountType = type;
                discount = value;
                UtilsToast.showSingleToast_Center(mContext);
                setTotal();
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * type 0 is the house-plan images, type 1 a space's drawings at index; the same pair flows
     * through to upImage.
     */
    private void showNullImgPop(int type, int index) {
        NullImgPop pop = new NullImgPop(this, type) {
            @Override
            public void upload() {
                showSelectImagePop(type, index);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showSelectImagePop(int type, int index) {
        SelectImagePop pop = new SelectImagePop(this, type) {
            @Override
            public void photograph() {
                // Camera result: the first image's real path is uploaded; cancelling does nothing.
                PictureSelector.create(mContext)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    upImage(result.get(0).getRealPath(), type, index);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void album() {
                // Loading is shown before the gallery opens and is dismissed on cancel or, after a
                // pick, by upImage's callbacks.
                showLoading("");
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                Log.d("imgshow_log", "result = " + result.toString());
                                if (result != null && result.size() > 0) {
                                    upImage(result.get(0).getRealPath(), type, index);
                                }
                            }

                            @Override
                            public void onCancel() {
                                dismissLoading();
                            }
                        });
            }

            @Override
            public void showImgExample() {

            }


        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Builds new spaces from the entries DataJsonUtil.getProduct_list returns for the displayed
     * rows, one space per name, each given the same product list and a price summed from price x
     * num, e.g. 120 x 2 plus an accessory at 15 x 4 gives "300.0".
     */
    private void addSpace(List<String> list, String level) {
        List<QuotationSpaceBean> list2 = new ArrayList<>();
        List<DelQuotationSpaceProductBean> list3 = DataJsonUtil.getInstance().getProduct_list(mAdapter.getData());
        List<QuotationSpaceProductBean> list4 = new ArrayList<>();
        for (DelQuotationSpaceProductBean bean : list3) {
            list4.add(bean.getBean());
        }
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            QuotationSpaceBean bean = new QuotationSpaceBean();
            // Id is the current millisecond time plus a random int, used as the row key by
            // setAllList and deleteId.
            bean.setId(System.currentTimeMillis() + new Random().nextInt());
            bean.setPrice("0");
            bean.setSpace_name(name);
            bean.setLevel(level);
            bean.setProduct_list(list4);
            double total = 0;
            for (QuotationSpaceProductBean bean3 : list4) {
                total = total + NumberUtils.str2Double(bean3.getPrice()) * bean3.getNum();
                for (QuotationSpaceAccessoriesBean part : bean3.getAccessories_list()) {
                    total = total + NumberUtils.str2Double(part.getPrice()) * part.getNum();
                }
            }
            bean.setPrice(total + "");
            list2.add(bean);
        }
        // Entries already located in one of the new spaces (same level and name) are dropped so
        // delProductList does not remove them from their destination.
        for (QuotationSpaceBean bean2 : list2) {
            for (int i = list3.size() - 1; i >= 0; i--) {
                DelQuotationSpaceProductBean bean3 = list3.get(i);
                if (bean3.getLevel().equals(bean2.getLevel()) && bean3.getSpace_name().equals(bean2.getSpace_name())) {
                    list3.remove(i);
                }
            }
        }
        // New spaces are added, moved products are removed from their old spaces, and
        // DataJsonUtil.setDataListChecked runs before the list is redrawn.
        DataJsonUtil.getInstance().addQuotationSpaceList(list2);
        DataJsonUtil.getInstance().delProductList(list3);
        DataJsonUtil.getInstance().setDataListChecked();
        Log.d("addData_log", "DataList   = " + DataJsonUtil.getInstance().getDataList());
        setRvData(DataJsonUtil.getInstance().getDataList());
    }

    /**
     * Adds a duplicate of the space under a new id with the same name, level, price, drawings,
     * products and selection, then redraws.
     */
    private void copySpace(QuotationSpaceBean bean) {
        List<QuotationSpaceBean> list = new ArrayList<>();
        QuotationSpaceBean bean2 = new QuotationSpaceBean();
        bean2.setId(System.currentTimeMillis() + new Random().nextInt());
        bean2.setSpace_name(bean.getSpace_name());
        bean2.setPrice(bean.getPrice());
        bean2.setLevel(bean.getLevel());
        bean2.setDrawing(bean.getDrawing());
        bean2.setProduct_list(bean.getProduct_list());
        bean2.setExpand(bean.isExpand());
        bean2.setDrawing_list(bean.getDrawing_list());
        bean2.setShowDrawing(bean.isShowDrawing());
        list.add(bean2);
        DataJsonUtil.getInstance().addCopySpace(bean2);
        setRvData(DataJsonUtil.getInstance().getDataList());
    }

    /**
     * Uploads on the io scheduler and handles the result on the main thread; the stored name is
     * millisecond time plus a random UUID plus the file's extension, under the
     * "quotation_drawimgs" folder.
     */
    private void upImage(String path, int type, int position) {
        showLoading("");
        Observable.just(path).map(new Function<String, String>() {
            @Override
            public String apply(String imgPath) throws Exception {
                // Takes the extension from the last dot; a path without a dot makes substring
                // throw, which ends in the error consumer and its failure toast.
                String imgEnd = imgPath.substring(imgPath.lastIndexOf("."));
                String imgName = System.currentTimeMillis() + UUID.randomUUID().toString() + imgEnd;
                return OOSManager.getInstance().upFileOfPath(mContext, imgName, imgPath, "quotation_drawimgs");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoading();
                        // An empty returned URL counts as failure.
                        if (TextUtils.isEmpty(s)) {
                            showToast("图片上传失败");
                        } else {
                            Log.d("img_log", "s   = " + s);
                            showToast("添加成功");
                            // type 0 adds to the house-plan images and opens the viewer; otherwise
                            // the URL joins the drawing list of the row at position, titled with
                            // the level and space name.
                            if (type == 0) {
                                drawimgs.add(s);
                                drawimgs = delRepeat(drawimgs);
                                DataJsonUtil.getInstance().setDrawimgs(drawimgs);
                                ShowImgActivity.startActivity(mContext, true, 0, 0, "户型图", (ArrayList<String>) drawimgs);
                            } else {
                                List<DrawingBean> list = mAdapter.getData().get(position).getDrawing_list();
                                DrawingBean bean = new DrawingBean();
                                bean.setDrawing(s);
                                list.add(bean);
                                mAdapter.getData().get(position).setDrawing_list(list);
                                mAdapter.notifyDataSetChanged();
                                String title = mAdapter.getData().get(position).getLevel() + "层·" + mAdapter.getData().get(position).getSpace_name();
                                List<String> imageList = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    imageList.add(list.get(i).getDrawing());
                                }
                                ShowImgActivity.startActivity(mContext, true, 1, position, title, (ArrayList<String>) imageList);
                            }
                        }
                    }
                }, throwable -> {
                    dismissLoading();
                    showToast("图片上传失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The image viewer returns its edited list; type 0 replaces the house-plan images,
            // other types rebuild the drawing list of the row at index.
            case ShowImgActivity.CODE:
                if (data != null) {
                    int type = data.getIntExtra("type", 0);
                    int index = data.getIntExtra("index", 0);
                    List<String> list = data.getStringArrayListExtra("drawimgs");
                    if (type == 0) {
                        drawimgs = list;
                        drawimgs = delRepeat(drawimgs);
                        Log.d("drawimg_log", "drawimgs  size= " + drawimgs.size());
                        Log.d("drawimg_log", "drawimgs  = " + drawimgs.toString());
                        DataJsonUtil.getInstance().setDrawimgs(drawimgs);
                    } else {
                        List<DrawingBean> list2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            DrawingBean bean = new DrawingBean();
                            bean.setDrawing(list.get(i));
                            list2.add(bean);
                        }
                        mAdapter.getData().get(index).setDrawing_list(list2);
                    }
                }
                break;
            case KuJiaLeImportActivity.CODE:

                // The import flags in the model follow whether the import screen finished with
                // RESULT_OK.
                boolean isLoginKuJiaLe = resultCode == RESULT_OK;
                model.setImportKJL(isLoginKuJiaLe);
                break;
            case LampLayoutImportActivity.CODE:
                boolean isFinishLampLayoutImport = resultCode == RESULT_OK;
                model.setImportLamp(isFinishLampLayoutImport);
                break;
            // Merges products returned from AddProductActivity into the row at index: a product
            // with the same product_id has its quantity added, e.g. 2 plus 3 gives "5", and its
            // accessories are merged the same way; new items are inserted at the front.
            case AddProductActivity.CODE:
                if (data != null) {
                    int index = data.getIntExtra("index", 0);
                    List<String> list = data.getStringArrayListExtra("drawimgs");
                    drawimgs = list;
                    drawimgs = delRepeat(drawimgs);
                    Log.d("drawimg_log", "drawimgs  size= " + drawimgs.size());
                    Log.d("drawimg_log", "drawimgs  = " + drawimgs.toString());
                    DataJsonUtil.getInstance().setDrawimgs(drawimgs);
                    List<String> list2 = data.getStringArrayListExtra("drawimgs_space");
                    QuotationSpaceProductList bean = (QuotationSpaceProductList) data.getSerializableExtra("productList");
                    Log.d("data_log", "productList  = " + (bean != null ? bean.getList() : null));
                    List<DrawingBean> list3 = new ArrayList<>();
                    for (int i = 0; i < list2.size(); i++) {
                        DrawingBean bean2 = new DrawingBean();
                        bean2.setDrawing(list2.get(i));
                        list3.add(bean2);
                    }
                    mAdapter.getData().get(index).setDrawing_list(list3);

                    QuotationSpaceBean spaceBean = mAdapter.getData().get(index);
                    if (bean != null) {
                        List<QuotationSpaceProductBean> list4 = mAdapter.getData().get(index).getProduct_list();
                        for (int i = 0; i < bean.getList().size(); i++) {
                            QuotationSpaceProductBean product1 = bean.getList().get(i);
                            boolean flag = false;
                            for (int k = 0; k < list4.size(); k++) {
                                QuotationSpaceProductBean productBean = list4.get(k);
                                if (product1.getProduct_id().equals(productBean.getProduct_id())) {
                                    productBean.setNum(productBean.getNum() + product1.getNum() + "");
                                    List<QuotationSpaceAccessoriesBean> list5 = productBean.getAccessories_list();
                                    List<QuotationSpaceAccessoriesBean> list6 = product1.getAccessories_list();
                                    for (int m = 0; m < list6.size(); m++) {
                                        QuotationSpaceAccessoriesBean part1 = list6.get(m);
                                        boolean flagPar = false;
                                        for (int n = 0; n < list5.size(); n++) {
                                            QuotationSpaceAccessoriesBean part2 = list5.get(n);
                                            if (part1.getProduct_id().equals(part2.getProduct_id())) {
                                                part2.setNum(part2.getNum() + part1.getNum() + "");

                                                flagPar = true;
                                            }
                                        }
                                        if (!flagPar) {
                                            list5.add(0, part1);
                                        }
                                    }
                                    flag = true;


                                }
                            }
                            if (!flag) {
                                list4.add(0, product1);
                            }

                        }
                        mAdapter.getData().get(index).setProduct_list(list4);

                    }
                    // Prices are rebuilt from the merged items before totals are shown.
                    computePrice();
                    Log.d("getId_log", "bean.getid 0= " + mAdapter.getData().get(index).getProduct_list().size());
                    mAdapter.notifyDataSetChanged();
                    setTotal();

                }
                break;
            // After a package change the replaced row is removed from allList, the view returns to
            // all floors, and the spaces are fetched again; the quotationSpaceList observer then
            // applies them because isReplacePackage is set.
            case ReplacePackageActivity.CODE:
                if (data != null) {
                    boolean isChanged = data.getBooleanExtra("changed", false);
                    if (isChanged) {
                        if (replacePackageIndex < mAdapter.getData().size()) {
                            allList.remove(mAdapter.getData().get(replacePackageIndex));
                            indexFloor = "零";
                            setTvFloor();
                            setFloorDate();
                        }
                        model.getQuotationSpaceList();
                    }
                }
                break;
        }

        // The save pop also receives activity results, after the switch has handled them.
        if (mSaveMyQuotationPop != null) {
            mSaveMyQuotationPop.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Overwrites every displayed space's price with the sum of its products and accessories, price
     * x num each, e.g. 50 x 4 plus 5 x 2 gives "210.0".
     */
    private void computePrice() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            QuotationSpaceBean spaceBean= mAdapter.getData().get(i);
            double price=0;
            for (int j = 0; j < spaceBean.getProduct_list().size(); j++) {
                QuotationSpaceProductBean product1=spaceBean.getProduct_list().get(j);
                price= NumberUtils.str2Double(product1.getPrice())*product1.getNum()+price;
                for (int k = 0; k < product1.getAccessories_list().size(); k++) {
                    QuotationSpaceAccessoriesBean quotationSpaceAccessoriesBean= product1.getAccessories_list().get(k);
                    price= NumberUtils.str2Double(quotationSpaceAccessoriesBean.getPrice())*quotationSpaceAccessoriesBean.getNum()+price;
                }
            }
            spaceBean.setPrice(String.valueOf(price));
        }

    }

    /**
     * Preselects the row's current floor (converted from its Chinese numeral by the model) and
     * space name, then starts the rename flow with code 1.
     */
    private void showReplaceSpacePop(int index, String space_name, String level) {
        tempIndex = index;
        tempFloor = new FloorBean();
        tempFloor.setLevel(model.chineseNumberToArabicInt(level));
        tempSpaceBean = new SpaceListItemBean();
        tempSpaceBean.setSpace_name(space_name);
        getLevel(1);

    }

    private ReplaceProductPop cartProductPop;

    /**
     * Product replacement pop: onDefine rebuilds a product bean from the chosen CartProduct and
     * its child parts and puts it at the same position, keeping the row order.
     */
    private void showCartProductPop(String type_id, String category_id, String proNum, int index, int position) {
        cartProductPop = new ReplaceProductPop(this, lmodel, category_id, proNum, type_id, null) {

            @Override
            public void ckPart(CartProduct bean, int position) {
                showCartPartsPop(bean, position);
            }

            @Override
            public void onDefine(CartProduct bean) {
                if (bean != null) {
                    QuotationSpaceProductBean product = new QuotationSpaceProductBean();
                    // Integer.parseInt throws on a non-numeric CartProduct id.
                    product.setId(Integer.parseInt(bean.getId()));
                    product.setSeries_id(bean.getProduct_id());
                    product.setProduct_id(bean.getId());
                    product.setNum(bean.getCount() + "");
                    product.setSku(bean.getMaterial_code());
                    product.setPreview(bean.getPreview());
                    product.setAttr_name(bean.getAttr_name());
                    product.setPrice(bean.getPrice());
                    product.setProduct_name(bean.getModel_number() + bean.getCategory());
                    product.setType_name(bean.getProduct_name());
                    product.setIs_accessories(bean.getHave_accessories());
                    product.setIs_chosse_all_accessories(bean.getIs_chosse_all_accessories());
                    List<QuotationSpaceAccessoriesBean> accessoriesBeans = new ArrayList<>();
                    for (int i = 0; i < bean.getChilds().size(); i++) {
                        PartBean partBean = bean.getChilds().get(i);
                        QuotationSpaceAccessoriesBean accessoriesBean = new QuotationSpaceAccessoriesBean();
                        accessoriesBean.setId(partBean.getId());
                        accessoriesBean.setProduct_id(partBean.getId());
                        accessoriesBean.setModel_number(partBean.getModel_number());
                        accessoriesBean.setSeries_id(bean.getProduct_id());
                        accessoriesBean.setNum(partBean.getCount() + "");
                        accessoriesBean.setSku(partBean.getMaterial_code());
                        accessoriesBean.setPreview(partBean.getPreview());
                        accessoriesBean.setAttr_name(partBean.getAttr_name());
                        accessoriesBean.setPrice(partBean.getPrice());
                        accessoriesBean.setProduct_name(partBean.getProduct_name());
                        accessoriesBeans.add(accessoriesBean);
                    }
                    product.setAccessories_list(accessoriesBeans);
                    mAdapter.getData().get(index).getProduct_list().remove(position);
                    mAdapter.getData().get(index).getProduct_list().add(position, product);
                    computePrice();
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showToast("已替换");
                    setTotal();
                }
            }

            @Override
            public void reselection() {
                showReselectionTypePop(type_id, index, position);
            }

            @Override
            public void dismiss() {
                super.dismiss();
                // The status bar is tinted while this pop is open and set back to white when it
                // closes.
                StatusBarUtil.setStatusBarColor(QuotationActivity.this, QuotationActivity.this.getResources().getColor(R.color.white));

            }
        };
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_pop));
        cartProductPop.showBottomCenter(getWindow().getDecorView());
    }

    private CartPartsPop cartPartsPop;

    /**
     * Opens the parts picker for the product being chosen in the replacement pop, pre-filled with
     * its child part ids and counts; the result updates the CartProduct's all-accessories flag and
     * is handed back to the replacement pop.
     */
    private void showCartPartsPop(CartProduct bean, int position) {
        List<PartBean> list = bean.getChilds();
        List<String> partList = new ArrayList<>();
        List<Integer> checkedList = new ArrayList<>();
        if (list != null) {
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    PartBean partBean = list.get(i);
                    partList.add(partBean.getId());
                    checkedList.add(partBean.getCount());
                }
            }
        }

        cartPartsPop = new CartPartsPop(this, lmodel, bean.getId() + "", partList, checkedList) {
            @Override
            public void onDefine(List<PartBean> partList, boolean flag) {
                bean.setIs_chosse_all_accessories(flag ? "1" : "2");
                if (cartProductPop != null) {
                    cartProductPop.checkParts(partList, position);
                }
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Replaces one accessory: the second argument is parsed as that accessory's index, the
     * accessory is removed and the chosen parts are merged in by id.
     */
    private void showCartPartsPop(String type_name, String ety_quotation_space_product_id, int index, int position, String type_id_list) {
        List<String> partList = new ArrayList<>();
        List<Integer> checkedList = new ArrayList<>();

        cartPartsPop = new CartPartsPop(this, lmodel, type_name, partList, checkedList, type_id_list) {
            @Override
            public void onDefine(List<PartBean> partList, boolean flag) {
                List<QuotationSpaceAccessoriesBean> accessoriesBeans = new ArrayList<>();
                for (int i = 0; i < partList.size(); i++) {
                    PartBean partBean = partList.get(i);
                    QuotationSpaceAccessoriesBean accessoriesBean = new QuotationSpaceAccessoriesBean();
                    accessoriesBean.setId(partBean.getId());
                    accessoriesBean.setProduct_id(type_name);
                    accessoriesBean.setSeries_id(type_name);
                    accessoriesBean.type_id = partBean.getType_id();
                    accessoriesBean.setModel_number(partBean.getModel_number());
                    accessoriesBean.setNum(partBean.getCount() + "");
                    accessoriesBean.setSku(partBean.getMaterial_code());
                    accessoriesBean.setPreview(partBean.getPreview());
                    accessoriesBean.setAttr_name(partBean.getAttr_name());
                    accessoriesBean.setPrice(partBean.getPrice());
                    accessoriesBean.setProduct_name(partBean.getProduct_name());
                    accessoriesBeans.add(accessoriesBean);
                }
                String is_chosse_all_accessories = mAdapter.getData().get(index).getProduct_list().get(position).getIs_chosse_all_accessories();
                List<QuotationSpaceAccessoriesBean> list = mAdapter.getData().get(index).getProduct_list().get(position).getAccessories_list();
                // stringToInt gives 0 for text that does not parse, so such an index points at the
                // first accessory.
                QuotationSpaceAccessoriesBean bean = list.get(stringToInt(ety_quotation_space_product_id));
                list.remove(stringToInt(ety_quotation_space_product_id));
                list = getAccList(list, accessoriesBeans);
                mAdapter.getData().get(index).getProduct_list().get(position).setAccessories_list(list);
                String flagPar = "";
                // When nothing was picked, the product keeps its all-accessories flag only if
                // another accessory shares the removed one's type_id; otherwise it becomes "2".
                if (partList.size() == 0) {
                    for (QuotationSpaceAccessoriesBean quotationSpaceAccessoriesBean : list) {
                        if (quotationSpaceAccessoriesBean.type_id.equals(bean.type_id)) {
                            flagPar = "1";
                            break;
                        }
                    }
                    mAdapter.getData().get(index).getProduct_list().get(position).setIs_chosse_all_accessories(TextUtils.isEmpty(flagPar) ? "2" : is_chosse_all_accessories);
                }

                computePrice();
                mAdapter.notifyDataSetChanged();
                ToastUtil.showToast("已替换");
                setTotal();
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Merges list2 into list1 in place by id: a matching id adds the quantities, e.g. 1 plus 2
     * gives "3", and an unmatched part is inserted at the front.
     */
    private List<QuotationSpaceAccessoriesBean> getAccList(List<QuotationSpaceAccessoriesBean> list1, List<QuotationSpaceAccessoriesBean> list2) {
        for (int i = 0; i < list2.size(); i++) {
            QuotationSpaceAccessoriesBean part1 = list2.get(i);
            boolean flag = false;
            for (int k = 0; k < list1.size(); k++) {
                QuotationSpaceAccessoriesBean part2 = list1.get(k);
                if (part1.getId().equals(part2.getId())) {
                    part2.setNum(part2.getNum() + part1.getNum() + "");
                    flag = true;
                }
            }
            if (!flag) {
                list1.add(0, part1);
            }
        }
        return list1;
    }

    /**
     * Parses an int and falls back to 0 for null or non-numeric text.
     */
    private int stringToInt(String string) {
        int type = 0;
        try {
            type = Integer.parseInt(string);
        } catch (Exception e) {

        }
        return type;
    }

    /**
     * Opens the parts picker pre-filled with the product's current accessories; confirming
     * replaces the whole accessory list and sets the flag to "1" or "2" from the pop's flag.
     */
    private void showCartPartsPop(String category_id, int index, int position) {
        List<QuotationSpaceAccessoriesBean> acc = mAdapter.getData().get(index).getProduct_list().get(position).getAccessories_list();
        List<String> partList = new ArrayList<>();
        List<Integer> checkedList = new ArrayList<>();
        if (acc != null) {
            if (!acc.isEmpty()) {
                for (int i = 0; i < acc.size(); i++) {
                    QuotationSpaceAccessoriesBean partBean = acc.get(i);
                    partList.add(partBean.getId());
                    checkedList.add(partBean.getNum());
                }
            }
        }
        cartPartsPop = new CartPartsPop(this, lmodel, category_id, partList, checkedList) {
            @Override
            public void onDefine(List<PartBean> partList, boolean flag) {
                List<QuotationSpaceAccessoriesBean> accessoriesBeans = new ArrayList<>();
                for (int i = 0; i < partList.size(); i++) {
                    PartBean partBean = partList.get(i);
                    QuotationSpaceAccessoriesBean accessoriesBean = new QuotationSpaceAccessoriesBean();
                    accessoriesBean.setId(partBean.getId());
                    accessoriesBean.setProduct_id(category_id);
                    accessoriesBean.setSeries_id(category_id);
                    accessoriesBean.setModel_number(partBean.getModel_number());
                    accessoriesBean.type_id = partBean.getType_id();
                    accessoriesBean.setNum(partBean.getCount() + "");
                    accessoriesBean.setSku(partBean.getMaterial_code());
                    accessoriesBean.setPreview(partBean.getPreview());
                    accessoriesBean.setAttr_name(partBean.getAttr_name());
                    accessoriesBean.setPrice(partBean.getPrice());
                    accessoriesBean.setProduct_name(partBean.getProduct_name());
                    accessoriesBeans.add(accessoriesBean);
                }
                mAdapter.getData().get(index).getProduct_list().get(position).setAccessories_list(accessoriesBeans);
                mAdapter.getData().get(index).getProduct_list().get(position).setIs_chosse_all_accessories(flag ? "1" : "2");
                computePrice();
                mAdapter.notifyDataSetChanged();
                ToastUtil.showToast("已替换");
                setTotal();
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * The new type and series reopen the product pop at the same row and position, after the old
     * pop is dismissed.
     */
    private void showReselectionTypePop(String type_id, int index, int position) {
        ReselectionTypePop reselectionTypePop = new ReselectionTypePop(this, productView2Model) {
            @Override
            public void save(String type_id, String serise_id) {
                cartProductPop.dismiss();
                showCartProductPop(null, type_id, serise_id, index, position);
            }
        };
        reselectionTypePop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Saves the selected spaces with code 0 under plan_id; discountType 0 sends the value as
     * discount_num, 1 as price_num, and with no discount both stay empty.
     */
    private void saveData(String code, String contacts, String mobile, String address, String remark, String compare_name, String compare_mobile, String compare_address) {
        showLoading("");
        String discount_num = "";
        String price_num = "";
        if (discountType == 0) {
            discount_num = discount + "";
        } else if (discountType == 1) {
            price_num = discount + "";
        }
        model.addData(0, plan_id, DataJsonUtil.getInstance().getSelectDataList(), drawimgs, "", code, contacts, mobile, address, remark, compare_name, compare_mobile, compare_address, discount_num, price_num, serviceCharge);


    }

    /**
     * Saves the selected spaces with code 1 as a common quotation, with the description in the
     * second argument and the name in the fifth.
     */
    private void saveCommon(String name, String desc) {
        showLoading("");
        model.addData(1, desc, DataJsonUtil.getInstance().getSelectDataList(), drawimgs, name, "", "", "", "", "", "", "", "", "", "", serviceCharge);


    }

    private void showSaveSuccessPop(int common_id) {
        SaveSuccessPop pop = new SaveSuccessPop(this, common_id) {
            @Override
            public void next(int plan_id) {
                // A value of 1 opens the quick quotation list, any other opens the common
                // quotation list; both close this screen.
                if (plan_id == 1) {
                    QuickQuotationActivity.startActivity(mContext);
                } else {
                    CommonQuotationActivity.startActivity(mContext);
                }
                finish();
            }

            @Override
            public void finishActivity() {
                finish();
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Removes the space from allList and records its id; when nothing is left, storage is cleared
     * and the model clears the stored spaces, otherwise the remaining allList is stored.
     */
    private void showDeleteSpacePop(QuotationSpaceBean item, int index) {
        DeleteSpacePop pop = new DeleteSpacePop(this) {
            @Override
            public void delete() {
                if (deleteId == null) {
                    deleteId = new ArrayList<>();
                }
                deleteId.add(item.getId());
                allList.remove(item);
                if (allList.size() > 0) {
                    DataJsonUtil.getInstance().setDataList(allList);

                } else {
                    allList = new ArrayList<>();
                    DataJsonUtil.getInstance().delAllDataList();
                    model.cleanAllQuotationSpace(1);
                }
                setRvData(DataJsonUtil.getInstance().getDataList());
                setTotal();


            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Resets the whole quotation: storage, allList, drawings, import flags, discount and service
     * charge; the charge goes back to -1, so the 20% rule applies again.
     */
    private void showDeleteAllPop() {
        DeleteAllSpacePop pop = new DeleteAllSpacePop(this) {
            @Override
            public void delete() {
                DataJsonUtil.getInstance().delAllDataList();
                allList = new ArrayList<>();
                model.cleanAllQuotationSpace(1);
                model.setImportLamp(false);
                model.setImportKJL(false);
                drawimgs = new ArrayList<>();
                serviceCharge = -1;
                serviceChargeTemp = -1;
                discountType = -1;
                discount = 0;
                DataJsonUtil.getInstance().setDrawimgs(drawimgs);
                setRvData(DataJsonUtil.getInstance().getDataList());
                setTotal();
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());


    }

    /**
     * Collects every checked product in the displayed rows with its space's level and name, then
     * lets the user pick a destination.
     */
    private void movePro() {
        List<DelQuotationSpaceProductBean> list = new ArrayList<>();
        List<QuotationSpaceBean> list2 = mAdapter.getData();
        for (int i = 0; i < list2.size(); i++) {
            QuotationSpaceBean spaceBean = list2.get(i);
            List<QuotationSpaceProductBean> productBeans = spaceBean.getProduct_list();
            for (QuotationSpaceProductBean product : productBeans) {
                if (product.isChecked()) {
                    DelQuotationSpaceProductBean delQuotationSpaceProductBean = new DelQuotationSpaceProductBean();
                    delQuotationSpaceProductBean.setBean(product);
                    delQuotationSpaceProductBean.setLevel(spaceBean.getLevel());
                    delQuotationSpaceProductBean.setSpace_name(spaceBean.getSpace_name());
                    list.add(delQuotationSpaceProductBean);
                }
            }
        }
        Log.d("pro_log", "list = " + list.size());
        showReplaceFloorPop(list);
    }

    /**
     * The chosen floor and space name feed the three-argument addSpace, which moves the listed
     * products there.
     */
    private void showReplaceFloorPop(List<DelQuotationSpaceProductBean> list) {
        AllocationSpacePop pop = new AllocationSpacePop(this, model.floorList.getValue(), model.spaceList.getValue()) {
            @Override
            public void save(String floor, String spaceBean) {
                Log.d("save_log", "floorBean  = " + floor);
                Log.d("save_log", "spaceListItemBean  = " + spaceBean);
                List<String> list2 = new ArrayList<>();
                list2.add(spaceBean);
                addSpace(list2, floor, list);

            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Like the two-argument addSpace but for an explicit product list; each new space goes through
     * DataJsonUtil.moveProductInSpace, and allList is cleared so it is rebuilt from the stored
     * data.
     */
    private void addSpace(List<String> list, String level, List<DelQuotationSpaceProductBean> list3) {
        List<QuotationSpaceBean> list2 = new ArrayList<>();
        List<QuotationSpaceProductBean> list4 = new ArrayList<>();
        for (DelQuotationSpaceProductBean bean : list3) {
            list4.add(bean.getBean());
        }
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            QuotationSpaceBean bean = new QuotationSpaceBean();
            bean.setId(System.currentTimeMillis() + new Random().nextInt());
            bean.setPrice("0");
            bean.setSpace_name(name);
            bean.setLevel(level);
            bean.setProduct_list(list4);
            double total = 0;
            for (QuotationSpaceProductBean bean3 : list4) {
                total = total + NumberUtils.str2Double(bean3.getPrice()) * bean3.getNum();
                for (QuotationSpaceAccessoriesBean part : bean3.getAccessories_list()) {
                    total = total + NumberUtils.str2Double(part.getPrice()) * part.getNum();
                }
            }
            bean.setPrice(total + "");
            list2.add(bean);
        }
        for (QuotationSpaceBean bean2 : list2) {
            for (int i = list3.size() - 1; i >= 0; i--) {
                DelQuotationSpaceProductBean bean3 = list3.get(i);
                if (bean3.getLevel().equals(bean2.getLevel()) && bean3.getSpace_name().equals(bean2.getSpace_name())) {
                    list3.remove(i);
                }
            }
        }
        for (QuotationSpaceBean bean2 : list2) {
            DataJsonUtil.getInstance().moveProductInSpace(bean2);
        }

        DataJsonUtil.getInstance().delProductList(list3);
        DataJsonUtil.getInstance().setDataListChecked();
        allList.clear();
        setRvData(DataJsonUtil.getInstance().getDataList());

    }

    /**
     * Opens the quotation save pop with the customer details from the intent; its onSave callback
     * from the listener passes the eight values on to saveData in the same order.
     */
    private void saveQuotation() {
        mSaveMyQuotationPop = new SaveMyQuotationPop(QuotationActivity.this, getWindow().getDecorView(), model, edit_customer_id, edit_plan_name, edit_customer_name, edit_tel, new saveQuotationLinst() {
            @Override
            public void onSave(String planName, String customerId, String customerName, String contact, String tel, String remark, String compareName, String compareTel) {
                Log.e("ces", "0000041");
                saveData(planName, customerId, customerName, contact, tel, remark, compareName, compareTel);
            }
        }) {
            @Override
            public void onSave(String planName, String customerId, String customerName, String contact, String tel, String remark, String compareName, String compareTel) {

            }

        };
        Log.e("ces", "000005551");
        // The pop gets the customer view models and the option adapter so it can look up and pick
        // customers.
        mSaveMyQuotationPop.setValue(record_id, customerRecordBean, customerViewModel, mInfoViewModel, mListViewModel, customerOptionAdapter);
        mSaveMyQuotationPop.showBottomCenter(getWindow().getDecorView());
    }


    /**
     * For an edited common quotation the pop is switched to edit mode after it is shown.
     */
    private void showSaveMyCommon(boolean isEdit) {
        SaveMyCommonPop pop2 = new SaveMyCommonPop(this, edit_plan_name, edit_common_id) {
            @Override
            public void onSure(String name, String desc) {
                saveCommon(name, desc);
            }
        };
        pop2.showBottomCenter(getWindow().getDecorView());
        if (isEdit) {
            pop2.setTypeEdit();
        }
    }

    private void showSaveSpacePop() {
        SaveSpacePop pop = new SaveSpacePop(this) {
            @Override
            public void toSave() {
                // Continuing the save takes the same route as cvSave once all parts are chosen.
                if (!TextUtils.isEmpty(edit_common_id)) {
                    showSaveMyCommon(true);
                } else {
                    saveQuotation();
                }

            }

            @Override
            public void toSelected() {
                // Opens the parts picker for the product recorded by selectAllParts, by product
                // id, space index and product index.
                showCartPartsPop(selectedParsArgs[0], NumberUtils.str2Int(selectedParsArgs[1]), NumberUtils.str2Int(selectedParsArgs[2]));
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Returns false at the first product whose flag is not "1" and records where it is; no rows or
     * no products return true.
     */
    private boolean selectAllParts() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            List<QuotationSpaceProductBean> allQuotationSpaceProductBeen = mAdapter.getData().get(i).getProduct_list();
            for (int k = 0; k < allQuotationSpaceProductBeen.size(); k++) {
                QuotationSpaceProductBean proBean = allQuotationSpaceProductBeen.get(k);
                if (!"1".equals(proBean.getIs_chosse_all_accessories())) {
                    selectedParsArgs[0] = proBean.getProduct_id();
                    selectedParsArgs[1] = i + "";
                    selectedParsArgs[2] = k + "";
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Callback through which the save pop hands its eight form values back to the activity.
     */
    public interface saveQuotationLinst {
        /**
         * 自定义回调接口
         */
        void onSave(String planName, String customerId, String customerName, String contact, String mobile, String address, String compareName, String compareAddress);
    }

}
