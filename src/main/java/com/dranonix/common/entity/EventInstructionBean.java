/*
 * Serializable event content with public fields for several content forms (HTML, path, video,
 * video link, PDF, link, images); only title and preview also have getters. img_list reuses
 * EventsCardsInfoItem2Bean.ImageBean.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class EventInstructionBean implements Serializable {
    public String id;
    public String title;
    public String preview;
    public String type;
    public String html_content;
    public String content_path;
    public String content_video;
    public String content_video_link;
    public String content_pdf;
    public String content_link;
    public List<EventsCardsInfoItem2Bean.ImageBean> img_list;

    public String getTitle() {
        return title;
    }

    public String getPreview() {
        return preview;
    }
}
