/*
 * Shows a post's comments in a RecyclerView, by default capped at three, each as a bold name
 * followed by grey comment text. setData copies entries into the adapter's own list. setSize
 * changes how many rows are shown. Tapping a comment calls the registered listener with its id and
 * position, but only for comments flagged as the user's own.
 */
package com.dranonix.witness.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.WitnessComment;
import com.dranonix.witness.R;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context context;
    private List<WitnessComment> list;
    /**
     * Number of rows shown, not the list length; getItemCount returns it, so it must not exceed
     * list.size() or binding would index past the list.
     */
    private int size;

    public CommentAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * Null or empty input leaves the list empty and size 0. For example, 5 comments keep all 5 but
     * show 3, and 2 comments show 2.
     */
    public void setData(List<WitnessComment> list) {
        this.list.clear();
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }
        if (this.list.size() > 3) {
            this.size = 3;
        } else {
            this.size = this.list.size();
        }
        notifyDataSetChanged();
    }

    /**
     * No bounds check is made, so callers must pass a value from 0 to getData().size().
     */
    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    public List<WitnessComment> getData() {
        return list;
    }

    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentAdapter.ViewHolder holder, int position) {
        WitnessComment witnessComment = list.get(position);
        // The name and comment are placed into an HTML template: bold black name and colon, then
        // grey text.
        holder.tv_comment.setText(Html.fromHtml(String.format("<b><font color='#000000'> %s：</font></b><font color='#666666'>%s</font>",
                witnessComment.getRealname(), witnessComment.getComment())));
    }

    @Override
    public int getItemCount() {
        return size;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WitnessComment comment = list.get(getLayoutPosition());
                    // Clicks are dropped when no listener is set or the comment's is_mine is not
                    // "1".
                    if (onClickItemListener != null && "1".equals(comment.getIs_mine())) {
                        onClickItemListener.onClickItem(comment.getId(), getAdapterPosition());
                    }
                }
            });
        }


    }

    public OnClickItemListener onClickItemListener;

    public interface OnClickItemListener {
        void onClickItem(String id, int position);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}
