/*
 * Holds sharing data: mnp_path, mnp_qcode, qcode, qrcode and site strings, plus an int share_count
 * that is 0 until set. All accessors pass values through with no null defaults, so any string may
 * come back null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ShareBean implements Serializable
{

    private String mnp_path;
    private int share_count;
    private String mnp_qcode;

    private String site;
    private String qrcode;

    private String qcode;

    public String getQcode() {
        return qcode;
    }

    public void setQcode(String qcode) {
        this.qcode = qcode;
    }

    public String getMnp_qcode() {
        return mnp_qcode;
    }

    public void setMnp_qcode(String mnp_qcode) {
        this.mnp_qcode = mnp_qcode;
    }

    public String getMnp_path() {
        return mnp_path;
    }

    public void setMnp_path(String mnp_path) {
        this.mnp_path = mnp_path;
    }

    public int getShare_count()
    {
        return share_count;
    }

    public void setShare_count(int share_count)
    {
        this.share_count = share_count;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
    /**
     * Prints only mnp_path and share_count; the qcode, mnp_qcode, qrcode and site fields are
     * omitted.
     */
    @Override
    public String toString()
    {
        return "ShareBean{" +
                " mnp_path='" + mnp_path + '\'' +
                ", share_count=" + share_count +
                '}';
    }
}
