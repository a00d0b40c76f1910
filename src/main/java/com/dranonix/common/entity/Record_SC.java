/*
 * Pairs a months string with its list of RecordList entries; nothing is defaulted, so either
 * getter can return null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class Record_SC implements Serializable {
    private String months;

    private List<RecordList> months_data;

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public List<RecordList> getMonths_data() {
        return months_data;
    }

    public void setMonths_data(List<RecordList> months_data) {
        this.months_data = months_data;
    }

    /**
     * Returns only months, so text rendering shows that label, or null if never set.
     */
    @Override
    public String toString() {
        return months;
    }
}
