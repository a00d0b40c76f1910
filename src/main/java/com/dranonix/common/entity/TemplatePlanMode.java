/*
 * Describes one mode within a plan: an id, a prefix, two name fields (template_lightmode_name and
 * template_lightmode_name_en), two iphone_icon strings, a jd_set string and a list of
 * TemplatePlanModeJd entries. Getters and setters pass values through with no defaults, so every
 * field may be null until it is set. The class is Serializable, and it keeps its list by reference
 * exactly as it was handed to setJd_list.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class TemplatePlanMode implements Serializable {

    private String id;
    private String template_lightmode_prefix;
    private String template_lightmode_name;
    private String template_lightmode_name_en;
    private String iphone_icon;
    private String iphone_icon_f;
    /**
     * Kept as an opaque string; nothing here parses it or relates it to jd_list.
     */
    private String jd_set;
    private List<TemplatePlanModeJd> jd_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplate_lightmode_prefix() {
        return template_lightmode_prefix;
    }

    public void setTemplate_lightmode_prefix(String template_lightmode_prefix) {
        this.template_lightmode_prefix = template_lightmode_prefix;
    }

    public String getTemplate_lightmode_name() {
        return template_lightmode_name;
    }

    public void setTemplate_lightmode_name(String template_lightmode_name) {
        this.template_lightmode_name = template_lightmode_name;
    }

    public String getTemplate_lightmode_name_en() {
        return template_lightmode_name_en;
    }

    public void setTemplate_lightmode_name_en(String template_lightmode_name_en) {
        this.template_lightmode_name_en = template_lightmode_name_en;
    }

    public String getIphone_icon() {
        return iphone_icon;
    }

    public void setIphone_icon(String iphone_icon) {
        this.iphone_icon = iphone_icon;
    }

    public String getIphone_icon_f() {
        return iphone_icon_f;
    }

    public void setIphone_icon_f(String iphone_icon_f) {
        this.iphone_icon_f = iphone_icon_f;
    }

    public String getJd_set() {
        return jd_set;
    }

    public void setJd_set(String jd_set) {
        this.jd_set = jd_set;
    }

    /**
     * Returns the stored reference, which is null if the list was never set; changes made through
     * it change this bean's list.
     */
    public List<TemplatePlanModeJd> getJd_list() {
        return jd_list;
    }

    public void setJd_list(List<TemplatePlanModeJd> jd_list) {
        this.jd_list = jd_list;
    }
}
