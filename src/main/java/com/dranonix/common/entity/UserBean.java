/*
 * Holds a user profile of seven string fields whose names match the sample record below. Each
 * accessor stores and returns its value unchanged, so an unset field reads as null and an empty
 * sample value stays empty.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * realname :
     * tel :
     * type_name : 游客
     * integral : 400
     * integral_ranking : 11
     * headimg :
     * level_name : 会员
     */
    private String realname;
    private String tel;
    private String type_name;
    /**
     * integral and integral_ranking are strings (400 and 11 in the sample), so sorting or
     * arithmetic needs parsing first, and Integer.parseInt on an empty or null value throws.
     */
    private String integral;
    private String integral_ranking;
    /**
     * headimg can be empty, as in the sample, as well as null when never set.
     */
    private String headimg;
    private String level_name;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral_ranking() {
        return integral_ranking;
    }

    public void setIntegral_ranking(String integral_ranking) {
        this.integral_ranking = integral_ranking;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

}
