/*
 * Detail record of one case. It holds CaseBean's list fields plus user id, VR_url, content,
 * attribute groups, videos, images and two space lists. Quotation spaces nest ProductBean entries
 * that pair a product id with an attribute name. Unlike CaseBean it is not Serializable, so it
 * cannot go into an Intent extra as it stands.
 */
package com.dranonix.common.entity;

import java.util.List;

public class CaseInfo {
    private String user_id;
    private String VR_url;
    private String id;
    private String kujiale_id;
    /**
     * Products are reached two levels down: from each quotation space through its product_list.
     */
    private List<QuotationSpaceBean> quotation_space_list;
    private String is_fav;
    private String city;
    private String star;
    private String case_name;
    private String content;
    /**
     * space_list uses CaseSpace and attrs reuses AttrBean, so changing either of those classes
     * changes how this response maps.
     */
    private List<CaseSpace> space_list;
    private String isVR;
    private List<AttrBean> attrs;
    private List<Video> video_list;
    private List<CaseImg> case_img;

    public String getUser_id() {
        return user_id;
    }

    public String getVR_url() {
        return VR_url;
    }

    public String getId() {
        return id;
    }

    public String getKujiale_id() {
        return kujiale_id;
    }

    public List<QuotationSpaceBean> getQuotation_space_list() {
        return quotation_space_list;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public String getCity() {
        return city;
    }

    public String getStar() {
        return star;
    }

    public String getCase_name() {
        return case_name;
    }

    public String getContent() {
        return content;
    }

    public List<CaseSpace> getSpace_list() {
        return space_list;
    }

    public String getIsVR() {
        return isVR;
    }

    public List<AttrBean> getAttrs() {
        return attrs;
    }

    public List<Video> getVideo_list() {
        return video_list;
    }

    public List<CaseImg> getCase_img() {
        return case_img;
    }

    public static class QuotationSpaceBean {
        private List<ProductBean> product_list;

        public List<ProductBean> getProduct_list() {
            return product_list;
        }
    }

    public static class ProductBean {
        private String product_id;
        private String attr_name;

        public String getProduct_id() {
            return product_id;
        }

        public String getAttr_name() {
            return attr_name;
        }
    }

    public static class Video {
        /**
         * type is a plain string; which values mark which kind of media is not decided here.
         */
        private String type;
        private String path;
        private String id;

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Each case_img entry wraps a single image path.
     */
    public static class CaseImg {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }
}
