/*
 * Pairs a QuotationSpaceProductBean with a space name and a level, and renders the level as
 * Chinese numerals whenever it is read.
 */
package com.dranonix.common.entity;

import android.util.Log;

public class DelQuotationSpaceProductBean {
    
    private QuotationSpaceProductBean bean;
    private String level;
    private String space_name;


    public QuotationSpaceProductBean getBean() {
        return bean;
    }

    public void setBean(QuotationSpaceProductBean bean) {
        this.bean = bean;
    }

    public String getLevel() {
        Log.d("level_log", "level = " + level);
        return toChinese(String.valueOf(level));
    }

    private static String [] numArray = {"零","一","二","三","四","五","六","七","八","九"};

    // 把数字逐位转换成中文数字，失败时原样返回
    private String  toChinese(String str) {
        StringBuffer str2 = new StringBuffer();
        try {
            // Each character is parsed on its own, so "12" becomes 一二 rather than a positional
            // numeral; a single non-digit, as in "3a", makes parseInt throw, and the whole input
            // comes back while the partial buffer is discarded.
            for (char ch : str.toCharArray()) {
                final int idx = Integer.parseInt(String.valueOf(ch));
                str2.append(numArray[idx]);
            }
            return str2.toString();
        }catch (Exception e) {
            Log.d("level_log", "e = " + e.toString());
            Log.d("level_log", "str2 = " + str.toString());
            return str;
        }
    }
    
    public void setLevel(String level) {
        // Null is stored as "", which getLevel converts to "" because the loop has no characters
        // to process.
        this.level = level == null? "" : level;
    }
    
    public String getSpace_name() {
        return space_name == null ? "" : space_name;
    }
    
    public void setSpace_name(String space_name) {
        this.space_name = space_name == null ? "" : space_name;
    }
    
    @Override
    public String toString() {
        // Shows the stored level, not the converted form that getLevel returns.
        return "DelQuotationSpaceProductBean{" +
                "bean=" + bean +
                ", level='" + level + '\'' +
                ", space_name='" + space_name + '\'' +
                '}';
    }
}
