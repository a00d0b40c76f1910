/*
 * Carries one name/value pair of strings through plain getters and setters; both values are null
 * until set.
 */
package com.dranonix.common.entity;

public class ParamBean {
    private String param_name;
    private String param_value;

    public String getParam_name() {
        return param_name;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
    }

    public String getParam_value() {
        return param_value;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }
}
