/*
 * Draws group headers in a RecyclerView: a strip of itemHeight above the first item of each group,
 * plus a pinned copy for the group at the top. A group is a run of consecutive positions whose
 * callback text is equal, and an empty text means no header. getItemOffsets reserves the space,
 * onDraw paints headers into that space beneath the children, and onDrawOver paints the pinned
 * header last so it lies over the list. The callback is asked several times per visible item on
 * each frame.
 */
package com.dranonix.common.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组标题（如首字母）：每组第一项上方画标题，列表顶部的标题悬停，下一组标题到达时被顶上去。
 * 标题文字由 BindItemTextCallback 按 adapter 位置给出，返回空则不画。
 */
public class HoverItemDecoration extends RecyclerView.ItemDecoration {

    public interface BindItemTextCallback {
        String getItemText(int position);
    }

    private final BindItemTextCallback callback;
    private final int itemHeight;
    private final int textPadding;
    private final Paint itemHoverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HoverItemDecoration(Context context, BindItemTextCallback callback) {
        this.callback = callback;
        // Sizes are fixed at construction from dp and sp: for example, at density 3.0 the 28dp
        // header is 84px high and the 16dp text inset is 48px.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        itemHoverPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public void setItemHoverPaintColor(int color) {
        itemHoverPaint.setColor(color);
    }

    public void setTextPaintColor(int color) {
        textPaint.setColor(color);
    }

    private boolean isFirstInGroup(int position) {
        String text = callback.getItemText(position);
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Position 0 starts a group whenever its text is non-empty. Elsewhere a group starts where
        // the text differs from the previous item's, so equal texts that are not adjacent form
        // separate groups with their own headers.
        return position == 0 || !TextUtils.equals(text, callback.getItemText(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with NO_POSITION, such as ones being removed, get no extra offset.
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = itemHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
                // The header goes into the gap reserved by getItemOffsets, the itemHeight pixels
                // directly above the child's top.
                int top = child.getTop() - itemHeight;
                drawTitle(c, callback.getItemText(position), left, top, right);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so other layout
        // managers get no pinned header.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String text = callback.getItemText(position);
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
        // Without a holder there is no child bottom to measure, so nothing is pinned on this
        // frame.
        if (TextUtils.isEmpty(text) || holder == null) {
            return;
        }
        int top = 0;
        // 本组最后一项滑出时，悬停标题跟着被顶上去
        View child = holder.itemView;
        boolean lastInGroup = position + 1 >= parent.getAdapter().getItemCount()
                || !TextUtils.equals(text, callback.getItemText(position + 1));
        // Example: itemHeight 84 and the last item of a group has its bottom at 50, so top = 50 -
        // 84 = -34. The header is drawn 34px above the list's top edge and looks pushed up by the
        // next group's header.
        if (lastInGroup && child.getBottom() < itemHeight) {
            top = child.getBottom() - itemHeight;
        }
        drawTitle(c, text, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight());
    }

    private void drawTitle(Canvas c, String text, int left, int top, int right) {
        c.drawRect(left, top, right, top + itemHeight, itemHoverPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically. Ascent is negative, so subtracting (ascent + descent) / 2
        // moves the centre line down to the baseline. Example: top 0, itemHeight 84, ascent -40
        // and descent 10 give a baseline of 42 + 15 = 57.
        float baseline = top + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(text, left + textPadding, baseline, textPaint);
    }
}
