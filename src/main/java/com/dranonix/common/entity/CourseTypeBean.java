/*
 * Holds one course category node; sList holds child nodes of the same type, so a category and its
 * subcategories form a tree that callers can walk recursively, stopping where hasSList is false.
 * Progress arrives as text and is converted on request by getProgressInt.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class CourseTypeBean implements Serializable {

    private String type_id;
    private String type_name;
    private String progress;
    private String title;
    private String type_id_path;
    private String type_name_path;
    private String preview;
    private List<CourseTypeBean> sList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CourseTypeBean> getsList() {
        return sList;
    }

    public void setsList(List<CourseTypeBean> sList) {
        this.sList = sList;
    }

    /**
     * False for both a null and an empty child list, so callers need only this one check before
     * iterating sList.
     */
    public boolean hasSList(){
        return null != sList && sList.size() > 0;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_id_path() {
        return type_id_path;
    }

    public void setType_id_path(String type_id_path) {
        this.type_id_path = type_id_path;
    }

    public String getType_name_path() {
        return type_name_path;
    }

    public void setType_name_path(String type_name_path) {
        this.type_name_path = type_name_path;
    }

    public String getProgress() {
        return progress;
    }

    /**
     * Converts progress through NumberUtils on every call; the raw string returned by getProgress
     * is left as it was.
     */
    public int getProgressInt() {
        return NumberUtils.getInt(progress);
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
