/*
 * A full-screen popup that collects a quotation name and a customer, then hands eight strings
 * (quotation name, customer name, contact, customer id, province, city and town codes, address) to
 * the saveQuotationLinst callback. One confirm button saves with the customer held in userName,
 * tel and customer_id, which the constructor seeds and the customer-list picker replaces. Another
 * uses the typed name, phone and address plus the region picked in SaveMyQuotationLocalPop. A
 * third lets AddItemHelper save a customer first and then saves with the id it returns. A global
 * layout listener sizes a footer view to the keyboard height so the inputs stay visible.
 */
package com.dranonix.quotation.save;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.entity.RecordStart;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.ui.AddItemHelper;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.BasePop;
import com.dranonix.common.widget.SaveMyQuotationLocalPop;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.quotation.R;
import com.dranonix.quotation.vm.QuotationViewModel;

import org.greenrobot.eventbus.EventBus;

public abstract class SaveMyQuotationPop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {

    private AppCompatActivity mContext;
    private View mainView;
    private View rootView;
    private View fl_view_tab0, fl_view_tab1, fl_view_tab2;
    private TextView tv_select_customer, tv_new_customer, tv_sure_tab1, tv_sure2;
    private TextView tv_select_customer_action;
    private TextView tv_sure, tv_input_city;
    private EditText et_input_phone;
    private EditText et_input_name;
    private EditText et_input_address;
    private EditText et_input;
    private QuotationViewModel model;
    /**
     * Customer used by the tab-0 confirm; seeded by the constructor and overwritten when a
     * customer is picked from SaveMyQuotationCustomerList.
     */
    private String customer_id;
    private String userName, tel;
    /**
     * Region chosen in the city picker; each stays null until a choice is made, and only their
     * code values are sent on save, with "" for a null level.
     */
    private CityBean sheng;
    private CityBean.BeanCity shi;
    private CityBean.BeanTowns qu;
    private AddItemHelper addItemHelper;

    /**
     * Receiver of every save in this popup; each call site checks it for null, so a null listener
     * just means the confirm buttons only dismiss or do nothing.
     */
    QuotationActivity.saveQuotationLinst saveQuotationLinst;

