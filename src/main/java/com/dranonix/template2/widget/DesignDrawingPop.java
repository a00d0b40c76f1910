/*
 * Shows one of two design images in a popup with two tabs, the layout image and the control image,
 * and swaps the picture when the other tab is tapped. The isLeft flag is the only state the two
 * tab listeners share. It decides which tab is selected and which URL is loaded at small size
 * through ImgURLUtil and Glide.
 */
package com.dranonix.template2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template2.R;

/**
 * 设计图纸选择
 */
public class DesignDrawingPop extends BasePop {

    String layout_img = "";
    String control_img = "";
    /**
     * True while the layout tab is selected. It starts true, so the layout image is the first one
     * shown.
     */
    boolean isLeft = true;

    public DesignDrawingPop(FragmentActivity activity, String layout_img, String control_img) {
        super(activity);
        this.control_img = control_img;
        this.layout_img = layout_img;
        View view = View.inflate(activity, R.layout.window_design_drawing, null);
        setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> DesignDrawingPop.this.dismiss());
        view.findViewById(R.id.vspace).setOnClickListener(v -> DesignDrawingPop.this.dismiss());
        TextView tv_layout = view.findViewById(R.id.tv_layout);
        TextView tv_control = view.findViewById(R.id.tv_control);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        tv_control.setSelected(!isLeft);
        tv_layout.setSelected(isLeft);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(isLeft ? layout_img : control_img)).applyImgSmall().into(iv_img);
        tv_control.setOnClickListener(v -> {
            // Acts only when the control tab is not already selected, so tapping it again does not
            // reload the same image.
            if (isLeft) {
                isLeft = false;
                tv_control.setSelected(!isLeft);
                tv_layout.setSelected(isLeft);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(!isLeft ? control_img : layout_img)).applyImgSmall().into(iv_img);
            }
        });

        tv_layout.setOnClickListener(v -> {
            if (!isLeft) {
                isLeft = true;
                tv_control.setSelected(!isLeft);
                tv_layout.setSelected(isLeft);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(!isLeft ? control_img : layout_img)).applyImgSmall().into(iv_img);
            }
        });

    }
}
