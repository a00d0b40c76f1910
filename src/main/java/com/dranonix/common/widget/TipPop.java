/*
 * Shows a transient popup with a status icon and message that closes itself 1.5 seconds after the
 * message is set. The constructor inflates the layout and keeps the icon and text views, and each
 * setTipStr call fills them and schedules the dismiss.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonix.common.R;

public class TipPop extends BasePop {
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FAILURE = 1;


    private ImageView tip_img;
    private TextView tip_text;

    public TipPop(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        View view = View.inflate(mContext, R.layout.window_tip, null);
        tip_img = (ImageView) view.findViewById(R.id.tip_img);
        tip_text = (TextView) view.findViewById(R.id.tip_text);
        setContentView(view);
    }

    /**
     * 显示成功提示
     *
     * @param message
     */
    public void setTipStr(String message) {
        setTipStr(message, TYPE_SUCCESS);
    }

    /**
     * Any type other than TYPE_FAILURE shows the success icon; for example, type 5 falls to the
     * final else branch.
     */
    public void setTipStr(String message, int type) {
        tip_text.setText(message);
        if (type == TYPE_SUCCESS) {
            tip_img.setImageResource(R.mipmap.icon_tip_success);
        } else if (type == TYPE_FAILURE) {
            tip_img.setImageResource(R.mipmap.icon_error);
        } else {
            tip_img.setImageResource(R.mipmap.icon_tip_success);
        }
        delayDismiss();
    }

    private void delayDismiss() {
        // Each call posts a new dismiss on the icon view, so earlier pending dismissals still fire
        // 1500 ms after their own call.
        tip_img.postDelayed(this::dismiss, 1500);
    }
}
