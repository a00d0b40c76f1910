/*
 * A single hotspot marker that holds one product bean and a label flag, and swaps its icon between
 * two images as the flag changes. setShowText has an effect only after setTemplateJDPoint has
 * supplied a bean. It then notifies OnHotItemClickListener with the bean and the new flag.
 */
package com.dranonix.template2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranonix.common.entity.TemplateModeProductItemBean;
import com.dranonix.template2.R;

public class TemplateHotspotView extends ConstraintLayout {
    private ImageView iv_hot;
    private TemplateModeProductItemBean templateJDPoint;
    /**
     * Starts false, and only setShowText changes it.
     */
    private boolean showText = false;
    private OnHotItemClickListener onHotItemClickListener;
    public OnSwitchClickListener onSwitchClickListener;


    public TemplateHotspotView(Context context) {
        this(context, null);
    }

    public TemplateHotspotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateHotspotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the parent, so iv_hot is a child of the marker itself.
        View inflate = View.inflate(context, R.layout.view_template2_hotspot, this);
        iv_hot = inflate.findViewById(R.id.iv_hot);

    }

    public TemplateModeProductItemBean getTemplateJDPoint() {
        return templateJDPoint;
    }

    public void setTemplateJDPoint(TemplateModeProductItemBean templateJDPoint) {
        this.templateJDPoint = templateJDPoint;
    }

    public boolean getShowText() {
        return showText;
    }

    public void setShowText(boolean showText) {
        // Without a bean the call changes nothing: the flag and icon stay as they are and no
        // listener is told.
        if (templateJDPoint == null) {
            return;
        }
        this.showText = showText;
        if (showText) {
            iv_hot.setImageResource(R.mipmap.template_hot2);
        } else {
            iv_hot.setImageResource(R.mipmap.template_hot);
        }

        // Fires on every call that has a bean, whether or not the flag actually changed.
        if (onHotItemClickListener != null) {
            onHotItemClickListener.onHotItemClick(templateJDPoint, this.showText);
        }
    }

    public void setOnHotItemClickListener(OnHotItemClickListener onHotItemClickListener) {
        this.onHotItemClickListener = onHotItemClickListener;
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
        this.onSwitchClickListener = onSwitchClickListener;
    }

    public interface OnHotItemClickListener {
        void onHotItemClick(TemplateModeProductItemBean jdshopping_info, boolean showName);
    }

    public interface OnSwitchClickListener {
        void onSwitchClick();
    }

}
