/*
 * A witness list screen for one user that reuses the parent list activity. It titles the page with
 * realname and fetches that user's items by tag_user_id, and both values arrive as intent extras
 * that newInstance writes.
 */
package com.dranonix.witness;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.witness.databinding.ActivityWitnessListBinding;

@Route(path = "/witness/TagWitnessActivity")
public class TagWitnessActivity extends WitnessListActivity {

    @Autowired()
    String tag_user_id;
    @Autowired()
    String realname;

    /**
     * Routes to this screen with both values as string extras, whose keys must match the field
     * names that the injector reads.
     */
    public static void newInstance(Activity activity, String tag_user_id, String realname) {
        ARouter.getInstance().build("/witness/TagWitnessActivity")
                .withString("tag_user_id", tag_user_id)
                .withString("realname", realname)
                .navigation(activity, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((ActivityWitnessListBinding) binding).tvTitle.setText(realname);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Adds the per-user request to the base load, passing the inherited page and limit along
        // with tag_user_id and an empty final argument.
        model.getTagWitnessList(page, limit, tag_user_id, "");
    }
}
