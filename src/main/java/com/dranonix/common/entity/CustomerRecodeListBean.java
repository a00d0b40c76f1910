/*
 * Wraps a list of CustomerRecode with a count held as text; a null list reads as a new empty list
 * that is not stored, and a null count reads and stores as "".
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerRecodeListBean implements Serializable {
    private List<CustomerRecode> list;
    private String count;
    
    public CustomerRecodeListBean() {
    
    }

    public List<CustomerRecode> getList() {
        return list == null ? new ArrayList<>() : list;
    }
    
    public void setList(List<CustomerRecode> list) {
        this.list = list;
    }
    
    public String getCount() {
        return count == null ? "" : count;
    }
    
    public void setCount(String count) {
        this.count = count == null ? "" : count;
    }
}
