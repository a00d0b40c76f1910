/*
 * Holds the is_show flag as a plain string with accessors; nothing converts it to a boolean.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class IsShowWitness implements Serializable {

    private String is_show;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
