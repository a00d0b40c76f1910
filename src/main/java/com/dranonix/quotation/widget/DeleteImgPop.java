package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

/**
 * Confirmation dialog for deleting the drawing that is shown.
 */
public abstract class DeleteImgPop extends BasePop {

    public DeleteImgPop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_delete_img, null);
        setContentView(view);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText("确认删除该图片？");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            // The subclass's delete runs first, then the pop dismisses. Cancel only dismisses.
            @Override
            public void onClick(View v) {
                delete();
                dismiss();
            }
        });
    }

    public abstract void delete();
}
