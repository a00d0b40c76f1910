/*
 * Orders BasePinyinBean items by their sort letter, placing "#" first, "@" last and everything
 * else in String order.
 */
package com.dranonix.common.utils;

import com.dranonix.common.entity.BasePinyinBean;

import java.util.Comparator;

/**
 * 排序：“#”排在最前，“@”排在最后，其余按字母顺序
 */
public class PinyinComparator implements Comparator<BasePinyinBean> {

    @Override
    public int compare(BasePinyinBean o1, BasePinyinBean o2) {
        // Equal letters return 0 before the special cases, so two "#" or two "@" items tie. Both
        // letters must be non-null, since equals is called on them.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return 1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return -1;
        } else {
            // Plain String order, so "A" against "B" gives a negative result.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
