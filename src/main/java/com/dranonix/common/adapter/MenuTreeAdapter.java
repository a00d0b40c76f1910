/*
 * Renders a two-level menu from one list that mixes MenuOneBean rows (type 1) and MenuTwoBean rows
 * (type 2). Each row type is bound by casting the item to its bean class, so an item's view type
 * has to match its class. Level-one rows show an arrow only when they have sub-items. The arrow's
 * selected flag follows isExpanded, and each row's own selected flag follows isSelect.
 */
package com.dranonix.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranonix.common.R;
import com.dranonix.common.entity.MenuOneBean;
import com.dranonix.common.entity.MenuTwoBean;

import java.util.List;

public class MenuTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public MenuTreeAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1：一级菜单，2：二级菜单
        addItemType(1, R.layout.item_menu_1);
        addItemType(2, R.layout.item_menu_2);
    }

    @Override
    protected void convert(BaseViewHolder vh, MultiItemEntity item) {
        switch (vh.getItemViewType()) {
            case 1:
                // The cast relies on every type-1 entity being a MenuOneBean; any other class
                // throws ClassCastException here.
                MenuOneBean menuOneBean = (MenuOneBean) item;
                vh.itemView.setSelected(menuOneBean.isSelect());
                vh.setImageResource(R.id.iv_icon_1,  menuOneBean.getImg());
                vh.setText(R.id.tv_name_1, menuOneBean.getName());
                vh.setGone(R.id.iv_arrow, menuOneBean.hasSubItem());
                ((ImageView)vh.getView(R.id.iv_arrow)).setSelected(menuOneBean.isExpanded());
                break;
            case 2:
                MenuTwoBean menuTwoBean = (MenuTwoBean) item;
                vh.itemView.setSelected(menuTwoBean.isSelect());
                vh.setImageResource(R.id.iv_icon_2, menuTwoBean.getImg());
                vh.setText(R.id.tv_name_2, menuTwoBean.getName());
                break;
            default:
                break;
        }
    }
}
