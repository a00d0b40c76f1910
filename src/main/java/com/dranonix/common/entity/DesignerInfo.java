/*
 * Read-only designer profile with name, photo, shop, title, text and honor strings plus a list of
 * CaseBean entries. No setter exists, so every field, case_list included, is null until filled
 * from outside.
 */
package com.dranonix.common.entity;

import java.util.List;

public class DesignerInfo {
    private String headimg;
    private String realname;
    private String shop_name;
    private String jobtitle;
    private String content;
    private List<CaseBean> case_list;
    private String honor;

    public String getHeadimg() {
        return headimg;
    }

    public String getRealname() {
        return realname;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public String getContent() {
        return content;
    }

    public List<CaseBean> getCase_list() {
        return case_list;
    }

    public String getHonor() {
        return honor;
    }
}
