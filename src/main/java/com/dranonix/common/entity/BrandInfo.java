/*
 * Serializable content record with a title, text content, cover image, single image, image list,
 * video path and outer link, tagged by cms_type. Every field has a setter, so it can be built
 * locally as well as parsed.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class BrandInfo implements Serializable {
    /**
     * cms_type is a plain string; nothing in this class decides which media fields go with which
     * type.
     */
    private String cms_type;
    /**
     * Serializing this object also serializes img_arr, so its ImgPath items must be Serializable
     * or writeObject fails with NotSerializableException.
     */
    private List<ImgPath> img_arr;
    private String cover_img_path;
    private String title;
    private String out_url;
    private String video_path;
    private String img_path;
    private String content;
    private String id;

    public String getCms_type() {
        return cms_type;
    }

    public void setCms_type(String cms_type) {
        this.cms_type = cms_type;
    }

    public List<ImgPath> getImg_arr() {
        return img_arr;
    }

    public void setImg_arr(List<ImgPath> img_arr) {
        this.img_arr = img_arr;
    }

    public String getCover_img_path() {
        return cover_img_path;
    }

    public void setCover_img_path(String cover_img_path) {
        this.cover_img_path = cover_img_path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOut_url() {
        return out_url;
    }

    public void setOut_url(String out_url) {
        this.out_url = out_url;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
