/*
 * Renders card tags as rows. Type "1" shows a free-text field whose edits are written straight
 * back into the item, and any other type shows a read-only text for a value chosen elsewhere. Both
 * branches fall back to a fixed prompt as the hint when the item has no tip.
 */
package com.dranonix.mine.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VisitorCardTag;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.mine.R;

public class CardTagAdapter extends BaseViewAdapter<VisitorCardTag> {
    public CardTagAdapter() {
        super(R.layout.item_visiter_card_tag_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VisitorCardTag item) {
        helper.setText(R.id.tv_text_name, item.getTag_name());
        EditText et_value = helper.getView(R.id.et_value);
        TextView tv_check_value = helper.getView(R.id.tv_check_value);
        if ("1".equals(item.getType())) {
            et_value.setVisibility(View.VISIBLE);
            tv_check_value.setVisibility(View.GONE);
            // Recycled rows still hold the watcher of the item they showed before, kept in the
            // view's tag; removing it first stops edits from writing into that old item and keeps
            // watchers from piling up.
            if (et_value.getTag() instanceof TextWatcher)
                et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
            TextWatcher mTextWatcher = new TextWatcherImp() {
                @Override
                public void afterTextChanged(Editable s) {
                    item.setTag_value(s.toString());
                }
            };
            et_value.addTextChangedListener(mTextWatcher);
            et_value.setTag(mTextWatcher);
            // setText runs after the new watcher is attached, so afterTextChanged fires once and
            // writes the value back into the item; a null tag value comes back as an empty string.
            et_value.setText(item.getTag_value());
            if (TextUtils.isEmpty(item.getTip())) {
                et_value.setHint("请填写");
            } else {
                et_value.setHint(item.getTip());
            }
        } else {
            et_value.setVisibility(View.GONE);
            tv_check_value.setVisibility(View.VISIBLE);
            tv_check_value.setText(item.getTag_value());
            if (TextUtils.isEmpty(item.getTip())) {
                tv_check_value.setHint("请选择");
            } else {
                tv_check_value.setHint(item.getTip());
            }
        }
    }
}
