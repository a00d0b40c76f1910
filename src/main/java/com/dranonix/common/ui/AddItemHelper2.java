/*
 * Drives a customer add/edit form that lives inside a host Activity. The host calls setValue, then
 * initViews, then initLiveData, and may then call upData to prefill the form. Entering an 11-digit
 * phone number starts a customer lookup through CustomerViewModel. That lookup chains into a
 * full-info request, and both results fill the form through LiveData observers. Pickers for sex,
 * region and responsible user store their selections in fields. Picked images or videos are
 * uploaded off the main thread. saveCustomer collects all of this into one parameter map for
 * CustomerInfoNewViewModel.editNewCustomer.
 */
package com.dranonix.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.R;
import com.dranonix.common.adapter.AddItemListTitleAdapter;
import com.dranonix.common.adapter.AddItemTypeAdapter;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.ImageVideoAdapter2;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.CustomerNewBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.CustomerUserPop;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.common.widget.SaveMyQuotationLocalPop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AddItemHelper2 {
    /**
     * The three view models are supplied through setValue and must be set before initViews or
     * initLiveData run, because the listeners and observers registered there call them.
     */
    CustomerViewModel model;
    CustomerInfoNewViewModel mInfoViewModel;
    CustomerAllViewModel mListViewModel;
    private RecyclerView typeRv;
    private AddItemTypeAdapter addItemTypeAdapter;
    private EditText nameEdt;
    private EditText phoneEdt;
    private EditText remarksEdt;
    private EditText needInfoEdt;
    private EditText introducerNameEdt;
    private EditText introducerPhoneEdt;
    private EditText introducerCompanyEdt;
    private EditText addressEt;
    private TextView typeTv;
    private LinearLayout designerLayout;
    private TextView sexTv, realnameTv, regionTv, causationTv;
    private RecyclerView rvPic;
    private ImageVideoAdapter2 picAdapter;
    /**
     * The sex picker reads its options from this list, and initLiveData fills it. Each call to
     * initLiveData appends two more entries, so it should run once per helper.
     */
    private List<String> sexList = new ArrayList<>();
    private RecyclerView rvTitle;
    private AddItemListTitleAdapter addItemListTitleAdapter;
    /**
     * The region codes sent by saveCustomer come only from these three fields. Only the region
     * picker sets them, so region text filled in from loaded data sends no codes.
     */
    private CityBean mSheng;
    private CityBean.BeanCity mShi;
    private CityBean.BeanTowns mQu;
    /**
     * When this is null, saveCustomer omits sell_user_id. The user picker sets it, and the loaded
     * customer info sets it when that info names a sales user.
     */
    private CustomerUserBean mCustomerUserBean;
    private Activity mContext;
    /**
     * This is the fallback channel for saveCustomer. An item selected in the channel adapter
     * overrides it.
     */
    private ChannelNameBean mChannelNameBean;
    private List<ChannelNameBean> mChannelNameBeans;
    private boolean showSure;
    private boolean isDoc;

    public void setDoc(boolean doc) {
        isDoc = doc;
    }

    public void setValue(CustomerViewModel model, CustomerInfoNewViewModel infoViewModel, CustomerAllViewModel listViewModel) {
        this.model = model;
        this.mInfoViewModel = infoViewModel;
        this.mListViewModel = listViewModel;
    }

    public void setShowSure(boolean showSure) {
        this.showSure = showSure;
    }

    /**
     * The host Activity may implement this interface to have its submit button enabled whenever
     * the name field is not blank.
     */
    public interface ICheckBtnEnableListener {
        void setBtnEnabled(boolean enabled);

    }

    /**
     * Cast from the Activity in initViews, so the host must implement IView or that cast throws
     * ClassCastException.
     */
    private IView iView;
    /**
     * Looks up every form widget and wires up the listeners. It must run before initLiveData,
     * upData and saveCustomer, which all use these fields. A null view makes the lookups run
     * against the Activity's own layout.
     */
    public void initViews(Activity activity, View view) {
        this.mContext = activity;
        iView = (IView) activity;
        sexTv = findViewById(mContext, view, R.id.sex_tv);
        realnameTv = findViewById(mContext, view, R.id.realname_tv);
        regionTv = findViewById(mContext, view, R.id.region_tv);
        nameEdt = findViewById(mContext, view, R.id.name_edt);
        phoneEdt = findViewById(mContext, view, R.id.phone_edt);
        typeRv = findViewById(mContext, view, R.id.type_rv);
        rvTitle = findViewById(mContext, view, R.id.rv_title);
        typeTv = findViewById(mContext, view, R.id.type_tv);
        needInfoEdt = findViewById(mContext, view, R.id.need_info_edt);
        remarksEdt = findViewById(mContext, view, R.id.remarks_edt);
        causationTv = findViewById(mContext, view, R.id.causation_tv);
        introducerNameEdt = findViewById(mContext, view, R.id.introducer_name_edt);
        introducerPhoneEdt = findViewById(mContext, view, R.id.introducer_phone_edt);
        designerLayout = findViewById(mContext, view, R.id.designer_layout);
        introducerCompanyEdt = findViewById(mContext, view, R.id.introducer_company_edt);
        addressEt = findViewById(mContext, view, R.id.address_et);
        rvPic = findViewById(mContext, view, R.id.rv_pic);
        // Tapping the sex, responsible-user or region text opens the matching picker.
        sexTv.setOnClickListener(v -> showShopDialog());
        realnameTv.setOnClickListener(v -> showCustomerUserPop());
        regionTv.setOnClickListener(v -> showSelectCity());
        // Button state depends only on the name. The phone watcher re-checks that same condition,
        // so edits to the phone never change the result on their own.
        nameEdt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        phoneEdt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });


        // The lookup runs only when the field loses focus while holding exactly 11 characters. For
        // example, 10 digits followed by a tap elsewhere sends no request.
        phoneEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && phoneEdt.getText().toString().length()==11) {
                model.checkCustomer(phoneEdt.getText().toString());
            }
        });

        // Typing the 11th character clears focus here. That clear fires the focus listener above,
        // so a complete phone number starts the lookup without the user leaving the field.
        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (phoneEdt.getText().length()==11){
                    phoneEdt.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // initPicRv must run before upData and upImage, which both use picAdapter.
        initPicRv();
        addItemTypeAdapter = new AddItemTypeAdapter();
        typeRv.setAdapter(addItemTypeAdapter);
        typeRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        addItemListTitleAdapter = new AddItemListTitleAdapter();
        rvTitle.setAdapter(addItemListTitleAdapter);


    }

    /**
     * Searches the given root view when there is one, and otherwise searches the Activity's
     * content.
     */
    private <T extends View> T findViewById(Activity activity, View rootView, int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        } else {
            return activity.findViewById(id);
        }
    }

    /**
     * Turns any unparsable input into 0, null included, since Integer.parseInt(null) throws. For
     * example, "12" gives 12 and "abc" gives 0.
     */
    private int stringToInt(final String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Registers observers tied to the host's lifecycle, so the host must also be a LifecycleOwner.
     * The channel list request is sent before its observer is attached, and LiveData still
     * delivers a value posted in between once the observer is active.
     */
    public void initLiveData() {
        sexList.add("男");
        sexList.add("女");
        mInfoViewModel.getCustomerChannelList();
        mInfoViewModel.mChannelNameLivedata.observe((LifecycleOwner) mContext, beans -> {
            addItemTypeAdapter.setNewData(beans);
        });
        // Handles the result of a phone lookup and then requests that customer's full record,
        // which arrives in the customerNewInfo observer below.
        model.checkCustomer.observe((LifecycleOwner) mContext, new Observer<CheckCustomer>() {
            @Override
            public void onChanged(CheckCustomer checkCustomer) {
                // An is_new value of "2" marks an existing customer. Any other value, missing
                // included, is shown as a new customer.
                if (TextUtils.equals("2", checkCustomer.getIs_new())) {
                    typeTv.setText("老客户(不可修改)");
                } else {
                    typeTv.setText("新客户(不可修改)");
                }
                // The typed name is kept when the lookup returns no name.
                if (!TextUtils.isEmpty(checkCustomer.getCustomer_name())) {
                    nameEdt.setText(checkCustomer.getCustomer_name());
                }
                // Only "1" shows male, and every other value shows female, so an unknown sex
                // appears as female.
                if (TextUtils.equals("1", checkCustomer.getCustomer_sex())) {
                    sexTv.setText("男");
                } else {
                    sexTv.setText("女");
                }
                model.getCustomerNewInfo(checkCustomer.getCustomer_id());

            }
        });


        // Overwrites the detail fields with the fetched record. It does not set the region codes,
        // so the region text here is display only.
        model.customerNewInfo.observe((LifecycleOwner) mContext, new Observer<CustomerNewBean>() {
            @Override
            public void onChanged(CustomerNewBean customerBean) {
                needInfoEdt.setText(customerBean.getNeedinfo());
                remarksEdt.setText(customerBean.getRemark());
                // When the record has no sales user id and no name, any user picked earlier stays
                // in place. Otherwise the user is rebuilt from the record, with a non-numeric id
                // stored as 0 by stringToInt.
                if (customerBean.getSell_user_id().isEmpty() && customerBean.getSell_user_realname().isEmpty()) {
                } else {
                    CustomerUserBean userBean = new CustomerUserBean();
                    userBean.id = stringToInt(customerBean.getSell_user_id());
                    userBean.realname = customerBean.getSell_user_realname();
                    realnameTv.setText(userBean.realname);
                    mCustomerUserBean = userBean;
                }
                // Replaces the fallback channel with the record's channel. A selection in the
                // channel adapter still takes precedence when saving.
                mChannelNameBean = new ChannelNameBean(customerBean.getCustomer_channel(), customerBean.getChannel_name());
                causationTv.setText(mChannelNameBean.channel_name);
                introducerNameEdt.setText(customerBean.getUsers_name());
                introducerPhoneEdt.setText(customerBean.getUsers_tel());
                introducerCompanyEdt.setText(customerBean.getCompany());
                // The province, city and town names are joined with no separator, unlike the
                // space-separated text the region picker writes.
                regionTv.setText(customerBean.getProvince_name() + customerBean.getCity_name() + customerBean.getTown_name());
                addressEt.setText(customerBean.getCustomer_adds());
            }
        });
    }

    /**
     * Enables the host's button when the trimmed name is non-empty. For example, "  " disables it
     * and " Li " enables it.
     */
    private void setBtnEnabled() {
        String name = nameEdt.getText().toString().trim();
        if (mContext instanceof ICheckBtnEnableListener) {
            ((ICheckBtnEnableListener) mContext).setBtnEnabled(!TextUtils.isEmpty(name));
        }
    }

    /**
     * Prefills the form for editing. A null customer leaves a blank form with male preselected.
     */
    public void upData(CustomerNewBean customer) {
        // Only the label shows the logged-in user. mCustomerUserBean is not set here, so
        // sell_user_id is sent only if a user is picked or loaded later.
        realnameTv.setText(LoginManager.get().getLoginBean().getRealname());
        designerLayout.setVisibility(View.GONE);
        typeTv.setText("根据手机号系统自动识别（不可修改）");
        if (customer == null) {
            sexTv.setText("男");
        } else {
            nameEdt.setText(customer.getCustomer_name());
            phoneEdt.setText(customer.getTel());
            // Runs the same phone lookup as the focus listener, so an existing 11-digit number
            // also pulls in the latest customer info.
            if (customer.getTel().length()==11){
                model.checkCustomer(customer.getTel());
            }
            if (TextUtils.equals("1", customer.getSex())) {
                sexTv.setText("男");
            } else {
                sexTv.setText("女");
            }
            needInfoEdt.setText(customer.getNeedinfo());
            remarksEdt.setText(customer.getRemark());
            mChannelNameBean = new ChannelNameBean(customer.getCustomer_channel(), customer.getChannel_name());
            // Marks the stored channel in the adapter by name, which is the selection saveCustomer
            // reads first.
            addItemTypeAdapter.setSelectItem(customer.getChannel_name());
            picAdapter.setNewData(customer.getCustomer_img());
            addItemListTitleAdapter.setNewData(customer.getCustomer_item_record());
            // Only the province name is shown, and no region codes are set, so saving without
            // reopening the picker sends no region codes.
            regionTv.setText(customer.getProvince_name());
            addressEt.setText(customer.getCustomer_adds());
            introducerNameEdt.setText(customer.getUsers_name());
            introducerPhoneEdt.setText(customer.getUsers_tel());
            introducerCompanyEdt.setText(customer.getCompany());
        }
    }

    /**
     * 选择地区
     */
    private void showSelectCity() {
        Activity context = mContext;

        KeyboardUtil.hiddenKeyboard(context);
        // The picker loads its region data through the list view model's API service and reports
        // the chosen levels through onSelected.
        SaveMyQuotationLocalPop pop = new SaveMyQuotationLocalPop(context, mListViewModel.getApiService()) {
            @Override
            public void onSelected(CityBean item, CityBean.BeanCity shi,
                                      CityBean.BeanTowns qu) {
                // Joins the non-null levels with spaces. For example, a province "A", no city and
                // a town "C" produce "A C". All three selections are stored even when null, which
                // clears earlier codes.
                String result = "";
                if (item != null) {
                    result += item.name;
                }
                if (shi != null) {
                    result += " " + shi.name;
                }
                if (qu != null) {
                    result += " " + qu.name;
                }
                regionTv.setText(result);
                mSheng = item;
                mShi = shi;
                mQu = qu;
            }
        };
        pop.show(context.getWindow().getDecorView());
    }

    /**
     * 选择负责人员
     */
    private void showCustomerUserPop() {
        Activity context = mContext;
        // The cast requires the host to be an AppCompatActivity. The label shows the chosen user's
        // name followed by the job title in parentheses.
        CustomerUserPop pop = new CustomerUserPop((AppCompatActivity) context, mListViewModel) {
            @Override
            public void onSure(CustomerUserBean item) {
                mCustomerUserBean = item;
                realnameTv.setText(item.realname + "(" + item.jobtitle + ")");
            }
        };
        // Preselects the current responsible user, if there is one, in the pop-up.
        pop.setSelect(mCustomerUserBean);
        pop.showBottomCenter(context.getWindow().getDecorView());
    }

    /**
     * 初始化图片列表
     */
    private void initPicRv() {
        // A three-column grid with 8 dp spacing, limited to 9 items, that also accepts video.
        picAdapter = new ImageVideoAdapter2(mContext);
        rvPic.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPic.setAdapter(picAdapter);
        picAdapter.setMaxLength(9);
        picAdapter.setShowVideo(true);
        picAdapter.setNewData(null);
    }

    /**
     * 选择性别
     */
    public void showShopDialog() {
        Activity context = mContext;
        KeyboardUtil.hiddenKeyboard(context);
        OptionsPickerPop<String> pop = new OptionsPickerPop<>(context);
        // options1 indexes into sexList, so the chosen label is written back as the text that
        // saveCustomer later maps to a code.
        pop.setPicker(sexList);
        pop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                sexTv.setText(sexList.get(options1));
                setBtnEnabled();
            }
        });
        pop.show(context.getWindow().getDecorView());
    }


    /**
     * Gathers the form into one request map and sends it. Nothing is sent unless a customer name
     * is present. Optional entries such as the sales user, region codes, channel and images are
     * added only when they have a value.
     */
    public void saveCustomer(String newBeanId) {
        String tel = phoneEdt.getText().toString();
        String remark = remarksEdt.getText().toString();
        String needinfo = needInfoEdt.getText().toString();
        String users_name = introducerNameEdt.getText().toString();
        String users_tel = introducerPhoneEdt.getText().toString();
        String company = introducerCompanyEdt.getText().toString();
        String adds = addressEt.getText().toString();
        String customer_name = nameEdt.getText().toString();
        // The check is on the untrimmed text, so a name made only of spaces passes.
        if (TextUtils.isEmpty(customer_name)) {
            ToastUtil.showToast("请填写客户姓名");
            return;
        }
        // "女" maps to "2". Every other label maps to "1", including an empty one.
        String sex = "";
        if (TextUtils.equals("女", sexTv.getText().toString())) {
            sex = "2";
        } else {
            sex = "1";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id",Constants.BRAND_ID);
        map.put("customer_name", customer_name);
        map.put("tel", tel);
        map.put("sex", sex);
        if (mCustomerUserBean != null) {
            map.put("sell_user_id", String.valueOf(mCustomerUserBean.id));
        }
        map.put("needinfo", needinfo);
        map.put("remark", remark);
        if (mSheng != null) {
            map.put("province_code", mSheng.code);
        }
        if (mShi != null) {
            map.put("city_code", mShi.code);
        }
        if (mQu != null) {
            map.put("town_code", mQu.code);
        }
        map.put("customer_adds", adds);
        map.put("users_name", users_name);
        map.put("users_tel", users_tel);
        map.put("company", company);
        // getResult(false) supplies the item records collected in the title list adapter.
        map.put("customer_item", addItemListTitleAdapter.getResult(false));
        // Both branches write the same key, and the later put replaces the earlier one. For
        // example, a loaded channel "3" with adapter selection "5" sends "5".
        if (mChannelNameBean != null) {
            map.put("customer_channel", mChannelNameBean.id);
        }
        if (addItemTypeAdapter.getSelectItem() != null) {
            map.put("customer_channel", addItemTypeAdapter.getSelectItem().id);
        }
        // Images go into the map only when the adapter reports at least one path.
        String pics = picAdapter.getAllPaths();
        if (!TextUtils.isEmpty(pics)) {
            map.put("customer_img", pics);
        }
        // The id is sent both inside the map and as a separate argument to editNewCustomer.
        map.put("customer_id", newBeanId);
        mInfoViewModel.editNewCustomer(newBeanId, map);
    }

    /**
     * The host must forward its results here. Anything other than RESULT_OK, or any other request
     * code, is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // IMAGE_CHOOSER_REQUEST_CODE: picture/video picker request
        if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("selectItems");
                if (mSelectPath == null || mSelectPath.isEmpty()) {
                    return;
                }
                // The first path decides the media type for the whole batch. One video alone is
                // allowed, and a video followed by more items is rejected. For example, [a.mp4,
                // b.jpg] is refused, while [a.jpg, b.mp4] uploads as images.
                boolean isVideo = FileUtils.isVideoFile(mSelectPath.get(0));
                if (isVideo && mSelectPath.size() > 1) {
                    ToastUtil.showToast("上传视频不能选择多个");
                    return;
                }
                upImage(mSelectPath, isVideo);
            }
        }
    }

    /**
     * Shows the loading indicator and uploads each file in order on an io thread. It then hands
     * the URL list to the adapter on the main thread, and every path dismisses the indicator.
     */
    private void upImage(List<String> mSelectPath, boolean isVideo) {
        iView.showLoading("");
        Observable.just(mSelectPath)
                .map(strings -> {
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < strings.size(); i++) {
                        String filePath = strings.get(i);
                        // The extension is taken from the last dot, so "/p/x.jpg" keeps ".jpg". A
                        // path without a dot makes substring(-1) throw, which sends the stream to
                        // the error handler.
                        String extra = filePath.substring(filePath.lastIndexOf("."));
                        // The current time in milliseconds plus a random UUID gives each upload a
                        // distinct object name.
                        String filename = System.currentTimeMillis() +
                                UUID.randomUUID().toString() + extra;
                        // Videos are uploaded to the "witness" folder and images to "headimg".
                        String url = OOSManager.getInstance().upFileOfPath(mContext, filename, filePath, isVideo ? "witness" : "headimg");
                        // A failed upload only posts a toast to the UI thread. The empty URL is
                        // still added, so the list stays the same length as the input.
                        if (TextUtils.isEmpty(url)) {
                            mContext.runOnUiThread(() -> {
                                ToastUtil.showToast("上传失败");
                            });
                        }
                        urls.add(url);
                    }
                    return urls;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        iView.dismissLoading();
                        picAdapter.handleData(isVideo, strings);
                    }
                }, throwable -> {
                    // An exception anywhere in the upload loop ends up here, which clears the
                    // loading indicator and shows a failure toast.
                    iView.dismissLoading();
                    ToastUtil.showToast("上传失败");
                });
    }


}
