/*
 * Wraps one read-only attribute name and supports Java serialization.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class PrestSpaceListItenSttrBean implements Serializable {
    private String attr_name;

    public String getAttr_name() {
        return attr_name;
    }
}
