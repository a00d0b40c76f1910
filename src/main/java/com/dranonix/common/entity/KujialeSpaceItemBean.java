/*
 * Describes one space within a quotation: its id, name, level, budget, a drawing string, a list of
 * drawings and the products placed in it, plus two boolean flags. The text setters and getters
 * replace null, using "" for most fields and "0" for price. The drawing field is passed through
 * untouched, and the list getters return a fresh empty list for null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 空间： 子项
 */
public class KujialeSpaceItemBean implements Serializable {

    private String id;//空间Id
    private String space_name;//名称
    private String level;// 等级
    private String price;// 预算
    private String drawing;// 效果图


    private List<DrawingBean> drawing_list;// 效果图LIST
    private List<QuotationSpaceProductItemBean> product;// 空间商品
    /**
     * Both flags start false and are not part of toString; they carry the expand and show-drawing
     * state alongside the data.
     */
    private boolean isExpand = false;
    private boolean isShowDrawing = false;


    public boolean isShowDrawing() {
        return isShowDrawing;
    }

    public void setShowDrawing(boolean showDrawing) {
        isShowDrawing = showDrawing;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getSpace_name() {
        return space_name == null ? "" : space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name == null ? "" : space_name;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level == null ? "" : level;
    }

    /**
     * Null becomes "0" here rather than "", so a missing budget still reads as a numeric-looking
     * string for callers that parse it.
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "0" : price;
    }

    public String getDrawing() {
        return drawing;
    }

    public void setDrawing(String drawing) {
        this.drawing = drawing;
    }

    public List<QuotationSpaceProductItemBean> getProduct_list() {
        return product == null ? new ArrayList<>() : product;
    }

    public void setProduct_list(List<QuotationSpaceProductItemBean> product) {
        this.product = product;
    }

    public List<DrawingBean> getDrawing_list() {
        return drawing_list == null ? new ArrayList<>() : drawing_list;
    }

    public void setDrawing_list(List<DrawingBean> drawing_list) {
        this.drawing_list = drawing_list;
    }

    /**
     * Prints the raw fields rather than the getters, so a null field appears as null instead of ""
     * or "0". The two flags are not included.
     */
    @Override
    public String
    toString() {
        return "QuotationSpaceBean{" +
                "id=" + id +
                ", space_name='" + space_name + '\'' +
                ", level=" + level +
                ", price=" + price +
                ", drawing='" + drawing + '\'' +
                ", product_list=" + product +
                ", drawing_list=" + drawing_list +
                '}';
    }
}
