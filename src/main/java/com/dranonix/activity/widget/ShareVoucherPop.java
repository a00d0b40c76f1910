/*
 * Offers a menu that shares a picture of a given view to a WeChat chat or to Moments through
 * WechatHelper. The view is rendered into a bitmap on the first share only, and that bitmap is
 * reused for every later share from this popup.
 */
package com.dranonix.activity.widget;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.activity.R;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.BasePop;

public class ShareVoucherPop extends BasePop {

    private Bitmap coverBitmap;

    public ShareVoucherPop(FragmentActivity context, View view) {
        super(context);
        View contentView = View.inflate(context, R.layout.window_share_voucher, null);
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> share(view, 1));
        contentView.findViewById(R.id.tv_share_moments).setOnClickListener(v -> share(view, 2));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(contentView);
    }

    private void share(View view, int type) {

        if (coverBitmap == null) {
            coverBitmap = BitmapUtil.view2bitmap(view);
        }
        // type 1 picks the chat target; any other value picks the timeline, and the popup closes
        // after the call.
        WechatHelper.getInstance().shareImage("", "", coverBitmap, type == 1 ? WechatHelper.SHARE_TYPE_SESSION : WechatHelper.SHARE_TYPE_TIMELINE);
        dismiss();
    }

}
