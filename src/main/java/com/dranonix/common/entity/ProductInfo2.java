/*
 * Carries a second product detail layout with a price range, description, content sections, one
 * video path and an image list; every field is read-only here.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ProductInfo2 {
    private String VR_url;
    private String is_fav;
    private String product_name;
    private String product_description;
    private String price;
    /**
     * Together with price it gives a range; both are strings, so any comparison needs parsing
     * first.
     */
    private String max_price;
    private String product_content;
    /**
     * Content is held as a string, as this list and as html_content, and nothing here keeps the
     * three in step.
     */
    private List<ContentMd> content_arr;
    private String video_path;
    private String preview;
    private List<ImgPath> img_arr;
    private String model_number;
    private String html_content;

    public String getVR_url() {
        return VR_url;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getPrice() {
        return price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getProduct_content() {
        return product_content;
    }

    public List<ContentMd> getContent_arr() {
        return content_arr;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getPreview() {
        return preview;
    }

    public List<ImgPath> getImg_arr() {
        return img_arr;
    }

    public String getModel_number() {
        return model_number;
    }

    public String getHtml_content() {
        return html_content;
    }
}
