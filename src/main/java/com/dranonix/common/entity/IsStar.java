/*
 * Holds the is_star flag as an unparsed string with plain accessors.
 */
package com.dranonix.common.entity;

public class IsStar {
    private String is_star;

    public String getIs_star() {
        return is_star;
    }

    public void setIs_star(String is_star) {
        this.is_star = is_star;
    }
}
