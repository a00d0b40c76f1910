/*
 * Holds three paths returned for an order ranking export: path, url_path and view_path. Each is
 * stored and returned unchanged, with no null handling.
 */
package com.dranonix.common.entity;

public class OrderRankExcelBean {

    private String path;
    private String url_path;
    private String view_path;

    public String getView_path() {
        return view_path;
    }

    public void setView_path(String view_path) {
        this.view_path = view_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

}
