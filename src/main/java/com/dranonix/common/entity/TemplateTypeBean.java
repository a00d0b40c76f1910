/*
 * Holds one template type record with an int id and three text fields; each text getter and setter
 * turns null into an empty string, and id stays 0 when never set.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class TemplateTypeBean implements Serializable {

    /**
     * id : 1
     * preview_noword :
     * type_name : 吊顶导购
     * content : 开业吊顶导购界面，根据类型对吊顶造型进行引导
     */

    private int id;
    private String preview_noword;
    private String type_name;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * getPreview and setPreview back the preview_noword field, so the accessor name differs from
     * the field it reads and writes.
     */
    public String getPreview() {
        return preview_noword==null?"":preview_noword;
    }

    public void setPreview(String preview) {
        this.preview_noword = preview==null?"":preview;
    }

    public String getType_name() {
        return type_name==null?"":type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name==null?"":type_name;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content==null?"":content;
    }
}
