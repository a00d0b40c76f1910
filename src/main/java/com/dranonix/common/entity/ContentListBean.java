/*
 * Read-only content list entry whose values, including a click count kept as a string, are exposed
 * through getters.
 */
package com.dranonix.common.entity;

public class ContentListBean {
    private String title;
    private String type_name;
    private String click_num;
    private String type;
    private String id;
    private String preview;

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }

    public String getClick_num() {
        return click_num;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the preview field; there is no getPreview, so this is the only accessor for it.
     */
    public String getRealImage() {
        return preview;
    }
}
