/*
 * Carries one case record: an int id plus six text fields. Every String setter turns null into an
 * empty string, and every String getter does the same for a field that was never set, so callers
 * can read the values without null checks.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

/**
 * Serializable, and all its fields are int or String, so Java object serialization can write every
 * field.
 */
public class TemplateModeCaseItemBean implements Serializable {

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String preview;
    private String case_name;
    private String star;
    private String province_name;
    private String city_name;
    private String kujiale_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }

    public String getCase_name() {
        return case_name == null ? "" : case_name;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name == null ? "" : case_name;
    }

    public String getStar() {
        return star == null ? "" : star;
    }

    public void setStar(String star) {
        this.star = star == null ? "" : star;
    }

    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name == null ? "" : province_name;
    }

    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name == null ? "" : city_name;
    }

    public String getKujiale_id() {
        return kujiale_id == null ? "" : kujiale_id;
    }

    public void setKujiale_id(String kujiale_id) {
        this.kujiale_id = kujiale_id == null ? "" : kujiale_id;
    }
}
