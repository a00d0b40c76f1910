/*
 * Searches customer records by text and shows the matches in a list that stays hidden until a
 * result arrives. Pressing Enter sends the search text to getCustomerRecordList unless an earlier
 * Enter request is still waiting, which isGet tracks. Each recordList delivery replaces allData
 * and shows the list. Tapping a row's customer area opens the customer edit page or the customer
 * detail page, and tapping its record area opens the record browser. An OK result with
 * CODE_REQUEST repeats the last search.
 */
package com.dranonix.mine.activity.record;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.CustomerInfoNewActivity;
import com.dranonix.mine.activity.recordNew.RecordBrowseNewActivity;
import com.dranonix.mine.adapter.RecordNewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordSearchActivity extends Hilt_RecordSearchActivity {

    @Inject
    CustomerViewModel model;

    @Inject
    RecordNewAdapter mAdapter;

    /**
     * The last text submitted with Enter, which onActivityResult reuses to repeat the search; it
     * is null before the first Enter.
     */
    private String searchTxt;

    /**
     * Starts as an empty list handed to the adapter. After the first delivery it refers to the
     * delivered list itself, so a later clear() empties that same list object.
     */
    private List<CustomerRecode> allData = new ArrayList<>();

    /**
     * When true, onBackPressed reports RESULT_OK to the caller before closing.
     */
    private boolean isChange = false;

    /**
     * True when no Enter search is waiting. Enter sets it false before requesting, and the
     * recordList observer sets it back, so repeated Enter presses send one request until a reply
     * arrives.
     */
    boolean isGet = true;

    @Override
    protected void initViews() {
        super.initViews();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));

        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(mAdapter);

        // The adapter starts on the empty allData list, and the RecyclerView stays hidden until a
        // recordList delivery makes it visible.
        mAdapter.setNewData(allData);
        binding.recyclerView.setVisibility(View.GONE);

        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Both ids are read from the tapped item before the code checks which child view was
            // clicked.
            String customer_id = mAdapter.getItem(i).getCustomer_id();
            String record_id = mAdapter.getItem(i).getId();
            if (view.getId() == R.id.ll_customer_info) {
                // A record with no customer id opens the customer edit page with only the record
                // id. Code CODE_REQUEST reloads the list on a RESULT_OK return.
                if (TextUtils.isEmpty(customer_id)) {
                    ARouter.getInstance().build("/mine/RecordCustomerEditActivity")
                            .withString("record_id",record_id)
                            .navigation(mContext,Constants.CODE_REQUEST,new LoginNavigationCallback());
                } else {
                    CustomerInfoNewActivity.newInstance(mContext,customer_id,mAdapter.getItem(i).getIs_new_customer());
                }
            } else if (view.getId() == R.id.ll_record_info) {
                // Passes the whole CustomerRecode item rather than only its id.
                RecordBrowseNewActivity.newInstance(mContext,mAdapter.getItem(i));
            }
        });

        // Only the key code is checked, so both the key-down and key-up of one Enter press run
        // this block. The first event sets isGet false and requests, and the second then finds
        // isGet false and sends nothing, unless the reply has already arrived.
        binding.edtSearch.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtil.hiddenKeyboard(mContext);
                searchTxt = binding.edtSearch.getText().toString();
                // An empty box hides the list and empties the data locally without asking the
                // model, so a cleared search shows nothing rather than every record.
                if (TextUtils.isEmpty(searchTxt)) {
                    binding.recyclerView.setVisibility(View.GONE);
                    allData.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (isGet) {
                        isGet = false;
                        model.getCustomerRecordList("",searchTxt, "");
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still gets its
            // default key handling.
            return false;
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        model.recordList.observe(this, new Observer<List<CustomerRecode>>() {
            @Override
            public void onChanged(List<CustomerRecode> list) {
                isGet = true;
                Log.d("OkHttp", "list = " + list.size());
                // Keeps a reference to the delivered list instead of copying it into the previous
                // one.
                allData = list;
                mAdapter.setNewData(allData);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            // Repeats the last Enter search with searchTxt; this path neither checks nor changes
            // isGet.
            model.getCustomerRecordList("",searchTxt, "");
        }
    }

    @Override
    public void onBackPressed() {
        if (isChange)
            setResult(RESULT_OK);
        super.onBackPressed();
    }
}
