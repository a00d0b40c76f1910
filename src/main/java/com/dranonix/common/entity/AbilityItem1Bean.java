/*
 * Holds a display name, an update flag and an int resource id in public fields that the
 * constructor sets together.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class AbilityItem1Bean implements Serializable {
    public String name;
    public boolean isShowUpdate;
    public int resId;


    public AbilityItem1Bean(String name, boolean isShowUpdate,int resId) {
        this.name = name;
        this.isShowUpdate = isShowUpdate;
        this.resId = resId;
    }
}
