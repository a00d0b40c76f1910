/*
 * Binds a form-style list in which each NewItemBean row is drawn by one of four layouts chosen by
 * its item type: a tappable key/value row, an editable text row with an optional unit, a check
 * toggle row, or an empty placeholder. The editable row writes typed text straight back into its
 * bean, so the adapter's data list holds the form's current values. Toggling a check row flips its
 * bean and then marks neighbouring rows as required, by position offsets chosen from the toggled
 * row's name.
 */
package com.dranonix.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.entity.NewItemBean;
import com.dranonix.common.imp.TextWatcherImp;

import java.util.List;

public class NewEventItemAdapter extends BaseMultiItemQuickAdapter<NewItemBean, BaseViewHolder> {

    /**
     * Registers the item-type codes 1, 2, 3 and -1 against their layouts; each bean's
     * getItemType() must return one of these codes for a layout to be found.
     */
    public NewEventItemAdapter(List<NewItemBean> data) {
        super(data);
        addItemType(1, R.layout.layout_item_new_item1);
        addItemType(2, R.layout.layout_item_new_item2);
        addItemType(3, R.layout.layout_item_new_item4);
        addItemType(-1, R.layout.layout_item_empty);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewItemBean item) {
        int type = item.getItemType();
        if (type == -1) return;
        // Adapter position at bind time; the divider check and the toggle listener below both use
        // this value.
        int pos = holder.getAbsoluteAdapterPosition();
        View vLine = holder.getView(R.id.v_line);
        if (vLine != null) {
            // Hides the divider only on the final adapter position, so with 5 rows positions 0 to
            // 3 show it and position 4 does not.
            vLine.setVisibility(pos < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
        holder.setText(R.id.tv_key, item.getName());
        switch (type) {
            case 1:
                holder.setText(R.id.tv_value, item.getValue())
                        .setVisible(R.id.v_red_star, item.isShowRedStar())
                        .addOnClickListener(R.id.ll_content);
                break;
            case 2:
                holder.setVisible(R.id.v_red_star, item.isShowRedStar());
                EditText evValue = holder.getView(R.id.ev_value);
                // On every layout pass this compares the root view height with the bottom of the
                // visible window frame to decide whether the field may keep focus.
                evValue.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    //保存当前窗口可见范围信息
                    Rect rect = new Rect();
                    //获取当前窗口可见范围信息
                    evValue.getWindowVisibleDisplayFrame(rect);
                    int rootHeight = evValue.getRootView().getHeight();
                    // For example, a root height of 2000 with a visible bottom of 1200 gives a gap
                    // of 800, above the 200 px threshold, so the field stays focusable; with no
                    // such gap the field loses focus.
                    int diff = rootHeight - rect.bottom;
                    if (diff > 200) {
                        evValue.setFocusable(true);
                    } else {
                        evValue.clearFocus();
                    }
                });
                evValue.setInputType(item.getInputType());
                // A tap makes the field focusable in touch mode, requests focus so the cursor
                // appears, and then asks the input method manager to show the soft keyboard.
                evValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        evValue.setFocusable(true);
                        evValue.setFocusableInTouchMode(true);//将触摸模式改为true，从而可以获取到焦点
                        evValue.requestFocus();//获取焦点 光标出现
                        evValue.findFocus();
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(evValue, InputMethodManager.SHOW_FORCED);
                    }
                });
                // The watcher from an earlier bind is kept as a tag on the view and removed first,
                // so a recycled field stops writing into the bean it was bound to before.
                TextWatcherImp oldWatcher = (TextWatcherImp) evValue.getTag(R.id.ev_value);
                if (oldWatcher != null) {
                    evValue.removeTextChangedListener(oldWatcher);
                }
                TextWatcherImp watcher = new TextWatcherImp() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setValue(evValue.getText().toString());
                    }
                };
                // The watcher is attached before the text is set, so the setText below also fires
                // it; an item whose value is null therefore gets "" written back.
                evValue.addTextChangedListener(watcher);
                evValue.setTag(R.id.ev_value, watcher);
                if (!TextUtils.isEmpty(item.getValue())) {
                    holder.setText(R.id.ev_value, item.getValue());
                    // Puts the cursor after the last character of the restored value.
                    evValue.setSelection(item.getValue().length());
                } else {
                    holder.setText(R.id.ev_value, "");
                    evValue.setHint(item.getHintText());
                }
                TextView tvUnit = holder.getView(R.id.tv_unit);
                // The unit label is hidden when the bean has no right unit and shows it otherwise.
                if (TextUtils.isEmpty(item.getRightUnit())) {
                    tvUnit.setVisibility(View.GONE);
                } else {
                    tvUnit.setVisibility(View.VISIBLE);
                    tvUnit.setText(item.getRightUnit());
                }
                break;
            case 3:
                ImageView ivCheck = holder.getView(R.id.iv_check);
                ivCheck.setOnClickListener(v -> {
                    // Flips the bean's check state, then redraws this row with a payload of -1
                    // before updating any related rows.
                    item.setCheck(!item.isCheck());
                    notifyItemChanged(pos, -1);
                    setCorrelationItem(item, pos);
                });
                holder.setText(R.id.tv_value, item.isCheck() ? "已开启" : "未开启")
                        .setTextColor(R.id.tv_value, Color.parseColor(item.isCheck() ? "#0B0F23" : "#9D9FA7"))
                        .setImageResource(R.id.iv_check, item.isCheck() ? R.mipmap.icon_open : R.mipmap.icon_close);
                break;
        }
    }

    /**
     * 设置相关联的item
     */
    private void setCorrelationItem(NewItemBean item, int pos) {
        // The named item marks the row three below; another named item marks the next two rows; a
        // third named item marks none; any other name marks the next row. Each marked row's red
        // star follows the toggled row's new check state.
        if (TextUtils.equals("活动报单目标", item.getName())) {
            setPositionItem(item, pos + 3);
        } else {
            if (TextUtils.equals("活动PK制度", item.getName())) {
                setPositionItem(item, pos + 1);
                setPositionItem(item, pos + 2);
            } else {
                if (!TextUtils.equals("活动报单审核", item.getName())) {
                    setPositionItem(item, pos + 1);
                }
            }
        }
    }

    private void setPositionItem(NewItemBean item, int pos) {
        // Offsets that go past the last position are ignored, so a toggle near the end of the list
        // changes no other row.
        if (pos < getItemCount()) {
            getItem(pos).setShowRedStar(item.isCheck());
            notifyItemChanged(pos, -1);
        }
    }
}
