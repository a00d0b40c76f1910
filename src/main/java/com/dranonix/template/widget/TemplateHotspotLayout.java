/*
 * Places one TemplateHotspotView per TemplateJDPoint over a scaled image and keeps their positions
 * and modes in step. addHot rebuilds the children and divides each point's coordinates by ratio to
 * get pixel margins. Each hotspot reports its mode changes back through a callback that
 * re-measures it and places it again. When one hotspot enters switch mode, the others return to
 * text mode. A switch tap in any child makes the layout build an image name from the switch states
 * of all children and pass it to OnImageNameResult.
 */
package com.dranonix.template.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dranonix.common.entity.TemplateJDPoint;
import com.dranonix.common.utils.DisplayUtil;

import java.util.List;

/**
 * 热点布局
 */
public class TemplateHotspotLayout extends FrameLayout {

    private OnImageNameResult onImageNameResult;

    public TemplateHotspotLayout(Context context) {
        super(context);
    }

    public TemplateHotspotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateHotspotLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes all current children first, so a second call drops the earlier hotspots and their
     * states. A null or empty list leaves the layout empty. With ratio 2, a point at (500, 400)
     * anchors at pixel (250, 200).
     */
    public void addHot(List<TemplateJDPoint> templateJDPointList, double ratio) {
        removeAllViews();
        // UNSPECIFIED specs let each hotspot measure at its natural size, which the margin offsets
        // need before layout.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        if (templateJDPointList != null && !templateJDPointList.isEmpty()) {
            for (TemplateJDPoint point : templateJDPointList) {
                TemplateHotspotView hotspotView = new TemplateHotspotView(getContext());
                hotspotView.setTemplateJDPoint(point);
                hotspotView.measure(widthMeasureSpec, heightMeasureSpec);
                // Runs only when the hotspot's mode has really changed. The visible panel is now
                // different, so the view is measured again and the margins are recomputed to keep
                // the anchor pixel fixed.
                hotspotView.setOnHotItemClickListener((p, isShowText) -> {
                    hotspotView.measure(widthMeasureSpec, heightMeasureSpec);
                    int pointWidth = hotspotView.getMeasuredWidth() / 2;
                    int pointHeight = hotspotView.getMeasuredHeight() / 2;
                    // In text mode the anchor sits 10dp in from the left edge, or 10dp in from the
                    // right edge for direction "1". In switch mode it is the centre of the view.
                    if (isShowText) {
                        pointWidth = DisplayUtil.dp2px(10);
                        if (TextUtils.equals("1", point.getDirection())) {
                            pointWidth = hotspotView.getMeasuredWidth() - DisplayUtil.dp2px(10);
                        }
                    }
                    FrameLayout.LayoutParams layoutParams = (LayoutParams) hotspotView.getLayoutParams();
                    layoutParams.topMargin = (int) (point.getY_point() / ratio) - pointHeight;
                    layoutParams.leftMargin = (int) (point.getX_point() / ratio) - pointWidth;
                    hotspotView.setLayoutParams(layoutParams);

                    // Only entering switch mode closes the others. Their own setShowText(true)
                    // calls return here with isShowText true, so this does not recurse.
                    if (!isShowText) {
                        resetHotPoint(hotspotView);
                    }
                });
                hotspotView.setOnSwitchClickListener(new TemplateHotspotView.OnSwitchClickListener() {
                    @Override
                    public void onSwitchClick() {
                        if (onImageNameResult != null) {
                            onImageNameResult.onResult(getImgName());
                        }
                    }
                });

                // The first placement assumes text mode, which is the hotspot's starting state.
                // Example: the view measures 200x60, direction is "1", dp2px(10) is 30, the point
                // is (500, 400) and ratio is 2. Then leftMargin = 250 - (200 - 30) = 80 and
                // topMargin = 200 - 30 = 170.
                int pointWidth = DisplayUtil.dp2px(10);
                if (TextUtils.equals("1", point.getDirection())) {
                    pointWidth = hotspotView.getMeasuredWidth() - DisplayUtil.dp2px(10);
                }
                int pointHeight = hotspotView.getMeasuredHeight() / 2;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = (int) (point.getY_point() / ratio) - pointHeight;
                layoutParams.leftMargin = (int) (point.getX_point() / ratio) - pointWidth;
                addView(hotspotView, layoutParams);
            }
        }
    }

    /**
     * Returns every hotspot except view to text mode, so at most one shows its switch panel. The
     * cast requires every child to be a TemplateHotspotView.
     */
    private void resetHotPoint(TemplateHotspotView view) {
        if (getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TemplateHotspotView hotspotView = (TemplateHotspotView) getChildAt(i);
            if (view != null && hotspotView != view) {
                hotspotView.setShowText(true);
            }
        }
    }

    public void resetAll() {
        if (getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TemplateHotspotView hotspotView = (TemplateHotspotView) getChildAt(i);
            hotspotView.setShowText(true);
        }
    }

    /**
     * Appends "_" and each child's switch state in child order, which is the order of addHot's
     * list, and then ".jpg". Three children that are open, closed and open give "_1_0_1.jpg". No
     * children give an empty string.
     */
    public String getImgName() {
        if (getChildCount() == 0) {
            return "";
        }

        String imgName = "";
        for (int i = 0; i < getChildCount(); i++) {
            TemplateHotspotView hotspotView = (TemplateHotspotView) getChildAt(i);
            imgName += "_" + hotspotView.getSwitchState();
        }
        imgName += ".jpg";
        return imgName;
    }

    public void setOnImageNameResult(OnImageNameResult onImageNameResult) {
        this.onImageNameResult = onImageNameResult;
    }

    public interface OnImageNameResult {
        void onResult(String imgName);
    }

}
