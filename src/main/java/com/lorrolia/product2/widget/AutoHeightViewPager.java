/*
 * A ViewPager whose height follows the child at the current item's child index instead of filling
 * the space it is offered. onMeasure runs the normal pager measure, measures that child again with
 * the pager's own specs, and then keeps the measured width while taking the height from
 * measureHeight.
 */
package com.lorrolia.product2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {
    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // This measure must come first, because measureHeight reads the child's measured
            // height and would otherwise see stale or zero values.
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    private int measureHeight(int measureSpec, View view) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int h = MeasureSpec.getSize(measureSpec);
        // An EXACTLY spec wins outright; otherwise the child's height is used, capped under
        // AT_MOST (AT_MOST 500 with a child of 800 gives 500), and with no child the result is 0.
        if (mode == MeasureSpec.EXACTLY) {
            result = h;
        } else {
            result = view == null ? 0 : view.getMeasuredHeight();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, h);
            }
        }
        return result;
    }
    /**
     * The height argument is not used; requestLayout only schedules a new onMeasure, which picks
     * up the current child's height.
     */
    public void updateHeight(int height){
        requestLayout();
    }
    public void measeureView(View viewPage){
        viewPage.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = viewPage.getMeasuredWidth();
        int height = viewPage.getMeasuredHeight();
    }
    public void initIndexList(int index){
    }
    public void updateHeight(int index,int height){

    }
}
