/*
 * Tabbed screen for one record's browsing history, split into products, cases and sample rooms.
 * newInstance routes here with record_id as an extra. initFragments builds the three tabs in
 * display order, each created with that id, and getBarTitle supplies the screen title. Successful
 * results from activities started with getActivity are passed on to whichever tab mAdapter reports
 * as current.
 */
package com.dranonix.mine.activity.record;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.interceptor.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 浏览记录
 */
@AndroidEntryPoint
@Route(path = "/mine/RecordBrowseActivity")
public class RecordBrowseActivity extends Hilt_RecordBrowseActivity {

    /**
     * The login navigation callback is passed to ARouter along with this navigation request.
     */
    public static void newInstance(Activity activity,String record_id) {
        ARouter.getInstance()
                .build("/mine/RecordBrowseActivity")
                .withString("record_id", record_id)
                .navigation(activity, new LoginNavigationCallback());
    }

    /**
     * Filled from the "record_id" extra; if the extra is absent it stays null, and every tab then
     * gets null.
     */
    @Autowired
    String record_id;

    @Override
    protected List<FragmentItem> initFragments() {
        List<FragmentItem> fragments = new ArrayList<>();
        // The tab order here is the display order: products, cases, sample rooms.
        fragments.add(new FragmentItem("产品", RecordProductFragment.newInstance(record_id)));
        fragments.add(new FragmentItem("案例", RecordCaseFragment.newInstance(record_id)));
        fragments.add(new FragmentItem("样板间", RecordTemplateFragment.newInstance(record_id)));
        return fragments;
    }

    @Override
    protected String getBarTitle() {
        return "浏览记录";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result goes to the current tab, whatever the request code.
        // RecordCaseFragment checks for CODE_REQUEST itself.
        if(resultCode == Activity.RESULT_OK){
            // Only the visible tab gets the result, so a tab that is not current does not reload.
            Fragment fragment = mAdapter.getCurrentFragment();
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
