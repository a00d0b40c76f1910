/*
 * Displays a popup list of strings in which one entry is marked as the current choice, and hands a
 * tapped entry to a listener. The constructor keeps the list, the marked index and the listener,
 * inflates layout_popup_ranking and attaches a RecyclerView whose adapter shares that list.
 * Tapping view_bg dismisses the popup. A row tap calls the listener with the full list and the row
 * position, but the tap alone neither closes the popup nor moves the mark.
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

public class RankingPopupWindows extends BasePop {
    private RecyclerView recycler_view;
    private List<String> objectList = new ArrayList<>();
    /**
     * Zero-based position of the marked row, set only by the constructor. Each bound row is
     * compared with it.
     */
    private int index = 0;
    /**
     * Public, so it can be replaced after construction. Row clicks call it directly, so it has to
     * be non-null by the first tap.
     */
    public OnCaseRankingPopupListener onCaseRankingPopupListener;
    private RankingPopupAdapter adapter;

    public RankingPopupWindows(Activity context, List<String> objectList, int index, OnCaseRankingPopupListener onCaseRankingPopupListener) {
        super(context);
        this.objectList = objectList;
        this.index = index;
        this.onCaseRankingPopupListener = onCaseRankingPopupListener;
        View view = View.inflate(context, R.layout.layout_popup_ranking, null);//窗口布局
        setContentView(view);
        // The adapter holds the caller's own list reference rather than a copy.
        adapter = new RankingPopupAdapter(this.objectList);
        recycler_view = view.findViewById(R.id.recycler_view);
        // If the layout lacks recycler_view, the list is never set up.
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
     * Requires recycler_view to exist in the layout; only the list's background colour is changed.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_ranking, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RankingPopupAdapter.ViewHolder holder, int position) {
            // The marked row gets its circle and a near-black title, and every other row hides the
            // circle and uses grey. Both branches set both properties because a reused holder may
            // last have been the marked row.
            if (index == position) {
                holder.iv_circle.setVisibility(View.VISIBLE);
                holder.tv_title.setTextColor(Color.parseColor("#1F1F1F"));
            } else {
                holder.iv_circle.setVisibility(View.GONE);
                holder.tv_title.setTextColor(Color.parseColor("#7A7A7A"));
            }
            // The listener is rebuilt on each bind with that bind's position, so a recycled holder
            // reports the row it currently shows, together with the full list.
            holder.llt_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCaseRankingPopupListener.onCaseRankingPopupListener(objectList, position);
                }
            });
            // Skips the title when the list is null or shorter than the position, so the holder
            // keeps its old text.
            if (objectList != null && objectList.size() > position)
                holder.tv_title.setText(objectList.get(position));
        }

        @Override
        public int getItemCount() {
            // The row count comes from the list's size; a null list is not allowed here.
            return objectList.size();
        }

        /**
         * Looks up the container, title and circle views once, when the holder is created.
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
     * Receives the whole list as a raw List and the tapped zero-based position.
     */
    public interface OnCaseRankingPopupListener {
        //此方法写在RankingPopupWindows类中
        void onCaseRankingPopupListener(List _objectList, int value);
    }

    /**
     * Returns true to BasePop's isTransparency hook for this popup.
     */
    @Override
    protected boolean isTransparency() {
        return true;
    }
}
