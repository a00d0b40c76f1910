/*
 * Exposes a template's image path, name and content as read-only strings, and supports Java
 * serialization.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class RecordTemplate implements Serializable {
    private String img_path;
    private String template_name;
    private String content;

    public String getImg_path() {
        return img_path;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public String getContent() {
        return content;
    }
}
