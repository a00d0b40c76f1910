/*
 * Describes a card tag with a name, type, tip and a list of picker items; callers may set the
 * chosen value and the business card tag id.
 */
package com.dranonix.common.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class VisitorCardTag {
    private String tag_name;
    private String type;
    private String tag_value;
    private String tip;
    private String id;
    private List<TagItem> tag_item_list;
    private String business_card_tag_id;

    public String getTag_name() {
        return tag_name;
    }

    public String getType() {
        return type;
    }

    public String getTag_value() {
        return tag_value;
    }

    public void setTag_value(String tag_value) {
        this.tag_value = tag_value;
    }

    public String getTip() {
        return tip;
    }

    public String getId() {
        return id;
    }

    public List<TagItem> getTag_item_list() {
        return tag_item_list;
    }

    /**
     * Only a setter exists for this id, so it cannot be read back through this class.
     */
    public void setBusiness_card_tag_id(String business_card_tag_id) {
        this.business_card_tag_id = business_card_tag_id;
    }

    /**
     * Implementing IPickerViewData lets each item appear as a row in the contrarywind picker.
     */
    public static class TagItem implements IPickerViewData {
        private String item_name;

        public String getItem_name() {
            return item_name;
        }

        /**
         * Returns item_name as the row label, so a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return item_name;
        }
    }
}
