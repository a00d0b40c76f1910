/*
 * Wraps any object together with an item type, which getItemType returns so a multi-type list
 * adapter can pick the layout for each row.
 */
package com.dranonix.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseSearchBean implements MultiItemEntity {
    private Object item;
    private int itemType;

    public Object getItem() {
        return item;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
