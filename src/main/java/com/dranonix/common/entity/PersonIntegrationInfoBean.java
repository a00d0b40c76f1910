/*
 * Holds a person's name, avatar, job title and three point totals as strings, with plain getters
 * and setters and no conversion. Every field is a String, so the Serializable object serializes
 * without any custom handling.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class PersonIntegrationInfoBean implements Serializable {

    private String realname;
    private String headimg;
    private String jobtitle;
    /**
     * The three totals are kept as text. A caller adding or comparing them must parse each one,
     * and a null total is passed through as is.
     */
    private String integration;   //累计积分
    private String month_integration;   //月积分
    private String cost_integration;   //累计消耗积分

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getCost_integration() {
        return cost_integration;
    }

    public void setCost_integration(String cost_integration) {
        this.cost_integration = cost_integration;
    }

    public String getMonth_integration() {
        return month_integration;
    }

    public void setMonth_integration(String month_integration) {
        this.month_integration = month_integration;
    }
}