    public SaveMyQuotationPop(AppCompatActivity context, View mainView, QuotationViewModel viewModel,
                              String customer_id, String quotationName,
                              String userName, String tel, QuotationActivity.saveQuotationLinst saveQuotationLinst) {
        super(context);
        this.model = viewModel;
        this.mContext = context;
        this.mainView = mainView;
        this.customer_id = customer_id;
        this.userName = userName;
        this.tel = tel;
        this.saveQuotationLinst = saveQuotationLinst;
        // The layout is inflated and the popup sized to fill the screen before initView runs,
        // because initView looks up every child in rootView.
        rootView = View.inflate(context, R.layout.quotation_window_save_my_quotation, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // initView must come before initListener, since the listeners are attached to the views it
        // finds.
        initView();
        initListener();

        if (!TextUtils.isEmpty(quotationName)) {
            et_input.setText(quotationName);
        }
        tv_select_customer_action.setText(userName);
        // Registering here lets onGlobalLayout track keyboard height for as long as the popup's
        // views are laid out.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void initView() {
        fl_view_tab0 = rootView.findViewById(R.id.fl_view_tab0);
        fl_view_tab1 = rootView.findViewById(R.id.fl_view_tab1);
        fl_view_tab2 = rootView.findViewById(R.id.fl_view_tab2);
        tv_sure = rootView.findViewById(R.id.tv_sure);
        tv_sure_tab1 = rootView.findViewById(R.id.tv_sure_tab1);
        tv_input_city = rootView.findViewById(R.id.tv_input_city);
        tv_select_customer = rootView.findViewById(R.id.tv_select_customer);
        tv_new_customer = rootView.findViewById(R.id.tv_new_customer);
        tv_select_customer_action = rootView.findViewById(R.id.tv_select_customer_action);

        et_input_phone = rootView.findViewById(R.id.et_input_phone);
        et_input_name = rootView.findViewById(R.id.et_input_name);
        et_input_address = rootView.findViewById(R.id.et_input_address);
        et_input = rootView.findViewById(R.id.et_input);

        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
        initTab2();
    }

    /**
     * Wires the add-customer tab: AddItemHelper owns its input views, and its success callback
     * supplies the new customer id that this popup then saves under.
     */
    private void initTab2() {
        tv_sure2 = rootView.findViewById(R.id.tv_sure2);
        addItemHelper = new AddItemHelper();
        addItemHelper.setShowSure(true);
        addItemHelper.initViews(mContext, rootView);
        tv_sure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加客户
                addItemHelper.saveCustomer(new AddItemHelper.saveAdditemList() {
                    @Override
                    public void onAddItemSuccess(String customer_id) {
                        if (saveQuotationLinst != null) {
                            String quotationName = et_input.getText().toString();
                            String users_name = et_input_name.getText().toString();
                            String users_contact = et_input_phone.getText().toString();
                            String customer_id2 = customer_id;

                            // The region codes and address are read from this popup's own fields,
                            // not from AddItemHelper, so they come from the last city-picker
                            // selection.
                            String province = sheng != null ? sheng.code : "";
                            String city = shi != null ? shi.code : "";
                            String town = qu != null ? qu.code : "";
                            String address = et_input_address.getText().toString();
                            saveQuotationLinst.onSave(quotationName, users_name, users_contact, customer_id2, province, city, town, address);
                        }
                    }
                });
            }
        });
    }

    /**
     * Hands AddItemHelper a record id and the customer view models, then starts its live data.
     * With no record id in RecordManager, a record is started first; its id is stored, a
     * RecordEvent(true) is posted, and that new id is used in place of the recordId argument. Both
     * branches call setValue before initLiveData.
     */
    public void setValue(String recordId, RecordBean customerRecordBean, CustomerViewModel customerViewModel, CustomerInfoNewViewModel mInfoViewModel, CustomerAllViewModel mListViewModel, CustomerOptionAdapter mAdapter) {
        if (TextUtils.isEmpty(RecordManager.get().getRecord_id())) {
            RecordManager.get().customerRecordStart2(new DialogCallback<RecordStart>((IView) mContext) {
                @Override
                public void onResult(RecordStart data) {
                    String record_id = data.getRecord_id();
                    RecordManager.get().setRecordId(record_id);
                    EventBus.getDefault().post(new RecordEvent(true));
                    addItemHelper.setValue(record_id, null, customerRecordBean, customerViewModel, mInfoViewModel, mListViewModel, mAdapter);
                    addItemHelper.initLiveData();
                }
            });
        } else {
            addItemHelper.setValue(recordId, null, customerRecordBean, customerViewModel, mInfoViewModel, mListViewModel, mAdapter);
            addItemHelper.initLiveData();
        }

    }


    /**
     * Only affects the add-customer confirm button; tv_sure2 exists once the constructor has run
     * initTab2.
     */
    public void setBtnEnabled(boolean enabled) {
        tv_sure2.setEnabled(enabled);
    }

    /**
     * The host activity must forward its results here so AddItemHelper can react to activities it
     * launched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        addItemHelper.onActivityResult(requestCode, resultCode, data);
    }


    private void initListener() {
        tv_input_city.setOnClickListener(view -> clickSelecteCity());
        tv_select_customer.setOnClickListener(view -> clickTab(0));
        tv_new_customer.setOnClickListener(view -> clickTab(1));
        rootView.findViewById(R.id.tv_close).setOnClickListener(view -> onClose());
        tv_sure.setOnClickListener(view -> clickSureTab0());

        tv_sure_tab1.setOnClickListener(view -> clickSureTab1());
        tv_select_customer_action.setOnClickListener(view -> clickSelecteCustomer());
    }

    /**
     * Index 0 shows the existing-customer frame and highlights its tab label; any other value
     * hides it, shows fl_view_tab2 and highlights the new-customer label instead.
     */
    private void clickTab(int i) {
        if (i == 0) {
            fl_view_tab0.setVisibility(View.VISIBLE);
            fl_view_tab2.setVisibility(View.GONE);
            tv_select_customer.setBackgroundColor(Color.parseColor("#2BA65C"));
            tv_select_customer.setTextColor(Color.parseColor("#FFFFFF"));
            tv_new_customer.setBackgroundColor(Color.parseColor("#F7F8FA"));
            tv_new_customer.setTextColor(Color.parseColor("#6D6F7B"));
        } else {
            fl_view_tab0.setVisibility(View.GONE);
            fl_view_tab2.setVisibility(View.VISIBLE);
            tv_select_customer.setBackgroundColor(Color.parseColor("#F7F8FA"));
            tv_select_customer.setTextColor(Color.parseColor("#6D6F7B"));
            tv_new_customer.setBackgroundColor(Color.parseColor("#2BA65C"));
            tv_new_customer.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Saves with the stored customer rather than typed fields, so all three region codes and the
     * address are sent as empty strings. A missing quotation name or customer name shows a toast
     * and returns with the popup still open.
     */
    private void clickSureTab0() {
        String quotationName = et_input.getText().toString();
        String users_name = userName;
        String users_contact = tel;
        String customer_id2 = customer_id;
        if (TextUtils.isEmpty(quotationName)) {
            ToastUtil.showToast("请输入方案名称");
            return;
        }
        if (TextUtils.isEmpty(users_name)) {
            ToastUtil.showToast("客户名称为空");
            return;
        }
        if (saveQuotationLinst != null) {
            String province = "";
            String city = "";
            String town = "";
            String address = "";
            saveQuotationLinst.onSave(quotationName, users_name, users_contact, customer_id2, province, city, town, address);
        }
        dismiss();
    }

    /**
     * Saves a customer typed into the form. The quotation name, customer name and phone are
     * required, each failing check showing a toast and returning; the address and region may be
     * empty. The customer id is sent as "" because no stored customer is involved.
     */
    private void clickSureTab1() {
        String quotationName = et_input.getText().toString();
        String users_name = et_input_name.getText().toString();
        String users_contact = et_input_phone.getText().toString();
        String address = et_input_address.getText().toString();

        String province = sheng != null ? sheng.code : "";
        String city = shi != null ? shi.code : "";
        String town = qu != null ? qu.code : "";

        if (TextUtils.isEmpty(quotationName)) {
            ToastUtil.showToast("请输入方案名称");
            return;
        }
        if (TextUtils.isEmpty(users_name)) {
            ToastUtil.showToast("请输入客户名称");
            return;
        }
        if (TextUtils.isEmpty(users_contact)) {
            ToastUtil.showToast("请输入客户号码");
            return;
        }
        Log.e("TAG", "onSave============");
        if (saveQuotationLinst != null) {
            String customer_id2 = "";
            saveQuotationLinst.onSave(quotationName, users_name, users_contact, customer_id2, province, city, town, address);
        }
        dismiss();
        Log.e("TAG", "onSave============");
        dismiss();
    }

    /**
     * Subclasses implement this; its parameters have the same order as the eight values passed to
     * saveQuotationLinst.onSave.
     */
    public abstract void onSave(String quotationName, String users_name, String users_contact, String customerId, String province, String city, String town, String address);


    /**
     * Keyboard height seen on the previous layout pass; starts at 0, meaning no keyboard.
     */
    private int previousHeight;

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        rootView.getWindowVisibleDisplayFrame(r);
        // The difference between the root's height and the bottom of the visible frame is the
        // height covered by the keyboard. For example a 2000 px root with the visible frame ending
        // at 1200 gives 800, and the footer grows to 800 px, pushing the inputs above the
        // keyboard.
        int heightDiff = rootView.getHeight() - r.bottom;
        // A value equal to the last one is skipped, so repeated layout passes don't set the same
        // params again and request more layouts.
        if (heightDiff > 0 && heightDiff != previousHeight) {
            ViewGroup.LayoutParams lp = v_keyboard_footer.getLayoutParams();
            lp.height = heightDiff;
            v_keyboard_footer.setLayoutParams(lp);
        } else if (heightDiff <= 0 && previousHeight > 0) {
            ViewGroup.LayoutParams lp = v_keyboard_footer.getLayoutParams();
            lp.height = 0;
            v_keyboard_footer.setLayoutParams(lp);
        }
        previousHeight = heightDiff;
    }

    /**
     * Spacer at the bottom of the layout whose height onGlobalLayout sets to the keyboard height;
     * found in initView.
     */
    private View v_keyboard_footer;

    /**
     * Clears focus and hides the keyboard before opening the region picker, so the footer
     * collapses and the picker is not covered.
     */
    private void clickSelecteCity() {
        et_input.clearFocus();
        InputMethodManager manager = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

        SaveMyQuotationLocalPop pop = new SaveMyQuotationLocalPop(mContext, model.getService()) {
            @Override
            public void onSelected(CityBean sheng, CityBean.BeanCity shi, CityBean.BeanTowns qu) {
                // The label joins the non-null levels with spaces, e.g. province, city and town
                // give "P C T" and a province alone gives "P".
                String shengName = "";
                if (sheng != null) {
                    shengName += sheng.name;
                }
                if (shi != null) {
                    shengName += " " + shi.name;
                }

                if (qu != null) {
                    shengName += " " + qu.name;
                }
                tv_input_city.setText(shengName);
                // The picked objects are kept on this popup so clickSureTab1 and the add-customer
                // callback can read their codes later.
                SaveMyQuotationPop.this.sheng = sheng;
                SaveMyQuotationPop.this.shi = shi;
                SaveMyQuotationPop.this.qu = qu;
            }
        };
        pop.showBottomCenter(mainView);
    }

    /**
     * Hides the keyboard the same way, then opens the customer list; a pick replaces the name,
     * phone and id that clickSureTab0 saves with.
     */
    private void clickSelecteCustomer() {
        et_input.clearFocus();
        InputMethodManager manager = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        SaveMyQuotationCustomerList pop = new SaveMyQuotationCustomerList(mContext, model) {
            @Override
            public void onSelected(String name, String tel, String id) {
                SaveMyQuotationPop.this.userName = name;
                SaveMyQuotationPop.this.tel = tel;
                SaveMyQuotationPop.this.customer_id = id;
                tv_select_customer_action.setText(name);
            }
        };
        pop.showBottomCenter(mainView);
    }

    private void onClose() {
        dismiss();
    }
}
