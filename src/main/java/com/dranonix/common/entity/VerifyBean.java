/*
 * Exposes one verification entry's user, type, level and contact strings, all read-only with no
 * setter or constructor.
 */
package com.dranonix.common.entity;

public class VerifyBean {
    /**
     * A string, not a boolean; nothing here interprets its value.
     */
    private String ischeck;
    private String name;
    /**
     * The time is kept as text and is not parsed.
     */
    private String create_time;
    private String types;
    private String headimg;
    private String realname;
    private String type_name;
    private String tel;
    private String level_name;
    private String id;
    /**
     * Kept alongside level_name; the two are returned separately and never combined here.
     */
    private String level_name_son;

    public String getIscheck() {
        return ischeck;
    }

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTypes() {
        return types;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getRealname() {
        return realname;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTel() {
        return tel;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getId() {
        return id;
    }

    public String getLevel_name_son() {
        return level_name_son;
    }
}
