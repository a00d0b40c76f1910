/*
 * Job title entry for the picker widget. getPickerViewText shows the same jobtitle string that the
 * getter returns.
 */
package com.dranonix.common.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class JobTitle implements IPickerViewData {
    private String jobtitle;

    public String getJobtitle() {
        return jobtitle;
    }

    @Override
    public String getPickerViewText() {
        return jobtitle;
    }
}
