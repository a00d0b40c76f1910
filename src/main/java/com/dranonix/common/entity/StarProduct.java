/*
 * Bundles a featured entry's title, image, video, type, product list and image-attribute list, all
 * read-only, with Java serialization support.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class StarProduct implements Serializable {
    private String title;
    private String img_path;
    private String id;
    private String video_path;
    /**
     * Both lists are fields of a serializable class, so their elements have to be serializable
     * whenever an instance is serialized.
     */
    private List<ProductBean> product_list;
    private List<ImageAttr> img_arr;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getId() {
        return id;
    }

    public String getVideo_path() {
        return video_path;
    }

    public List<ProductBean> getProduct_list() {
        return product_list;
    }

    public List<ImageAttr> getImg_arr() {
        return img_arr;
    }

    public String getType() {
        return type;
    }
}
