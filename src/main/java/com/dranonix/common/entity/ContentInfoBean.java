/*
 * Read-only content record offering several forms of one item: plain and HTML text, a video path,
 * a link, a zip path and a list of images.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ContentInfoBean {
    private String title;
    private String content;
    private String video_path;
    private String html_content;
    private List<ImageBean> img_list;
    private String link;
    private String zip_path;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getHtml_content() {
        return html_content;
    }

    public List<ImageBean> getImg_list() {
        return img_list;
    }

    public String getLink() {
        return link;
    }

    public String getZip_path() {
        return zip_path;
    }

    /**
     * Public mutable image entry with a path and two flags, isImage and isCheck, which are false
     * until set; unlike the outer class it has no getters.
     */
    public static class ImageBean {
        public String img_path;
        public boolean isImage;
        public boolean isCheck;
    }
}
