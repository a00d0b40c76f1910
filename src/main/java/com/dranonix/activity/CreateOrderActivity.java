/*
 * Lets a logged-in user file a new order report or edit an existing one passed in as the
 * "orderInfoBean" extra; a null extra means create mode and a non-null one means edit mode.
 * initViews fills defaults and wires listeners, then either prefills everything from the order
 * (setOrderInfo, initRv(infoBean), handleQuo) or builds empty lists (initRv()). initLiveData
 * observes view-model results for the customer check, the item list and the products of a linked
 * quotation plan. Child screens report back through onActivityResult: picked media goes to upImage
 * and then to the matching upload grid, a chosen quotation goes to handleQuo, and added products
 * are appended to productList. The create button validates the form and sends everything to
 * addGrandOrder or editGrandOrder.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.adapter.AddProductAdapter;
import com.dranonix.activity.vm.CreateOrderViewModel;
import com.dranonix.activity.widget.LinkEventPop;
import com.dranonix.common.adapter.CreateItemAdapter;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.ImageVideoAdapter2;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.entity.CustomerPlanNvcProductBean;
import com.dranonix.common.entity.EventGrandOrderItemBean;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.entity.ImgPath;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.NewDeclaBean;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.entity.TeachBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.DateFramePickerOne;
import com.dranonix.common.widget.SaveMyQuotationLocalPop;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

@Route(path = "/activity/CreateOrderActivity")
@AndroidEntryPoint
public class CreateOrderActivity extends Hilt_CreateOrderActivity implements View.OnClickListener {
    /**
     * Request code for AddProductActivity; its result is appended to productList in
     * onActivityResult.
     */
    private final int REQUEST_CODE = 112;
    /**
     * Request code for QuickQuotation2Activity; the returned QuickQuotationBean is passed to
     * handleQuo.
     */
    private final int ACTIVITY_CHOOSE_QUOTATION = 101;
    /**
     * Read from LoginManager at the start of initViews; supplies the merchant name, user name and
     * job title shown in the form.
     */
    protected LoginBean loginBean;
    /**
     * Order being edited, or null in create mode; an order_status of "7" also shows the
     * second-payment section and makes its fields required on submit.
     */
    private OrderInfoBean orderInfoBean;
    /**
     * Collects the linked plan id and quote price from handleQuo and the customer details from the
     * customer picker; the submit path reads back its plan id and quote price, using "" when
     * either is empty.
     */
    private NewDeclaBean addBean;
    /**
     * Shows the key/value summary rows of the linked quotation that handleQuo builds.
     */
    private BaseViewAdapter<NewDeclarationActvity.ItemQuoBean> baseViewAdapter6;
    /**
     * Product rows built on productList; each row's close button removes that product by id.
     */
    private BaseViewAdapter<AddProductAdapter.NvcProductBean> productInfoAdapter;
    /**
     * Latest item list delivered by model.itemList, also handed to the item adapter in create-mode
     * initRv().
     */
    private List<EventGrandOrderItemBean.ListBean> itemList;
    private CreateItemAdapter itemAdapter;
    private int widthImg = 0, heightImg = 0;
    /**
     * Set to true just before setOrderInfo checks the "choose customer" button in code, so the
     * radio listener skips opening the customer picker for that one change; the listener resets it
     * after every change.
     */
    private boolean isFirstLoad = false;
    /**
     * Products sent with the order; filled from the edited order, from the linked plan's products
     * and from AddProductActivity, always by appending.
     */
    private List<AddProductAdapter.NvcProductBean> productList;
    private String nvmList;
    /**
     * Event picked in LinkEventPop; on submit its event id is sent, or "" when nothing was picked.
     */
    private EventsBean eventsBean;
    /**
     * Upload grids for deal receipts (request code 1001), quotation sheets (1002), group photos
     * (1003) and second-payment receipts (1004); currentAdapter is the grid that the next upImage
     * call fills.
     */
    private ImageVideoAdapter2 currentAdapter, chengjiaoAdapter, baojiaAdapter, chengjiaoheyingAdapter, secondAdapter;
    private DateFramePickerOne dateFramePickerOne;
    /**
     * Region chosen in the region popup; on submit the names are prefixed to the typed address.
     */
    private CityBean mSheng;
    private CityBean.BeanCity mShi;
    private CityBean.BeanTowns mQu;

    /**
     * Opens the screen in create mode, with no "orderInfoBean" extra; the caller gets the result
     * under code.
     */
    public static void start(Activity activity, int code) {
        ARouter.getInstance().build("/activity/CreateOrderActivity").navigation(activity, code, new LoginNavigationCallback());
    }

    /**
     * Opens the screen in edit mode for infoBean; the caller gets RESULT_OK under code after a
     * successful edit.
     */
    public static void start(Activity activity, OrderInfoBean infoBean, int code) {
        ARouter.getInstance().build("/activity/CreateOrderActivity").withSerializable("orderInfoBean", infoBean).navigation(activity, code, new LoginNavigationCallback());
    }

    /**
     * Loads items, tutorials, events, regions and plan products, checks customers and submits the
     * order.
     */
    @Inject
    CreateOrderViewModel model;
    /**
     * Passed only to the customer list popup in chooseCustomer.
     */
    @Inject
    QuotationViewModel viewModel;

    @Override
    protected void initViews() {
        super.initViews();
        // Must be read first, because the merchant and user fields below dereference it.
        loginBean = LoginManager.get().getLoginBean();

        orderInfoBean = (OrderInfoBean) getIntent().getSerializableExtra("orderInfoBean");

        // Both are created before either initRv runs, since the product adapter is built on
        // productList and handleQuo writes into addBean.
        addBean = new NewDeclaBean();
        productList = new ArrayList<>();

        binding.tvEvent.setOnClickListener(this);
        binding.regionTv.setOnClickListener(this);
        binding.btnCreate.setOnClickListener(this);
        binding.btnAddPrice.setOnClickListener(this);
        binding.btnAddProduct.setOnClickListener(this);
        // Today's date as the default order date; edit mode overwrites it with the order's
        // create_time.
        binding.etOrderDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        binding.etMerchant.setText(loginBean.getLevel_name());
        binding.etOrderUser.setText(loginBean.getUser_name() + "（" + loginBean.getJobtitle() + "）");
        binding.tvCheckOrder.setOnClickListener(this);
        binding.imgChengjiaoShili.setOnClickListener(this);
        binding.tvChengjiaoShili.setOnClickListener(this);
        binding.imgBaojiadanShili.setOnClickListener(this);
        binding.tvBaojiadanShili.setOnClickListener(this);
        binding.imgChengjiaoheyingShili.setOnClickListener(this);
        binding.tvChengjiaoheyingShili.setOnClickListener(this);
        binding.etOrderDate.setOnClickListener(this);
        // The picker writes the chosen day back into the date field in the same yyyy-MM-dd form.
        dateFramePickerOne = new DateFramePickerOne(this);
        dateFramePickerOne.setOnTimeSelectListener(new DateFramePickerOne.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                binding.etOrderDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        });
        // The title bar action opens tutorial material: each loaded tutorial with teaching_type
        // "1" starts its own navigation to BrandInfoActivity, as a course video (cms_type "3") for
        // type "4", an image gallery (cms_type "7") for type "2", and the tutorial's own video for
        // any other type.
        binding.vTitle.setIClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until getTeachingList has delivered a non-null value with at
                // least one entry.
                if (model.teachBean.getValue() != null && model.teachBean.getValue().getList().size() > 0)
                    for (TeachBean.ListBean bean : model.teachBean.getValue().getList()) {
                        if (bean.getTeaching_type().equals("1")) {
                            if (bean.getType().equals("4")) {
                                BrandInfo info = new BrandInfo();
                                info.setId(bean.getId());
                                info.setCms_type("3");
                                info.setVideo_path(bean.getLink_course().getVideo_path());
                                info.setTitle(bean.getLink_course().getTitle());
                                ARouter.getInstance().build("/brand/BrandInfoActivity").withSerializable("info", info).navigation(mContext, new LoginNavigationCallback());
                            } else if (bean.getType().equals("2")) {
                                List<ImgPath> list = new ArrayList<>();
                                BrandInfo info = new BrandInfo();
                                info.setId(bean.getId());
                                info.setCms_type("7");
                                // Each tutorial image path is wrapped in an ImgPath so the gallery
                                // screen receives a list.
                                for (TeachBean.ListBean.TeachingImgBean teachingImgBean : bean.getTeaching_img()) {
                                    ImgPath imgPath = new ImgPath();
                                    imgPath.setImg_path(teachingImgBean.getImg_path());
                                    list.add(imgPath);
                                }
                                info.setImg_arr(list);
                                info.setTitle(bean.getTeaching_name());
                                ARouter.getInstance().build("/brand/BrandInfoActivity").withSerializable("info", info).navigation(mContext, new LoginNavigationCallback());
                            } else {
                                BrandInfo info = new BrandInfo();
                                info.setId(bean.getId());
                                info.setCms_type("3");
                                info.setVideo_path(bean.getVideo_path());
                                info.setTitle(bean.getTeaching_name());
                                ARouter.getInstance().build("/brand/BrandInfoActivity").withSerializable("info", info).navigation(mContext, new LoginNavigationCallback());
                            }
                        }
                    }
            }
        });
        // Switching to "add customer" clears name and phone for manual entry; switching to "choose
        // customer" opens the customer picker unless isFirstLoad marks the change as made in code.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_add_customer) {
                    binding.btnAddCustomer.setTextColor(getResources().getColor(R.color.white));
                    // The unselected button gets the green text colour; the selected one gets
                    // white.
                    binding.btnChooseCustomer.setTextColor(0xff2BA65C);
                    binding.etCustomerName.setText("");
                    binding.etCustomerPhone.setText("");
                } else if (checkedId == R.id.btn_choose_customer) {
                    binding.btnChooseCustomer.setTextColor(getResources().getColor(R.color.white));
                    binding.btnAddCustomer.setTextColor(0xff2BA65C);
                    if (!isFirstLoad) {
                        chooseCustomer();
                    }
                }
                // Resetting here makes the skip apply to exactly one change, the one setOrderInfo
                // triggers.
                isFirstLoad = false;
            }
        });
        // Checks whether the phone belongs to a known customer once it reaches 11 characters; this
        // also fires when setOrderInfo or setCustomer sets the text in code, and the answer
        // arrives in the model.checkCustomer observer.
        binding.etCustomerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.etCustomerPhone.getText().toString()) && binding.etCustomerPhone.getText().toString().length() == 11) {
                    model.checkCustomer(binding.etCustomerPhone.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Edit mode prefills from the order; create mode hides the second-payment card and builds
        // empty grids, so secondAdapter stays null in create mode.
        if (orderInfoBean != null) {
            setOrderInfo();
        } else {
            binding.secondCardview.setVisibility(View.GONE);
            initRv();
        }

    }

    /**
     * Copies the stored order into the form, builds every list from it, then rebuilds the
     * quotation summary from the order's plan id, product count and quote price.
     */
    private void setOrderInfo() {
        binding.etOrderDate.setText(orderInfoBean.getCreate_time());
        binding.etOrderUser.setText(loginBean.getUser_name() + "（" + loginBean.getJobtitle() + "）");
        binding.etMerchant.setText(orderInfoBean.getLevel_name());
        // Must be set before setChecked so the radio listener does not open the customer picker.
        isFirstLoad = true;
        binding.btnChooseCustomer.setChecked(true);
        binding.etCustomerName.setText(orderInfoBean.getCustomer_name());
        binding.etCustomerPhone.setText(orderInfoBean.getCustomer_phone());
        binding.etAddress.setText(orderInfoBean.getCustomer_adds());
        binding.tvEvent.setText(orderInfoBean.getEvents_name());
        binding.etOrderPrice.setText(orderInfoBean.getSold_price());
        binding.etSmartProductPrice.setText(orderInfoBean.getSmart_product_sold_price());
        binding.etDatePrice.setText(orderInfoBean.getDown_payment_price());
        initRv(orderInfoBean);
        QuickQuotationBean quickQuotationBean = new QuickQuotationBean();
        // A discount of "100" and a service price of "0" make handleQuo show the same amount for
        // quote and deal; for example, a quote_price of "5000" gives "¥5000.0" for both.
        quickQuotationBean.setDiscount("100");
        quickQuotationBean.id = orderInfoBean.getPlan_id();
        // product_num is turned into text through string concatenation.
        quickQuotationBean.product_num = orderInfoBean.getProduct_num() + "";
        quickQuotationBean.price = orderInfoBean.getQuote_price();
        quickQuotationBean.service_price = "0";
        handleQuo(quickQuotationBean);
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // An is_new value of "2" labels the phone as an existing customer (老客户); any other value
        // labels it as new (新客户).
        model.checkCustomer.observe(this, customer -> {
            if (TextUtils.equals("2", customer.getIs_new())) {
                binding.tvUserType.setText("老客户");
            } else {
                binding.tvUserType.setText("新客户");
            }
        });
        // Relies on itemAdapter already having been built by initRv.
        model.itemList.observe(this, itemList -> {
            this.itemList = itemList;
            itemAdapter.setNewData(itemList);
        });
        // Products of the linked plan are appended to productList without clearing it, then shown;
        // this relies on productInfoAdapter having been built by initRv.
        model.customerPlanNvcProductBean.observe(this, customerPlanNvcProductBeanBaseResponse -> {
            // Elements may be deserialized as generic maps, so they are converted through JSON
            List dataBeans = (ArrayList) customerPlanNvcProductBeanBaseResponse.getData();
            // Each element is re-read as a DataBean, and its series name, id, count and preview
            // fill a new product row.
            for (int i = 0; i < dataBeans.size(); i++) {
                String ss = GSON.get().toJson(dataBeans.get(i));
                CustomerPlanNvcProductBean.DataBean dataBean = GSON.get().fromJson(ss, CustomerPlanNvcProductBean.DataBean.class);
                AddProductAdapter.NvcProductBean nvcProductBean = new AddProductAdapter.NvcProductBean();
                nvcProductBean.setPreview(dataBean.getPreview());
                nvcProductBean.setName(dataBean.getSeries_name());
                nvcProductBean.setNum(dataBean.getNum());
                nvcProductBean.setNvc_product_id(dataBean.getSeries_id());
                productList.add(nvcProductBean);
            }
            // The product section is only shown and refreshed when at least one product is
            // present.
            if (productList.size() > 0) {
                binding.llProductInfo.setVisibility(View.VISIBLE);
                productInfoAdapter.setNewData(productList);
            }
        });
        // Starts both loads; results come back through model.itemList and model.teachBean.
        model.getEventsGrandOrderItemList();
        model.getTeachingList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_event) {
            // The selected event is kept in eventsBean and its name shown; only its event id is
            // sent on submit.
            new LinkEventPop(mContext, model, "", "", "", 1) {
                @Override
                public void onSelected(EventsBean eventsBean) {
                    CreateOrderActivity.this.eventsBean = eventsBean;
                    binding.tvEvent.setText(eventsBean.getEvents_name());
                }
            }.showBottomCenter(getWindow().getDecorView());
        } else if (v.getId() == R.id.tv_check_order) {
            // Without a linked plan there is no quotation to open, so the tap is ignored.
            if (addBean == null || TextUtils.isEmpty(addBean.getPlan_id())) {
                return;
            }
            QuotationInfoActivity.startActivity(mContext, addBean.getPlan_id());
        } else if (v.getId() == R.id.region_tv) {
            showSelectCity();
        } else if (v.getId() == R.id.et_order_date) {
            // The picker is anchored to binding.bottom.
            dateFramePickerOne.show(binding.bottom);
        } else if (v.getId() == R.id.btn_create) {
            // Checks run in order and the first failing one shows its toast and stops submission:
            // name, phone, total, smart-product amount, deposit, at least one receipt, then at
            // least one quotation image; group photos are optional.
            String customerName = binding.etCustomerName.getText().toString();
            String customerPhone = binding.etCustomerPhone.getText().toString();
            String orderPrice = binding.etOrderPrice.getText().toString();
            String smartProductPrice = binding.etSmartProductPrice.getText().toString();
            String datePrice = binding.etDatePrice.getText().toString();
            String secondPrice = binding.etSecondEndPrice.getText().toString();
            if (TextUtils.isEmpty(customerName)) {
                showToast("请填写客户姓名");
                return;
            }
            if (TextUtils.isEmpty(customerPhone)) {
                showToast("请填写客户电话");
                return;
            }
            if (TextUtils.isEmpty(orderPrice)) {
                showToast("请填写订单总金额");
                return;
            }
            if (TextUtils.isEmpty(smartProductPrice)) {
                showToast("请填写智能产品金额");
                return;
            }
            if (TextUtils.isEmpty(datePrice)) {
                showToast("请填写定金金额");
                return;
            }
            if (chengjiaoAdapter.getImageList() == null || chengjiaoAdapter.getImageList().size() == 0) {
                showToast("请上传成交凭证");
                return;
            }
            if (baojiaAdapter.getImageList() == null || baojiaAdapter.getImageList().size() == 0) {
                showToast("请上传报价单");
                return;
            }
            // Orders with status "7" also need a balance amount and at least one second-payment
            // receipt.
            if (orderInfoBean != null && orderInfoBean.getOrder_status().equals("7")) {
                if (TextUtils.isEmpty(secondPrice)) {
                    showToast("请填写尾款金额");
                    return;
                }
                if (secondAdapter.getImageList() == null || secondAdapter.getImageList().size() == 0) {
                    showToast("请上传二次成交凭证");
                    return;
                }
            }


            // A deposit may equal the total but not exceed it; for example, a total of 2000 with a
            // deposit of 3000 is rejected.
            float orderPr = Float.parseFloat(orderPrice);
            float prPri = Float.parseFloat(datePrice);
            if (prPri > orderPr) {
                showToast("定金不能大于总金额");
                return;
            }
            // Region names that were not chosen count as "" and are joined without separators
            // ahead of the typed address; for example, A, B, C and "Road 1" become "ABCRoad 1".
            String sheng = "", shi = "", qu = "";
            if (mSheng != null && !TextUtils.isEmpty(mSheng.name)) {
                sheng = mSheng.name;
            }
            if (mShi != null && !TextUtils.isEmpty(mShi.name)) {
                shi = mShi.name;
            }

            if (mQu != null && !TextUtils.isEmpty(mQu.name)) {
                qu = mQu.name;
            }
            // Edit mode sends the order id plus the second-payment images and balance; create mode
            // sends null and "" for those. On success both show a toast, return RESULT_OK and
            // close.
            if (orderInfoBean != null) {
                model.editGrandOrder(orderInfoBean.getId(), eventsBean != null ? eventsBean.getEvent_id() : "", "", !TextUtils.isEmpty(addBean.getQuote_price()) ? addBean.getQuote_price() : "", orderPrice, smartProductPrice, datePrice,
                        customerName, customerPhone, sheng + shi + qu + binding.etAddress.getText().toString(), "", !TextUtils.isEmpty(addBean.getPlan_id()) ? addBean.getPlan_id() : "",
                        chengjiaoAdapter.getImageList(), baojiaAdapter.getImageList(), chengjiaoheyingAdapter.getImageList() == null ? null : chengjiaoheyingAdapter.getImageList(), productList,
                        itemAdapter.getItemParams(), secondAdapter.getImageList() == null ? null : secondAdapter.getImageList(), secondPrice, new DialogCallback<Object>(model.getIView()) {
                            @Override
                            public void onResult(Object o) {
                                showToast("重新编辑成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
            } else {
                model.addGrandOrder(eventsBean != null ? eventsBean.getEvent_id() : "", "", !TextUtils.isEmpty(addBean.getQuote_price()) ? addBean.getQuote_price() : "", orderPrice, smartProductPrice, datePrice,
                        customerName, customerPhone, sheng + shi + qu + binding.etAddress.getText().toString(), "", !TextUtils.isEmpty(addBean.getPlan_id()) ? addBean.getPlan_id() : "",
                        chengjiaoAdapter.getImageList(), baojiaAdapter.getImageList(), chengjiaoheyingAdapter.getImageList() == null ? null : chengjiaoheyingAdapter.getImageList(), productList, itemAdapter.getItemParams(), null, "",
                        new DialogCallback<Object>(model.getIView()) {
                            @Override
                            public void onResult(Object o) {
                                showToast("新建报单成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
            }
        } else if (v.getId() == R.id.btn_add_price) {
            // The chosen quotation comes back in onActivityResult under ACTIVITY_CHOOSE_QUOTATION.
            QuickQuotation2Activity.start(mContext, ACTIVITY_CHOOSE_QUOTATION);
        } else if (v.getId() == R.id.btn_add_product) {
            // Added products come back in onActivityResult under REQUEST_CODE.
            AddProductActivity.start(this, REQUEST_CODE);
        } else if (v.getId() == R.id.img_chengjiao_shili || v.getId() == R.id.tv_chengjiao_shili) {
            // The sample links open the first image of each tutorial with teaching_type "3" (deal
            // receipt), "4" (quotation sheet) or "5" (group photo) as a single image (cms_type
            // "2"); each such tutorial needs at least one teaching image.
            if (model.teachBean.getValue() != null && model.teachBean.getValue().getList().size() > 0)
                for (TeachBean.ListBean bean : model.teachBean.getValue().getList()) {
                    if (bean.getTeaching_type().equals("3")) {
                        BrandInfo info = new BrandInfo();
                        info.setId(bean.getId());
                        info.setCms_type("2");
                        info.setImg_path(bean.getTeaching_img().get(0).getImg_path());
                        info.setTitle("成交凭证示例");
                        ARouter.getInstance().build("/brand/BrandInfoActivity").withSerializable("info", info).navigation(mContext, new LoginNavigationCallback());
                    }
                }
        } else if (v.getId() == R.id.img_baojiadan_shili || v.getId() == R.id.tv_baojiadan_shili) {
            if (model.teachBean.getValue() != null && model.teachBean.getValue().getList().size() > 0)
                for (TeachBean.ListBean bean : model.teachBean.getValue().getList()) {
                    if (bean.getTeaching_type().equals("4")) {
                        BrandInfo info = new BrandInfo();
                        info.setId(bean.getId());
                        info.setCms_type("2");
                        info.setImg_path(bean.getTeaching_img().get(0).getImg_path());
                        info.setTitle("报价单示例");
                        ARouter.getInstance().build("/brand/BrandInfoActivity").withSerializable("info", info).navigation(mContext, new LoginNavigationCallback());
                    }
                }
        } else if (v.getId() == R.id.img_chengjiaoheying_shili || v.getId() == R.id.tv_chengjiaoheying_shili) {
            if (model.teachBean.getValue() != null && model.teachBean.getValue().getList().size() > 0)
                for (TeachBean.ListBean bean : model.teachBean.getValue().getList()) {
                    if (bean.getTeaching_type().equals("5")) {
                        BrandInfo info = new BrandInfo();
                        info.setId(bean.getId());
                        info.setCms_type("2");
                        info.setImg_path(bean.getTeaching_img().get(0).getImg_path());
                        info.setTitle("成交合影示例");
                        ARouter.getInstance().build("/brand/BrandInfoActivity").withSerializable("info", info).navigation(mContext, new LoginNavigationCallback());
                    }
                }
        }
    }

    /**
     * Hides the keyboard and opens the province/city/district picker backed by the model's
     * service.
     */
    private void showSelectCity() {
        KeyboardUtil.hiddenKeyboard(mContext);
        SaveMyQuotationLocalPop localPop = new SaveMyQuotationLocalPop(mContext, model.getService()) {
            @Override
            public void onSelected(CityBean sheng, CityBean.BeanCity shi, CityBean.BeanTowns qu) {
                // The label joins the chosen names with spaces, for example "A B C"; a missing
                // city or district is left out. The submit path uses the stored beans instead and
                // joins them with no spaces.
                String addressStr = "";
                if (sheng != null) {
                    addressStr = addressStr + sheng.name;
                }
                if (shi != null) {
                    addressStr = addressStr + " " + shi.name;
                }
                if (qu != null) {
                    addressStr = addressStr + " " + qu.name;
                }
                binding.regionTv.setText(addressStr);
                mSheng = sheng;
                mShi = shi;
                mQu = qu;
            }
        };
        localPop.show(mContext.getWindow().getDecorView());
    }

    /**
     * Edit-mode setup: builds the item rows from the order's item_list, loads its products into
     * productList, and fills each upload grid with its stored paths marked as images. Each grid is
     * three columns with 8dp gaps, holds at most nine entries and allows video.
     */
    private void initRv(OrderInfoBean infoBean) {
        itemAdapter = new CreateItemAdapter(this);
        itemAdapter.setItemInfo(infoBean.getItem_list());
        binding.titleRecyclerview.setAdapter(itemAdapter);

        baseViewAdapter6 = new BaseViewAdapter<NewDeclarationActvity.ItemQuoBean>(R.layout.item_new_decla_quo) {
            @Override
            protected void convert(BaseViewHolder holder, NewDeclarationActvity.ItemQuoBean bean) {
                holder.setText(R.id.tv_key, bean.key).setText(R.id.tv_value, bean.value);
            }
        };
        binding.recyclerView6.setAdapter(baseViewAdapter6);
        // The product section only becomes visible when the order has at least one product.
        if (infoBean.getNvc_product_list() != null && infoBean.getNvc_product_list().size() > 0) {
            for (OrderInfoBean.NvcProductList list : infoBean.getNvc_product_list()) {
                AddProductAdapter.NvcProductBean nvcProductBean = new AddProductAdapter.NvcProductBean();
                nvcProductBean.setNvc_product_id(list.getSeries_id());
                nvcProductBean.setNum(list.getNum());
                nvcProductBean.setName(list.getSeries_name());
                nvcProductBean.setPreview(list.getPreview());
                productList.add(nvcProductBean);
            }
            binding.llProductInfo.setVisibility(View.VISIBLE);
        }

        binding.productInfoRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        productInfoAdapter = new BaseViewAdapter<AddProductAdapter.NvcProductBean>(R.layout.item_product_info, productList) {
            @Override
            protected void convert(BaseViewHolder holder, AddProductAdapter.NvcProductBean item) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_product_img);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().into(imageView);
                holder.setText(R.id.item_product_name, item.getName());
                holder.setText(R.id.item_product_count, "x" + item.getNum());
                holder.setOnClickListener(R.id.item_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first row whose product id matches the tapped one and
                        // redraws the list.
                        List<AddProductAdapter.NvcProductBean> data = productInfoAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (item.getNvc_product_id().equals(data.get(i).getNvc_product_id())) {
                                data.remove(i);
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
            }
        };
        binding.productInfoRecyclerview.setAdapter(productInfoAdapter);
        productInfoAdapter.setNewData(productList);

        List<ContentInfoBean.ImageBean> receiptImgList = new ArrayList<>();
        for (OrderInfoBean.ReceiptList receiptList : infoBean.getReceipt_list()) {
            ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
            imageBean.img_path = (receiptList.getPath());
            imageBean.isImage = true;
            receiptImgList.add(imageBean);
        }
        // The numbers given to ImageVideoAdapter2 are the request codes that onActivityResult
        // matches to pick the grid that receives an upload.
        chengjiaoAdapter = new ImageVideoAdapter2(mContext, 1001);
        binding.chengjiaoRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        binding.chengjiaoRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.chengjiaoRecyclerview.setAdapter(chengjiaoAdapter);
        chengjiaoAdapter.setMaxLength(9);
        chengjiaoAdapter.setShowVideo(true);
        chengjiaoAdapter.setNewData(receiptImgList);

        List<ContentInfoBean.ImageBean> quotationImgList = new ArrayList<>();
        for (OrderInfoBean.QuotationList quotationList : infoBean.getQuotation_list()) {
            ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
            imageBean.img_path = (quotationList.getPath());
            imageBean.isImage = true;
            quotationImgList.add(imageBean);
        }
        baojiaAdapter = new ImageVideoAdapter2(mContext, 1002);
        binding.baojiadanRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        binding.baojiadanRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.baojiadanRecyclerview.setAdapter(baojiaAdapter);
        baojiaAdapter.setMaxLength(9);
        baojiaAdapter.setShowVideo(true);
        baojiaAdapter.setNewData(quotationImgList);

        List<ContentInfoBean.ImageBean> groupphotoImgList = new ArrayList<>();
        for (OrderInfoBean.GroupphotoList groupphotoList : infoBean.getGroupphoto_list()) {
            ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
            imageBean.img_path = (groupphotoList.getPath());
            imageBean.isImage = true;
            groupphotoImgList.add(imageBean);
        }
        chengjiaoheyingAdapter = new ImageVideoAdapter2(mContext, 1003);
        binding.chengjiaoheyingRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        binding.chengjiaoheyingRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.chengjiaoheyingRecyclerview.setAdapter(chengjiaoheyingAdapter);
        chengjiaoheyingAdapter.setMaxLength(9);
        chengjiaoheyingAdapter.setShowVideo(true);
        chengjiaoheyingAdapter.setNewData(groupphotoImgList);

        // Built before the status check so secondAdapter is non-null in edit mode even when the
        // second-payment card stays hidden.
        secondAdapter = new ImageVideoAdapter2(mContext, 1004);
        // Status "7" shows the second-payment card, prefilled with the balance amount and the
        // second receipt images.
        if (infoBean.getOrder_status().equals("7")) {
            binding.secondCardview.setVisibility(View.VISIBLE);
            binding.etSecondEndPrice.setText(infoBean.getBalance_payment_price());

            List<ContentInfoBean.ImageBean> secondReceiptImgList = new ArrayList<>();
            for (OrderInfoBean.ReceiptList receiptList : infoBean.getSecond_receipt_list()) {
                ContentInfoBean.ImageBean imageBean = new ContentInfoBean.ImageBean();
                imageBean.img_path = (receiptList.getPath());
                imageBean.isImage = true;
                secondReceiptImgList.add(imageBean);
            }
            secondAdapter = new ImageVideoAdapter2(mContext, 1004);
            binding.secondRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
            binding.secondRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            binding.secondRecyclerview.setAdapter(secondAdapter);
            secondAdapter.setMaxLength(9);
            secondAdapter.setShowVideo(true);
            secondAdapter.setNewData(secondReceiptImgList);
        } else {
            binding.secondCardview.setVisibility(View.GONE);
        }
    }

    /**
     * Create-mode setup: the same adapters as the edit path, but with empty upload grids, no
     * second-payment grid and item rows taken from whatever itemList holds now; the itemList
     * observer replaces those rows when the model delivers.
     */
    private void initRv() {
        itemAdapter = new CreateItemAdapter(this);
        itemAdapter.setNewData(itemList);
        binding.titleRecyclerview.setAdapter(itemAdapter);

        baseViewAdapter6 = new BaseViewAdapter<NewDeclarationActvity.ItemQuoBean>(R.layout.item_new_decla_quo) {
            @Override
            protected void convert(BaseViewHolder holder, NewDeclarationActvity.ItemQuoBean bean) {
                holder.setText(R.id.tv_key, bean.key).setText(R.id.tv_value, bean.value);
            }
        };
        binding.recyclerView6.setAdapter(baseViewAdapter6);
        binding.productInfoRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        productInfoAdapter = new BaseViewAdapter<AddProductAdapter.NvcProductBean>(R.layout.item_product_info, productList) {
            @Override
            protected void convert(BaseViewHolder holder, AddProductAdapter.NvcProductBean item) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_product_img);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().into(imageView);
                holder.setText(R.id.item_product_name, item.getName());
                holder.setText(R.id.item_product_count, "x" + item.getNum());
                holder.setOnClickListener(R.id.item_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<AddProductAdapter.NvcProductBean> data = productInfoAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (item.getNvc_product_id().equals(data.get(i).getNvc_product_id())) {
                                data.remove(i);
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
            }
        };
        binding.productInfoRecyclerview.setAdapter(productInfoAdapter);
        chengjiaoAdapter = new ImageVideoAdapter2(mContext, 1001);
        binding.chengjiaoRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        binding.chengjiaoRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.chengjiaoRecyclerview.setAdapter(chengjiaoAdapter);
        chengjiaoAdapter.setMaxLength(9);
        chengjiaoAdapter.setShowVideo(true);
        chengjiaoAdapter.setNewData(null);
        baojiaAdapter = new ImageVideoAdapter2(mContext, 1002);
        binding.baojiadanRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        binding.baojiadanRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.baojiadanRecyclerview.setAdapter(baojiaAdapter);
        baojiaAdapter.setMaxLength(9);
        baojiaAdapter.setShowVideo(true);
        baojiaAdapter.setNewData(null);
        chengjiaoheyingAdapter = new ImageVideoAdapter2(mContext, 1003);
        binding.chengjiaoheyingRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        binding.chengjiaoheyingRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.chengjiaoheyingRecyclerview.setAdapter(chengjiaoheyingAdapter);
        chengjiaoheyingAdapter.setMaxLength(9);
        chengjiaoheyingAdapter.setShowVideo(true);
        chengjiaoheyingAdapter.setNewData(null);


    }

    /**
     * Shows the saved-customer list; a picked customer fills the form through setCustomer, while a
     * picked address is only stored on addBean.
     */
    private void chooseCustomer() {
        SaveMyQuotationCustomerList saveMyQuotationCustomerList = new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String s1, String s2, String customerId) {
                setCustomer(s1, s2, customerId);
            }

            @Override
            public void onSelectedAdd(String address) {
                addBean.setCustomer_adds(address);
            }
        };
        saveMyQuotationCustomerList.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Fills name and phone, records the customer on addBean and asks the model whether the phone
     * belongs to a known customer.
     */
    private void setCustomer(String s1, String s2, String customerId) {
        binding.etCustomerName.setText(s1);
        binding.etCustomerPhone.setText(s2);
        addBean.setCustomer_id(customerId);
        addBean.setCustomer_phone(s2);
        addBean.setCustomer_name(s1);
        model.checkCustomer(s2);
    }

    /**
     * Uploads the picked files on an IO thread and hands the resulting URLs to the given grid on
     * the main thread, with a loading dialog shown throughout.
     */
    private void upImage(List<String> list, boolean isVideo, ImageVideoAdapter2 imageVideoAdapter2) {

        showLoading("");
        Observable.just(list).map((paths) -> {
            List<String> url_list = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                String filePath = paths.get(i);
                // The extension is cut at the last dot, so "/sd/v.mp4" gives ".mp4"; a path with
                // no dot makes substring throw, which ends the stream in the error handler below.
                String pathSuffix = filePath.substring(filePath.lastIndexOf("."));
                // Current millis plus a random UUID plus the extension make the object name, so
                // repeated names for the same file do not collide.
                String objectName = System.currentTimeMillis() + UUID.randomUUID().toString() + pathSuffix;
                // Videos go to the "witness" folder and everything else to "headimg".
                String oosResult = OOSManager.getInstance().upFileOfPath(mContext, objectName, filePath,
                        isVideo ? "witness" : "headimg");
                // An empty result counts as a failed upload: a toast is shown on the UI thread and
                // that file is skipped, so the returned list can be shorter than the input.
                if (TextUtils.isEmpty(oosResult)) {
                    mContext.runOnUiThread(() -> {
                        ToastUtil.showToast("上传失败");
                    });
                    continue;
                }
                url_list.add(oosResult);
            }
            return url_list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> paths) throws Exception {
                dismissLoading();
                // isVideo comes from the first picked file and applies to the whole batch.
                imageVideoAdapter2.handleData(isVideo, paths);
            }
        }, throwable -> {
            dismissLoading();
            ToastUtil.showToast("上传失败");
        });


    }

    /**
     * Builds four summary rows for a linked plan: plan id, product count, quote amount = price +
     * service_price, and deal amount = quote × discount / 100. For example, price 1000, service
     * 200 and discount 90 give "¥1200.0" and "¥1080.0".
     */
    private void handleQuo(QuickQuotationBean value) {
        if (!value.id.equals("0")) { //0代表未关联报价方案
            List<NewDeclarationActvity.ItemQuoBean> quos = new ArrayList<>();
            quos.add(new NewDeclarationActvity.ItemQuoBean("报价方案ID", value.id));
            quos.add(new NewDeclarationActvity.ItemQuoBean("产品数量", value.product_num));
            double price = NumberUtils.str2Double(value.price);
            double serviceMoney = NumberUtils.str2Double(value.service_price);
            double discount = NumberUtils.str2Double(value.getDiscount());
            double heji = price + serviceMoney;
            String hejiStr = "¥" + heji;
            quos.add(new NewDeclarationActvity.ItemQuoBean("报价金额", hejiStr));
            double transactionMoney = heji * discount / 100;
            String transactionMoneyStr = "¥" + transactionMoney;
            quos.add(new NewDeclarationActvity.ItemQuoBean("成交金额", transactionMoneyStr));
            baseViewAdapter6.setNewData(quos);
            binding.ll6.setVisibility(quos.isEmpty() ? View.GONE : View.VISIBLE);
            // The button shows the raw price, without the service price, and addBean keeps that
            // same raw price for submission.
            binding.btnAddPrice.setText(value.price);
            addBean.setQuote_price(value.price);
            addBean.setPlan_id(value.id);

            // The plan's products arrive in the customerPlanNvcProductBean observer and are
            // appended to productList.
            model.getCustomerPlanNvcProductList(addBean.getPlan_id());  //查询报价单的智能产品
        } else {
            binding.btnAddPrice.setText("关联报价方案");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored.
        if (resultCode != RESULT_OK) return;
        // Codes 1001 to 1004 belong to the fixed upload grids; any other unmatched code is treated
        // as an upload for one of the item rows.
        if (requestCode == 1001 || requestCode == 1002 || requestCode == 1003 || (requestCode == 1004 && data != null)) {
            ArrayList<String> list = data.getStringArrayListExtra("selectItems");
            if (list != null && !list.isEmpty()) {
                boolean isVideo = FileUtils.isVideoFile(list.get(0));
                // Only one video may be uploaded at a time; the first file decides whether the
                // batch counts as video.
                if (isVideo && list.size() > 1) {
                    ToastUtil.showToast("上传视频不能选择多个");
                    return;
                }
                if (requestCode == 1001) {
                    currentAdapter = chengjiaoAdapter;
                } else if (requestCode == 1002) {
                    currentAdapter = baojiaAdapter;
                } else if (requestCode == 1003) {
                    currentAdapter = chengjiaoheyingAdapter;
                } else if (requestCode == 1004) {
                    currentAdapter = secondAdapter;
                }
                upImage(list, isVideo, currentAdapter);
            }
        } else if (requestCode == ACTIVITY_CHOOSE_QUOTATION && data != null) {
            QuickQuotationBean value = (QuickQuotationBean) data.getSerializableExtra("QuickQuotationBean");
            handleQuo(value);
        } else if (requestCode == REQUEST_CODE && data != null) {
            // New products are appended as they are, so a product added twice appears twice.
            productList.addAll(data.getParcelableArrayListExtra("nvmList"));
            if (productList.size() > 0) {
                binding.llProductInfo.setVisibility(View.VISIBLE);
                productInfoAdapter.setNewData(productList);
            }
            Log.e("TAG", "onActivityResult: " + nvmList);
        } else {
            if (data != null) {
                ArrayList<String> list = data.getStringArrayListExtra("selectItems");
                if (list != null && !list.isEmpty()) {
                    boolean isVideo = FileUtils.isVideoFile(list.get(0));
                    if (isVideo && list.size() > 1) {
                        ToastUtil.showToast("上传视频不能选择多个");
                        return;
                    }
                    // Each item row registers its own request code with a grid; the last row whose
                    // code matches wins, and if none matches, currentAdapter keeps the grid from
                    // the previous upload.
                    for (CreateItemAdapter.ImgResultBean imgResultBean : itemAdapter.getImgResultList()) {
                        if (imgResultBean.getResultCode() == requestCode) {
                            currentAdapter = imgResultBean.getImageVideoAdapter2();
                        }
                    }
                    upImage(list, isVideo, currentAdapter);
                }
            }
        }
    }
}
