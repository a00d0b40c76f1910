/*
 * Shows a non-full-screen popup list of named options, where one option, tracked by its id, is
 * marked as current. Tapping another row makes it current, redraws the list, reports the item to
 * the registered listener and closes the popup. setList supplies the rows.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.widget.BasePop;

import java.util.List;

public class OperationPop extends BasePop {

    private RecyclerView recycler_view;
    private String currentId;

    public static class OperationBean {
        public String name;
        public String id;

        public OperationBean(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public OperationPop(Activity activity, int width) {
        super(activity);
        View view = View.inflate(activity, R.layout.popu_operation, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setAdapter(new BaseQuickAdapter<OperationBean, BaseViewHolder>(R.layout.item_popu_store) {
            @Override
            protected void convert(BaseViewHolder holder, OperationBean item) {
                // A row counts as selected when its id equals currentId. TextUtils.equals treats
                // two nulls as equal, so before any tap only an item with a null id shows the
                // check.
                boolean selected = TextUtils.equals(currentId, item.id);
                holder.setText(R.id.tv_key, item.name).setVisible(R.id.iv_check, selected);
                holder.getView(R.id.tv_key).setSelected(selected);
                holder.itemView.setOnClickListener(v -> {
                    // Tapping the current row does nothing and leaves the popup open.
                    if (selected) {
                        return;
                    }
                    currentId = item.id;
                    // Rebinding every row refreshes each row's captured selected flag and check
                    // mark against the new currentId.
                    notifyDataSetChanged();
                    if (iClickItemListener != null) {
                        iClickItemListener.clickItem(item);
                    }
                    dismiss();
                });
            }
        });
        // The caller chooses the width; the height follows the list content.
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }


    /**
     * Replaces the rows of the adapter created in the constructor, which is the one cast here.
     */
    public void setList(List<OperationBean> list) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) recycler_view.getAdapter();
        adapter.setNewData(list);
    }

    private OperationPop.IClickItemListener iClickItemListener;

    public interface IClickItemListener {
        void clickItem(OperationBean item);
    }

    public void setIClickItemListener(OperationPop.IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }
}
