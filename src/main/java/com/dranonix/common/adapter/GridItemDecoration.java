/*
 * Reserves even spacing between the cells of a RecyclerView laid out by a GridLayoutManager or
 * StaggeredGridLayoutManager, and can paint divider rectangles into that space. getItemOffsets
 * gives leading header positions only a bottom gap. Every other item gets left and right insets
 * that depend on its column, a bottom gap, and a top gap only in the first row when that is
 * enabled. onDraw fills a strip below and a strip to the right of each attached child with the
 * same divider sizes. Row and column tests branch on layout manager type and orientation, and the
 * fluent setters store values that are read again on each layout and draw pass.
 */
package com.dranonix.common.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal gap between columns and thickness of the painted vertical strips.
     */
    private int mDividerWidth;//竖线宽度

    /**
     * Vertical gap between rows and thickness of the painted horizontal strips.
     */
    private int mDividerHeight;//横线宽度

    /**
     * Adapter positions below this count are treated as headers, and later positions are shifted
     * down by it before the column arithmetic.
     */
    private int headerCount = 0;//HeaderView个数

    /**
     * When positive, replaces mDividerHeight as the bottom offset of items in the last row.
     */
    private int bottomHeight = 0;

    /**
     * When positive, it is the top offset of first-row items and also turns that top offset on
     * without addTopDivider.
     */
    private int topHeight = 0;

    private boolean addTopDivider = false;

    private boolean addBottomDivider = false;

    /**
     * Always non-null after construction; with the single-argument constructor it is transparent,
     * so only spacing shows.
     */
    private Paint mPaint; //分割线画笔

    public GridItemDecoration(int dividerSize) {
        this.mDividerWidth = dividerSize;
        this.mDividerHeight = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public GridItemDecoration(int dividerSize, int color) {
        this.mDividerWidth = dividerSize;
        this.mDividerHeight = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public GridItemDecoration(int dividerWidth, int dividerHeight, int color) {
        this.mDividerWidth = dividerWidth;
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Each setter returns this so calls can be chained before the decoration is added.
     */
    public GridItemDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public GridItemDecoration setTopHeight(int topHeight) {
        this.topHeight = topHeight;
        return this;
    }

    public GridItemDecoration setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
        return this;
    }

    public GridItemDecoration setAddTopDivider(boolean addTopDivider) {
        this.addTopDivider = addTopDivider;
        return this;
    }

    public GridItemDecoration setAddBottomDivider(boolean addBottomDivider) {
        this.addBottomDivider = addBottomDivider;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int curPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Headers span the row, so they get no side insets and only the normal bottom gap.
        if (curPosition < headerCount) {
            outRect.set(0, 0, 0, mDividerHeight);
            return;
        } else {
            curPosition -= headerCount;
        }
        int spanCount = getSpanCount(parent);
        // The item count comes from the adapter and includes headers, while curPosition has
        // already had the headers subtracted.
        int childCount = parent.getAdapter().getItemCount();
        boolean isLastRow = isLastRow(parent, curPosition, spanCount, childCount);
        boolean isFirstRow = isFirstRow(parent, curPosition, spanCount, childCount);
        int left;
        int top;
        int right;
        int bottom;
        bottom = mDividerHeight;

        left = mDividerWidth;

        if (isLastRow) {
            bottom = mDividerHeight;
            if (addBottomDivider) {
                bottom = mDividerHeight;
            }
            if (bottomHeight > 0) {
                bottom = bottomHeight;
            }
        }
        // Each item gives up the same total horizontal inset so that all cells keep equal width,
        // and neighbouring insets add up to mDividerWidth. Example with spanCount 3 and width 12:
        // total 24 and share 8, so columns 0, 1 and 2 get left/right 0/8, 4/4 and 8/0. Each gap is
        // then 8+4 = 12. Integer division truncates the share when (spanCount-1)*width is not a
        // multiple of spanCount.
        int totalDividerWidth = (spanCount - 1) * left;
        // 每个div的值
        int dividerWidth = totalDividerWidth / spanCount;
        // 当前位置的左侧的padding 的长度
        left = (curPosition % spanCount) * (left - dividerWidth);
        // 当前位置的右侧的padding 的长度
        right = dividerWidth - left;
        // Only the first spanCount items after the headers get a top offset: topHeight if
        // positive, otherwise mDividerHeight.
        if ((addTopDivider || topHeight > 0) && curPosition < spanCount) {
            top = topHeight;
            if (top <= 0) {
                top = mDividerHeight;
            }
        } else {
            top = 0;
        }
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        draw(c, parent);

    }

    private void draw(Canvas c, RecyclerView parent) {
        //获取总子View数目
        int childCount = parent.getChildCount();
        //暂时存储位置信息
        int right;
        int left;
        int top;
        int bottom;
        //RecyclerView中仅存的一个RecyclerView.LayoutParams继承自ViewGroup.MarginLayoutParams ，可以用于获取边距
        RecyclerView.LayoutParams params;
        //对每一个子View绘制分割线
        boolean isLastRow;
        // The child index among attached views, and the attached child count, stand in for the
        // adapter position and item count in the last-row test.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            isLastRow = isLastRow(parent, i, getSpanCount(parent), childCount);
            //根据当前子View的边距，计算出水平分割线的位置信息(以下分割线位置逻辑全部以左上角为起点)
            left = child.getLeft();
            right = child.getRight();
            // The horizontal strip starts just below the child's bottom margin and is
            // mDividerHeight tall. In the last row it collapses to zero height.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + mDividerHeight;
            if (isLastRow) {
                bottom = top;
            }
            //绘制水平分割线
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }

            //根据当前子View的边距，计算出右侧竖直分割线的位置信息
            left = child.getRight() + params.rightMargin;
            // The vertical strip lies right of the child's margin. It extends mDividerHeight below
            // the child so that it fills the corner where it meets the horizontal strip, except in
            // the last row.
            right = left + mDividerWidth;
            top = child.getTop();
            bottom = child.getBottom() + mDividerHeight;
            if (isLastRow) {
                bottom = child.getBottom();
            }
            //绘制右侧竖直分割线
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 是否是最后一列（出现分隔线时为裁剪）
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        // For a grid or a vertical staggered grid, the last column is every spanCount-th position.
        // For a horizontal staggered grid it is any position in the trailing incomplete group:
        // with 7 items and span 3, positions 6 and up.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是最后一行（出现分隔线时为裁剪）
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Converts the item count into a row count by ceiling division and compares it with
            // the 1-based row of pos. Example: 7 items at span 3 give 3 rows, so only positions 6
            // to 8 match.
            int itemCount = childCount;
            if (itemCount % spanCount != 0) {
                itemCount = (itemCount / spanCount) + 1;
            } else {
                itemCount = itemCount / spanCount;
            }
            int rows;
            rows = pos / spanCount + 1;
            if (rows == itemCount) {// 如果是最后一行，则不需要绘制底部
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Vertical staggered grid: positions at or past the largest multiple of spanCount
                // count as the last row. With 7 items and span 3 that is position 6 and up.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {// 如果是最后一行，则不需要绘制底部
                    return true;
                }
            } else {
                // Horizontal staggered grid: rows run along the span axis, so every spanCount-th
                // position counts as the last row.
                if ((pos + 1) % spanCount == 0) {// 如果是最后一行，则不需要绘制底部
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // In a grid the first row is exactly the positions below spanCount. The staggered
            // branches below apply the same tests as isLastRow.
            return pos / spanCount + 1 == 1 ? true : false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Stays -1 for any other layout manager type.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

}
