/*
 * Three-level region tree in which CityBean holds BeanCity entries and each BeanCity holds
 * BeanTowns, every level extending BasePinyinBean. Most fields are public and set directly;
 * isClick is the only private state, and it changes only through setClick.
 */
package com.dranonix.common.entity;

import java.util.List;

public class CityBean extends BasePinyinBean {
    public String name;
    private boolean isClick;
    public String code;
    public List<BeanCity> citys;

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getCode() {
        return code;
    }

    public static class BeanCity extends BasePinyinBean {
        public String code;
        public List<BeanTowns> towns;
        public String name;
    }

    public static class BeanTowns extends BasePinyinBean {
        public String code;
        public String name;
    }
}
