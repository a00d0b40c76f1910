/*
 * Exposes a raw hide flag and its boolean reading.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class HomeItemBean implements Serializable {

    private String ishide;

    public String getIshide() {
        return ishide;
    }

    /**
     * Empty or null counts as hidden; otherwise only exactly "1" hides, so "0" or "2" mean shown.
     */
    public boolean isHide(){
        if(TextUtils.isEmpty(ishide)){
            return true;
        }else{
            return ishide.equals("1");
        }
    }

    public void setIshide(String ishide) {
        this.ishide = ishide;
    }
}
