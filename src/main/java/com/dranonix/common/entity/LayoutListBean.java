/*
 * One row of a layout list: name and id, a preview, the customer's name and phone, a realname and
 * a readrecord value that callers can update.
 */
package com.dranonix.common.entity;

public class LayoutListBean {
    private String layout_name;
    /**
     * Public, unlike the other fields, and without a getter, so it is read and written directly.
     */
    public String sell_user_id;
    private String layout_id;
    private String readrecord;
    private String realname;
    private String customer_name;
    private String customer_tel;
    private String preview;

    public String getLayout_name() {
        return layout_name;
    }

    public String getLayout_id() {
        return layout_id;
    }

    public String getReadrecord() {
        return readrecord;
    }

    public void setReadrecord(String readrecord) {
        this.readrecord = readrecord;
    }

    public String getRealname() {
        return realname;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public String getPreview() {
        return preview;
    }
}
