/*
 * Shows a popup list of strings with one entry marked as the current choice, and reports a tapped
 * entry to a listener. The constructor stores the list, the marked index and the listener. It then
 * inflates the popup layout and attaches a RecyclerView whose adapter reads that same list.
 * Tapping view_bg closes the popup. Tapping a row calls the listener with the whole list and the
 * row's position; the row click itself neither dismisses the popup nor moves the mark.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.R;

import java.util.ArrayList;
import java.util.List;

public class RankingPopupNewWindows extends BasePop {
    private RecyclerView recycler_view;
    private List<String> objectList = new ArrayList<>();
    /**
     * Zero-based position of the marked row, fixed at construction. The adapter compares each
     * bound position against it.
     */
    private int index = 0;
    /**
     * Public, so callers can replace it after construction. It must be non-null before any row is
     * tapped, because the row click calls it directly.
     */
    public OnCaseRankingPopupListener onCaseRankingPopupListener;
    private RankingPopupAdapter adapter;

    public RankingPopupNewWindows(Activity context, List<String> objectList, int index, OnCaseRankingPopupListener onCaseRankingPopupListener) {
        super(context);
        this.objectList = objectList;
        this.index = index;
        this.onCaseRankingPopupListener = onCaseRankingPopupListener;
        View view = View.inflate(context, R.layout.layout_popup_ranking_new, null);//窗口布局
        setContentView(view);
        // The adapter keeps the same list reference the caller passed; nothing is copied.
        adapter = new RankingPopupAdapter(this.objectList);
        recycler_view = view.findViewById(R.id.recycler_view);
        // List setup is skipped if the layout has no recycler_view.
        if (recycler_view != null) {
            recycler_view.setLayoutManager(new LinearLayoutManager(context));
            recycler_view.setAdapter(adapter);
        }
        view.findViewById(R.id.view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Needs recycler_view to have been found in the layout; only the list's background changes.
     */
    public void setListColor(int color) {
        recycler_view.setBackgroundColor(color);
    }

    public class RankingPopupAdapter extends RecyclerView.Adapter<RankingPopupAdapter.ViewHolder> {
        private List<String> objectList = new ArrayList<>();

        public RankingPopupAdapter(List<String> objectList) {
            this.objectList = objectList;
        }

        @Override
        public RankingPopupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_ranking_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RankingPopupAdapter.ViewHolder holder, int position) {
            // The marked row shows its circle and a green title, and other rows hide the circle
            // and use grey. Both properties are set in each branch because a recycled holder may
            // last have shown the marked row.
            if (index == position) {
                holder.iv_circle.setVisibility(View.VISIBLE);
                holder.tv_title.setTextColor(Color.parseColor("#008755"));
            } else {
                holder.iv_circle.setVisibility(View.GONE);
                holder.tv_title.setTextColor(Color.parseColor("#6D6F7B"));
            }
            // The click passes the full list and the position captured at bind time. A new click
            // listener is set on each bind, so the position always matches the row now shown.
            holder.llt_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCaseRankingPopupListener.onCaseRankingPopupListener(objectList, position);
                }
            });
            // Guards the title against a null list or a position past its end. In that case the
            // holder keeps whatever text it showed before.
            if (objectList != null && objectList.size() > position)
                holder.tv_title.setText(objectList.get(position));
        }

        @Override
        public int getItemCount() {
            // The row count is the list's size, so the list must not be null by the time the
            // RecyclerView asks.
            return objectList.size();
        }

        /**
         * Finds the row's container, title and circle views once per holder so binding does not
         * search again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout llt_container;
            public TextView tv_title;
            public ImageView iv_circle;

            public ViewHolder(View itemView) {
                super(itemView);
                llt_container = (LinearLayout) itemView.findViewById(R.id.llt_container);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                iv_circle = (ImageView) itemView.findViewById(R.id.iv_circle);
            }
        }
    }

    /**
     * Called with the whole list as a raw List and the tapped zero-based position.
     */
    public interface OnCaseRankingPopupListener {
        void onCaseRankingPopupListener(List _objectList, int value);
    }

    /**
     * Answers true to BasePop's isTransparency hook for this popup.
     */
    @Override
    protected boolean isTransparency() {
        return true;
    }
}
