/*
 * Hilt activity that adds one step: requesting the page data after the base class's live-data
 * setup.
 */
package com.dranonix.mine.activity.customer;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerNewActivity extends Hilt_CustomerNewActivity {

    @Override
    protected void initLiveData() {
        super.initLiveData();
        requestPageData();
    }

}
