/*
 * Describes a space with price, level, drawings, products, layers and sub-items, plus two display
 * flags. The level is stored as given and converted on each getLevel call, digit by digit, into
 * Chinese numerals through toChinese and numArray. The layer and sub-item lists read as a fresh
 * empty list when null, whereas drawing_list and product_list are returned as stored.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpaceListBean implements Serializable {
    /**
     * Index d holds the numeral for digit d, from 0 to 9; toChinese indexes it with each parsed
     * character.
     */
    private static String[] numArray = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private String id;
    private String space_name; //空间名称
    private String price;      //价格
    private String level;
    private String category;

    /**
     * Public and also reachable through isSelect and setSelect, so either route changes the same
     * flag.
     */
    public boolean isSelect;
    private boolean isShowDrawing = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isShowDrawing() {
        return isShowDrawing;
    }

    public void setShowDrawing(boolean showDrawing) {
        isShowDrawing = showDrawing;
    }

    public String getModel_number() {
        return model_number;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    private String model_number;
    private List<DrawingBean> drawing_list;
    private List<ProductListBean> product_list;

    private String count_price;
    private List<SpaceLayerBean> layer_list;
    private List<SpaceListItemBean> list;


    // 把数字逐位转成中文数字，转换失败时追加原字符串
    private String toChinese(String string) {
        // Builds the numerals into result; each character maps to one numeral, so "12" gives the
        // numerals for one and two in sequence, not a single word for twelve.
        StringBuffer result = new StringBuffer();
        // A null string gives an empty result, so getLevel returns "" when level is unset.
        if (string == null) {
            return "";
        }
        try {
            char[] chars = string.toCharArray();
            for (char text : chars) {
                // A character that is not a digit, such as a letter or a minus sign, makes
                // parseInt throw and sends control to the catch block.
                result.append(numArray[Integer.parseInt(String.valueOf(text))]);
            }
        } catch (Exception e) {
            // Digits already converted are dropped, and the whole original string is returned:
            // "1a" gives "1a".
            result.setLength(0);
            result.append(string);
        }
        return result.toString();
    }

    public String getCount_price() {
        return count_price == null ? "" : count_price;
    }

    public void setCount_price(String count_price) {
        this.count_price = count_price == null ? "" : count_price;
    }

    public List<SpaceLayerBean> getLayer_list() {
        return layer_list == null ? new ArrayList<>() : layer_list;
    }

    public void setLayer_list(List<SpaceLayerBean> layer_list) {
        this.layer_list = layer_list;
    }

    public List<SpaceListItemBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the converted form; no getter here exposes the raw level.
     */
    public String getLevel() {
        return toChinese(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Unlike getLayer_list, returns null when no drawings were set.
     */
    public List<DrawingBean> getDrawing_list() {
        return drawing_list;
    }

    public void setDrawing_list(List<DrawingBean> drawing_list) {
        this.drawing_list = drawing_list;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public void setList(List<SpaceListItemBean> list) {
        this.list = list;
    }
}
