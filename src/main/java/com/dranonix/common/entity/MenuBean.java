/*
 * Menu row for a multi-type adapter: a name, an image int, a path, a count text and a selected
 * flag.
 */
package com.dranonix.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MenuBean implements MultiItemEntity {
    private String path;
    private boolean isSelect;
    private String name;
    private String num;
    private int img;
    private int itemType;

    public MenuBean() {
        this.itemType = 1;
    }

    /**
     * Leaves itemType at 0, unlike the no-argument constructor's 1, so these rows map to a
     * different adapter item type.
     */
    public MenuBean(String name, int img, String path) {
        this.name = name;
        this.img = img;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getImg() {
        return img;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
