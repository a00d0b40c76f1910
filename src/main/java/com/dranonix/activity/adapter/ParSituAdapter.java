/*
 * Renders a tree of event levels as nested lists. An item whose slist is non-empty shows the
 * rl_item2 header, with a child RecyclerView driven by a new ParSituAdapter over that sublist; any
 * other item shows the rl_item1 leaf row with its join status. Tapping a header name flips that
 * item's expand flag and rebinds the row to show or hide its child list. It then tells the
 * ICheckExpandListener whether every item in this adapter is now collapsed, and resetAllExpand
 * collapses them all at once and reports the same.
 */
package com.dranonix.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.entity.EventLevelBean;

public class ParSituAdapter extends BaseQuickAdapter<EventLevelBean, BaseViewHolder> {

  /**
   * Only adapters whose caller sets it report changes; the child adapters built in setListItem
   * never get one, so toggles inside nested lists reach no listener.
   */
  private ICheckExpandListener iCheckExpandListener;

  public ParSituAdapter() {
    super(R.layout.item_par_situ);
  }

  @Override
  protected void convert(BaseViewHolder holder, EventLevelBean item) {

    RecyclerView recyclerView = holder.getView(R.id.recycler_view);
    View viewItem1 = holder.getView(R.id.rl_item1);
    View viewItem2 = holder.getView(R.id.rl_item2);

    if (item.getSlist() != null && item.getSlist().size() > 0) {
      // 有分类
      viewItem1.setVisibility(View.GONE);
      viewItem2.setVisibility(View.VISIBLE);

      setListItem(holder, item, recyclerView);
    } else {
      // 无分类
      viewItem1.setVisibility(View.VISIBLE);
      viewItem2.setVisibility(View.GONE);

      setLastItem(holder, item);
    }
  }

  private void setListItem(BaseViewHolder holder, EventLevelBean item, RecyclerView recyclerView) {
    // Captured at bind time and used later by the click handler to index getData().
    int pos = holder.getAbsoluteAdapterPosition();
    // A plevel_id of "0" is the only case that shows tv_tip, and it picks icon_up/icon_down3 for
    // the arrow instead of icon_down2/icon_down.
    boolean isAll = TextUtils.equals("0", item.getPlevel_id());
    holder.setText(R.id.tv_item_name, item.getLevel_name())
            .setText(R.id.tv_tip, item.isExpand() ? "展开" : "收起")
            .setVisible(R.id.tv_tip, isAll)
            .setTextColor(R.id.tv_tip, Color.parseColor(item.isExpand() ? "#0D8D5E" : "#6D6F7B"));
    holder.setImageResource(R.id.iv_arrow, isAll ? (item.isExpand() ? R.mipmap.icon_up : R.mipmap.icon_down3) : ((item.isExpand() ? R.mipmap.icon_down2 : R.mipmap.icon_down)));
    holder.getView(R.id.tv_item_name).setOnClickListener(v -> {
      change(item, pos);
    });
    holder.getView(R.id.tv_item_name).setSelected(item.isExpand());
    // Lets the child list size to its content and scroll with the outer list instead of scrolling
    // by itself.
    recyclerView.setNestedScrollingEnabled(false);

    recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // Each bind builds a new child adapter and layout manager, so the children's expand state
    // lives only in the EventLevelBean objects of slist.
    ParSituAdapter buyAdapter = new ParSituAdapter();
    buyAdapter.setNewData(item.getSlist());
    recyclerView.setAdapter(buyAdapter);
  }

  private void setLastItem(BaseViewHolder holder, EventLevelBean item) {
    // tv_state shows for any non-empty is_join; values other than "1", "2" or "3" keep whatever
    // text and color the recycled view last held.
    holder.setVisible(R.id.tv_state, !TextUtils.isEmpty(item.getIs_join()))
            .setText(R.id.tv_name, item.getLevel_name())
            .setChecked(R.id.iv_arrow, item.isExpand());

    if (TextUtils.equals("1", item.getIs_join())) {
      holder.setText(R.id.tv_state, "已确认参与")
              .setTextColor(R.id.tv_state, Color.parseColor("#2BA65C"));
    } else if (TextUtils.equals("2", item.getIs_join())) {
      holder.setText(R.id.tv_state, "待确认")
              .setTextColor(R.id.tv_state, Color.parseColor("#6D6F7B"));
    } else if (TextUtils.equals("3", item.getIs_join())) {
      holder.setText(R.id.tv_state, "不参与活动")
              .setTextColor(R.id.tv_state, Color.parseColor("#53b995"));
    }
  }

  private void change(EventLevelBean item, int position) {
    getData().get(position).setExpand(!item.isExpand());
    notifyItemChanged(position);
    // Stops at the first expanded item and reports false; it reports true only when none is
    // expanded. Example: with A expanded and B collapsed, tapping A collapses it, the loop finds
    // nothing, and isAllClose(true) fires.
    for (EventLevelBean data : getData()) {
      if (data.isExpand()) {
        if (iCheckExpandListener != null) {
          iCheckExpandListener.isAllClose(false);
        }
        return;
      }
    }
    if (iCheckExpandListener != null) {
      iCheckExpandListener.isAllClose(true);
    }
  }

  public void setICheckExpandListener(ICheckExpandListener iCheckExpandListener) {
    this.iCheckExpandListener = iCheckExpandListener;
  }

  /**
   * Reports true even if nothing was expanded before; only this adapter's own items are cleared,
   * not the beans inside their slist.
   */
  public void resetAllExpand() {
    for (EventLevelBean data : getData()) {
      if (data.isExpand()) {
        data.setExpand(false);
      }
    }
    notifyDataSetChanged();
    if (iCheckExpandListener != null) {
      iCheckExpandListener.isAllClose(true);
    }
  }

  public interface ICheckExpandListener {
    void isAllClose(boolean isAll);
  }

}
