/*
 * Carries the favourite flag as a string, not a boolean, read-only.
 */
package com.dranonix.common.entity;

public class IsFavBean {
    private String is_fav;

    public String getIs_fav() {
        return is_fav;
    }
}
