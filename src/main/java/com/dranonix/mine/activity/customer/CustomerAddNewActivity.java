/*
 * Collects a new customer's details on one form and submits them as a string map through
 * mListViewModel.addCustomer. initViews wires the click, text and focus listeners. initLiveData
 * seeds the salesperson from the logged-in user, fills sexList, registers the observers and
 * requests the channel list. When the phone field loses focus holding 11 characters,
 * mInfoViewModel.checkCustomer runs, and its result triggers getCustomerNewInfo, whose result
 * prefills most fields and replaces mChannelNameBean and possibly mCustomerUserBean. The pickers
 * write mSheng, mShi, mQu, mChannelNameBean and mCustomerUserBean, and addCustomer reads all of
 * them when it builds the request.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.CustomerNewBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.widget.CustomerSourcePop;
import com.dranonix.common.widget.CustomerUserPop;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.common.widget.SaveMyQuotationLocalPop;
import com.dranonix.mine.databinding.ActivityCustomerAddNewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerAddNewActivity extends Hilt_CustomerAddNewActivity {

    /**
     * Passes the string "CustomerAddNewActivity" to RecordManager.toRecordCustomerEditActivity;
     * the activity argument is not read here.
     */
    public static void newInstance(Activity activity) {
        RecordManager.get().toRecordCustomerEditActivity("CustomerAddNewActivity");
    }

    @Inject
    CustomerOptionAdapter mAdapter;
    /**
     * Supplies the add-customer call and its result LiveData, and is also handed to
     * CustomerUserPop and, through getApiService, to SaveMyQuotationLocalPop.
     */
    @Inject
    CustomerAllViewModel mListViewModel;
    /**
     * Looks up an existing customer by phone, then loads that customer's saved info, and also
     * fetches the channel list.
     */
    @Inject
    CustomerInfoNewViewModel mInfoViewModel;

    /**
     * Set together with mShi and mQu only by the region picker; each one that is still null leaves
     * its code key out of the request.
     */
    private CityBean mSheng;
    private CityBean.BeanCity mShi;//市
    private CityBean.BeanTowns mQu;//区
    /**
     * Holds the two picker labels, added in initLiveData; the picker's first option index reads
     * from it directly.
     */
    private List<String> sexList = new ArrayList<>();
    /**
     * Current source channel; an id of "4" shows designerLayout, and the id is sent as
     * customer_channel.
     */
    private ChannelNameBean mChannelNameBean;
    /**
     * Salesperson sent as sell_user_id; initLiveData starts it as the logged-in user, and the
     * prefill or the user picker can replace it.
     */
    private CustomerUserBean mCustomerUserBean;
    /**
     * Null until the channel list LiveData first posts; while it is null the source picker does
     * not open.
     */
    private List<ChannelNameBean> mChannelNameBeans;

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.sexTv.setOnClickListener(v -> {
            showShopDialog();
        });
        binding.causationTv.setOnClickListener(v -> {
            showCustomerSourcePop();
        });
        binding.realnameTv.setOnClickListener(v -> {
            showCustomerUserPop();
        });
        binding.regionTv.setOnClickListener(v -> {
            showSelectCity();
        });
        // Both name and phone edits re-run setBtnEnabled, so the save button follows both fields.
        binding.nameEdt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        binding.phoneEdt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        // The lookup fires only on focus loss with exactly 11 characters; e.g. typing 10 digits
        // and tapping elsewhere sends no request.
        binding.phoneEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                //失去焦点,查询客户
                if (binding.phoneEdt.getText().toString().length() == 11) {
                    mInfoViewModel.checkCustomer(binding.phoneEdt.getText().toString());
                }
            }
        });
        // Stays hidden until a channel with id "4" is chosen or prefilled.
        binding.designerLayout.setVisibility(View.GONE);

        // Starts disabled; setBtnEnabled enables it once phone and name are both non-blank.
        binding.btnSave.setEnabled(false);
        binding.btnSave.setOnClickListener(view -> {
            addCustomer();
        });
        // 手机验证
        binding.phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {

            }

            @Override
            public void onTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {
                // Clearing focus at exactly 11 characters triggers the focus listener above, so
                // typing the 11th digit starts the customer lookup without the user leaving the
                // field.
                if (binding.phoneEdt.getText().length() != 11) {
                    return;
                }
                //移除焦点
                binding.phoneEdt.clearFocus();
            }

            @Override
            public void afterTextChanged(Editable pEditable) {

            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mCustomerUserBean = new CustomerUserBean();
        // A non-numeric or null user_id becomes 0 through stringToInt.
        mCustomerUserBean.id = stringToInt(LoginManager.get().getLoginBean().getUser_id());
        mCustomerUserBean.realname = LoginManager.get().getLoginBean().getRealname();

        binding.realnameTv.setText(LoginManager.get().getLoginBean().getRealname());

        sexList.add("男");
        sexList.add("女");

        handlerObserver();

        // The list arrives in mChannelNameBeans through the observer that handlerObserver
        // registers.
        mInfoViewModel.getCustomerChannelList();
    }

    private void handlerObserver() {
        mInfoViewModel.checkCustomer.observe(this, new Observer<CheckCustomer>() {
            @Override
            public void onChanged(CheckCustomer checkCustomer) {
                // An empty returned name keeps whatever the user typed.
                if (!TextUtils.isEmpty(checkCustomer.getCustomer_name())) {
                    binding.nameEdt.setText(checkCustomer.getCustomer_name());
                }
                // Any value other than "1", including null, shows the second label.
                if (TextUtils.equals("1", checkCustomer.getCustomer_sex())) {
                    binding.sexTv.setText("男");
                } else {
                    binding.sexTv.setText("女");
                }

                // Only is_new equal to "2" picks the first label; any other value picks the
                // second.
                if (TextUtils.equals("2", checkCustomer.getIs_new())) {
                    binding.tvCustomerType.setText("老客户(不可修改)");
                } else {
                    binding.tvCustomerType.setText("新客户(不可修改)");
                }
                // Chains the second lookup; its result arrives in the customerNewInfo observer
                // below.
                mInfoViewModel.getCustomerNewInfo(checkCustomer.getCustomer_id());
            }
        });
        mInfoViewModel.customerNewInfo.observe(this, new Observer<CustomerNewBean>() {
            @Override
            public void onChanged(CustomerNewBean t) {
                binding.needInfoEdt.setText(t.getNeedinfo());
                binding.remarksEdt.setText(t.getRemark());
                // The salesperson is replaced when either the id or the name is non-empty; e.g. an
                // empty id with a name yields id 0 through stringToInt.
                if (!t.getSell_user_id().isEmpty() || !t.getSell_user_realname().isEmpty()) {
                    mCustomerUserBean = new CustomerUserBean();
                    mCustomerUserBean.id = stringToInt(t.getSell_user_id());
                    mCustomerUserBean.realname = t.getSell_user_realname();
                    binding.realnameTv.setText(mCustomerUserBean.realname);
                }

                // The channel is replaced on every prefill, even when the returned channel fields
                // are empty.
                mChannelNameBean = new ChannelNameBean(t.getCustomer_channel(), t.getChannel_name());
                binding.causationTv.setText(mChannelNameBean.channel_name);


                if ("4".equals(mChannelNameBean.id)) {
                    binding.designerLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.designerLayout.setVisibility(View.GONE);
                }

                binding.introducerNameEdt.setText(t.getUsers_name());
                binding.introducerPhoneEdt.setText(t.getUsers_tel());
                binding.introducerCompanyEdt.setText(t.getCompany());
                // The three names are joined with no separator, unlike the picker's spaces;
                // mSheng, mShi and mQu are left unchanged here, so the request carries region
                // codes only from the picker.
                binding.regionTv.setText(t.getProvince_name() + t.getCity_name() + t.getTown_name());
                binding.addressEt.setText(t.getCustomer_adds());
                setBtnEnabled();
            }
        });
        mInfoViewModel.mChannelNameLivedata.observe(this, new Observer<List<ChannelNameBean>>() {
            @Override
            public void onChanged(List<ChannelNameBean> t) {
                mChannelNameBeans = t;
            }
        });


        // Runs for any posted value, true or false: it shows the tip, calls finish(2000L), then
        // sets RESULT_OK.
        mListViewModel.getAddCustomerLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean t) {
                showTipWindow("提交成功");
                finish(2000L);
                setResult(RESULT_OK);
            }
        });
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-int-range input, because any parse
     * exception is swallowed; e.g. "42" gives 42 and "abc" gives 0.
     */
    private int stringToInt(String id) {
        int idInput = 0;

        try {
            idInput = Integer.parseInt(id);
        } catch (Exception e) {

        }
        return idInput;
    }

    private void setBtnEnabled() {
        String phone = binding.phoneEdt.getText().toString().trim();
        String userName = binding.nameEdt.getText().toString().trim();
        // Trimming keeps whitespace-only entries from enabling save; e.g. phone "   " with name
        // "A" stays disabled.
        binding.btnSave.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(userName) && mCustomerUserBean != null);
    }

    private void showCustomerUserPop() {
        CustomerUserPop customerUserPop = new CustomerUserPop(this, mListViewModel) {
            @Override
            public void onSure(CustomerUserBean customerUserBean) {
                mCustomerUserBean = customerUserBean;
                // Shows realname with jobtitle in brackets, while the prefill path shows realname
                // alone.
                binding.realnameTv.setText(customerUserBean.realname + "(" + customerUserBean.jobtitle + ")");
            }
        };
        // Preselects the salesperson currently held.
        customerUserPop.setSelect(mCustomerUserBean);
        customerUserPop.showBottomCenter(getWindow().getDecorView());
    }

    private void showCustomerSourcePop() {
        CustomerSourcePop customerSourcePop = null;
        if (mChannelNameBeans != null) {
            customerSourcePop = new CustomerSourcePop(this, mChannelNameBeans) {
                @Override
                public void onSave(ChannelNameBean channelNameBean) {
                    mChannelNameBean = channelNameBean;
                    binding.causationTv.setText(channelNameBean.channel_name);

                    if ("4".equals(mChannelNameBean.id)) {
                        binding.designerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.designerLayout.setVisibility(View.GONE);
                    }
                    setBtnEnabled();
                }
            };
        }
        // channel list not loaded yet
        if (customerSourcePop == null) {
            return;
        }

        // Preselects by channel id when a channel is already chosen or prefilled.
        if (mChannelNameBean != null) {
            customerSourcePop.setSelected(mChannelNameBean.id);
        }
        customerSourcePop.show(getWindow().getDecorView());
    }

    public void showShopDialog() {
        KeyboardUtil.hiddenKeyboard(mContext);
        OptionsPickerPop optionsPickerPop = new OptionsPickerPop(this);
        optionsPickerPop.setPicker(this.sexList);
        optionsPickerPop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes sexList; options2 and options3 are not read.
                binding.sexTv.setText(sexList.get(options1));
                setBtnEnabled();
            }
        });
        optionsPickerPop.show(getWindow().getDecorView());

    }

    private void showSelectCity() {
        KeyboardUtil.hiddenKeyboard(this);
        SaveMyQuotationLocalPop selectLocalPop = new SaveMyQuotationLocalPop(mContext, mListViewModel.getApiService()) {
            @Override
            public void onSelected(CityBean cityBean, CityBean.BeanCity city, CityBean.BeanTowns qu) {
                // Builds a space-separated label from whichever levels are non-null; e.g. a null
                // cityBean with city "X" and qu "Y" gives " X Y" with a leading space.
                String local = "";
                if (cityBean != null) {
                    local += cityBean.name;
                }
                if (city != null) {
                    local += " " + city.name;
                }
                if (qu != null) {
                    local += " " + qu.name;
                }
                binding.regionTv.setText(local);
                mSheng = cityBean;
                mShi = city;
                mQu = qu;
            }
        };
        selectLocalPop.show(getWindow().getDecorView());
    }

    private void addCustomer() {
        String phone = binding.phoneEdt.getText().toString();
        String remarks = binding.remarksEdt.getText().toString();
        String needinfo = binding.needInfoEdt.getText().toString();
        String introducerNameEdt = binding.introducerNameEdt.getText().toString();
        String introducerPhoneEdt = binding.introducerPhoneEdt.getText().toString();
        String introducerCompanyEdt = binding.introducerCompanyEdt.getText().toString();
        String address = binding.addressEt.getText().toString();
        // Exactly 11 characters is the only phone check; e.g. a 10-character entry shows the toast
        // and sends nothing.
        if (phone.length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        String customer_name = binding.nameEdt.getText().toString();
        // Any label other than "女" sends "1", including a sexTv never set by the picker or
        // prefill.
        String sex = binding.sexTv.getText().toString().equals("女") ? "2" : "1";


        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("customer_name", customer_name);
        map.put("tel", phone);
        map.put("sex", sex);//1男2女
        // Object-backed keys are added only when their field is non-null, while the free-text keys
        // below are always sent, possibly as empty strings.
        if (mChannelNameBean != null) {
            map.put("customer_channel", mChannelNameBean.id);
        }
        if (mCustomerUserBean != null) {
            map.put("sell_user_id", String.valueOf(mCustomerUserBean.id));
        }
        map.put("needinfo", needinfo);
        map.put("remark", remarks);
        if (mSheng != null) {
            map.put("province_code", mSheng.code);
        }
        if (mShi != null) {
            map.put("city_code", mShi.code);
        }
        if (mQu != null) {
            map.put("town_code", mQu.code);
        }

        map.put("customer_adds", address);
        map.put("users_name", introducerNameEdt);
        map.put("users_tel", introducerPhoneEdt);
        map.put("company", introducerCompanyEdt);

        // The outcome is delivered through getAddCustomerLiveData, observed in handlerObserver.
        mListViewModel.addCustomer(map);
    }
}
