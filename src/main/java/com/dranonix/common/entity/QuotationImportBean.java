/*
 * Exposes every field publicly with no accessors; slist is declared as a concrete ArrayList.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;

public class QuotationImportBean {
    public String cover_img;
    public String common_name;
    public String space_num;
    public String price;
    public ArrayList<ImportChildBean> slist;
    public String id;
}
