/*
 * Holds a single site string that callers can only read, since nothing shown ever assigns it.
 */
package com.dranonix.common.entity;

public class CaseSiteBean {
    private String site;

    public String getSite() {
        return site;
    }
}
