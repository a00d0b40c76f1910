/*
 * Holds an id and two strings, nvc_img and other_img. Unlike the neighbouring beans, its getters
 * return null for unset fields, and its setters store values exactly as given.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class TemplatePK implements Serializable {

    private String id;
    private String nvc_img;
    private String other_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNvc_img() {
        return nvc_img;
    }

    public void setNvc_img(String nvc_img) {
        this.nvc_img = nvc_img;
    }

    public String getOther_img() {
        return other_img;
    }

    public void setOther_img(String other_img) {
        this.other_img = other_img;
    }
}
