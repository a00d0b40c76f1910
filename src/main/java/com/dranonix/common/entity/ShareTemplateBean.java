/*
 * Holds two strings and turns null into an empty string on both set and get, so neither getter
 * returns null, even if the fields were never set.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ShareTemplateBean implements Serializable {

    private String mp_qrcode;
    private String mp_path;

    public String getMp_qrcode() {
        return mp_qrcode == null ? "" : mp_qrcode;
    }

    public void setMp_qrcode(String mp_qrcode) {
        this.mp_qrcode = mp_qrcode == null ? "" : mp_qrcode;
    }

    public String getMp_path() {
        return mp_path == null ? "" : mp_path;
    }

    public void setMp_path(String mp_path) {
        this.mp_path = mp_path == null ? "" : mp_path;
    }
}
