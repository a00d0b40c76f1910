/*
 * Describes a house type with an id, a preview image, a name, a video path and a list of point
 * beans. Every string maps null to an empty string on both write and read.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateHouseTypeBean implements Serializable {
    /**
     * A primitive int, so an unfilled id reads as 0.
     */
    private int id;
    private String preview;           // 图片
    private String housetype_name;    // 户型
    private String video;             // 视频路径
    private List<TemplateHouseTypePointBean> point_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }

    public String getHousetype_name() {
        return housetype_name == null ? "" : housetype_name;
    }

    public void setHousetype_name(String housetype_name) {
        this.housetype_name = housetype_name == null ? "" : housetype_name;
    }

    public String getVideo() {
        return video == null ? "" : video;
    }

    public void setVideo(String video) {
        this.video = video == null ? "" : video;
    }

    public List<TemplateHouseTypePointBean> getPoint_list() {
        // A null list yields a new empty list that is not stored, so adding to it does not change
        // this bean.
        return point_list == null ? new ArrayList<>() : point_list;
    }

    public void setPoint_list(List<TemplateHouseTypePointBean> point_list) {
        this.point_list = point_list;
    }
}
