/*
 * Holds one weixin string with plain accessors; null is stored and returned unchanged.
 */
package com.dranonix.common.entity;

public class WeixinBean {
    private String weixin;

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
