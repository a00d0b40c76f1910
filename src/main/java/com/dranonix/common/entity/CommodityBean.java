/*
 * Serializable record of a commodity with its name, formality text, preview and a list of SBean
 * sub-entries, each carrying its own id, name, price string and preview. The outer class and SBean
 * both implement Serializable, and slist is declared as ArrayList rather than List, so the field's
 * declared type is itself serializable under Java serialization.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CommodityBean implements Serializable {
    private String id;
    private String commodity_name;
    private String events_formality;
    private ArrayList<SBean> slist;
    private String list_preview;

    public String getId() {
        return id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public String getEvents_formality() {
        return events_formality;
    }

    public ArrayList<SBean> getSlist() {
        return slist;
    }

    public String getList_preview() {
        return list_preview;
    }

    public static class SBean implements Serializable {
        private String price;
        private String id;
        private String sub_commodity_name;
        private String preview;

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getSub_commodity_name() {
            return sub_commodity_name;
        }

        public String getPreview() {
            return preview;
        }
    }
}
