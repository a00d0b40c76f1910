/*
 * Drives a customer add/edit form inside an activity, which must implement IView and
 * LifecycleOwner. setValue supplies the ids and view models, initViews binds the views and
 * listeners, and initLiveData then registers observers, so the three must run in that order.
 * saveCustomer builds a request map from the form and calls either editCustomer or addCustomer.
 * Their results reach observers that may fill a shared CustomerBean and RecordManager state, then
 * call editCustomerRecord, whose editRecord observer finishes the activity. customer_id, the
 * picked region, the channel and the salesperson are shared between the loaders, the pickers and
 * the save path.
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
import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.ImageVideoAdapter2;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.CustomerNewBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.manager.RecordManager;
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
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AddItemHelper {

    CustomerOptionAdapter mAdapter;
    /**
     * Filled with the two sex labels in initLiveData; the picker index in showShopDialog reads
     * from this list, so index 0 is "男" and index 1 is "女".
     */
    private List<String> sexList = new ArrayList<>();

    private IView iView;
    private TextView sexTv;
    private TextView realnameTv;

    private TextView regionTv;
    /**
     * Passed to editCustomerRecord after a successful add or edit.
     */
    String record_id;
    /**
     * Comes from setValue and is replaced by a checkCustomer or addCustomer result; whether it is
     * non-empty, together with the phone, picks edit or add in saveCustomer.
     */
    private String customer_id;
    private EditText nameEdt;
    private EditText phoneEdt;
    private RecyclerView typeRv;
    private RecyclerView rvPic;
    private RecyclerView rvTitle;
    private AddItemTypeAdapter addItemTypeAdapter;
    private TextView typeTv;
    private EditText needInfoEdt;
    private EditText remarksEdt;
    private EditText address_et;
    private TextView causationTv;
    private EditText introducerNameEdt;
    private EditText introducerPhoneEdt;
    private EditText introducerCompanyEdt;
    private LinearLayout designerLayout;
    /**
     * Created lazily by the checkCustomer, addCustomer and editCustomer observers; the save
     * observers fill it only while recording is started.
     */
    CustomerBean customerBean;
    /**
     * Handed to RecordManager by the editRecord observer, which creates a new one when this is
     * null.
     */
    RecordBean customerRecordBean;
    private AddItemListTitleAdapter addItemListTitleAdapter;
    private Activity mContext;
    /**
     * Chosen salesperson, set by the pop or by loaded customer info; while null, no sell_user_id
     * is sent.
     */
    private CustomerUserBean mCustomerUserBean;
    /**
     * Channel from loaded info; saveCustomer overrides it with the type adapter's selection
     * whenever one exists.
     */
    private ChannelNameBean mChannelNameBean;
    /**
     * Region levels are set only by showSelectCity; their codes go into the request and their
     * names into the recorded address. Loading a customer only sets regionTv text, so these stay
     * null until the user picks a region again.
     */
    private CityBean mSheng;
    private CityBean.BeanCity mShi;
    private CityBean.BeanTowns mQu;
    /**
     * Stored by saveCustomer and called with the new id only on the add path; edits never call it.
     */
    saveAdditemList saveAdditemList;
    CustomerViewModel model;
    CustomerInfoNewViewModel mInfoViewModel;
    CustomerAllViewModel mListViewModel;

    /**
     * Must run before initLiveData, whose observers and loads use model and both other view
     * models; mListViewModel also supplies the API service and data for the region and salesperson
     * pops.
     */
    public void setValue(String record_id, String customer_id, RecordBean customerRecordBean, CustomerViewModel model, CustomerInfoNewViewModel mInfoViewModel, CustomerAllViewModel mListViewModel, CustomerOptionAdapter mAdapter) {
        this.record_id = record_id;
        this.customer_id = customer_id;
        this.customerRecordBean = customerRecordBean;
        this.model = model;
        this.mInfoViewModel = mInfoViewModel;
        this.mListViewModel = mListViewModel;
        this.mAdapter = mAdapter;
    }

    /**
     * When true, a successful add shows a toast and finishes directly instead of linking the
     * record.
     */
    private boolean showSure;

    public void setShowSure(boolean showSure) {
        this.showSure = showSure;
    }

    /**
     * The activity is cast to IView here, and later to LifecycleOwner and AppCompatActivity, so it
     * must implement those types. The view must contain every id looked up below.
     */
    public void initViews(Activity activity, View view) {
        mContext = activity;
        iView = ((IView)activity);
        sexTv = view.findViewById(R.id.sex_tv);
        realnameTv = view.findViewById(R.id.realname_tv);
        regionTv = view.findViewById(R.id.region_tv);
        nameEdt = view.findViewById(R.id.name_edt);
        phoneEdt = view.findViewById(R.id.phone_edt);

        typeRv = view.findViewById(R.id.type_rv);
        rvTitle = view.findViewById(R.id.rv_title);
        typeTv = view.findViewById(R.id.type_tv);

        needInfoEdt = view.findViewById(R.id.need_info_edt);
        remarksEdt = view.findViewById(R.id.remarks_edt);
        causationTv = view.findViewById(R.id.causation_tv);
        introducerNameEdt = view.findViewById(R.id.introducer_name_edt);
        introducerPhoneEdt = view.findViewById(R.id.introducer_phone_edt);
        designerLayout = view.findViewById(R.id.designer_layout);
        introducerCompanyEdt = view.findViewById(R.id.introducer_company_edt);
        address_et = view.findViewById(R.id.address_et);
        rvPic = view.findViewById(R.id.rv_pic);

        sexTv.setOnClickListener(v -> showShopDialog());
        realnameTv.setOnClickListener(v -> showCustomerUserPop());
        regionTv.setOnClickListener(v -> showSelectCity());

        // Name edits recompute the save button state; setBtnEnabled reads only the name, so the
        // phone watcher below has no effect on the result.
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

        // Losing focus with exactly 11 characters asks the server about the number; the answer
        // arrives in the checkCustomer observer registered by initLiveData.
        phoneEdt.setOnFocusChangeListener((view1, b) -> {
            if (!b) {
                if (phoneEdt.getText().toString().length() == 11) {
                    model.checkCustomer(phoneEdt.getText().toString());
                }
            }
        });
        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Losing focus triggers the customer check once a full number is entered
                if (phoneEdt.getText().length() != 11) {
                    return;
                }
                phoneEdt.clearFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must run here, because upData writes to picAdapter as soon as customer info arrives.
        initPicRv();

        // Three-column grid of channel options; its selection becomes customer_channel in
        // saveCustomer.
        addItemTypeAdapter = new AddItemTypeAdapter();
        typeRv.setAdapter(addItemTypeAdapter);
        typeRv.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Its getResult(true) supplies the customer_item field of the request.
        addItemListTitleAdapter = new AddItemListTitleAdapter();
        rvTitle.setAdapter(addItemListTitleAdapter);
        rvTitle.setAdapter(addItemListTitleAdapter);
    }

    /**
     * Uses mContext as the LifecycleOwner for every observer. It starts the item-title load and
     * the channel-list load, and loads customer info only when customer_id is non-empty.
     */
    public void initLiveData() {
        sexList.add("男");
        sexList.add("女");

        // The default label shows the logged-in user, but mCustomerUserBean stays null, so no
        // salesperson is sent unless one is chosen or loaded.
        realnameTv.setText(LoginManager.get().getLoginBean().getRealname());
        model.getCustomerItemV3();
        model.customerItemV3List.observe((LifecycleOwner) mContext, customerItemV3Beans -> {
            addItemListTitleAdapter.setNewData(customerItemV3Beans);
        });

        if (!TextUtils.isEmpty(customer_id)){
            model.getCustomerNewInfo(customer_id);

        }
        // customerNewInfo has a second observer further down; both run for each emission. upData
        // may call checkCustomer, whose observer loads info again. lastTel stops this from
        // looping: for a loaded tel T, lastTel is null, so T is stored and checked; the reload
        // brings T again, which now matches, so no further check is made.
        model.customerNewInfo.observe((LifecycleOwner) mContext, customerNewBean -> {
            upData(customerNewBean);
        });

        mInfoViewModel.getCustomerChannelList();
        mInfoViewModel.mChannelNameLivedata.observe((LifecycleOwner) mContext, channelNameBeans -> {
            addItemTypeAdapter.setNewData(channelNameBeans);
        });

        // is_new "2" gives the old-customer label, and any other value gives the new-customer
        // label. Sex "1" shows "男"; anything else shows "女".
        model.checkCustomer.observe((LifecycleOwner) mContext, new Observer<CheckCustomer>() {
            @Override
            public void onChanged(CheckCustomer checkCustomer) {
                if (TextUtils.equals("2", checkCustomer.getIs_new())){
                    typeTv.setText("老客户(不可修改)");
                }else {
                    typeTv.setText("新客户(不可修改)");
                }

                if (!TextUtils.isEmpty(checkCustomer.getCustomer_name())){
                    nameEdt.setText(checkCustomer.getCustomer_name());
                }

                if (TextUtils.equals("1", checkCustomer.getCustomer_sex())) {
                    sexTv.setText("男");
                } else {
                    sexTv.setText("女");
                }

                if (customerBean == null) {
                    customerBean = new CustomerBean();
                }
                customerBean.setCustomer_name(checkCustomer.getCustomer_name());
                customerBean.setCustomer_tel(phoneEdt.getText().toString());
                customerBean.setCustomer_sex(checkCustomer.getCustomer_sex());
                customerBean.setId(checkCustomer.getCustomer_id());
                // Taking the server's id switches a later save to the edit path, as long as the
                // phone is non-empty. The reload that follows refills the form through both
                // customerNewInfo observers.
                customer_id = checkCustomer.getCustomer_id();
                model.getCustomerNewInfo(customer_id);
            }
        });

        model.customerNewInfo.observe((LifecycleOwner) mContext, new Observer<CustomerNewBean>() {
            @Override
            public void onChanged(CustomerNewBean customerNewBean) {

                needInfoEdt.setText(customerNewBean.getNeedinfo());

                remarksEdt.setText(customerNewBean.getRemark());

                // The salesperson is replaced only when the id or the name is non-empty; an id
                // that does not parse becomes 0 through stringToInt.
                if (!customerNewBean.getSell_user_id().isEmpty() || !customerNewBean.getSell_user_realname().isEmpty()) {
                    mCustomerUserBean = new CustomerUserBean();
                    mCustomerUserBean.id = stringToInt(customerNewBean.getSell_user_id());
                    mCustomerUserBean.realname = customerNewBean.getSell_user_realname();
                    realnameTv.setText(mCustomerUserBean.realname);
                }

                // Rebuilt from the loaded id and name, so saveCustomer can send it when the grid
                // has no selection.
                mChannelNameBean = new ChannelNameBean(customerNewBean.getCustomer_channel(), customerNewBean.getChannel_name());
                causationTv.setText(mChannelNameBean.channel_name);

                introducerNameEdt.setText(customerNewBean.getUsers_name());
                introducerPhoneEdt.setText(customerNewBean.getUsers_tel());
                introducerCompanyEdt.setText(customerNewBean.getCompany());

                // The three names are joined with no separator, unlike showSelectCity, which joins
                // them with spaces.
                regionTv.setText(customerNewBean.getProvince_name() + customerNewBean.getCity_name() + customerNewBean.getTown_name());
                address_et.setText(customerNewBean.getCustomer_adds());

            }
        });

        // Add result. When showSure is false and recording is started, it fills the bean and
        // records the id, then links the record. Otherwise it shows a toast, notifies the listener
        // and finishes.
        model.addCustomer.observe((LifecycleOwner) mContext, new Observer<String>() {
            @Override
            public void onChanged(String customer_id) {

                if (!showSure && RecordManager.get().isStart()) {

                    if (RecordManager.get().isStart()) {
                        customerBean = new CustomerBean();
                        customerBean.setId(customer_id);
                        customerBean.setCustomer_name(nameEdt.getText().toString());
                        customerBean.setCustomer_tel(phoneEdt.getText().toString());
                        customerBean.setNeedinfo(needInfoEdt.getText().toString());
                        customerBean.setRemark(remarksEdt.getText().toString());
                        if (mChannelNameBean != null) {
                            customerBean.setChannelId(mChannelNameBean.id);
                            customerBean.setChannelName(mChannelNameBean.channel_name);
                        }

                        // Names are joined with no separator; with province "A", city "B" and no
                        // town, the result is "AB".
                        String address = "";
                        if (mSheng != null)
                            address += mSheng.name;
                        if (mShi != null)
                            address += mShi.name;
                        if (mQu != null)
                            address += mQu.name;
                        customerBean.setProvince(address);
                        customerBean.setAdds(address_et.getText().toString());
                        customerBean.setUsers_name(introducerNameEdt.getText().toString());
                        customerBean.setUsers_tel(introducerPhoneEdt.getText().toString());
                        customerBean.setCompany(introducerCompanyEdt.getText().toString());
                        customerBean.setRealname(LoginManager.get().getLoginBean().getRealname());

                        // Only the exact label "男" gives "1"; an empty or any other label gives
                        // "2".
                        String customer_sex = "2";
                        if (TextUtils.equals("男", sexTv.getText().toString())) {
                            customer_sex = "1";
                        }
                        customerBean.setCustomer_sex(customer_sex);

                        // The callback parameter shadows the field, hence the qualified write.
                        AddItemHelper.this.customer_id = customer_id;
                        RecordManager.get().setCustomerId(customer_id);
                        // An empty id ends the recording and returns before editCustomerRecord, so
                        // editRecord never fires and the activity stays open.
                        if (TextUtils.isEmpty(AddItemHelper.this.customer_id)) {
                            RecordManager.get().finish();
                            return;
                        }
                        if (saveAdditemList != null) {
                            saveAdditemList.onAddItemSuccess(customer_id);
                        }
                    }
                    // Its result arrives in the editRecord observer, which finishes the activity.
                    model.editCustomerRecord(record_id, "1", AddItemHelper.this.customer_id, "1", null);
                } else {
                    ToastUtil.showToast("保存成功");
                    if (saveAdditemList != null) {
                        saveAdditemList.onAddItemSuccess(customer_id);
                    }
                    mContext.finish();
                }
            }
        });

        // After editCustomer succeeds. While recording, the bean is updated in place; it is
        // created here if the checkCustomer observer has not made it yet. The record link
        // runs whether or not recording is on.
        model.editCustomer.observe((LifecycleOwner) mContext, new Observer<String>() {
            @Override
            public void onChanged(String customer_id) {
                if (RecordManager.get().isStart()) {
                    if (customerBean == null) {
                        customerBean = new CustomerBean();
                    }
                    customerBean.setCustomer_name(nameEdt.getText().toString());
                    customerBean.setCustomer_tel(phoneEdt.getText().toString());
                    customerBean.setNeedinfo(needInfoEdt.getText().toString());
                    customerBean.setRemark(remarksEdt.getText().toString());
                    if (mChannelNameBean != null) {
                        customerBean.setChannelId(mChannelNameBean.id);
                        customerBean.setChannelName(mChannelNameBean.channel_name);
                    }

                    String address = "";
                    if (mSheng != null)
                        address += mSheng.name;
                    if (mShi != null)
                        address += mShi.name;
                    if (mQu != null)
                        address += mQu.name;
                    customerBean.setProvince(address);
                    customerBean.setAdds(address_et.getText().toString());
                    customerBean.setUsers_name(introducerNameEdt.getText().toString());
                    customerBean.setUsers_tel(introducerPhoneEdt.getText().toString());
                    customerBean.setCompany(introducerCompanyEdt.getText().toString());
                    customerBean.setRealname(LoginManager.get().getLoginBean().getRealname());

                    String customer_sex = "2";
                    if (TextUtils.equals("男", sexTv.getText().toString())) {
                        customer_sex = "1";
                    }
                    customerBean.setCustomer_sex(customer_sex);
                    // Uses the field, which setValue or checkCustomer set, rather than the
                    // callback argument.
                    RecordManager.get().setCustomerId(AddItemHelper.this.customer_id);
                }
                // Runs on every edit success, whether or not recording is on.
                model.editCustomerRecord(record_id, "1", AddItemHelper.this.customer_id, "1", null);
            }
        });

        // Ends the save flow. While recording, it stores the record bean with num "1", clears the
        // item group and value list, marks a new customer and finishes the recording; otherwise it
        // returns RESULT_OK. The activity finishes in both cases.
        model.editRecord.observe((LifecycleOwner) mContext, new Observer<String>() {
            @Override
            public void onChanged(String customer_id) {
                if (RecordManager.get().isStart()) {
                    if (customerRecordBean == null) {
                        customerRecordBean = new RecordBean();
                    }
                    customerRecordBean.setCustomer_item_group(null);
                    customerRecordBean.setNum("1");
                    RecordManager.get().setCustomerRecordBean(customerRecordBean);
                    RecordManager.get().setValueList(null);
                    RecordManager.get().setIs_new_customer("1");
                    RecordManager.get().finish();
                } else {
                    mContext.setResult(Activity.RESULT_OK);
                }
                mContext.finish();
            }
        });

    }

    /**
     * Any parse failure gives 0, including null, empty or non-numeric text: "12" gives 12, while
     * "" and "abc" both give 0.
     */
    private int stringToInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only the trimmed name counts: a blank or whitespace-only name clears typeTv and disables the
     * button. The state is reported only when the activity implements ICheckBtnEnableListener.
     */
    private void setBtnEnabled() {
        String name = nameEdt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            typeTv.setText("");
        }
        if (mContext instanceof ICheckBtnEnableListener) {
            ((ICheckBtnEnableListener) mContext).setBtnEnabled(!TextUtils.isEmpty(name));
        }
    }

    /**
     * Hides the designer layout and sets the auto-detect hint every time. A null bean only
     * defaults the sex to "男" and leaves every other field as it was.
     */
    public void upData(CustomerNewBean customerNewBean) {
        designerLayout.setVisibility(View.GONE);
        typeTv.setText("根据手机号系统自动识别（不可修改）");
        if (customerNewBean == null) {
            sexTv.setText("男");
            return;
        }

        nameEdt.setText(customerNewBean.getCustomer_name());
        phoneEdt.setText(customerNewBean.getTel());
        // Checks the number only when it differs from the last one seen here, and only when it has
        // exactly 11 characters.
        if (!TextUtils.equals(lastTel, customerNewBean.getTel())) {
            lastTel = customerNewBean.getTel();
            if (customerNewBean.getTel().length() == 11) {
                model.checkCustomer(customerNewBean.getTel());
            }

        }
        // Sex "1" shows "男"; any other value, including null, shows "女".
        if (TextUtils.equals("1", customerNewBean.getSex())) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }
        needInfoEdt.setText(customerNewBean.getNeedinfo());
        remarksEdt.setText(customerNewBean.getRemark());
        mChannelNameBean = new ChannelNameBean(customerNewBean.getCustomer_channel(), customerNewBean.getChannel_name());
        // Marks the grid item that matches by name, so a save without a new pick still sends a
        // channel.
        addItemTypeAdapter.setSelectItem(customerNewBean.getChannel_name());
        // Replaces any pictures already in the grid with the stored ones.
        picAdapter.setNewData(customerNewBean.getCustomer_img());

        regionTv.setText(customerNewBean.getProvince_name());
        address_et.setText(customerNewBean.getCustomer_adds());
        introducerNameEdt.setText(customerNewBean.getUsers_name());
        introducerPhoneEdt.setText(customerNewBean.getUsers_tel());
        introducerCompanyEdt.setText(customerNewBean.getCompany());


    }


    /**
     * Hides the keyboard first so the pop is not covered. Present names are joined with single
     * spaces: province "A", city "B", town "C" gives "A B C", and a null level is skipped. The
     * beans are kept so saveCustomer can send their codes.
     */
    private void showSelectCity() {
        KeyboardUtil.hiddenKeyboard(mContext);
        new SaveMyQuotationLocalPop(mContext, mListViewModel.getApiService()) {
            @Override
            public void onSelected(CityBean sheng, CityBean.BeanCity shi, CityBean.BeanTowns qu) {
                String content = "";
                if (sheng != null) {
                    content += sheng.name;
                }
                if (shi != null) {
                    content += " " + shi.name;
                }
                if (qu != null) {
                    content += " " + qu.name;
                }
                regionTv.setText(content);
                mSheng = sheng;
                mShi = shi;
                mQu = qu;
            }
        }.show(mContext.getWindow().getDecorView());
    }

    /**
     * Null at first, so the first loaded phone number is always checked.
     */
    private String lastTel;

    /**
     * Preselects the current salesperson; a confirmed choice is shown as "name(jobtitle)" and
     * replaces mCustomerUserBean.
     */
    private void showCustomerUserPop() {
        CustomerUserPop pop = new CustomerUserPop((AppCompatActivity) mContext, mListViewModel) {
            @Override
            public void onSure(CustomerUserBean customerUserBean) {
                mCustomerUserBean = customerUserBean;
                realnameTv.setText(customerUserBean.realname + "(" + customerUserBean.jobtitle + ")");
            }
        };
        pop.setSelect(mCustomerUserBean);
        pop.showBottomCenter(mContext.getWindow().getDecorView());
    }

    /**
     * Created in initPicRv; getAllPaths supplies customer_img, and handleData receives uploaded
     * URLs.
     */
    private ImageVideoAdapter2 picAdapter;

    /**
     * Three-column grid with 8dp spacing, at most 9 items, videos allowed, and starting empty.
     */
    private void initPicRv() {
        picAdapter = new ImageVideoAdapter2(mContext);
        rvPic.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPic.setAdapter(picAdapter);
        picAdapter.setMaxLength(9);
        picAdapter.setShowVideo(true);
        picAdapter.setNewData(null);
    }

    public interface saveAdditemList {
        void onAddItemSuccess(String customer_id);
    }

    /**
     * Hides the keyboard, then shows sexList; a pick sets the label and recomputes the button
     * state.
     */
    public void showShopDialog() {
        KeyboardUtil.hiddenKeyboard(mContext);
        OptionsPickerPop pop = new OptionsPickerPop(mContext);
        pop.setPicker(sexList);
        pop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                sexTv.setText(sexList.get(options1));
                setBtnEnabled();
            }
        });
        pop.show(mContext.getWindow().getDecorView());
    }

    /**
     * Implemented by the hosting activity to enable or disable its save button from the name
     * field.
     */
    public interface ICheckBtnEnableListener {
        void setBtnEnabled(boolean enable);
    }


    /**
     * Stores the listener before validation, and only the name is required. The request goes out
     * asynchronously; its result reaches the addCustomer or editCustomer observer.
     */
    public void saveCustomer(saveAdditemList listener) {
        String phone = phoneEdt.getText().toString();
        String remarks = remarksEdt.getText().toString();
        String needInfo = needInfoEdt.getText().toString();
        String users_name = introducerNameEdt.getText().toString();
        String users_tel = introducerPhoneEdt.getText().toString();
        String company = introducerCompanyEdt.getText().toString();
        String customer_adds = address_et.getText().toString();
        String name = nameEdt.getText().toString();
        saveAdditemList = listener;
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请填写客户姓名");
            return;
        }

        // Request code: "2" for "女", "1" for any other label.
        String customer_sex = "1";
        if (TextUtils.equals("女", sexTv.getText().toString())) {
            customer_sex = "2";
        }
        // Empty text fields are still sent as empty strings, while optional keys below are added
        // only when a value exists.
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_name", name);
        map.put("tel", phone);
        map.put("sex", customer_sex);
        if (mCustomerUserBean != null) {
            map.put("sell_user_id", String.valueOf(mCustomerUserBean.id));
        }
        map.put("needinfo", needInfo);
        map.put("remark", remarks);
        // Only the region levels the user picked are sent, each as its code.
        if (mSheng != null) {
            map.put("province_code", mSheng.code);
        }
        if (mShi != null) {
            map.put("city_code", mShi.code);
        }
        if (mQu != null) {
            map.put("town_code", mQu.code);
        }
        map.put("customer_adds", customer_adds);
        map.put("users_name", users_name);
        map.put("users_tel", users_tel);
        map.put("company", company);
        String result = addItemListTitleAdapter.getResult(true);
        if (!TextUtils.isEmpty(result)){
            map.put("customer_item", result);
        }
        if (mChannelNameBean != null) {
            map.put("customer_channel", mChannelNameBean.id);
        }
        // Overwrites the key set just above: with loaded channel X and grid selection Y, Y is
        // sent; with no selection, X stays.
        if (addItemTypeAdapter.getSelectItem() != null) {
            map.put("customer_channel", addItemTypeAdapter.getSelectItem().id);
        }

        String allPaths = picAdapter.getAllPaths();
        if (!TextUtils.isEmpty(allPaths)) {
            map.put("customer_img", allPaths);
        }
        // Both values are needed to edit; with a customer id but an empty phone, the form is sent
        // as a new customer.
        if (!TextUtils.isEmpty(customer_id) && !TextUtils.isEmpty(phone)) {
            map.put("customer_id", customer_id);
            model.editCustomer(map);
        } else {
            model.addCustomer(map);
        }
    }

    /**
     * Only results for IMAGE_CHOOSER_REQUEST_CODE carrying "selectItems" are used. The first path decides whether the
     * batch is video; a video batch must hold exactly one file.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {
                if (data != null) {
                    List<String> selects = data.getStringArrayListExtra("selectItems");
                    if (selects != null && !selects.isEmpty()) {
                        boolean isVideoFile = FileUtils.isVideoFile(selects.get(0));
                        if (isVideoFile && selects.size() > 1) {
                            ToastUtil.showToast("上传视频不能选择多个");
                            return;
                        }
                        // When the first path is an image, the whole batch is uploaded as images
                        // to "headimg", whatever the later files are.
                        upImage(selects, isVideoFile);
                    }
                }
            }
        }
    }

    /**
     * Shows loading, uploads every file one after another on the IO scheduler, and hands the URL
     * list to picAdapter on the main thread. An exception in any step dismisses the loading view
     * and shows a failure toast.
     */
    private void upImage(List<String> selects, boolean isVideoFile) {
        iView.showLoading("");
        Observable.just(selects)
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> s) throws Exception {
                        List<String> paths = new ArrayList<>();
                        for (int j = 0; j < s.size(); j++) {
                            String url = s.get(j);
                            // The name is the current millis, a random UUID and the extension
                            // after the last dot: "/a/b.jpg" keeps ".jpg". A path with no dot
                            // makes substring(-1) throw, which reaches the error handler.
                            String substring = url.substring(url.lastIndexOf("."));
                            String fileName = System.currentTimeMillis() + UUID.randomUUID().toString() + substring;
                            String resUrl = OOSManager.getInstance().upFileOfPath(mContext, fileName, url, isVideoFile ? "witness" : "headimg");
                            // The toast is posted to the UI thread because this runs on the IO
                            // scheduler; the loop goes on, and the empty result is still added to
                            // the list.
                            if (TextUtils.isEmpty(resUrl)) {
                                mContext.runOnUiThread(() -> ToastUtil.showToast("上传失败"));
                            }
                            paths.add(resUrl);
                        }
                        return paths;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> s) throws Exception {
                        // Dismisses loading before the adapter update, so the spinner closes even
                        // if handleData throws.
                        iView.dismissLoading();
                        picAdapter.handleData(isVideoFile, s);
                    }
                }, throwable -> {
                    iView.dismissLoading();
                    ToastUtil.showToast("上传失败");
                });

    }
}
