/*
 * Holds one quotation space: level, price, name, numeric id, a drawing string, and lists of
 * products and drawings. It also has two flags, isExpand and isShowDrawing, which start false and
 * are left out of toString. getLevel renders the stored level as Chinese numerals through
 * numArray. The price setter and getter give "0" for null, and the list getters never return null.
 */
package com.dranonix.common.entity;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationSpaceBean implements Serializable {

    /**
     * Indexed by digit value, so numArray[7] is the numeral for seven; toChinese depends on this
     * order.
     */
    private static String[] numArray = {"零","一","二","三","四","五","六","七","八","九"};

    private String drawing;
    private String price;
    private String level;
    private String space_name;
    private long id;
    private boolean isExpand = false;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    private boolean isShowDrawing = false;

    private List<QuotationSpaceProductBean> product_list;

    private List<DrawingBean> drawing_list;

    /**
     * Logs the raw level first; a level never set becomes the text "null" through String.valueOf,
     * which toChinese then returns unchanged.
     */
    public String getLevel() {
        Log.d("level_log", "level = " + level);
        return toChinese(String.valueOf(level));
    }

    /**
     * Maps each character to numArray by its digit value, so "12" yields the numerals for one then
     * two, and "" yields "". Any non-digit, such as the minus in "-1", makes parseInt throw, and
     * the catch returns the whole input rather than the partial result.
     */
    private String toChinese(String value) {
        StringBuffer sb = new StringBuffer();
        try {
            for (char a : value.toCharArray()) {
                sb.append(numArray[Integer.parseInt(String.valueOf(a))]);
            }
        } catch (Exception e) {
            Log.d("level_log", "e = " + e.toString());
            Log.d("level_log", "str = " + value.toString());
            return value;
        }
        return sb.toString();
    }

    public boolean isShowDrawing() {
        return isShowDrawing;
    }

    public void setShowDrawing(boolean showDrawing) {
        isShowDrawing = showDrawing;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSpace_name() {
        Log.d("Space_log", "Space = " + space_name);
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public List<QuotationSpaceProductBean> getProduct_list() {
        // When no list was set this returns a new empty list each call without storing it, so
        // items added to it are lost.
        return product_list == null ? new ArrayList<>() : product_list;
    }

    public void setProduct_list(List<QuotationSpaceProductBean> product_list) {
        // Null is stored as an empty list here, while setDrawing_list keeps null and leaves the
        // fallback to its getter.
        this.product_list = product_list == null ? new ArrayList<>() : product_list;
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
