/*
 * Fragment that hosts a customer record editor and hands all of its behaviour to an AddItemHelper.
 * Hilt injects three view models and an option adapter. initViews reads the record id, customer id
 * and record bean from the arguments, creates the helper, and gives it the show-sure flag and
 * those values before it builds its views on the fragment's root view. Later lifecycle calls,
 * saves and activity results go to that same helper.
 */
package com.dranonix.common.ui;

import android.content.Intent;
import android.os.Bundle;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class RecordCustomerEditNewFragment extends Hilt_RecordCustomerEditNewFragment{

    String record_id;
    String customer_id;
    RecordBean customerRecordBean;

    @Inject
    CustomerViewModel model;

    @Inject
    CustomerInfoNewViewModel mInfoViewModel;
    @Inject
    CustomerAllViewModel mListViewModel;
    @Inject
    CustomerOptionAdapter mAdapter;

    /**
     * Lets the system recreate the fragment, which then restores the arguments saved by the other
     * constructor.
     */
    public RecordCustomerEditNewFragment() {
    }

    /**
     * These values are kept in the arguments, so that a fragment the system recreates gets them
     * back, and are passed on unchanged to AddItemHelper in initViews.
     */
    public RecordCustomerEditNewFragment(String record_id, String customer_id, RecordBean customerRecordBean) {
        Bundle bundle = new Bundle();
        bundle.putString("record_id", record_id);
        bundle.putString("customer_id", customer_id);
        bundle.putSerializable("customerRecordBean", customerRecordBean);
        setArguments(bundle);
    }


    /**
     * Must be set through setShowSure before initViews runs. It is copied into the helper there,
     * so later calls do not reach the helper.
     */
    private boolean showSure;


    AddItemHelper addItemHelper;

    @Override
    protected void initViews() {
        super.initViews();
        // Requires the arguments set by the three-argument constructor; getArguments() is null if
        // none were set.
        record_id = getArguments().getString("record_id");
        customer_id = getArguments().getString("customer_id");
        customerRecordBean = (RecordBean) getArguments().getSerializable("customerRecordBean");

        addItemHelper = new AddItemHelper();
        addItemHelper.setShowSure(showSure);
        addItemHelper.setValue(record_id,customer_id,customerRecordBean,model,mInfoViewModel,mListViewModel,mAdapter);
        addItemHelper.initViews(getActivity(),rootView);

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // addItemHelper exists only after initViews has run, so this must come after it.
        addItemHelper.initLiveData();

    }

    public void saveCustomer(AddItemHelper.saveAdditemList additemList){

        // Forwards to the helper created in initViews, so calling this before initViews finds
        // addItemHelper null.
        addItemHelper.saveCustomer(additemList);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request and result codes go to the helper unchanged, so the helper decides which
        // requests it handles.
        addItemHelper.onActivityResult(requestCode,resultCode,data);

    }

    public void setShowSure(boolean showSure) {
        this.showSure = showSure;
    }

}
