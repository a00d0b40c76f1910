/*
 * Binds one menu cell with an icon resource and a name. On tap it routes through ARouter to the
 * cell's path, navigating from the stored Activity with a LoginNavigationCallback.
 */
package com.dranonix.mine.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MineItemBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.mine.R;

public class MineSlistAdapter extends BaseViewAdapter<MineItemBean.Slist> {
    private Activity mActivity;

    public MineSlistAdapter(Activity activity) {
        super(R.layout.item_mine_item);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean.Slist item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        iv_icon.setImageResource(item.getImg());
        helper.setText(R.id.tv_name, item.getMenu_name());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cell with an empty or null path does nothing when tapped.
                if (TextUtils.isEmpty(item.getPath())) return;
                // When a guid is present it is sent to the target as the customer_type string
                // extra. Otherwise the route opens with no extras.
                if (TextUtils.isEmpty(item.getGuid())) {
                    ARouter.getInstance().build(item.getPath()).navigation(mActivity, new LoginNavigationCallback());
                } else {
                    ARouter.getInstance().build(item.getPath()).withString("customer_type",item.getGuid()).navigation(mActivity, new LoginNavigationCallback());
                }
            }
        });
    }

}
