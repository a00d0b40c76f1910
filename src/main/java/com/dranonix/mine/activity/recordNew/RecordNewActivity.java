/*
 * Lists customer visit records and reloads them through CustomerViewModel when the visit-count
 * filter or the date range changes, or on resume after a record was opened. Every reload calls
 * getCustomerRecordList with the current level_id, an empty second argument, mStartDate and
 * mEndDate. These fields therefore carry the latest filter state into each request. Results arrive
 * through the recordList LiveData observed in initLiveData, which switches between the list and
 * the empty layout. Row taps open either customer details, a customer edit screen or the record
 * browser for the tapped record.
 */
package com.dranonix.mine.activity.recordNew;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseBarActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.CommonFilterPop;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.CustomerInfoNewActivity;
import com.dranonix.mine.adapter.RecordNewAdapter;
import com.dranonix.mine.databinding.ActivityRecordNewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordNewActivity extends Hilt_RecordNewActivity {


    /**
     * Shared by all reload paths; its recordList LiveData feeds the observer registered in
     * initLiveData.
     */
    @Inject
    CustomerViewModel model;

    @Inject
    RecordNewAdapter mAdapter;

    /**
     * Built on the first call to showFilterPop and reused afterwards, so its callbacks keep the
     * TextView passed on that first call.
     */
    private CommonFilterPop mFilterPop;

    /**
     * The four visit-count options with ids "0" to "3", filled in initViews before any click can
     * reach showFilterPop.
     */
    private List<AttrBean.Slist> mAttrData;

    /**
     * Id of the chosen filter option; it stays null until the user picks one.
     */
    private String level_id;
    private String mStartDate;
    /**
     * Starts as the string "0" while mStartDate starts null; a picked date range replaces both
     * together.
     */
    private String mEndDate = String.valueOf(0);

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        super.initViews();
        // Must be set before the listeners below can fire, because showFilterPop returns early
        // while this list is null.
        mAttrData = initFilterData();

        ((ActivityRecordNewBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityRecordNewBinding) binding).recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));
        ((ActivityRecordNewBinding) binding).recyclerView.setAdapter(mAdapter);

        ((ActivityRecordNewBinding) binding).drawingStateTv.setOnClickListener(view -> {
            showFilterPop(((ActivityRecordNewBinding) binding).drawingStateTv);
        });
        ((ActivityRecordNewBinding) binding).ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        ((ActivityRecordNewBinding) binding).timeTv.setOnClickListener(view -> {
            showTimeDialog();
        });
        ((ActivityRecordNewBinding) binding).cvSearch.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/RecordSearchActivity").navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String customer_id = mAdapter.getItem(position).getCustomer_id();
            String recordId = mAdapter.getItem(position).getId();

            if(view.getId() == R.id.ll_customer_info) {
                // TextUtils.isEmpty is true for null or "". A record with no customer attached
                // therefore goes to the edit screen keyed by the record id; otherwise the customer
                // detail screen opens with the record's new-customer flag.
                if(TextUtils.isEmpty(customer_id)) {
                    ARouter.getInstance().build("/mine/RecordCustomerEditActivity")
                            .withString("record_id", recordId)
                            .navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
                } else {
                    CustomerInfoNewActivity.newInstance(mContext, customer_id, mAdapter.getItem(position).getIs_new_customer());
                }
            } else if(view.getId() == R.id.ll_record_info) {
                // Set before leaving so onResume reloads the list on return. The flag is not
                // cleared anywhere here, so every later resume reloads as well.
                isR=true;
                RecordBrowseNewActivity.newInstance(mContext, mAdapter.getItem(position));
            }
        });

        // First load: with no filter or date chosen yet, this sends level_id null, mStartDate null
        // and mEndDate "0".
        model.getCustomerRecordList(level_id, "", mStartDate, mEndDate);
    }
    // Set once a record has been opened, so the list is reloaded on return
    boolean isR = false;
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation while isR is still false, so this guard keeps
        // the initial load from being requested a second time.
        if(isR) {
            model.getCustomerRecordList(level_id, "", mStartDate, mEndDate);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.recordList.observe(this, new Observer<List<CustomerRecode>>() {
            @Override
            public void onChanged(List<CustomerRecode> customerRecodeList) {

                // A null or empty result shows llNull and hides llData without clearing the
                // adapter, so the previous rows stay in it while hidden.
                if (customerRecodeList != null && customerRecodeList.size() > 0) {
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);
                    mAdapter.setNewData(customerRecodeList);
                } else {
                    binding.llData.setVisibility(View.GONE);
                    binding.llNull.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void showFilterPop(TextView statTv) {
        if(mAttrData == null) return;
        // Marks the label as selected while the popup is open; both onDefine and dismiss clear it.
        statTv.setSelected(true);
        if(mFilterPop == null) {
            mFilterPop = new CommonFilterPop(this, mAttrData) {
                @Override
                public void onDefine(AttrBean.Slist attrValue) {
                    statTv.setText(attrValue.getAttr_name());
                    statTv.setSelected(false);

                    // Reloads only when the chosen id differs. level_id starts null, so picking
                    // the first option (id "0") triggers a reload. Picking it again compares "0"
                    // with "0" and does nothing.
                    if(!attrValue.getId().equals(level_id)) {
                        level_id = attrValue.getId();
                        model.getCustomerRecordList(level_id, "", mStartDate, mEndDate);
                    }

                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    statTv.setSelected(false);
                }
            };
        }
        // The height is reset to wrap content before every show. The popup drops below
        // selectLayout with a 12 dp vertical offset converted to pixels.
        mFilterPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mFilterPop.showAsDropDown(((ActivityRecordNewBinding) binding).selectLayout, 0, DisplayUtil.dp2px(12));
    }

    /**
     * Builds the options in display order with ids "0" to "3", all unchecked; the id of the chosen
     * one becomes level_id in each request.
     */
    private List<AttrBean.Slist> initFilterData() {
        List<AttrBean.Slist> filterData = new ArrayList<>();

        AttrBean.Slist quanbukehu = new AttrBean.Slist();
        quanbukehu.setChecked(false);
        quanbukehu.setId(String.valueOf(0));
        quanbukehu.setAttr_name("全部客户");
        filterData.add(quanbukehu);

        List<String> filterName = Arrays.asList("全部客户", "一次进店","二次进店","多次进店");

        AttrBean.Slist one = new AttrBean.Slist();
        one.setChecked(false);
        one.setId(String.valueOf(1));
        one.setAttr_name("一次进店");
        filterData.add(one);

        AttrBean.Slist two = new AttrBean.Slist();
        two.setChecked(false);
        two.setId(String.valueOf(2));
        two.setAttr_name("二次进店");
        filterData.add(two);

        AttrBean.Slist morn = new AttrBean.Slist();
        morn.setChecked(false);
        morn.setId(String.valueOf(3));
        morn.setAttr_name("多次进店");
        filterData.add(morn);

        return filterData;
    }


    /**
     * A new picker is created for each tap, so it carries no range over from an earlier pick.
     */
    private void showTimeDialog() {
        DateFramePicker dateFramePicker = new DateFramePicker(this) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        dateFramePicker.showBottomButton(true);
        dateFramePicker.setOnTimeSelectListener(new DateFramePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, Date endDate) {


                // Both bounds are formatted by TimeUtils.date2StringData and replaced together.
                // The reload then uses the current level_id, so a filter chosen earlier is kept.
                mStartDate = TimeUtils.date2StringData(startDate);
                mEndDate = TimeUtils.date2StringData(endDate);
                model.getCustomerRecordList(level_id, "", mStartDate, mEndDate);
            }
        });
        dateFramePicker.show(getWindow().getDecorView());

    }


}
