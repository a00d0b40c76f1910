/*
 * RecyclerView whose measured height and width can be capped by the maxHeight2 and maxWidth layout
 * attributes. Without the attributes, or when built with the one-argument constructor, both caps
 * stay 0 and measuring is unchanged.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.R;

/**
 * Description: 添加了最大高度的RecyclerView
 * <p>
 * 使用：
 * 在布局中使用的时候可以增加 app:maxHeight2="200dp" 来设置最大高度
 */

public class MaxRecyclerView extends RecyclerView {
    private int mMaxHeight;
    private int mMaxWidth;

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        //读取自定义的最大宽高属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView);
        // getLayoutDimension also accepts match_parent or wrap_content; these come back negative,
        // fail the later > 0 checks and leave that side uncapped.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxRecyclerView_maxHeight2, mMaxHeight);
        mMaxWidth = a.getLayoutDimension(R.styleable.MaxRecyclerView_maxWidth, mMaxWidth);
        //记得回收
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cap replaces the parent's spec with AT_MOST, so 200dp lets the list shrink to its
        // content but never grow past 200dp. The parent's own limit is dropped, though, so a
        // smaller parent no longer bounds it.
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        if (mMaxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
