/*
 * Floor entry for a selection list. isChecked tracks whether it is picked, and level holds the
 * floor as a Chinese numeral string, written by setLevel and put into the same form again by
 * getLevel.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class FloorBean implements Serializable {
    private boolean isChecked;
    private String level;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The floor as the space lists show theirs (QuotationSpaceBean.getLevel): a digit from the server
     * as its Chinese numeral, "2" as "二"; a level already in numerals comes back as it is.
     */
    public String getLevel() {
        // Only a lone ASCII digit matches, so "12" or "-1" come back unchanged, and the index
        // always stays within 0 to 9.
        return level == null || !level.matches("\\d") ? level : String.valueOf("零一二三四五六七八九".charAt(level.charAt(0) - '0'));
    }

    /**
     * Stores the floor number as the Chinese numeral the lists show, e.g. 0 as "零", 12 as "十二".
     */
    public void setLevel(int level) {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        if (level < 10) {
            // Negative floors stay in decimal, so -1 is stored as "-1".
            this.level = level < 0 ? String.valueOf(level) : digits[level];
        } else if (level < 100) {
            int tens = level / 10;
            int ones = level % 10;
            // A tens digit of 1 is dropped: 12 gives 十二, 20 gives 二十 and 10 gives 十.
            this.level = (tens == 1 ? "" : digits[tens]) + "十" + (ones == 0 ? "" : digits[ones]);
        } else {
            this.level = String.valueOf(level);
        }
    }
}
