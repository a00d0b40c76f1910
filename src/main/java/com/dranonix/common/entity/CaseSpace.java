/*
 * Models a three-level tree of image data: a CaseSpace has a name and a list of SpaceImg, and each
 * SpaceImg carries its own image path and text plus a list of SubImg entries and a list of Product
 * entries. Every type exposes getters only, so each field, lists included, stays null until
 * something outside these classes fills it, and callers must null-check a list before iterating
 * it.
 */
package com.dranonix.common.entity;

import java.util.List;

public class CaseSpace {
    private String attr_name;
    private List<SpaceImg> case_img_list;

    public String getAttr_name() {
        return attr_name;
    }

    public List<SpaceImg> getCase_img_list() {
        return case_img_list;
    }

    public static class SubImg {
        private String attr_name;
        private String img_path;

        public String getAttr_name() {
            return attr_name;
        }

        public String getImg_path() {
            return img_path;
        }
    }

    public static class SpaceImg {
        private String img_content;
        private List<SubImg> case_img_sub_list;
        private String img_path;
        private List<Product> product_list;

        public String getImg_content() {
            return img_content;
        }

        public List<SubImg> getCase_img_sub_list() {
            return case_img_sub_list;
        }

        public String getImg_path() {
            return img_path;
        }

        public List<Product> getProduct_list() {
            return product_list;
        }
    }

    public static class Product {
        private String product_name;
        private String nvc_product_id;

        public String getProduct_name() {
            return product_name;
        }

        public String getNvc_product_id() {
            return nvc_product_id;
        }
    }
}
