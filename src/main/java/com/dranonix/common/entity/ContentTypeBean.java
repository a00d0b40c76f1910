/*
 * Serializable, read-only record of a content type with its id, name, preview and a content count
 * held as a string.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ContentTypeBean implements Serializable {
    private String id;
    private String type_name;
    private String preview;
    private String content_num;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getPreview() {
        return preview;
    }

    public String getContent_num() {
        return content_num;
    }
}
