/*
 * Renders a flat menu with two row types. Type 0 shows an icon, title, count badge and selected
 * state from MenuBean; type 1 uses a separator layout and binds nothing. cleanCheck clears every
 * item's select flag and does not call notifyDataSetChanged itself.
 */
package com.dranonix.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.entity.MenuBean;
import com.dranonix.common.utils.NumberUtils;

import java.util.List;

public class MenuAdapter extends BaseMultiItemQuickAdapter<MenuBean, BaseViewHolder> {

    public MenuAdapter(List<MenuBean> data) {
        super(data);
        // 0：普通菜单项，1：分隔线
        addItemType(0, R.layout.item_menu);
        addItemType(1, R.layout.item_menu_line);
    }

    @Override
    protected void convert(BaseViewHolder vh, MenuBean item) {
        switch (vh.getItemViewType()) {
            case 0:
                ImageView mImg = vh.getView(R.id.iv_icon);
                mImg.setImageResource(item.getImg());
                vh.setText(R.id.tv_title, item.getName());
                vh.setText(R.id.tv_num, item.getNum());
                // setGone shows the view when passed true, so the badge appears only when
                // NumberUtils.str2Int gives a value above zero: "3" shows it, "0" hides it.
                vh.setGone(R.id.tv_num, NumberUtils.str2Int(item.getNum())>0);
                vh.itemView.setSelected(item.isSelect());
                break;
            case 1:
                break;
            default:
                break;
        }
    }
    public void cleanCheck(){
        for (MenuBean datum : getData()) {
            datum.setSelect(false);
        }
    }
}
