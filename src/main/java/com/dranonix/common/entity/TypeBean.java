/*
 * Describes a selectable type with a name, two image paths, an int id and a parent id; callers may
 * set the name, id, parent id and checked state.
 */
package com.dranonix.common.entity;

public class TypeBean {
    private String type_name;
    private boolean isChecked;
    /**
     * img_path_check and img_path are separate paths, and nothing here picks one based on
     * isChecked.
     */
    private String img_path_check;
    private String img_path;
    private int id;
    private int pid;
    private String is_accessories;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getImg_path_check() {
        return img_path_check;
    }

    public String getImg_path() {
        return img_path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Returns true only when is_accessories is exactly "1"; null, "0" or " 1" all give false.
     */
    public boolean isPartType() {
        return "1".equals(is_accessories);
    }
}
