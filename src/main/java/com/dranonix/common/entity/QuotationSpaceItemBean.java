/*
 * Holds one quotation space with a String id, level, price, name, drawing, and lists of product
 * items and drawings, plus isExpand and isShowDrawing flags that start false. The setters for id,
 * name and level store null as "", and the price setter stores it as "0". getLevel renders the
 * level as Chinese numerals from numArray.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationSpaceItemBean implements Serializable {

    private static String[] numArray = {"零","一","二","三","四","五","六","七","八","九"};

    private String drawing;
    private String price;
    private String level;
    private String space_name;
    private String id;
    private boolean isExpand = false;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    private boolean isShowDrawing = false;

    private List<QuotationSpaceProductItemBean> product_list;

    private List<DrawingBean> drawing_list;

    public boolean isShowDrawing() {
        return isShowDrawing;
    }

    public void setShowDrawing(boolean showDrawing) {
        isShowDrawing = showDrawing;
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

    /**
     * On a failed parse this keeps what was already appended and then adds the whole input. So
     * "1a" gives the numeral for one followed by "1a", while "a" gives just "a".
     */
    private String toChinese(String value) {
        StringBuffer sb = new StringBuffer();
        try {
            for (char a : value.toCharArray()) {
                sb.append(numArray[Integer.parseInt(String.valueOf(a))]);
            }
        } catch (Exception e) {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * A level set to null was stored as "" and converts to "". A level never set is still null and
     * comes back as the text "null".
     */
    public String getLevel() {
        return toChinese(String.valueOf(level));
    }

    public void setLevel(String level) {
        this.level = level == null ? "" : level;
    }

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
        // Returns a fresh empty list that is not stored when none was set, so additions to it are
        // not kept.
        return product_list == null ? new ArrayList<>() : product_list;
    }

    public void setProduct_list(List<QuotationSpaceProductItemBean> product_list) {
        this.product_list = product_list;
    }

    public List<DrawingBean> getDrawing_list() {
        return drawing_list == null ? new ArrayList<>() : drawing_list;
    }

    public void setDrawing_list(List<DrawingBean> drawing_list) {
        this.drawing_list = drawing_list;
    }

    @Override
    public String toString() {
        return "QuotationSpaceBean{" +
                "id=" + id +
                ", space_name='" + space_name + '\'' +
                ", level=" + level +
                ", price=" + price +
                ", drawing='" + drawing + '\'' +
                ", product_list=" + product_list +
                ", drawing_list=" + drawing_list +
                '}';
    }
}
