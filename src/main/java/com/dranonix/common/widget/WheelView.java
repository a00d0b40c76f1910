/*
 * Scrolling picker that fills a vertical LinearLayout with one TextView per item, plus one blank
 * row above and below. The view is exactly three rows high. When a touch ends, a posted checker
 * waits for the scroll to stop, snaps to the nearest row, highlights it and reports it to the
 * listener. Code calls setItems first, then setSeletion to move without a callback.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示 3 行，中间一行为选中项，滑动停止后对齐到最近的一项并回调。
 * 回调的 selectedIndex 含顶部 1 行空白，即第一项为 1。
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * 选中项上下各留的行数
     */
    private static final int OFFSET = 1;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Fixed row height in pixels. It sets the snap step and the scroll offset of each item.
     */
    private final int itemHeight = DisplayUtil.dp2px(40);
    /**
     * 选中项在 items 中的下标
     */
    private int position;
    /**
     * Last scrollY seen by the checker; -1 means no check is running.
     */
    private int lastScrollY = -1;
    private OnWheelViewListener onWheelViewListener;

    /**
     * 手指抬起后每 50ms 检查一次，滚动停下来才对齐
     */
    private final Runnable scrollChecker = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            // Scroll position changed since the last check, so the wheel is still moving, as in a
            // fling that goes on after the finger lifts; check again in 50 ms. Because the first
            // check compares with -1, the wheel needs two equal reads before it snaps.
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, 50);
                return;
            }
            lastScrollY = -1;
            // With 120 px rows, a scroll of 170 gives 1.42, which rounds to row 1, and the wheel
            // snaps to 120.
            int target = Math.round((float) y / itemHeight);
            // With no items the upper bound is -1 and the outer max gives 0; the callback is then
            // skipped.
            target = Math.max(0, Math.min(target, items.size() - 1));
            smoothScrollTo(0, target * itemHeight);
            position = target;
            refreshItems();
            if (onWheelViewListener != null && !items.isEmpty()) {
                // Adds OFFSET, so the first item is reported as 1.
                onWheelViewListener.onSelected(position + OFFSET, items.get(position));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        // The blank rows let the first and last items scroll into the middle slot.
        for (int i = 0; i < OFFSET; i++) {
            views.addView(createItemView(""));
        }
        for (String item : items) {
            views.addView(createItemView(item));
        }
        for (int i = 0; i < OFFSET; i++) {
            views.addView(createItemView(""));
        }
        // Keeps an earlier selection in range of the new list, for example 7 becomes 2 for a
        // three-item list.
        position = Math.max(0, Math.min(position, items.size() - 1));
        refreshItems();
    }

    /**
     * 换一组数据，回到第一项
     */
    public void setItems2(List<String> list) {
        position = 0;
        setItems(list);
        // Unlike setItems, it also moves the scroll back to the top so the view matches position
        // 0.
        scrollTo(0, 0);
    }

    /**
     * 选中第 position 项（从 0 开始），不回调
     */
    public void setSeletion(final int position) {
        this.position = position;
        refreshItems();
        // Deferred with post so the scroll runs after this call returns, once the rows just added
        // have had a chance to be laid out.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        return tv;
    }

    /**
     * 选中项深色，其它浅色
     */
    private void refreshItems() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // Child i shows items[i - OFFSET], so the highlighted child is position + OFFSET.
            tv.setTextColor(i == position + OFFSET ? Color.parseColor("#2A2A2A") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to 2 * OFFSET + 1 rows, so exactly one item sits in the middle row.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Snapping starts only when the finger lifts. A restarted checker replaces any pending
        // one.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(scrollChecker);
            postDelayed(scrollChecker, 50);
        }
        return super.onTouchEvent(ev);
    }
}
