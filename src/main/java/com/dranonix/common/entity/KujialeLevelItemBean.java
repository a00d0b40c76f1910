/*
 * Holds a numeric level and a list of space items, and renders the level as Chinese digits.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//酷家乐层级bean
public class KujialeLevelItemBean implements Serializable {
    private static String[] numArray = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private int level;//级别，常规级别数1、2……
    private List<KujialeSpaceItemBean> space;

    /**
     * Converts digit by digit, not as a spoken number: 12 becomes 一二 and 0 becomes 零.
     */
    public String getLevel() {
        return toChinese(String.valueOf(level));
    }

    // 阿拉伯数字字符串转换成中文数字
    private String toChinese(String strNum) {
        StringBuffer sb = new StringBuffer();

        try {
            char[] chars = strNum.toCharArray();

            for(char num : chars){
                sb.append(numArray[Integer.parseInt(String.valueOf(num))]);
            }
        }catch (Exception e){
            // For an int string, only the leading minus of a negative level can fail parsing, and
            // it is the first character, so nothing has been appended yet; -5 returns "-5".
            sb.append(strNum);
        }
        return sb.toString();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns a new empty list when space is null, so items added to it are not kept.
     */
    public List<KujialeSpaceItemBean> getSpace_list() {
        return space == null ? new ArrayList<>() : space;
    }

    public void setSpace_list(List<KujialeSpaceItemBean> space) {
        this.space = space;
    }
}
