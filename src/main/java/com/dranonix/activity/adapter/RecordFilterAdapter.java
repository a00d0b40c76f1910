/*
 * Single-choice filter list: a tap stores the row's id and key as the current selection and
 * redraws every row, so only the row whose id matches currentId shows tv_key selected and
 * iv_check_tip.
 */
package com.dranonix.activity.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.entity.RecordFilterBean;

public class RecordFilterAdapter extends BaseQuickAdapter<RecordFilterBean, BaseViewHolder> {

  private String currentId;
  private String currentText;

  public RecordFilterAdapter() {
    super(R.layout.item_record_filter);
  }

  public String getCurrentId() {
    return currentId;
  }

  /**
   * Does not refresh the list, so a value set after rows are bound only appears after the next
   * rebind.
   */
  public void setCurrentId(String currentId) {
    this.currentId = currentId;
  }

  public void setCurrentText(String currentText) {
    this.currentText = currentText;
  }

  public String getCurrentText() {
    return currentText;
  }

  @Override
  protected void convert(BaseViewHolder holder, RecordFilterBean item) {
    boolean selected = TextUtils.equals(currentId, item.getId());
    holder.getView(R.id.tv_key)
      .setSelected(selected);
    holder.setText(R.id.tv_key, item.getKey())
      .setVisible(R.id.iv_check_tip, selected);
    holder.itemView.setOnClickListener(v -> {
      // Tapping the current row keeps the selection and skips the refresh.
      if (TextUtils.equals(currentId, item.getId())) return;
      currentId = item.getId();
      currentText = item.getKey();
      notifyDataSetChanged();
    });
  }

}
