/*
 * Reserves space and paints dividers between RecyclerView rows for vertical or horizontal linear
 * lists. getItemOffsets reserves mDividerHeight pixels below each item (vertical) or to its right
 * (horizontal), skipping the first headerCount positions and, optionally, the last item. onDraw
 * then fills that gap for every attached child, first with the drawable if one is set and then
 * with mPaint. Inset shortens the painted band at both ends across the list, and the setters
 * return this so they can be chained after construction.
 */
package com.dranonix.common.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class  LinearItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    private int mDividerHeight = 2;//分割线高度，默认为2px
    private int mOrientation = LinearLayoutManager.VERTICAL;//列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private Paint mPaint;
    /**
     * The default colour is transparent, so the constructors that take only a height reserve gaps
     * that show the list background.
     */
    private int dividerColor = Color.TRANSPARENT;
    private int inset = 0;
    private boolean isAddLastDivider=true;
    private int headerCount=0;//头部个数

    public LinearItemDecoration() {
        // Every constructor runs this one, so mPaint is never null. It is drawn after the
        // drawable, so a non-transparent paint colour covers it.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 纵向列表分割线，颜色为透明
     *
     * @param dividerHeight 分割线高度
     */
    public LinearItemDecoration(int dividerHeight) {
        this();
        mDividerHeight = dividerHeight;
    }

    /**
     * 自定义分割线
     *
     * @param orientation   列表方向
     * @param dividerHeight 分割线高度
     */
    public LinearItemDecoration(int orientation, int dividerHeight) {
        this();
        // Only the two LinearLayoutManager constants are accepted, and anything else throws.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
    }

    public LinearItemDecoration(int orientation, Drawable divider) {
        this();
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        mDivider = divider;
        // Drawable.getIntrinsicHeight() returns -1 for drawables with no intrinsic size; the default height is kept then.
        if (divider.getIntrinsicHeight() >= 0) {
            mDividerHeight = divider.getIntrinsicHeight();
        }
    }

    /**
     * 自定义分割线
     *
     * @param orientation   列表方向
     * @param dividerHeight 分割线高度
     * @param dividerColor  分割线颜色
     */
    public LinearItemDecoration(int orientation, int dividerHeight, int dividerColor) {
        this();
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        // Only the paint colour changes; the dividerColor field stays TRANSPARENT.
        mPaint.setColor(dividerColor);
    }


    public LinearItemDecoration setInset(int inset) {
        this.inset = inset;
        return this;
    }

    public LinearItemDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public LinearItemDecoration setAddLastDivider(boolean addLastDivider) {
        isAddLastDivider = addLastDivider;
        return this;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Positions below headerCount get no gap, so headerCount 1 leaves adapter position 0
        // flush. A view that reports RecyclerView.NO_POSITION (-1) also lands in this branch.
        if(childAdapterPosition<headerCount){
            outRect.set(0, 0, 0, 0);
        }else{
            // When isAddLastDivider is false, the last adapter position gets 0. For example, 10
            // items with height 2 give positions 0 to 8 a 2px gap and position 9 none.
            int dividerHeight=!isAddLastDivider&&childAdapterPosition==parent.getAdapter().getItemCount()-1?0:mDividerHeight;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                outRect.set(0, 0, dividerHeight, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Draws across the padded width starting at each child's bottom edge plus its bottom margin,
     * which is where getItemOffsets put the gap. It draws under every attached child, headers and
     * the last item included, at mDividerHeight.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();//计算分割线开始绘制的左边界（即开始位置）
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();//计算分割线绘制的右边界（即结束位置）
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;//计算分割线开始绘制的顶部边界（即开始位置）
            final int bottom = top + mDividerHeight;//计算分割线绘制的底部边界（即结束位置）
            //用画笔在指定的位置绘制
            if (mDivider != null) {
                // Inset trims both ends: a width of 1080 with no padding and an inset of 30 spans
                // 30 to 1050.
                mDivider.setBounds(left + inset, top, right - inset, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left +inset, top, right - inset, bottom, mPaint);
            }
        }
    }

    //绘制横向列表的水平分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band sits right of each child plus its right margin and spans the padded height,
            // shortened by inset at the top and bottom.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top + inset, right, bottom - inset);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top + inset, right, bottom - inset, mPaint);
            }
        }
    }
}
