/*
 * User profile and session data: the user id and names, avatar, shop, job title, phone, level, a
 * multi-level flag, an access token, an order type id and a list of permission guids. Only headimg
 * has a setter, so the avatar can change while every other value stays as first filled.
 */
package com.dranonix.common.entity;

import java.util.List;

public class LoginBean {
    private String user_id;
    private String headimg;
    private String realname;
    private String shop;
    private String jobtitle;
    private String tel;
    private String level_name;
    private String level_id;
    private String user_name;
    /**
     * A string flag, not a boolean, so compare its text.
     */
    private String is_more_level;
    private String access_user_token;
    /**
     * Each Permission carries only a guid. The list may be null.
     */
    private List<Permission> permission_list;
    private String order_type_id;

    public String getUser_id() {
        return user_id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getRealname() {
        return realname;
    }

    public String getShop() {
        return shop;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public String getTel() {
        return tel;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getLevel_id() {
        return level_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getIs_more_level() {
        return is_more_level;
    }

    public String getAccess_user_token() {
        return access_user_token;
    }

    public List<Permission> getPermission_list() {
        return permission_list;
    }

    public String getOrder_type_id() {
        return order_type_id;
    }

    public static class Permission {
        private String guid;

        public String getGuid() {
            return guid;
        }
    }
}
