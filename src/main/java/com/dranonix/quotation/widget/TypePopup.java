/*
 * Shows a popup list of type names with one entry marked as current by the given index. A row tap
 * passes the whole list and the tapped position to the listener. The popup neither dismisses nor
 * moves the highlight on a tap, so the listener decides what happens next. Tapping the background
 * dismisses it.
 */
package com.dranonix.quotation.widget;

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
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

public class TypePopup extends BasePop {
    public OnCaseRankingPopupListener onCaseRankingPopupListener;
    private List<TypeBean> objectList = new ArrayList<>();
    /**
     * Position of the highlighted row. It is fixed at construction, and an index outside the list
     * highlights nothing.
     */
    private int index = 0;
    private RecyclerView recycler_view;
    private RankingPopupAdapter adapter;

    public TypePopup(Activity activity, List<TypeBean> objectlist, int index, OnCaseRankingPopupListener onCaseRankingPopupListener) {
        super(activity);
        this.objectList = objectlist;
        this.index = index;
        this.onCaseRankingPopupListener = onCaseRankingPopupListener;
        View view = View.inflate(activity, R.layout.layout_popup_ranking_new, null);
        setContentView(view);
        adapter = new RankingPopupAdapter(objectList);
        recycler_view = view.findViewById(R.id.recycler_view);
        // The list is set up only if the layout contains the recycler view. setListColor calls it
        // directly, so it relies on the view being present.
        if (recycler_view != null) {
            recycler_view.setLayoutManager(new LinearLayoutManager(activity));
            recycler_view.setAdapter(adapter);
        }
        view.findViewById(R.id.view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    public void setListColor(int color) {
        recycler_view.setBackgroundColor(color);
    }
    @Override
    protected boolean isTransparency() {
        return true;
    }

    public interface OnCaseRankingPopupListener {
        void onCaseRankingPopupListener(List<TypeBean> objectList, int index);
    }

    public class RankingPopupAdapter extends RecyclerView.Adapter<RankingPopupAdapter.ViewHolder> {
        private List<TypeBean> objectList = new ArrayList<>();

        public RankingPopupAdapter(List<TypeBean> objectlist) {
            this.objectList = objectlist;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_popup_ranking_new, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // The current row gets the visible marker and green text. Every other row hides the
            // marker and uses gray text, so recycled holders never keep a stale highlight.
            if (index == position) {
                viewHolder.iv_circle.setVisibility(View.VISIBLE);
                viewHolder.tv_title.setTextColor(Color.parseColor("#008755"));
            } else {
                viewHolder.iv_circle.setVisibility(View.GONE);
                viewHolder.tv_title.setTextColor(Color.parseColor("#6D6F7B"));
            }
            viewHolder.llt_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when the row was bound. The listener must be
                    // non-null, since it is called without a check.
                    onCaseRankingPopupListener.onCaseRankingPopupListener(objectList, position);
                }
            });
            // The title is set only when the position is within the list. With a shorter list, the
            // row keeps whatever text it had before.
            if (objectList != null && objectList.size() > position) {
                viewHolder.tv_title.setText(objectList.get(position).getType_name());
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list passed to the constructor. A null list makes this throw even though
            // onBindViewHolder checks for null.
            return objectList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout llt_container;
            public TextView tv_title;
            public ImageView iv_circle;

            public ViewHolder(View view) {
                super(view);
                llt_container = (LinearLayout) view.findViewById(R.id.llt_container);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                iv_circle = (ImageView) view.findViewById(R.id.iv_circle);
            }
        }
    }
}
