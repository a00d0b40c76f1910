/*
 * Second-level menu entry under MenuOneBean. It is fixed at item type 2, so the adapter can tell
 * the two levels apart.
 */
package com.dranonix.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MenuTwoBean implements MultiItemEntity {
    private boolean isSelect;
    private int img;
    private String name;

    public boolean isSelect() {
        return isSelect;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
