/*
 * Gathers a product's detail data: text fields, a case list, attributes, parameters, images and
 * videos, all read-only through getters. Each nested Video entry ties a path and type to a product
 * id.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ProductInfo {
    private List<CaseBean> case_list;
    private String VR_url;
    private String is_fav;
    private String product_name;
    private String model_number;
    private String price;
    private String content;
    /**
     * The VR flag and the favourite flag are strings, not booleans, so what they mean rests on the
     * text the caller compares against.
     */
    private String isVR;
    private List<AttrBean> attrs;
    /**
     * Each ParamBean is a name/value pair, so this list acts as an ordered parameter table in
     * which a name may repeat.
     */
    private List<ParamBean> param_list;
    private String html_content;
    private List<Video> video_list;
    private String preview;
    private List<ImgPath> product_img;

    public List<CaseBean> getCase_list() {
        return case_list;
    }

    public String getVR_url() {
        return VR_url;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getModel_number() {
        return model_number;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    public String getIsVR() {
        return isVR;
    }

    public List<AttrBean> getAttrs() {
        return attrs;
    }

    public List<ParamBean> getParam_list() {
        return param_list;
    }

    public String getHtml_content() {
        return html_content;
    }

    public List<Video> getVideo_list() {
        return video_list;
    }

    public String getPreview() {
        return preview;
    }

    public List<ImgPath> getProduct_img() {
        return product_img;
    }

    /**
     * Static nested type, so a Video needs no ProductInfo instance; all of its fields are
     * read-only strings.
     */
    public static class Video {
        private String type;
        private String path;
        private String product_id;
        private String id;

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getId() {
            return id;
        }
    }
}
