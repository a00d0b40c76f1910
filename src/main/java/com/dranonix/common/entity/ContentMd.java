/*
 * Serializable holder for one content_name string, with a plain getter and setter and no null
 * handling.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ContentMd implements Serializable {

    /**
     * 名称
     */
    private String content_name;

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }
}
