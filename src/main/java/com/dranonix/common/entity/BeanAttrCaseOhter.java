/*
 * Serializable record in public fields for one attribute with its province data, a list of Slist
 * city entries and a list of BeanProductList products.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class BeanAttrCaseOhter implements Serializable {
    public String id;
    public String attr_name;
    public String province_name;
    public String province_code;
    public String remark;
    public List<Slist> slist;
    public List<BeanProductList> product_list;

    /**
     * Non-static inner class, so each Slist holds a reference to an enclosing BeanAttrCaseOhter;
     * BeanProductList has the same shape.
     */
    public  class Slist implements Serializable{
        public String id;
        public String enable;
        public String city_code;
        public String city_name;
        public String attr_name;
    }

    public class BeanProductList implements Serializable{
        public String id;
        public String product_name;
        public String enable;
    }


}
