/*
 * Keeps is_fav non-null on both paths: null becomes an empty string on set and on get.
 */
package com.dranonix.common.entity;

public class FavTemplateBean {

    private String is_fav;

    public String getIs_fav() {
        return is_fav == null ? "" : is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav == null ? "" : is_fav;
    }
}
