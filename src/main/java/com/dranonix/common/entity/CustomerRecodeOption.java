/*
 * Picker option whose display text, returned by getPickerViewText for IPickerViewData, is the same
 * customer_item_value its getter returns.
 */
package com.dranonix.common.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class CustomerRecodeOption implements IPickerViewData, Serializable {
    private String customer_item_value;

    public String getCustomer_item_value() {
        return customer_item_value;
    }

    @Override
    public String getPickerViewText() {
        return customer_item_value;
    }
}
