/*
 * Cart product model with a checked flag, a count that starts at 1 and a list of PartBean
 * children. Several setters map null to "", but most getters return the raw field; product_id and
 * type_id map null to "" on both read and write. getCheckIds and getCheckNums walk childs with the
 * same positive-count filter, so their results line up by index. getHave_accessories falls back to
 * is_accessories while have_accessories is still null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartProduct implements Serializable {

    private String type_id;
    private String product_id;
    private String id;
    private String product_name;
    private String product_name_en;
    private String model_number;
    private String preview;
    private String content;
    private String is_fav;
    private String price;
    private String is_current;
    private String upid;
    private String category;
    private String attr_name;
    private String material_code;
    private String have_accessories;
    private String is_accessories;
    private String is_chosse_all_accessories;

    private boolean isChecked;
    /**
     * Starts at 1, not 0, so a new instance counts as one unit until setCount is called. setCount
     * accepts any int, including 0 or negatives.
     */
    private int count = 1;
    private List<PartBean> childs;

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id == null ? "" : product_id;
    }

    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id == null ? "" : type_id;
    }

    /**
     * Only a null have_accessories triggers the fallback. Once setHave_accessories has run, even
     * with null, the field holds "" and is returned as is. For example, after
     * setHave_accessories(null) the result is "" even if is_accessories is "1".
     */
    public String getHave_accessories() {
        if (have_accessories == null) {
            return is_accessories;
        }
        return have_accessories;
    }

    public void setHave_accessories(String have_accessories) {
        this.have_accessories = have_accessories == null ? "" : have_accessories;
    }

    public String getIs_chosse_all_accessories() {
        return is_chosse_all_accessories;
    }

    /**
     * Adds the id of each child whose getCount is positive, in list order. Null or empty childs
     * yields an empty list. Reads the field directly, not through getChilds.
     */
    public List<String> getCheckIds() {
        List<String> ids = new ArrayList<>();
        if (childs != null && !childs.isEmpty()) {
            for (PartBean pro : childs) {
                if (pro.getCount() > 0) {
                    ids.add(pro.getId());
                }
            }
        }
        return ids;
    }

    /**
     * Uses the same filter and order as getCheckIds, so positions match: children with counts 2, 0
     * and 5 give [2, 5] alongside their two ids.
     */
    public List<Integer> getCheckNums() {
        List<Integer> checkNums = new ArrayList<>();
        if (childs != null && !childs.isEmpty()) {
            for (PartBean pro : childs) {
                if (pro.getCount() > 0) {
                    checkNums.add(pro.getCount());
                }
            }
        }
        return checkNums;
    }

    /**
     * Returns the raw field, which is null only if the setter was never called, because
     * setIs_accessories stores "" for null.
     */
    public String getIs_accessories() {
        return is_accessories;
    }

    public void setIs_accessories(String is_accessories) {
        this.is_accessories = is_accessories == null ? "" : is_accessories;
    }

    public void setIs_chosse_all_accessories(String is_chosse_all_accessories) {
        this.is_chosse_all_accessories = is_chosse_all_accessories == null ? "" : is_chosse_all_accessories;
    }

    /**
     * Returns the raw field, which is null only before setCategory runs, because the setter stores
     * "" for null.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category == null ? "" : category;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns a new empty list when childs is null. That list is not stored, so adding to it
     * leaves this product unchanged.
     */
    public List<PartBean> getChilds() {
        return childs == null ? new ArrayList<>() : childs;
    }

    public void setChilds(List<PartBean> childs) {
        this.childs = childs;
    }

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_name_en() {
        return product_name_en;
    }

    public void setProduct_name_en(String product_name_en) {
        this.product_name_en = product_name_en;
    }

    public String getModel_number() {
        return model_number;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIs_current() {
        return is_current;
    }

    public void setIs_current(String is_current) {
        this.is_current = is_current;
    }
}
