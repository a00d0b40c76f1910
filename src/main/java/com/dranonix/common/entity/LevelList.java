/*
 * Level entry for the picker widget, which shows level_name. Both ids are ints, while is_shop
 * stays a string.
 */
package com.dranonix.common.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class LevelList implements IPickerViewData {
    private String level_name;
    private String is_shop;
    private int level_id;
    private int plevel_id;

    /**
     * Only the name is set. Both ids default to 0 and is_shop stays null.
     */
    public LevelList(String level_name) {
        this.level_name = level_name;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getPlevel_id() {
        return plevel_id;
    }

    @Override
    public String getPickerViewText() {
        return level_name;
    }
}
