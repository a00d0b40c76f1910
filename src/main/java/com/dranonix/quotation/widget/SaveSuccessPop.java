/*
 * Confirms a save and offers two ways out: the backdrop and the close button call finishActivity
 * and then dismiss, while the next card calls next with the saveType given to the constructor. A
 * saveType of 1 shows the quick-quote message and any other value shows the common-quote message.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class SaveSuccessPop extends BasePop {


    public SaveSuccessPop(Activity context, int saveType) {
        super(context);

        View view = View.inflate(context, R.layout.window_save_success, null);
        setContentView(view);

        TextView tv_tip = view.findViewById(R.id.tv_tip);
        tv_tip.setText(saveType == 1 ? "已保存到快速报价" : "已添加到常用报价");


        view.findViewById(R.id.v_top_view).setOnClickListener(view1 -> {
            finishActivity();
            dismiss();
        });
        view.findViewById(R.id.btn_close).setOnClickListener(view12 -> {
            finishActivity();
            dismiss();
        });
        view.findViewById(R.id.cv_next).setOnClickListener(view13 -> {
            next(saveType);
            dismiss();
        });
    }


    public abstract void next(int saveType);

    public abstract void finishActivity();
}
