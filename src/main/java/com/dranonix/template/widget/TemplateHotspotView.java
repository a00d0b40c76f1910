/*
 * Shows one hotspot as a compound view with two modes. In text mode, a labelled panel on the left
 * or the right is visible, chosen by the point's direction. In switch mode, a panel with a toggle
 * and a product button replaces it. Taps on the icons move between the modes through setShowText,
 * which reports each real change to OnHotItemClickListener. The toggle flips an open state, swaps
 * the icons and notifies OnSwitchClickListener. setTemplateJDPoint must be called before any mode
 * change, because setShowText ignores calls while no point is set.
 */
package com.dranonix.template.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranonix.common.entity.TemplateJDPoint;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.template.R;

public class TemplateHotspotView extends ConstraintLayout {

    private RelativeLayout rl_l;
    private TextView tv_txt_l;
    private ImageView iv_hot_l;

    private RelativeLayout rl_r;
    private TextView tv_txt_r;
    private ImageView iv_hot_r;

    private FrameLayout fl_switch;
    private TextView tv_switch;
    private TextView tv_product;

    private ImageView iv_hot_w;

    private TemplateJDPoint templateJDPoint;

    private OnHotItemClickListener onHotItemClickListener;
    public OnSwitchClickListener onSwitchClickListener;

    /**
     * isOpen is the toggle state that getSwitchState reads. isShowText starts true to match the
     * initial layout, in which the switch panel is hidden.
     */
    private boolean isOpen = true;
    private boolean isShowText = true;

    public TemplateHotspotView(Context context) {
        this(context, null);
    }

    public TemplateHotspotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateHotspotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so every view found below is a descendant of it. Each id
        // must exist in that layout.
        View view = inflate(context, R.layout.view_template_hotspot, this);
        rl_l = view.findViewById(R.id.rl_l);
        tv_txt_l = view.findViewById(R.id.tv_txt_l);
        iv_hot_l = view.findViewById(R.id.iv_hot_l);

        rl_r = view.findViewById(R.id.rl_r);
        tv_txt_r = view.findViewById(R.id.tv_txt_r);
        iv_hot_r = view.findViewById(R.id.iv_hot_r);

        fl_switch = view.findViewById(R.id.fl_switch);
        tv_switch = view.findViewById(R.id.tv_switch);
        tv_product = view.findViewById(R.id.tv_product);

        iv_hot_w = view.findViewById(R.id.iv_hot_w);

        fl_switch.setVisibility(GONE);
        tv_switch.setText("关灯");

        // The icons in either side panel enter switch mode, and iv_hot_w leaves it.
        iv_hot_l.setOnClickListener(v -> setShowText(false));
        iv_hot_r.setOnClickListener(v -> setShowText(false));
        iv_hot_w.setOnClickListener(v -> {
            setShowText(true);
        });

        // Flips isOpen, sets the label for the new state and gives all three icons the matching
        // image, so the icon agrees with the state in either mode.
        tv_switch.setOnClickListener(v -> {
            isOpen = !isOpen;
            if (isOpen) {
                tv_switch.setText("关灯");
                iv_hot_l.setImageResource(R.mipmap.template_hot2);
                iv_hot_r.setImageResource(R.mipmap.template_hot2);
                iv_hot_w.setImageResource(R.mipmap.template_hot2);
            } else {
                tv_switch.setText("开灯");
                iv_hot_l.setImageResource(R.mipmap.template_hot);
                iv_hot_r.setImageResource(R.mipmap.template_hot);
                iv_hot_w.setImageResource(R.mipmap.template_hot);
            }
            if (onSwitchClickListener != null) {
                onSwitchClickListener.onSwitchClick();
            }
        });

        tv_product.setOnClickListener(v -> {
            showProductPop();
        });
    }

    public TemplateJDPoint getTemplateJDPoint() {
        return templateJDPoint;
    }

    /**
     * Direction "1" shows the left panel with the name, and any other value shows the right panel.
     * A null point only clears the stored point.
     */
    public void setTemplateJDPoint(TemplateJDPoint point) {
        this.templateJDPoint = point;
        if (point != null) {
            if (TextUtils.equals("1", point.getDirection())) {
                rl_l.setVisibility(VISIBLE);
                rl_r.setVisibility(GONE);
                tv_txt_l.setText(point.getTemplate_point_name());
            } else {
                rl_l.setVisibility(GONE);
                rl_r.setVisibility(VISIBLE);
                tv_txt_r.setText(point.getTemplate_point_name());
            }
        }
    }

    /**
     * Returns "1" when open and "0" when closed. TemplateHotspotLayout joins these values into an
     * image name.
     */
    public String getSwitchState() {
        return isOpen ? "1" : "0";
    }

    public void setShowText(boolean showText) {
        // Returning when the mode is unchanged means the listener fires only on a real change.
        // This stops the layout's reset of the other hotspots from looping back.
        if (templateJDPoint == null || isShowText == showText) {
            return;
        }
        isShowText = showText;
        if (showText) {
            fl_switch.setVisibility(GONE);
            if (TextUtils.equals("1", templateJDPoint.getDirection())) {
                rl_l.setVisibility(VISIBLE);
                rl_r.setVisibility(GONE);
            } else {
                rl_l.setVisibility(GONE);
                rl_r.setVisibility(VISIBLE);
            }
        } else {
            // Switch mode hides both side panels, whatever the direction.
            fl_switch.setVisibility(VISIBLE);
            rl_l.setVisibility(GONE);
            rl_r.setVisibility(GONE);
        }
        if (onHotItemClickListener != null) {
            onHotItemClickListener.onHotItemClick(templateJDPoint, isShowText);
        }
    }

    public void setOnHotItemClickListener(OnHotItemClickListener onHotItemClickListener) {
        this.onHotItemClickListener = onHotItemClickListener;
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
        this.onSwitchClickListener = onSwitchClickListener;
    }

    private void showProductPop() {
        // An empty product list only shows a toast and opens nothing.
        if (templateJDPoint.getProduct_list().isEmpty()) {
            ToastUtil.showToast("暂无产品");
            return;
        }
        // The context must be an Activity and the parent a ViewGroup, as it is under
        // TemplateHotspotLayout.
        TemplateHotProductPop pop = new TemplateHotProductPop((Activity) getContext(), templateJDPoint.getProduct_list());
        ViewGroup parent = (ViewGroup) getParent();
        // The popup spans the parent's measured width and is shown at the bottom left. Its x
        // offset is the parent's screen x minus the status bar height.
        pop.setWidth(parent.getMeasuredWidth());
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        pop.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, location[0] - DisplayUtil.getStatusBarHeight(), 0);
    }

    public interface OnHotItemClickListener {
        void onHotItemClick(TemplateJDPoint point, boolean isShowText);
    }

    public interface OnSwitchClickListener {
        void onSwitchClick();
    }

}
