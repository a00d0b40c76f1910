/*
 * Read-only detail of one jifen good: its name, preview, cost, content and an image list. Each
 * image entry exposes img_path as a public field.
 */
package com.dranonix.common.entity;

import java.util.List;

public class JifenGoodInfoBean {
    private String id;
    private String preview;
    private String good_name;
    private String cost_jifen;
    private String content;
    /**
     * Null when no image list was filled in, so check it before iterating.
     */
    private List<GoodImgBean> img_list;

    public String getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getCost_jifen() {
        return cost_jifen;
    }

    public String getContent() {
        return content;
    }

    public List<GoodImgBean> getImg_list() {
        return img_list;
    }

    public static class GoodImgBean {
        public String img_path;
    }
}
