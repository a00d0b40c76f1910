/*
 * First-level menu entry, always item type 1. It has an image, a name, selected and expanded
 * flags, and an optional list of MenuTwoBean children.
 */
package com.dranonix.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MenuOneBean implements MultiItemEntity {
    private boolean isSelect;
    private int img;
    private String name;
    private boolean isExpanded;
    private List<MenuTwoBean> subItems;

    public boolean isSelect() {
        return isSelect;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean hasSubItem() {
        // Returns false for both a null list and an empty one, so callers need no null check of
        // their own.
        return subItems != null && !subItems.isEmpty();
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
