/*
 * Bottom sheet for choosing how to supply a drawing image. The header and top area close it, a tip
 * button toggles an example panel, and the camera and album cards hand off to subclass hooks. The
 * constructor inflates the layout and wires every click, so subclasses only implement
 * showImgExample, photograph and album.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class SelectImagePop extends BasePop {

    /**
     * Tracks whether the example panel is open. btn_tip flips it and tv_ok resets it to false, so
     * after tv_ok the next btn_tip tap always reopens the panel.
     */
    boolean isShow = false;

    public SelectImagePop(Activity mContext, int tipContent) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.window_select_image, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView btnClose = view.findViewById(R.id.btn_close);
        View vtopView = view.findViewById(R.id.v_top_view);
        LinearLayout llTip = view.findViewById(R.id.ll_tip);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // A tipContent of 0 picks the floor-plan title; any other value picks the space-drawing
        // title.
        tvTitle.setText(tipContent==0?"上传户型图纸":"上传空间图纸");
        // 关闭
        btnClose.setOnClickListener(view1 -> dismiss());
        vtopView.setOnClickListener(view1 -> dismiss());

        //示例说明
        view.findViewById(R.id.btn_tip).setOnClickListener(view1 -> {
            isShow = !isShow;
            llTip.setVisibility(isShow?View.VISIBLE:View.GONE);
        });
        //示例原图
        view.findViewById(R.id.iv_amplify).setOnClickListener(view1 -> {
            showImgExample();
        });

        view.findViewById(R.id.tv_ok).setOnClickListener(view1 -> {
            isShow = false;
            llTip.setVisibility(View.GONE);
        });
        //拍照
        view.findViewById(R.id.cv_photograph).setOnClickListener(view1 -> {
            // The hook runs before dismiss, so the subclass acts while the popup is still showing;
            // the album card follows the same order.
            photograph();
            dismiss();
        });
        //相册
        view.findViewById(R.id.cv_album).setOnClickListener(view1 -> {
            album();
            dismiss();
        });
    }

    /**
     * 查看示例原图
     */
    public abstract void showImgExample();

    /**
     * 拍照
     */
    public abstract void photograph();

    /**
     * 相册
     */
    public abstract void album();
}
