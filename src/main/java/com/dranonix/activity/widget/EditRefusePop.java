/*
 * Popup with a text field for a refusal reason and a confirm button. Confirm refuses to go on
 * while the field is empty and shows a toast asking for the reason. Otherwise it passes the
 * entered text to the IClickItemListener. It does not dismiss itself on confirm, so closing is
 * left to the code that handles the callback.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dranonix.activity.R;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;

/**
 * 共享分享审核-拒绝pop
 */
public class EditRefusePop extends BasePop {

    private EditText etRefuse;

    private IClickItemListener iClickItemListener;

    public EditRefusePop(Activity context) {
        super(context);
        View inflate = View.inflate(context, R.layout.popu_edit_share_order, null);
        etRefuse = inflate.findViewById(R.id.et_refuse);
        inflate.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only truly empty text is rejected, so whitespace-only input passes this check.
                if (TextUtils.isEmpty(etRefuse.getText().toString())) {
                    ToastUtil.showToast("请输入拒绝理由");
                    return;
                }
                iClickItemListener.clickItem(etRefuse.getText().toString());
            }
        });
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(inflate);
    }

    /**
     * Must be set before the user confirms, because the click handler calls the listener directly.
     */
    public void setIClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }

    public interface IClickItemListener {
        void clickItem(String content);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }
}
