/*
 * Confirmation popup offering to upload a missing image. Type 0 asks about the quotation plan's
 * floor plan, and any other value asks about the current space's drawings. The upload button calls
 * upload and then closes the popup.
 */
package com.dranonix.quotation.widget;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class NullImgPop extends BasePop{
    
    public NullImgPop(FragmentActivity mContext , int type) {
        super(mContext);
        View view = View.inflate(mContext , R.layout.window_null_img , null);
        setContentView(view);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        tv_tip.setText(type == 0 ? "当前报价方案未添加户型图，是否上传?" : "当前空间未添加图纸，是否上传?");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // upload runs before dismiss, while cancel closes without any callback.
                upload();
                dismiss();
            }
        });
    }
    
    public abstract void upload();
}
