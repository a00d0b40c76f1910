/*
 * Models one floor layer of a plan: its id, name, linking and background images, a total cost,
 * drawings and spaces, plus selection and expansion flags. Most accessors pass values through
 * unchanged. The price is stored as a string, but getPrice converts it with NumberUtils.str2Double
 * on every call.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class LayerBean implements Serializable {

    private boolean isSelect;

    public boolean isExpand() {
        return Expand;
    }

    public void setExpand(boolean expand) {
        Expand = expand;
    }

    /**
     * Declared after its accessors and capitalized, this field backs isExpand and setExpand and
     * defaults to false.
     */
    private boolean Expand;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;// 层Id
    private String layer_name;// 层名称
    private String link_layer_img;//连接图片
    private String bg_img; //背景图
    private String price; // 费用合计
    private List<DrawingBean> drawing_list; // 效果图
    private List<SpaceListBean> space_list; // 空间

    /**
     * Chinese numerals indexed by digit, so numArray[3] is the character for three; being static,
     * the table is shared by all instances.
     */
    private static String[] numArray = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};


    public String getLayer_name() {
        return layer_name;
    }

    /**
     * Converts digit by digit, not by place value, so "12" becomes 一二. Any non-digit character
     * throws, and the catch then appends the whole input after whatever was already built, so "1a"
     * yields 一1a.
     */
    private String toChinese(String string) {
        StringBuffer sb = new StringBuffer();
        try {
            char[] chars = string.toCharArray();
            for (char aChar : chars) {
                sb.append(numArray[Integer.parseInt(String.valueOf(aChar))]);
            }
        } catch (Exception e) {
            sb.append(string);
        }
        return sb.toString();
    }

    public void setLayer_name(String layer_name) {
        this.layer_name = layer_name;
    }

    public String getLink_layer_img() {
        return link_layer_img;
    }

    public void setLink_layer_img(String link_layer_img) {
        this.link_layer_img = link_layer_img;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public Double getPrice() {
        return NumberUtils.str2Double(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<DrawingBean> getDrawing_list() {
        return drawing_list;
    }

    public void setDrawing_list(List<DrawingBean> drawing_list) {
        this.drawing_list = drawing_list;
    }

    public List<SpaceListBean> getSpace_list() {
        return space_list;
    }

    public void setSpace_list(List<SpaceListBean> space_list) {
        this.space_list = space_list;
    }
}
