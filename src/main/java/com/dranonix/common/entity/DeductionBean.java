/*
 * Holds four text values whose setters return this, so one chained expression such as new
 * DeductionBean().setUrl(u).setName(n) fills it; getters return the fields unchanged, null when
 * unset.
 */
package com.dranonix.common.entity;

public class DeductionBean {

    private String url;
    private String name;
    private String time;
    private String state;

    public String getUrl() {
        return url;
    }

    public DeductionBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getName() {
        return name;
    }

    public DeductionBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getTime() {
        return time;
    }

    public DeductionBean setTime(String time) {
        this.time = time;
        return this;
    }

    public String getState() {
        return state;
    }

    public DeductionBean setState(String state) {
        this.state = state;
        return this;
    }
}
