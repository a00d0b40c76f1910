/*
 * Serializable list summary of one case: name, preview image, city, address and star, plus the
 * isVR, is_kujiale, is_fav and ischeck flags, all as strings.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CaseBean implements Serializable {
    private String preview;
    private String case_name;
    private String star;
    private String city_name;
    private String isVR;
    private String is_kujiale;
    private String is_fav;
    private String address;
    private String kujiale_id;
    private String ischeck;
    private String id;
    private String reason;

    public String getPreview() {
        return preview;
    }

    public String getCase_name() {
        return case_name;
    }

    public String getStar() {
        return star;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getIsVR() {
        return isVR;
    }

    public String getIs_kujiale() {
        return is_kujiale;
    }

    public String getIs_fav() {
        return is_fav;
    }

    /**
     * is_fav is the only field with a setter, so a screen can change the favourite flag locally
     * without refetching. The flag's string values are not defined here.
     */
    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getAddress() {
        return address;
    }

    public String getKujiale_id() {
        return kujiale_id;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
