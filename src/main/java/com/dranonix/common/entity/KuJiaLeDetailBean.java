/*
 * Holds a single iframe_url string with plain accessors; its content is neither built nor
 * validated here.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class KuJiaLeDetailBean implements Serializable {

    /* 字段	类型	说明
    iframe_url	string	分享链接iframe*/

    private String iframe_url;

    public String getIframe_url() {
        return iframe_url;
    }

    public void setIframe_url(String iframe_url) {
        this.iframe_url = iframe_url;
    }
}
