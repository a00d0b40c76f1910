/*
 * Screen for adding a follow-up record to the visitor named by mp_user_id, reusing the inherited
 * follow-up form and its state fields.
 */
package com.dranonix.mine.activity.visitor;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.mine.databinding.ActivityAddFollowBinding;
import com.dranonix.mine.vm.VisitorViewModel;

import javax.inject.Inject;

public class AddVisitorFollowActivity extends Hilt_AddVisitorFollowActivity {
    @Inject
    VisitorViewModel model;
    String mp_user_id;

    /**
     * Passes mp_user_id as a string extra, and the request code sends this screen's result back to
     * the given activity.
     */
    public static void newInstance(Activity activity, String mp_user_id, int requestCode) {
        ARouter.getInstance().build("/mine/AddVisitorFollowActivity").withString("mp_user_id", mp_user_id)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    /**
     * Submits the inherited flags, price and image path with the current text of both input fields
     * for mp_user_id; the empty string fills a slot this screen never sets.
     */
    @Override
    public void addFollow() {
        model.addFollowInfo(mp_user_id, is_contact,
                ((ActivityAddFollowBinding) binding).etContact.getText().toString(),
                is_arrive, ((ActivityAddFollowBinding) binding).etArrive.getText().toString(),
                is_deal, "", price, img_path);
    }
}
