/*
 * Binds each attribute group row: the group name, a fold icon that is always hidden, and a
 * three-column grid of child options that is shown only while the group is checked. Tapping a
 * child toggles it and unchecks its siblings, so after a tap at most one option per group stays
 * checked. The tap then rebuilds the row's "selected" summary, calls childItem and redraws the
 * grid. On every bind, setItemView fills the same summary from the data. requestAll clears the
 * checks in every group and redraws all rows.
 */
package com.dranonix.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartAttrBean;

import java.util.List;

//筛选条件 组的Adapter
public class CartExpandableAdapter extends BaseViewAdapter<CartAttrBean> {
    /**
     * Called after each child option tap, once the summary text is updated and before the grid is
     * redrawn.
     */
    public interface OnChildItem {
        void select();
    }

    public CartExpandableAdapter() {
        super(R.layout.item_filter_group1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartAttrBean item) {
        // The click listener below captures this view, so a tap updates only this row's summary.
        TextView tvSname = helper.getView(R.id.tv_sname);
        helper.setText(R.id.name, item.getAttr_name());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ivIcon.setImageResource(item.isChecked() ? R.mipmap.icon_fold_up : R.mipmap.icon_fold_down);
        // The image follows the checked state, but the view is hidden on every bind, so only the
        // grid's visibility shows whether a group is expanded.
        ivIcon.setVisibility(View.GONE);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are built on each bind, so a recycled row never
        // keeps the options of another group.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        recyclerView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        LinearLayout llBar = helper.getView(R.id.ll_bar);

        BaseQuickAdapter<CartAttrBean.Slist, BaseViewHolder> adapterSattr = new BaseQuickAdapter<CartAttrBean.Slist, BaseViewHolder>(R.layout.item_filter_child5) {
            @Override
            protected void convert(BaseViewHolder helper, CartAttrBean.Slist item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getAttr_name());
                tvName.setSelected(item.isChecked());
                // Only enable == 1 enables the option; any other value, such as 0 or 2, disables
                // the text and makes the cell unclickable.
                tvName.setEnabled(item.getEnable() == 1 ? true : false);

                helper.itemView.setEnabled(item.getEnable() == 1 ? true : false);
                helper.itemView.setClickable(item.getEnable() == 1 ? true : false);
            }
        };

        recyclerView.setAdapter(adapterSattr);

        adapterSattr.setNewData(item.getSattr_data());

        adapterSattr.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with checks [false, true, false], tapping 1 gives all false, and
                // tapping 2 gives [false, false, true].
                List<CartAttrBean.Slist> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(position).setChecked(!list.get(position).isChecked());
                    } else {
                        list.get(i).setChecked(false);
                    }
                }

                // Joins the names of checked options with "/", for example "A/B" for two checked
                // options, or an empty string when none is checked.
                String strAttrName = "";
                for (CartAttrBean.Slist o : list) {
                    if (o.isChecked()) {
                        if (!TextUtils.isEmpty(strAttrName)) {
                            strAttrName += "/";
                        }
                        strAttrName += o.getAttr_name();
                    }
                }
                if (!TextUtils.isEmpty(strAttrName)) {
                    tvSname.setText("已选：" + strAttrName);
                } else {
                    tvSname.setText("");
                }
                // childItem stays null until setChildItem is called, so this check skips the
                // callback until then.
                if (childItem != null) {
                    childItem.select();
                }
                adapterSattr.notifyDataSetChanged();
            }
        });

        // Refills the summary from the current data, so a recycled row never shows the selection
        // of another group.
        setItemView(item, tvSname);
    }

    /**
     * Uses the same join as the click handler. Two checked options from the initial data give
     * "name1/name2", and none clears the text.
     */
    private void setItemView(CartAttrBean item, TextView strAttr) {
        List<CartAttrBean.Slist> list = item.getSattr_data();
        String strAttrName = "";
        for (CartAttrBean.Slist o : list) {
            if (o.isChecked()) {
                if (!TextUtils.isEmpty(strAttrName)) {
                    strAttrName += "/";
                }
                strAttrName += o.getAttr_name();
            }
        }
        if (!TextUtils.isEmpty(strAttrName)) {
            strAttr.setText("已选：" + strAttrName);
        } else {
            strAttr.setText("");
        }
    }

    //清除二次选中的值
    private void requestSelect(List<CartAttrBean.Slist> slist) {
        // Only resets the flags and redraws nothing, so the caller must notify the adapter.
        for (CartAttrBean.Slist temp : slist) {
            temp.setChecked(false);
        }
    }

    //清除全部
    private void requestAll() {
        // Clears every child of every group, then redraws all rows with a single
        // notifyDataSetChanged.
        for (int i = 0; i < getData().size(); i++) {
            requestSelect(getData().get(i).getSattr_data());
        }
        notifyDataSetChanged();
    }

    /**
     * Null until set; the tap handler checks for null before calling it.
     */
    private OnChildItem childItem;

    public void setChildItem(OnChildItem childItem) {
        this.childItem = childItem;
    }
}
