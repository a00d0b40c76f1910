/*
 * Shows one customer record in three tabs that all read the same CustomerRecode: its cases, its
 * templates and its products, in that order. The record arrives as an intent extra. Each tab
 * fragment receives it as an argument under the same "customerRecode" key. Results from screens
 * the tabs open come back to this activity and are passed on to the visible tab.
 */
package com.dranonix.mine.activity.recordNew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.dranonix.common.base.BaseLayoutIndicatorActivity;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.entity.FragmentItem;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordBrowseNewActivity extends Hilt_RecordBrowseNewActivity {

    /**
     * The extra key must match the one initFragments reads back.
     */
    public static void newInstance(Context context, CustomerRecode customerRecode) {
        Intent intent = new Intent(context, RecordBrowseNewActivity.class);
        intent.putExtra("customerRecode", customerRecode);
        context.startActivity(intent);
    }

    CustomerRecode customerRecode;
    @SuppressLint("CheckResult")
    @Override
    protected List<FragmentItem> initFragments() {
         // Each fragment calls a list getter on this record in its initViews, so callers are
         // expected to come through newInstance with a non-null record.
         customerRecode = (CustomerRecode) getIntent().getSerializableExtra("customerRecode");
        List<FragmentItem> fragmentItems = new ArrayList<>();
        fragmentItems.add(new FragmentItem("案例", RecordCaseNewFragment.newInstance(customerRecode)));
        fragmentItems.add(new FragmentItem("样板间", RecordTemplateNewFragment.newInstance(customerRecode)));
        fragmentItems.add(new FragmentItem("产品", RecordProductNewFragment.newInstance(customerRecode)));

        return fragmentItems;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            // Only RESULT_OK is forwarded. It goes to whichever tab is current when the result
            // arrives, which is not necessarily the tab that started the request.
            mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String getBarTitle() {
        return "浏览记录";
    }

   
}
