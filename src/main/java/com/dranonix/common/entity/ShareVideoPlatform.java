/*
 * Describes a share target with a name, id, icon, button image and Android package and site
 * strings; only the type name has a setter.
 */
package com.dranonix.common.entity;

public class ShareVideoPlatform {
    private String type_name;
    private String id;
    private String icon;
    private String btn_img;
    /**
     * Both Android fields are plain strings, and nothing here checks or uses them.
     */
    private String android_pack;
    private String android_site;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getBtn_img() {
        return btn_img;
    }

    public String getAndroid_pack() {
        return android_pack;
    }

    public String getAndroid_site() {
        return android_site;
    }
}
