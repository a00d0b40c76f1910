/*
 * Carries one sortLetters string through plain accessors. The field itself is package-private.
 */
package com.dranonix.common.entity;

public class BasePinyinBean {

    String sortLetters;      //显示数据拼音的首字母

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
