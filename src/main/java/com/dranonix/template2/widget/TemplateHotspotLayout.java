/*
 * Places clickable hotspot markers over an image, one per product, by scaling each product's
 * coordinates from the image's original size to this layout's measured size. Tapping a marker
 * toggles its label state, turns off the label of every other marker and reports the product and
 * new state through OnImageNameResult. Every child must be a TemplateHotspotView, since the reset
 * methods cast each child.
 */
package com.dranonix.template2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonix.common.entity.TemplateModeProductItemBean;

import java.util.List;

public class TemplateHotspotLayout extends FrameLayout {


    private OnImageNameResult onImageNameResult;

    /**
     * The layout must already be measured, and both actual sizes must be nonzero because the
     * coordinates are divided by them.
     */
    public void addHot(List<TemplateModeProductItemBean> jdshopping_info, int actualwidth, int actualheight) {
        this.removeAllViews();
        // An UNSPECIFIED spec of 0 lets each marker measure at its natural size, which is needed
        // to centre it on its point.
        int size = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (jdshopping_info != null && !jdshopping_info.isEmpty()) {
            for (TemplateModeProductItemBean bean : jdshopping_info) {
                TemplateHotspotView hotspotView = new TemplateHotspotView(getContext());
                hotspotView.setTemplateJDPoint(bean);
                hotspotView.measure(size, size);
                hotspotView.setOnClickListener(v -> {
                    resetHotPoint(hotspotView);
                    if (onImageNameResult != null) {
                        // Reports the clicked marker's flag after resetHotPoint has toggled it.
                        onImageNameResult.onResult(bean, hotspotView.getShowText());
                    }

                });

                int x = hotspotView.getMeasuredWidth() / 2;
                int y = hotspotView.getMeasuredHeight() / 2;
                LayoutParams params = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int mh = getMeasuredHeight();
                int mw = getMeasuredWidth();
                // Multiplies before dividing to keep integer precision. For example, bg_x 500 on a
                // 1000 px wide image in a 720 px layout gives 360; a 40 px marker subtracts 20,
                // giving leftMargin 340.
                params.topMargin = bean.getBg_y() * mh / actualheight - y;
                params.leftMargin = bean.getBg_x() * mw / actualwidth - x;
                addView(hotspotView, params);
            }
        }
    }

    private void resetHotPoint(TemplateHotspotView hotspotView) {
        if (getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TemplateHotspotView point = (TemplateHotspotView) getChildAt(i);
            // With a null argument, every marker toggles instead.
            if (hotspotView != null && point != hotspotView) {
                point.setShowText(false);
            } else {
                point.setShowText(!point.getShowText());
            }
        }
    }

    /**
     * Sets the label state of every marker to true; markers without a product bean ignore the
     * call.
     */
    public void resetAll() {
        if (getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TemplateHotspotView hotspotView = (TemplateHotspotView) getChildAt(i);
            hotspotView.setShowText(true);
        }
    }

    public TemplateHotspotLayout(@NonNull Context context) {
        super(context);
    }

    public TemplateHotspotLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateHotspotLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnImageNameResult {
        void onResult(TemplateModeProductItemBean jdshopping_info, boolean showName);
    }

    public void setOnImageNameResult(OnImageNameResult onImageNameResult) {
        this.onImageNameResult = onImageNameResult;
    }


}
