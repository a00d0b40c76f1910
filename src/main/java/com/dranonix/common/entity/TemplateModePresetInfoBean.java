/*
 * Describes a preset with display fields, a list of DrawingBean entries and a list of SlistBean
 * spaces, each of which carries its own drawings and AttrBean entries. String getters and setters
 * map null to an empty string, with one exception: SlistBean.getId returns "0" instead. List
 * getters return a new empty ArrayList while a list is unset, so callers can walk the nested data
 * without null checks. SlistBean also keeps an expand flag and rewrites its level digits as
 * Chinese numerals when the level is read.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class TemplateModePresetInfoBean {

    private String id;
    private String prest_name;
    private String preview;
    private String price;
    private String space_num;
    /**
     * The setter keeps the caller's list by reference, so later changes to that list show through
     * getDrawing_list.
     */
    private List<DrawingBean> drawing_list;
    private List<SlistBean> slist;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getPrest_name() {
        return prest_name == null ? "" : prest_name;
    }

    public void setPrest_name(String prest_name) {
        this.prest_name = prest_name == null ? "" : prest_name;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getSpace_num() {
        return space_num == null ? "" : space_num;
    }

    public void setSpace_num(String space_num) {
        this.space_num = space_num == null ? "" : space_num;
    }

    /**
     * The fallback list is new on each call and is never stored, so adding to it while the field
     * is null does not change this bean.
     */
    public List<DrawingBean> getDrawing_list() {
        return drawing_list == null ? new ArrayList<>() : drawing_list;
    }

    public void setDrawing_list(List<DrawingBean> drawing_list) {
        this.drawing_list = drawing_list;
    }

    public List<SlistBean> getSlist() {
        return slist == null ? new ArrayList<>() : slist;
    }

    public void setSlist(List<SlistBean> slist) {
        this.slist = slist;
    }

    /**
     * Wraps a single drawing string and is used by both the preset's drawing_list and each
     * SlistBean's drawing_list.
     */
    public static class DrawingBean {

        private String drawing;

        public String getDrawing() {
            return drawing == null ? "" : drawing;
        }

        public void setDrawing(String drawing) {
            this.drawing = drawing == null ? "" : drawing;
        }
    }

    public static class SlistBean {
        /**
         * Indexed by digit value, so numArray[3] is the numeral for 3; it is shared by all
         * instances and read only by toChinese.
         */
        private static String[] numArray = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        private String id;
        private String space_name;
        private String price;
        private String level;
        private String drawing;
        private String attr_space_name;
        private List<DrawingBean> drawing_list;
        private List<AttrBean> attr_list;

        /**
         * Unlike the snake_case data fields, it starts false and changes only through setExpand.
         */
        private boolean isExpand = false;

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Returns "0", not "", when the field is null; since setId stores "" for null, "0" appears
         * only if setId was never called.
         */
        public String getId() {
            return id == null ? "0" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getAttr_space_name() {
            return attr_space_name == null ? "" : attr_space_name;
        }

        public void setAttr_space_name(String attr_space_name) {
            this.attr_space_name = attr_space_name == null ? "" : attr_space_name;
        }

        public String getSpace_name() {
            return space_name == null ? "" : space_name;
        }

        public void setSpace_name(String space_name) {
            this.space_name = space_name == null ? "" : space_name;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        /**
         * Converts on every read. A stored level of "12" comes back as the numeral for 1 followed
         * by the numeral for 2, and an unset level gives an empty string because the loop in
         * toChinese never runs.
         */
        public String getLevel() {
            return toChinese(level == null ? "" : level);
        }

        // Maps each digit to its Chinese numeral; falls back to the raw text on non-digit input.
        private String toChinese(String str) {
            StringBuffer sb = new StringBuffer();
            try {
                // Each character is parsed on its own, so multi-digit numbers are spelled digit by
                // digit; for example, "10" gives the numerals for 1 and 0, not a spoken ten.
                for (char num : str.toCharArray()) {
                    sb.append(numArray[Integer.parseInt(String.valueOf(num))]);
                }
            } catch (Exception e) {
                sb.append(str);
            }
            return sb.toString();
        }

        public void setLevel(String level) {
            // Stores the raw text; only getLevel converts it, so the field itself keeps the
            // digits.
            this.level = level == null ? "" : level;
        }

        public String getDrawing() {
            return drawing == null ? "" : drawing;
        }

        public void setDrawing(String drawing) {
            this.drawing = drawing == null ? "" : drawing;
        }

        public List<DrawingBean> getDrawing_list() {
            return drawing_list == null ? new ArrayList<>() : drawing_list;
        }

        public void setDrawing_list(List<DrawingBean> drawing_list) {
            this.drawing_list = drawing_list;
        }

        public List<AttrBean> getAttr_list() {
            return attr_list == null ? new ArrayList<>() : attr_list;
        }

        public void setAttr_list(List<AttrBean> attr_list) {
            this.attr_list = attr_list;
        }
    }

    /**
     * Holds one attribute name for a space's attr_list; its getter and setter map null to an empty
     * string.
     */
    public static class AttrBean {
        private String attr_name;

        public String getAttr_name() {
            return attr_name == null ? "" : attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name == null ? "" : attr_name;
        }
    }
}
