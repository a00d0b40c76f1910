/*
 * Holds one appuid string with a plain getter and setter and no logic.
 */
package com.dranonix.common.entity;

public class KujialeId {
    private String appuid;

    public String getAppuid() {
        return appuid;
    }

    public void setAppuid(String appuid) {
        this.appuid = appuid;
    }
}
