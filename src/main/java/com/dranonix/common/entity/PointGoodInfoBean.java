/*
 * Exposes read-only text for a goods entry: preview, name, cost in points and content, with the
 * point cost kept as a string rather than a number.
 */
package com.dranonix.common.entity;

public class PointGoodInfoBean {
    private String preview;
    private String good_name;
    private String cost_point;
    private String content;

    public String getPreview() {
        return preview;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getCost_point() {
        return cost_point;
    }

    public String getContent() {
        return content;
    }
}
